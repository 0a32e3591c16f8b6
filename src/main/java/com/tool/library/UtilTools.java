/*
 * Tests values for emptiness across common types, and lists the phone's music tracks from
 * MediaStore as MusicInfo objects.
 */
package com.tool.library;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixrinex.running.bean.MusicInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class UtilTools {

    /** Null, an empty string, collection, map or array. */
    public static boolean isNullOrEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        // Primitive arrays such as int[] are not Object[], so an empty one falls through to false,
        // as does any other type.
        if (obj instanceof Object[]) return ((Object[]) obj).length == 0;
        return false;
    }

    /** The phone's music from MediaStore: file name, title, duration (ms) and path of each track. */
    public static ArrayList<MusicInfo> getMusicInfo(Context context) {
        ArrayList<MusicInfo> list = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
        // Only rows whose IS_MUSIC is not 0 are kept, so other audio such as ringtones is left
        // out. Rows are sorted by title.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, MediaStore.Audio.Media.TITLE)) {
            // A null cursor ends the loop at once and gives an empty list.
            while (cursor != null && cursor.moveToNext()) {
                MusicInfo info = new MusicInfo();
                // Indexes 0 to 3 follow the order of the columns array, so reordering that array
                // means changing these reads.
                info.setName(cursor.getString(0));
                info.setTitle(cursor.getString(1));
                info.setTime(cursor.getLong(2));
                info.setFilePath(cursor.getString(3));
                list.add(info);
            }
        }
        return list;
    }
}
