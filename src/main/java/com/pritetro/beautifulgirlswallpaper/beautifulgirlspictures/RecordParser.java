/*
 * Parses one comma-separated record of ad settings into six whole numbers, then a lowercased
 * network name and an ad unit id, with spaces stripped from every part. A record with fewer than
 * eight parts, or with any of the first six parts not numeric, leaves every number at zero and
 * both strings empty.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

public class RecordParser {

    long maxShows;
    long maxClicks;
    long countdownMs;
    long minAdCycleCount;
    long displayEveryXCycles;
    long maxDraw;
    String network;
    String adUnitId;

    public RecordParser(String record) {

        String recordlist[] = record.split(",");
        // Parts past index 7 are ignored, so "3, 1, 5000, 2, 0, 10, Net, id, extra" parses like
        // its first eight parts.
        if(recordlist.length > 7) {
            // All six number fields are checked, so a non-numeric one gives the fallback below.
            if (isNumeric(recordlist[0].replace(" ", ""))
                    &&  isNumeric(recordlist[1].replace(" ", ""))
                    &&  isNumeric(recordlist[2].replace(" ", ""))
                    &&  isNumeric(recordlist[3].replace(" ", ""))
                    &&  isNumeric(recordlist[4].replace(" ", ""))
                    &&  isNumeric(recordlist[5].replace(" ", ""))) {
                maxShows = Long.parseLong(recordlist[0].replace(" ", ""));
                maxClicks = Long.parseLong(recordlist[1].replace(" ", ""));
                countdownMs = Long.parseLong(recordlist[2].replace(" ", ""));
                minAdCycleCount = Long.parseLong(recordlist[3].replace(" ", ""));
                displayEveryXCycles = Long.parseLong(recordlist[4].replace(" ", ""));
                // A zero or negative interval is raised to 1, so "0" in the fifth part is stored
                // as 1. The fallback branches still store 0.
                if(displayEveryXCycles<1) displayEveryXCycles = 1;
                maxDraw = Long.parseLong(recordlist[5].replace(" ", ""));
                network = recordlist[6].replace(" ", "").toLowerCase();
                adUnitId = recordlist[7].replace(" ", "");
            } else {
                maxShows = 0;
                maxClicks = 0;
                countdownMs = 0;
                minAdCycleCount = 0;
                displayEveryXCycles = 0;
                maxDraw = 0;
                network = "";
                adUnitId = "";
            }
        } else {
            maxShows = 0;
            maxClicks = 0;
            countdownMs = 0;
            minAdCycleCount = 0;
            displayEveryXCycles = 0;
            maxDraw = 0;
            network = "";
            adUnitId = "";
        }
    }

    public boolean isNumeric(String str) {
        // Accepts signed values such as "-5", and rejects decimals, empty text and values outside
        // the long range.
        try {  Long.parseLong(str);  }
        catch(NumberFormatException nfe) {  return false;  }
        return true;
    }

}
