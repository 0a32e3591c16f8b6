/*
 * Keeps one GATT link to a watch and pushes every outgoing write through a single queue. connect
 * opens the link; service discovery picks the write and OTA characteristics and turns on
 * notifications, and only after that does the state become CONNECTED, so enqueue accepts data.
 * Outgoing data is split into 20-byte writes sent one at a time, each started by the previous
 * write's callback. Notifications on the notify characteristic are stitched into whole frames by
 * their length field before going to every listener; state changes, scan results and OTA write
 * results reach listeners the same way. init must run first, since connect and setScanning do
 * nothing without an adapter.
 */
package com.ixrinex.library.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.util.Log;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.utils.TypeConversion;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.BtConnection;

/**
 * The watch link over Bluetooth LE: scans, connects one watch, writes command frames (20-byte writes, one at a
 * time), reassembles notified frames and fans every event out to the BTConnectListeners. The watch serves
 * SERVICE_UUID with a write characteristic for command frames, a notify characteristic for its frames and an OTA
 * characteristic for file/firmware blocks. The single instance is also reached as unnamed.BtConnection.
 */
@SuppressLint("MissingPermission")
public class BTBluetoothManager {

    private static final String TAG = "BTBluetoothManager";

    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID OTA_UUID = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
    public static final UUID CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid HID_UUID = ParcelUuid.fromString("00001812-0000-1000-8000-00805f9b34fb");

    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECTED = 3;

    /**
     * Largest piece enqueue writes, matching the default ATT payload; a 45-byte frame becomes
     * writes of 20, 20 and 5 bytes.
     */
    private static final int CHUNK = 20;
    /** A write the stack turns down (busy) is tried again after this many milliseconds. */
    private static final int WRITE_RETRY_MS = 20;

    private static BTBluetoothManager instance;

    /**
     * Copy-on-write, so a listener may register or unregister from inside a callback while the
     * loops below iterate.
     */
    private final List<BTConnectListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Each entry is {characteristic, chunk}; guarded by its own monitor together with writing,
     * because callers fill it while the write callback and the main-thread retry drain it.
     */
    private final ArrayDeque<Object[]> writeQueue = new ArrayDeque<>();
    /**
     * Main-looper handler used only for delayed write retries.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic otaCharacteristic;
    /**
     * Bytes of a notified frame gathered so far, null when no frame is in progress; pendingLength
     * holds that frame's full expected size.
     */
    private ByteArrayOutputStream pending;
    private int pendingLength;
    private int state = STATE_DISCONNECTED;
    /**
     * Number reported with each OTA-characteristic write; reset to 0 by setUpgradeState(true).
     */
    private int otaBlock;
    /**
     * True while one write is outstanding with the stack, so at most one write is in flight.
     */
    private boolean writing;
    private boolean scanning;
    private boolean upgradeState;

    protected BTBluetoothManager() {
    }

    public static BTBluetoothManager getInstance() {
        if (instance == null) {
            synchronized (BTBluetoothManager.class) {
                if (instance == null) {
                    // Builds the subclass, so getInstance hands out a BtConnection.
                    instance = new BtConnection();
                }
            }
        }
        return instance;
    }

    public void init(Context ctx) {
        // Application context, so the static instance holds no Activity.
        context = ctx.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public void registerListener(BTConnectListener listener) {
        // Duplicates are ignored, so a listener registered twice still gets each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(BTConnectListener listener) {
        listeners.remove(listener);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public BluetoothGatt getBluetoothGatt() {
        return gatt;
    }

    public int getConnectState() {
        return state;
    }

    public void setUpgradeState(boolean upgrading) {
        upgradeState = upgrading;
        if (upgrading) {
            otaBlock = 0;
        }
    }

    public boolean isUpgradeState() {
        return upgradeState;
    }

    /** Starts or stops the LE scan; each result goes to onScanDevice. Does nothing while Bluetooth is off. */
    public void setScanning(boolean enable) {
        // The scanner is fetched on each call because the adapter gives none while Bluetooth is
        // off.
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        // A repeated start or stop is a no-op; scanning records the last accepted request.
        if (scanner == null || enable == scanning) {
            return;
        }
        scanning = enable;
        if (enable) {
            scanner.startScan(scanCallback);
        } else {
            scanner.stopScan(scanCallback);
        }
    }

    public boolean isScanning() {
        return scanning;
    }

    public void connect(String mac) {
        // Calls made before init, or with a malformed address such as a lower-case one, are
        // silently ignored.
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return;
        }
        // An existing link is closed without a DISCONNECTED event; listeners see CONNECTING next.
        if (gatt != null) {
            closeLink();
        }
        device = adapter.getRemoteDevice(mac);
        setState(STATE_CONNECTING);
        // autoConnect false means one direct attempt; gattCallback then drives discovery and
        // readiness.
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    public void disconnect() {
        BluetoothGatt current = gatt;
        if (current == null) {
            return;
        }
        // State is cleared at once instead of waiting for the callback; linkLost closes the GATT,
        // and any later callback for it fails the identity check in linkLost.
        current.disconnect();
        linkLost(current);
    }

    /** Sends one command frame; held back while an upgrade owns the link. */
    public void sendData(byte[] frame) {
        // The frame is discarded rather than queued while upgradeState is set; OTA and raw writes
        // still go through.
        if (!upgradeState) {
            enqueue(writeCharacteristic, frame);
        }
    }

    /** Sends a request frame (its header carries the request bit); the watch answers with the data asked for. */
    public void sendTimedData(byte[] frame) {
        // Takes the same queue and upgrade check as sendData.
        sendData(frame);
    }

    /** Writes unframed bytes on the OTA characteristic. */
    public void sendRawData(byte[] data) {
        enqueue(otaCharacteristic, data);
    }

    /** The OTA write path: one block of a firmware or file push; each written block is reported as onBleDataBlockChanged. */
    public void sendCommand_a2d_OTA(byte[] block) {
        enqueue(otaCharacteristic, block);
    }

    private void setState(int newState) {
        state = newState;
        for (BTConnectListener l : listeners) {
            l.onConnectState(newState);
        }
    }

    private void linkLost(BluetoothGatt lost) {
        // Ignores events from a GATT that is no longer current, such as the old link replaced by
        // connect.
        if (lost != gatt) {
            return;
        }
        closeLink();
        setState(STATE_DISCONNECTED);
    }

    /** Closes the link and drops its characteristics and unsent writes. */
    private void closeLink() {
        // Callers check that gatt is non-null first.
        gatt.close();
        gatt = null;
        writeCharacteristic = null;
        otaCharacteristic = null;
        // Drops a half-received frame, so the next link starts at a frame header.
        pending = null;
        synchronized (writeQueue) {
            writeQueue.clear();
            // Cleared together with the queue so writeNext can start on the next link.
            writing = false;
        }
    }

    private void enqueue(BluetoothGattCharacteristic characteristic, byte[] data) {
        // Writes made before the notification descriptor write completes are dropped too, because
        // state stays CONNECTING until ready runs.
        if (gatt == null || characteristic == null || data == null || state != STATE_CONNECTED) {
            Log.w(TAG, "not connected, dropped " + TypeConversion.bin2HexStr(data));
            return;
        }
        synchronized (writeQueue) {
            // All chunks of one call are queued under the lock, so they are never interleaved with
            // another caller's chunks.
            for (int i = 0; i < data.length; i += CHUNK) {
                byte[] chunk = new byte[Math.min(CHUNK, data.length - i)];
                System.arraycopy(data, i, chunk, 0, chunk.length);
                writeQueue.add(new Object[]{characteristic, chunk});
            }
        }
        // Starts sending only when nothing is in flight; otherwise the write callback continues
        // the queue.
        writeNext();
    }

    private void writeNext() {
        Object[] item;
        synchronized (writeQueue) {
            // One write at a time, because the stack accepts a single outstanding GATT operation;
            // writing is cleared only in onCharacteristicWrite, on a refused start or in
            // closeLink.
            if (writing || writeQueue.isEmpty() || gatt == null) {
                return;
            }
            writing = true;
            item = writeQueue.poll();
        }
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) item[0];
        characteristic.setValue((byte[]) item[1]);
        if (!gatt.writeCharacteristic(characteristic)) {
            synchronized (writeQueue) {
                writing = false;
                // Put back at the head so chunk order is kept, then retried from the main thread
                // after WRITE_RETRY_MS.
                writeQueue.addFirst(item);
            }
            handler.postDelayed(this::writeNext, WRITE_RETRY_MS);
        }
    }

    private void received(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (value == null) {
            return;
        }
        // Values from any other characteristic go out unframed.
        if (!NOTIFY_UUID.equals(characteristic.getUuid())) {
            for (BTConnectListener l : listeners) {
                l.onCommand_d2a_raw(value);
            }
            return;
        }
        if (pending == null) {
            // With no frame in progress, only a value of at least 6 bytes starting with 0x9E opens
            // one; anything else is passed on raw.
            if (value.length < 6 || value[0] != (byte) 0x9E) {
                for (BTConnectListener l : listeners) {
                    l.onCommand_d2a_raw(value);
                }
                return;
            }
            pending = new ByteArrayOutputStream();
            // Total size is the 6-byte header plus a little-endian payload length in bytes 4 and
            // 5; for example, bytes 0x22,0x00 give 6 + 34 = 40, collected from two 20-byte
            // notifications.
            pendingLength = 6 + ((value[4] & 0xFF) | (value[5] & 0xFF) << 8);
        }
        pending.write(value, 0, value.length);
        // The whole buffer is handed on once it reaches the expected size, including any bytes of
        // the last notification past that size.
        if (pending.size() >= pendingLength) {
            byte[] frame = pending.toByteArray();
            pending = null;
            for (BTConnectListener l : listeners) {
                l.onCommand_d2a(frame);
            }
        }
    }

    private void ready(BluetoothGatt g) {
        // State becomes CONNECTED before onConnectDevice, so listeners can already send from
        // inside that callback.
        setState(STATE_CONNECTED);
        for (BTConnectListener l : listeners) {
            l.onConnectDevice(g.getDevice());
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            List<ParcelUuid> uuids = record == null ? null : record.getServiceUuids();
            // hid marks watches that advertise the HID service; results are not filtered, so every
            // advertisement, repeats included, is reported.
            boolean hid = uuids != null && uuids.contains(HID_UUID);
            BluetoothLeDevice found = new BluetoothLeDevice(result.getDevice(), result.getRssi(), hid);
            for (BTConnectListener l : listeners) {
                l.onScanDevice(found);
            }
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // State stays CONNECTING until discovery and the descriptor write finish.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                linkLost(g);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(SERVICE_UUID);
            if (service == null) {
                Log.w(TAG, "no watch service on " + g.getDevice().getAddress());
                // A device without the watch service is dropped; disconnect closes it and reports
                // DISCONNECTED.
                disconnect();
                return;
            }
            writeCharacteristic = service.getCharacteristic(WRITE_UUID);
            otaCharacteristic = service.getCharacteristic(OTA_UUID);
            BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY_UUID);
            g.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor ccc = notify.getDescriptor(CCC_UUID);
            // With no CCC descriptor the link is ready at once; otherwise ready waits for
            // onDescriptorWrite.
            if (ccc == null) {
                ready(g);
                return;
            }
            ccc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            g.writeDescriptor(ccc);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (CCC_UUID.equals(descriptor.getUuid())) {
                // Completes the readiness sequence started in onServicesDiscovered.
                ready(g);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (OTA_UUID.equals(characteristic.getUuid())) {
                // Counts each OTA write completion, so each 20-byte chunk, sendRawData writes
                // included; listeners get the value from before the increment.
                int block = otaBlock++;
                for (BTConnectListener l : listeners) {
                    l.onBleDataBlockChanged(g, block, status);
                }
            }
            synchronized (writeQueue) {
                // Frees the single slot and pulls the next queued chunk, chaining writes one
                // callback after another.
                writing = false;
            }
            writeNext();
        }

        // Newer platforms deliver the value directly; older ones call the two-argument variant
        // below, which reads it from the characteristic.
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            received(characteristic, value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            received(characteristic, characteristic.getValue());
        }
    };
}
