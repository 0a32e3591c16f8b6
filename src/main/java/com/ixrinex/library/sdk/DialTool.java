package com.ixrinex.library.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Turns a picture into the watch's image file for UpdateManager: header [kind][index][width u16][height u16]
 * then the pixels scaled to width x height as little-endian RGB565. Kinds: 0 dial, 1 WeChat pay, 2 Alipay,
 * 3 health code, 4 WeChat card, 5 boot animation. Answers null when the file is not a picture.
 */
public class DialTool {

    public static byte[] sendDialFile(String path, int width, int height, int dialIndex) {
        return imageFile(path, width, height, 0, dialIndex);
    }

    public static byte[] sendWechatPayFile(String path, int width, int height) {
        return imageFile(path, width, height, 1, 0);
    }

    public static byte[] sendAlipayPayFile(String path, int width, int height) {
        return imageFile(path, width, height, 2, 0);
    }

    public static byte[] sendHealthyFile(String path, int width, int height) {
        return imageFile(path, width, height, 3, 0);
    }

    public static byte[] sendWechatCardFile(String path, int width, int height) {
        return imageFile(path, width, height, 4, 0);
    }

    public static byte[] sendBootAnimationFile(String path, int width, int height) {
        return imageFile(path, width, height, 5, 0);
    }

    private static byte[] imageFile(String path, int width, int height, int kind, int index) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true);
        byte[] file = new byte[6 + width * height * 2];
        file[0] = (byte) kind;
        file[1] = (byte) index;
        file[2] = (byte) width;
        file[3] = (byte) (width >> 8);
        file[4] = (byte) height;
        file[5] = (byte) (height >> 8);
        int o = 6;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = bitmap.getPixel(x, y);
                int rgb565 = ((c >> 19) & 0x1F) << 11 | ((c >> 10) & 0x3F) << 5 | ((c >> 3) & 0x1F);
                file[o++] = (byte) rgb565;
                file[o++] = (byte) (rgb565 >> 8);
            }
        }
        return file;
    }
}
