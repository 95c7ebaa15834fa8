package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

/**
 * Builds one record from a comma-separated line of at least eight fields; spaces are stripped from
 * every field before use. Any shorter or failing line leaves all numbers at 0 and both strings
 * empty.
 */
public class RecordParser {

    long first;
    long second;
    long third;
    long fourth;
    long divisor;
    long sixth;
    String name;
    String value;

    public RecordParser(String record) {

        String recordlist[] = record.split(",");
        if(recordlist.length > 7) {
            // All six number fields are checked, so a non-numeric one gives the fallback below.
            if (isNumeric(recordlist[0].replace(" ", ""))
                    &&  isNumeric(recordlist[1].replace(" ", ""))
                    &&  isNumeric(recordlist[2].replace(" ", ""))
                    &&  isNumeric(recordlist[3].replace(" ", ""))
                    &&  isNumeric(recordlist[4].replace(" ", ""))
                    &&  isNumeric(recordlist[5].replace(" ", ""))) {
                first = Long.parseLong(recordlist[0].replace(" ", ""));
                second = Long.parseLong(recordlist[1].replace(" ", ""));
                third = Long.parseLong(recordlist[2].replace(" ", ""));
                fourth = Long.parseLong(recordlist[3].replace(" ", ""));
                divisor = Long.parseLong(recordlist[4].replace(" ", ""));
                // Clamps to at least 1 after parsing, e.g. "0" or "-5" becomes 1; the fallback
                // paths still set it to 0.
                if(divisor<1) divisor = 1;
                sixth = Long.parseLong(recordlist[5].replace(" ", ""));
                name = recordlist[6].replace(" ", "").toLowerCase();
                value = recordlist[7].replace(" ", "");
            } else {
                first = 0;
                second = 0;
                third = 0;
                fourth = 0;
                divisor = 0;
                sixth = 0;
                name = "";
                value = "";
            }
        } else {
            first = 0;
            second = 0;
            third = 0;
            fourth = 0;
            divisor = 0;
            sixth = 0;
            name = "";
            value = "";
        }
    }

    /**
     * True only for text Long.parseLong accepts, so a value past the long range counts as
     * non-numeric.
     */
    public boolean isNumeric(String str) {
        try {  Long.parseLong(str);  }
        catch(NumberFormatException nfe) {  return false;  }
        return true;
    }

}
