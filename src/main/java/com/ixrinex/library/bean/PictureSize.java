/*
 * Holds the photo sizes the watch reports: a full size and a shrunken size, each a width and a
 * height. getWidth and getHeight are plain aliases for the full size, and the shrunken values are
 * reached only through their own getters.
 */
package com.ixrinex.library.bean;

/** Payload of the watch protocol (see command/ReceiveCommandParse for its wire layout). */
public class PictureSize {

    private int albumWide;
    private int albumHigh;
    /**
     * The shrunken size is stored separately, and nothing checks that it is smaller than the full
     * size.
     */
    private int albumShrinkWide;
    private int albumShrinkHigh;

    public int getAlbumWide() {
        return albumWide;
    }

    public void setAlbumWide(int albumWide) {
        this.albumWide = albumWide;
    }

    public int getAlbumHigh() {
        return albumHigh;
    }

    public void setAlbumHigh(int albumHigh) {
        this.albumHigh = albumHigh;
    }

    public int getAlbumShrinkWide() {
        return albumShrinkWide;
    }

    public void setAlbumShrinkWide(int albumShrinkWide) {
        this.albumShrinkWide = albumShrinkWide;
    }

    public int getAlbumShrinkHigh() {
        return albumShrinkHigh;
    }

    public void setAlbumShrinkHigh(int albumShrinkHigh) {
        this.albumShrinkHigh = albumShrinkHigh;
    }

    /** The full-size photo's width and height (what a picked photo is cropped to). */
    public int getWidth() {
        return albumWide;
    }

    /**
     * This pairs with getWidth and returns albumHigh, so a size of 240 by 280 gives 280 here.
     */
    public int getHeight() {
        return albumHigh;
    }

    @Override
    public String toString() {
        // Prints the four stored fields and not the aliases, because those repeat albumWide and
        // albumHigh.
        return "PictureSize{albumWide=" + albumWide + ", albumHigh=" + albumHigh + ", albumShrinkWide=" + albumShrinkWide + ", albumShrinkHigh=" + albumShrinkHigh + "}";
    }
}
