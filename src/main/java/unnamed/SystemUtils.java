/*
 * Reads two things through Android's system services: this app's version code from the package
 * manager and the phone's contact list from the contacts provider. Each falls back to an empty
 * result (0 or an empty list) when the read fails, so callers never see those failures.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.content.pm.PackageInfoCompat;

import com.ixrinex.running.bean.MyContacts;

import java.util.ArrayList;
import java.util.List;

public class SystemUtils {

    /** This app's version code; 0 if the package cannot be read. */
    public static long getVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The phone's contacts, one entry per number; empty without the contacts permission. */
    public static List<MyContacts> getContacts(Context context) {
        List<MyContacts> contacts = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // A null cursor is allowed here, because try-with-resources skips closing a null resource
        // and the loop guard below then adds nothing.
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number != null) {
                    String name = cursor.getString(0);
                    // Rows without a name use the number as their name, and spaces are stripped
                    // from the number, so "123 456" is stored as "123456".
                    contacts.add(new MyContacts(name != null ? name : number, number.replace(" ", "")));
                }
            }
        } catch (SecurityException e) {
            // READ_CONTACTS not granted
        }
        return contacts;
    }
}
