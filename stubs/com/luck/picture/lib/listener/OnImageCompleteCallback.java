/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib; no registry serves it): only the members
 * the app calls. The gallery is the system picker; the chosen image comes back cropped to the
 * asked aspect ratio.
 */
package com.luck.picture.lib.listener;

/** Told when an image engine starts and stops loading a preview. */
public interface OnImageCompleteCallback {

    void onShowLoading();

    void onHideLoading();
}
