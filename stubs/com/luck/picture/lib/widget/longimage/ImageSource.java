/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib; no registry serves it): only the members
 * the app calls. The gallery is the system picker; the chosen image comes back cropped to the
 * asked aspect ratio.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

/** The image a {@link SubsamplingScaleImageView} shows. */
public final class ImageSource {
    final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
