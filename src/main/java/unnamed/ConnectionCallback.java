package unnamed;

/** What BluetoothStateReceiver asks of the reconnect logic (r/service/DeviceReconnect). */
public interface ConnectionCallback {
    void onBluetoothOn();

    void connect(int delaySec);
}
