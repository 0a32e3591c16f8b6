package com.ixrinex.running.function.dial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.bean.ItemDial;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.Pictures;
import com.ixrinex.running.function.WatchSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.watch.StandInWatch;
import unnamed.DialActivityPresenter;
import unnamed.DialEditActivityPresenter;
import unnamed.DialPresenter;
import unnamed.DialView;

/** The watch's dials listed and one set; a cropped picture set as a custom dial on the stand-in watch, then reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferencesHelper prefs = PreferencesHelper.getInstance();
    /**
     * Each test opens its own session, and close releases it.
     */
    private WatchSession session;

    @After
    public void close() {
        session.close();
    }

    @Test
    public void listSelectAndSetADial() throws Exception {
        // a fresh start: the dials are the watch's own, asked when the screen shows (loadData, then onResume)
        session = WatchSession.bound(app, new StandInWatch("11:22:33:44:55:77", "Watch"));
        List<ItemDial> shown = new ArrayList<>();
        List<Integer> deselected = new ArrayList<>();
        // A one-element array lets the anonymous view set the flag while the reference stays
        // effectively final.
        boolean[] footer = new boolean[1];
        DialActivityPresenter presenter = new DialActivityPresenter(new DialView() {
            public void setPresenter(DialPresenter presenter) { }
            public void showDialList(ArrayList<ItemDial> dialList) { shown.clear(); shown.addAll(dialList); }
            public void addFootView() { footer[0] = true; }
            public void deselectItem(int position) { deselected.add(position); }
        });
        presenter.loadData();
        presenter.refresh();
        // Waiting on the footer alone or on the list alone could pass before the other reply
        // arrives.
        WatchSession.await(() -> footer[0] && shown.size() == 3); // the list and the footer come in separate replies
        presenter.destroy();
        assertTrue(footer[0]);
        assertEquals(3, shown.size());
        assertTrue(shown.get(0).getSelected() && shown.get(2).isSupportEdit());

        presenter.onDialSelected(2);
        WatchSession.idle();
        // Selecting index 2 deselects index 0, the dial that was selected before.
        assertEquals("[0]", deselected.toString());
        assertArrayEquals(new byte[]{3, 2}, session.watch.settings.get(0x19));
        assertEquals(2, prefs.getDialIndex());
    }

    @Test
    public void croppedPictureSetAsCustomDialThenReset() throws Exception {
        session = new WatchSession(app);
        prefs.setDialWidth(48);
        prefs.setDialHeight(48);
        // Both values have only bit 1 set, matching the custom-dial slot index 1 passed to the
        // presenter below.
        prefs.setDialSupportEdit(0b10);
        prefs.setDialEditState(0b10);
        // Reads the Bluetooth manager's private listener list by reflection, so the count taken
        // here can be compared after the fragment is removed.
        List<?> links = ReflectionHelpers.getField(BTBluetoothManager.getInstance(), "listeners");
        int before = links.size();
        DialEditFragment fragment = DialEditFragment.newInstance("");
        DialEditActivityPresenter presenter = new DialEditActivityPresenter(fragment, 1);
        Pictures.host(fragment);

        fragment.pickImage();
        // A 200 by 100 picture is delivered as the result for request code 188 and must be cropped
        // to the 48 by 48 dial size set above.
        Pictures.pick(fragment, 188, Pictures.png(app, "photo.png", 200, 100));
        presenter.saveDial();
        WatchSession.await(() -> !session.watch.files.isEmpty());
        byte[] file = session.watch.files.get(0);
        // 6 + 48 × 48 × 2 = 4614 bytes, a 6-byte header plus two bytes for each pixel of the 48 by
        // 48 dial.
        assertEquals(6 + 48 * 48 * 2, file.length);
        // The header carries the 48 width and height from the preferences, whatever the source
        // picture's size.
        assertArrayEquals(new byte[]{0, 1, 48, 0, 48, 0}, java.util.Arrays.copyOf(file, 6));

        // The reset tap changes what saveDial sends, which this time writes a setting instead of
        // pushing a file.
        fragment.onViewClick(fragment.tvRest);
        assertTrue(presenter.saveDial());
        WatchSession.idle();
        assertArrayEquals(new byte[]{2, 0, 0, 0, 48, 0, 48, 0}, session.watch.settings.get(0x1A));
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(before, links.size()); // the screen left lets go of the link
    }
}
