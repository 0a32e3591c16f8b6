/*
 * Checks the JieLi upgrade screen twice on one ContentActivity. With no device connected, the
 * upgrade button reports a failure with the reason device not connected. After JLBluetoothHelper
 * connects a device, the same button reports success, and the 30000-byte image appears unchanged
 * in the watch folder's OTA directory under its own file name.
 */
package com.ixrinex.running.jieli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jieli.standin.WatchFolder;
import com.jieli.watchtool.JLBluetoothHelper;
import com.jieli.watchtool.R;
import com.jieli.watchtool.ui.ContentActivity;
import com.jieli.watchtool.ui.upgrade.UpgradeFragment;
import com.jieli.watchtool.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** The JieLi upgrade screen sends a firmware file to the connected stand-in watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JieLiUpgradeTest {
    @Test
    public void upgradeWritesImageOnWatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JLBluetoothHelper.getInstance().init(app);
        byte[] image = new byte[30000];
        // A single 42 at an interior index, so a copy that drops, shifts or zero-fills bytes fails
        // the array check.
        image[12345] = 42;
        // The image goes into the upgrade folder that AppUtil.createFilePath builds; the copy on
        // the watch keeps the name watch.ufw.
        Files.write(new File(AppUtil.createFilePath(app, "upgrade"), "watch.ufw").toPath(), image);
        // The fragment tag extra picks which fragment ContentActivity shows, here the upgrade
        // screen.
        Intent intent = new Intent(app, ContentActivity.class)
                .putExtra(ContentActivity.KEY_FRAGMENT_TAG, UpgradeFragment.class.getCanonicalName());
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        TextView message = activity.findViewById(R.id.tv_ota_message);

        activity.findViewById(R.id.btn_ota_upgrade).performClick();
        // Runs the main looper's queued work, so the message view holds the result before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("升级失败: device not connected", message.getText().toString());

        // Connects a device built from a fixed address through the default adapter; the second
        // click then runs with a connection.
        JLBluetoothHelper.getInstance().connectDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        activity.findViewById(R.id.btn_ota_upgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("升级成功", message.getText().toString());
        assertArrayEquals(image, Files.readAllBytes(new File(WatchFolder.root(), "OTA/watch.ufw").toPath()));
    }
}
