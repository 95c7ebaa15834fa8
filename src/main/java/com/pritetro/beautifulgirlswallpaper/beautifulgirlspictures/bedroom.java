/*
 * Data holder that Gson fills from the "zyban" JSON by field name. Any key missing from the JSON
 * leaves its field null or 0.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

public class bedroom {

    public long accept;

    public long invited;

    public long filled;

    public String pilot;

    public long floors;

    public String nabhanyu;

    public String burundi;

    public String shook;

    public long burns;

    public String uniformly11;

    public String uniformly12;

    public String uniformly21;

    public String uniformly22;

    public String uniformly31;

    public String uniformly32;

    public String uniformly41;

    public String uniformly42;
}
