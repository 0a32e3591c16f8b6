/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib; no registry serves it): only the members
 * the app calls. The gallery is the system picker; the chosen image comes back cropped to the
 * asked aspect ratio.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the gallery for an activity or a fragment; the pick comes back to its onActivityResult,
 * where {@link #obtainMultipleResult} turns the result into the picked media.
 */
public final class PictureSelector {
    /** The last request started, whose crop settings apply to the result read next. */
    static PictureSelectionModel pending;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    Context getContext() {
        return activity != null ? activity : fragment.requireContext();
    }

    void startForResult(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /** The picked image of a gallery result (none without one), cropped when the request asked. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || data.getData() == null || pending == null) {
            return result;
        }
        Uri uri = data.getData();
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        result.add(new LocalMedia(path, pending.crop(uri)));
        return result;
    }
}
