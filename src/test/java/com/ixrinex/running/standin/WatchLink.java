/*
 * Wires a StandInWatch into Robolectric's Bluetooth so the app's real BLE code talks to it.
 * install() enables the adapter, names the device, intercepts connectGatt and makes the watch
 * visible to scans. When the app connects, attach() gives the GATT link the watch's service and
 * wraps the app's callback. Writes then go to the watch, and its replies and pushed frames come
 * back as characteristic notifications posted to the main looper.
 */
package com.ixrinex.running.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.ixrinex.library.sdk.BTBluetoothManager;

import java.util.List;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import standin.watch.StandInWatch;

/**
 * Puts a StandInWatch on Robolectric's Bluetooth: the phone has Bluetooth LE, the adapter is on, a scan finds the
 * watch, connectGatt reaches a GATT link with the watch's service, every write on its characteristics goes to the
 * watch, and its replies come back as notifications (20 bytes each, posted on the main looper like a device's).
 */
public final class WatchLink {

    public final StandInWatch watch;
    /**
     * Set by attach() on each connection. notifyApp() drops frames addressed to any earlier GATT
     * object.
     */
    public BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;
    /**
     * The app's own callback, captured before the wrapper replaces it. Every event is forwarded to
     * it.
     */
    private BluetoothGattCallback app;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    /**
     * Posts on the main looper, so notifications reach the app later rather than inside the call
     * that caused them, as with a device.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WatchLink(StandInWatch watch) {
        this.watch = watch;
    }

    public static WatchLink install(Context context, StandInWatch watch) {
        WatchLink link = new WatchLink(watch);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.enable();
        BluetoothDevice device = adapter.getRemoteDevice(watch.address);
        shadowOf(device).setName(watch.name);
        // Every connectGatt on this device runs attach(), including reconnects after drop().
        shadowOf(device).setGattConnectionInterceptor(link::attach);
        link.adapter = adapter;
        link.device = device;
        link.advertise();
        return link;
    }

    /** The watch advertises (again): a scan running now or started later reports it. */
    public void advertise() {
        // The result carries an RSSI of -60 and no scan record. It is added for scans started
        // later and delivered at once to each scan already running.
        ScanResult result = new ScanResult(device, null, -60, 0);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** The watch goes out of range: the link drops as the phone's stack reports it. */
    public void drop() {
        // Reports a disconnection for the current GATT. Replies still queued for it are then
        // dropped by notifyApp's connection check.
        shadowOf(gatt).notifyDisconnection(watch.address);
    }

    /** The watch sends a frame of its own (a command from its buttons, a request). */
    public void push(int type, byte... payload) {
        byte[] frame = watch.frame(type, payload);
        // The app and gatt fields are read when the task runs, so a push made before a reconnect
        // reaches the current link.
        handler.post(() -> notifyApp(app, gatt, frame));
    }

    private void attach(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        // The UUIDs come from BTBluetoothManager, so the app's service discovery finds the
        // characteristics it expects.
        BluetoothGattService service = new BluetoothGattService(BTBluetoothManager.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(BTBluetoothManager.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(BTBluetoothManager.CCC_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(BTBluetoothManager.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(BTBluetoothManager.OTA_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadow.addDiscoverableService(service);
        // Lets the app enable notifications on this characteristic, the one every reply is sent
        // on.
        shadow.allowCharacteristicNotification(notify);
        app = shadow.getGattCallback();
        // Replaces the app's callback with a wrapper. Connection, discovery and descriptor events
        // pass straight through, while writes also go to the watch.
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // The value is copied so the watch works on these bytes even if the app writes the
                // characteristic again. Writes to the OTA characteristic go to onOtaWrite, and all
                // others to onWrite.
                byte[] value = c.getValue().clone();
                List<byte[]> replies = BTBluetoothManager.OTA_UUID.equals(c.getUuid())
                        ? watch.onOtaWrite(value) : watch.onWrite(value);
                // The app's write completion is delivered before any reply is posted. The app
                // therefore sees its write acknowledged before the watch answers.
                app.onCharacteristicWrite(g, c, status);
                for (byte[] reply : replies) {
                    handler.post(() -> notifyApp(app, g, reply));
                }
            }
        });
        // Posted, so the connection event arrives after connectGatt has returned the GATT to the
        // app.
        handler.post(() -> shadow.notifyConnection(watch.address));
    }

    private void notifyApp(BluetoothGattCallback app, BluetoothGatt g, byte[] frame) {
        // Discards frames for a GATT that has been replaced or is no longer connected.
        if (gatt != g || !shadowOf(g).isConnected()) {
            return;
        }
        // Splits the frame into 20-byte notifications, with the last one shorter. A 45-byte frame
        // arrives as 20, 20 and 5 bytes.
        for (int i = 0; i < frame.length; i += 20) {
            byte[] chunk = new byte[Math.min(20, frame.length - i)];
            System.arraycopy(frame, i, chunk, 0, chunk.length);
            app.onCharacteristicChanged(g, notify, chunk);
        }
    }
}
