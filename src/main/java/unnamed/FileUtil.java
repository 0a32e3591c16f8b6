package unnamed;

import android.content.Context;

import com.tool.library.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * com.tool.library.FileUtils under the names the newer classes use.
 */
public class FileUtil extends FileUtils {

    public static File getAlbumDir(Context context) {
        return getPathDevicePhotosFile(context);
    }

    /** Dial and firmware downloads. */
    public static File getBinDir(Context context) {
        return getPathUpdate(context);
    }

    public static File getFileDir(Context context) {
        return getPathUpdate(context);
    }

    /** Firmware downloads in UFW form. */
    public static File getUfwDir(Context context) {
        return getPathUpgrade(context);
    }

    public static File download(String url, String dir, String name) {
        return downloadFile(url, dir, name);
    }

    public static boolean exists(String path) {
        return isFileExist(path);
    }

    public static boolean deleteFile(String path) {
        return deleteDir(path);
    }

    public static byte[] readBytes(File file) {
        return readFile(file);
    }

    /** Text of an asset file, or null when it cannot be read. */
    public static String readAsset(Context context, String path) {
        try {
            byte[] bytes = readInputStream(context.getAssets().open(path));
            return bytes == null ? null : new String(bytes, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
