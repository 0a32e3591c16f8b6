/*
 * Crops bitmaps to a circle or a rounded rectangle by masking them with a Porter-Duff draw onto a
 * new transparent bitmap. It also scales an image file to an exact size, saving it as PNG or JPEG
 * by the target's extension. The input bitmap is not changed; each crop returns a new one.
 */
package com.tool.library;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap shaping for portraits and watch pictures.
 */
public class ImageCacheUtils {

    /** Cuts the centre square into a circle. */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        // For a 300x200 bitmap: size 200, left 50, top 0 and radius 100, so the circle touches all
        // four sides of the centre square.
        return clip(bitmap, new Rect(left, top, left + size, top + size), size / 2f);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        // The corner radius is an eighth of the shorter side, so 400x240 gives 30.
        return clip(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                Math.min(bitmap.getWidth(), bitmap.getHeight()) / 8f);
    }

    private static Bitmap clip(Bitmap bitmap, Rect src, float radius) {
        Bitmap output = Bitmap.createBitmap(src.width(), src.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect dst = new Rect(0, 0, src.width(), src.height());
        // The rounded rectangle is drawn first, as an opaque mask on the transparent ARGB_8888
        // output.
        canvas.drawRoundRect(new RectF(dst), radius, radius, paint);
        // SRC_IN then keeps bitmap pixels only where the mask already is, leaving the corners
        // transparent. This depends on the mask being drawn before the bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    /** Scales the picture at srcPath to width x height and writes it to dstPath. */
    public static boolean zoomBitmap(int width, int height, String srcPath, String dstPath) {
        Bitmap src = BitmapFactory.decodeFile(srcPath);
        // decodeFile returns null for a missing or undecodable file.
        if (src == null) {
            return false;
        }
        // Stretches to exactly width x height without keeping the aspect ratio. The true argument
        // turns on filtering.
        Bitmap scaled = Bitmap.createScaledBitmap(src, width, height, true);
        // Any extension other than .png, in any letter case, is saved as JPEG.
        Bitmap.CompressFormat format = dstPath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(dstPath)) {
            return scaled.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
