package com.ixrinex.running.standin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.BindResponse;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.watch.StandInWatch;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class LinkSmokeTest {
    @Test
    public void scanConnectBind() {
        StandInWatch watch = new StandInWatch("11:22:33:44:55:66", "Watch");
        WatchLink.install(RuntimeEnvironment.getApplication(), watch);
        BTBluetoothManager link = BTBluetoothManager.getInstance();
        link.init(RuntimeEnvironment.getApplication());
        List<Object> seen = new ArrayList<>();
        link.registerListener(new BTConnectListener() {
            public void onConnectState(int state) { seen.add(state); }
            public void onScanDevice(BluetoothLeDevice device) { seen.add(device.getAddress()); }
            public void onCommand_d2a(byte[] data) {
                BTCommandManager.getInstance().command_d2a_parse(RuntimeEnvironment.getApplication(), data, (t, o) -> seen.add(o));
            }
            public void onCommand_d2a_raw(byte[] data) { }
            public void onConnectDevice(BluetoothDevice device) { seen.add("ready"); }
            public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int state) { }
        });
        link.setScanning(true);
        link.connect("11:22:33:44:55:66");
        shadowOf(Looper.getMainLooper()).idle();
        BTCommandManager.getInstance().sendClockSetting(RuntimeEnvironment.getApplication(), 1000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(seen);
        assertEquals("2.8", ((BindResponse) seen.get(seen.size() - 1)).getPactVersion());
    }
}
