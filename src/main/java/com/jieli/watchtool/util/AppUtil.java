package com.jieli.watchtool.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 工具类: app folders, assets and Bluetooth devices.
 */
public class AppUtil {

    /**
     * The folder of the given name under the app's external files dir (its files dir when there is none),
     * created if missing.
     */
    public static String createFilePath(Context context, String dirName) {
        if (context == null) return null;
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, dirName);
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Copies the asset folder (or file) assetPath into the folder outPath.
     */
    public static void copyAssets(Context context, String assetPath, String outPath) {
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(assetPath);
            if (names == null || names.length == 0) {
                File out = new File(outPath, new File(assetPath).getName());
                File parent = out.getParentFile();
                if (parent != null) parent.mkdirs();
                try (InputStream in = assets.open(assetPath); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
                return;
            }
            new File(outPath).mkdirs();
            for (String name : names) {
                String child = assetPath + "/" + name;
                String[] sub = assets.list(child);
                copyAssets(context, child, sub == null || sub.length == 0 ? outPath : outPath + File.separator + name);
            }
        } catch (IOException e) {
            WLog.e("AppUtil", "copyAssets: " + assetPath + " " + e.getMessage());
        }
    }

    public static String getDeviceName(BluetoothDevice device) {
        if (device == null) return "";
        String name = device.getName();
        return TextUtils.isEmpty(name) ? device.getAddress() : name;
    }

    /**
     * The device of the address, or null when Bluetooth is off or the address is not valid.
     */
    public static BluetoothDevice getRemoteDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) return null;
        return adapter.getRemoteDevice(address);
    }
}
