/*
 * Pairs a bedroom with a long and has no behaviour of its own.
 */
package com.pritetro.beautifulgirlswallpaper.beautifulgirlspictures;

public class hamid {
    public bedroom attempt;
    public long kevin;
}
