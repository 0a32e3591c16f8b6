/*
 * Stand-in for PictureSelector v2 (com.luck.picture.lib; no registry serves it): only the members
 * the app calls. The gallery is the system picker; the chosen image comes back cropped to the
 * asked aspect ratio.
 */
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.ImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Settings of one gallery request. The system picker lists, previews and shoots by itself, so the
 * settings of the gallery's own screens (grid, preview, camera, compression, crop controls) change
 * nothing; the crop itself is done here: a centred cut of the asked aspect ratio, saved in the
 * asked image format.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private boolean crop;
    private int aspectX;
    private int aspectY;
    private String format = ".jpg";

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        crop = enable;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enable) {
        return enableCrop(enable);
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        format = suffix;
        return this;
    }

    /** Starts the system picker for the request code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType == 1 ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        PictureSelector.pending = this;
        selector.startForResult(intent, requestCode);
    }

    /** The path of the cut of the picked image, or null without crop or when it cannot be read. */
    String crop(Uri uri) {
        if (!crop) {
            return null;
        }
        Context context = selector.getContext();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) {
                return null;
            }
            int width = source.getWidth();
            int height = source.getHeight();
            // PictureSelector crops through uCrop, where the user moves and scales the frame; this
            // stub cuts the largest centred area of the ratio without asking, e.g. 4000×3000 at
            // 1:1 keeps the middle 3000×3000.
            if (aspectX > 0 && aspectY > 0) {
                if ((long) width * aspectY > (long) height * aspectX) {
                    width = Math.max(1, height * aspectX / aspectY);
                } else {
                    height = Math.max(1, width * aspectY / aspectX);
                }
            }
            Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                    (source.getHeight() - height) / 2, width, height);
            boolean png = ".png".equalsIgnoreCase(format);
            File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            try (OutputStream os = new FileOutputStream(out)) {
                cut.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, os);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * The count is ignored in this stub; the picker intent here allows no multiple selection and
     * the result holds at most one item, whereas PictureSelector enforces this limit in its own
     * gallery.
     */
    public PictureSelectionModel maxSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int n) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean b) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean b) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean b) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean b) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean b) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float f) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        return this;
    }

    /**
     * Compression is ignored here; PictureSelector compresses the picks when this is on, while
     * this stub writes only the crop, at quality 100.
     */
    public PictureSelectionModel compress(boolean b) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean b) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean b) {
        return this;
    }

    public PictureSelectionModel isGif(boolean b) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean b) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean b) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean b) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean b) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean b) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean b) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean b) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean b) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean b) {
        return this;
    }
}
