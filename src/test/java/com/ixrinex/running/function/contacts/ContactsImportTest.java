/*
 * Checks that contacts filtered on the phone and then all selected reach the watch's phone book as
 * indexed packets. A fake provider registered under the contacts authority serves four fixed rows,
 * and SettingsWatch hosts the fragment and records what reaches the watch. The test types a
 * filter, cycles the fragment's lifecycle so the contacts are read again, selects all and imports.
 * It then decodes each packet back into index, name and number.
 */
package com.ixrinex.running.function.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import com.ixrinex.running.function.SettingsWatch;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ContactsPresenterImpl;

/** Phone contacts filtered, all matches selected and imported: the watch's phone book holds them, in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created fresh for each test in its own temporary folder and closed after it.
     */
    private SettingsWatch w;

    /** The phone's contacts provider, holding four numbers. */
    public static class PhoneBook extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection and sort, so any filtering or ordering the test sees is done
         * by the app. MatrixCursor rejects a row whose length differs from the column count, so
         * the app's projection must ask for exactly two columns.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Carla", "555 0103"});
            cursor.addRow(new Object[]{"Bob", "5550102"});
            cursor.addRow(new Object[]{"anna", "5550101"});
            cursor.addRow(new Object[]{"Dave", "5550104"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Registering the provider under ContactsContract.AUTHORITY makes the app's content resolver
     * queries for contacts land on PhoneBook.
     */
    @Before
    public void connect() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(PhoneBook.class).create(info);
        w = new SettingsWatch(folder.newFolder());
    }

    @After
    public void close() {
        w.close();
    }

    @Test
    public void filteredSelectionReachesWatch() {
        ContactsFragment fragment = ContactsFragment.newInstance("");
        new ContactsPresenterImpl(fragment);
        w.show(fragment);
        SettingsWatch.shown(w.host.getWindow().getDecorView(), EditText.class).setText("a");   // matches anna, Carla, Dave
        // the user leaves the screen and comes back before choosing: the contacts are read again, still filtered
        w.host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        w.host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow();
        w.settle();
        w.host.findViewById(0x7f09055e).performClick();             // select all
        w.settle();
        w.host.findViewById(0x7f09055d).performClick();             // import
        w.settle();

        List<String> book = new ArrayList<>();
        // Each packet holds the index at byte 0 and a type byte of 3. The name length at byte 2 is
        // followed by the name, then a number length and the number. For "anna" the name length is
        // 4, so the name fills bytes 3 to 6, byte 7 holds 7, and the number fills bytes 8 to 14.
        for (byte[] p : w.watch.contacts) {
            assertEquals(3, p[1]);
            int nameLength = p[2];
            book.add(p[0] + " " + new String(p, 3, nameLength, StandardCharsets.UTF_8) + " "
                    + new String(p, 4 + nameLength, p[3 + nameLength], StandardCharsets.UTF_8));
        }
        // The provider returns Carla before anna, so this order shows a case-insensitive sort by
        // name. The space in "555 0103" is gone on the watch.
        assertEquals(Arrays.asList("0 anna 5550101", "1 Carla 5550103", "2 Dave 5550104"), book);
    }
}
