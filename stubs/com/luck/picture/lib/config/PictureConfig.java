/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib; no registry serves it): only the members
 * the app calls. The gallery is the system picker; the chosen image comes back cropped to the
 * asked aspect ratio.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** One pick only. */
    public static final int SINGLE = 1;
    /** The request code the app's pickers use. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
