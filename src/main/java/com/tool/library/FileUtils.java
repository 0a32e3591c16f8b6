/*
 * Resolves the app's named folders under its external files folder, falling back to internal
 * storage and creating each folder on demand. It also offers path checks, a recursive delete, a
 * blocking HTTP download through OkHttp, stream and file reads, JPEG saves and copying of a uri's
 * content into a folder. All byte copying goes through one private 8 KB loop that leaves closing
 * to its callers. Those callers close their streams with try-with-resources or finally.
 */
package com.tool.library;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's folders (under its external files folder) and plain file operations.
 */
public class FileUtils {

    private static File dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable. The folder then
        // goes under the internal files folder instead.
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        // mkdirs does nothing when the folder already exists, so every getter can be called
        // repeatedly.
        dir.mkdirs();
        return dir;
    }

    public static File getPathUpdate(Context context) {
        return dir(context, "update");
    }

    public static File getPathUpgrade(Context context) {
        return dir(context, "upgrade");
    }

    public static File getPathPhoto(Context context) {
        return dir(context, "photo");
    }

    public static File getPathPortrait(Context context) {
        return dir(context, "portrait");
    }

    public static File getPathMassiveDial(Context context) {
        return dir(context, "massiveDial");
    }

    public static File getPathDeviceMusicFile(Context context) {
        return dir(context, "deviceMusic");
    }

    public static File getPathDeviceBookFile(Context context) {
        return dir(context, "deviceBook");
    }

    public static File getPathDevicePhotosFile(Context context) {
        return dir(context, "devicePhotos");
    }

    public static File getPathDeviceRecordFile(Context context) {
        return dir(context, "deviceRecord");
    }

    public static File createSDDir(String path) {
        File dir = new File(path);
        dir.mkdirs();
        return dir;
    }

    public static boolean isFileExist(String path) {
        // The null check makes a null path read as absent. The other path helpers pass the path
        // straight to File, which throws on null.
        return path != null && new File(path).exists();
    }

    public static boolean isFileDirectory(String path) {
        return new File(path).isDirectory();
    }

    public static long getFileLength(String path) {
        return new File(path).length();
    }

    /** Deletes the folder's contents and the folder itself (or the file). */
    public static boolean deleteDir(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so those skip the loop.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first because File.delete fails on a non-empty folder. Only
                // the top entry's result decides the return value.
                delete(child);
            }
        }
        // Also returns true when the path is already gone.
        return !file.exists() || file.delete();
    }

    /** Downloads url into dir/name (name empty: the url's last path part); waits for the end. */
    public static File downloadFile(String url, String dir, String name) {
        if (name == null || name.isEmpty()) {
            // A null or empty name takes the url's last segment, so ".../dial.bin" gives
            // "dial.bin".
            name = Uri.parse(url).getLastPathSegment();
        }
        File target = new File(createSDDir(dir), name);
        // The body is written to name.part and renamed only once it is complete, so the target
        // name never holds a partial download.
        File part = new File(target.getPath() + ".part");
        // execute() blocks until the response arrives, so call this off the main thread. The
        // response is closed by try-with-resources.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                copy(in, out);
            }
            return part.renameTo(target) ? target : null;
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException comes from Request.Builder on a malformed url. Every
            // failure deletes the partial file and returns null.
            part.delete();
            return null;
        }
    }

    public static byte[] readInputStream(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                // The stream is closed on success and on failure alike, and a read error gives
                // null.
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static byte[] readFile(File file) {
        try {
            // A missing or unreadable file makes the FileInputStream constructor throw
            // FileNotFoundException, which is caught here and gives null.
            return readInputStream(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes dir/name.JPEG. */
    public static boolean saveBitmap(Bitmap bitmap, String dir, String name) {
        try (OutputStream out = new FileOutputStream(new File(createSDDir(dir), name + ".JPEG"))) {
            // Any existing file of that name is overwritten. Quality 100 is JPEG's maximum.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies a content or file uri into dir under a fresh name (time stamp before the display name), so a file of the
     * display name already there is not the copy: callers delete that one and rename the copy to it.
     */
    public static File uriToFileApiQ(Uri uri, String dir, Context context) {
        // The millisecond prefix makes the copy's name differ from a file already there: song.mp3
        // is written as the current millis, an underscore, then song.mp3.
        File file = new File(createSDDir(dir), System.currentTimeMillis() + "_" + getFileName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return file;
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    public static String getFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    // DISPLAY_NAME is the name the providing app shows for the uri. An empty
                    // cursor or a missing column falls through to the uri's last path segment.
                    return cursor.getString(index);
                }
            }
        }
        return uri.getLastPathSegment();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        // The loop reads until -1, writing only the len bytes each read filled.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
