/*
 * Test helpers that host a fragment in a plain AppCompat activity, draw and save PNG files in the
 * app's files directory, and hand a saved file back to a fragment as a successful activity result.
 * png builds a bitmap and passes it to save, and pick wraps the saved file's file URI in a
 * RESULT_OK intent delivered straight to the fragment.
 */
package com.ixrinex.running.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.FragmentUtils;

/** Screens hosted the way their activities host them, and pictures handed back as a gallery pick. */
public final class Pictures {

    public static AppCompatActivity host(Fragment fragment) {
        // The theme is set on the not-yet-created activity so onCreate, run by setup(), already
        // sees an AppCompat theme; AppCompatActivity rejects other themes when it builds its
        // views.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        // The fragment goes into the window's content container, replacing nothing the bare
        // activity put there.
        FragmentUtils.addFragment(activity.getSupportFragmentManager(), fragment, android.R.id.content);
        WatchSession.idle();
        return activity;
    }

    /** A width x height PNG: a colour left to right over grey. */
    public static File png(Context context, String name, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Top half: red rises with x, so with width 100 the pixel at x 50 gets red
                // 255*50/100 = 127, and x 0 gets 0. Bottom half is grey; with an odd height such
                // as 5, rows 0 and 1 are coloured and rows 2 to 4 are grey.
                bitmap.setPixel(x, y, y < height / 2 ? Color.rgb(255 * x / width, 80, 40) : Color.GRAY);
            }
        }
        return save(context, name, bitmap);
    }

    public static File save(Context context, String name, Bitmap bitmap) throws IOException {
        // Same name means the same file, so a second save with that name overwrites the first.
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The gallery's answer to the request the fragment started. */
    public static void pick(Fragment fragment, int requestCode, File picture) {
        // Calls onActivityResult directly rather than going through an activity, so the fragment
        // receives exactly this request code and URI.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
