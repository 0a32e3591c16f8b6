/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib; no registry serves it): only the members
 * the app calls. The gallery is the system picker; the chosen image comes back cropped to the
 * asked aspect ratio.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** Scale, centre and orientation a long image view starts with; the plain view always starts at the top. */
public class ImageViewState {

    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
