package unnamed;

/** What BluetoothStateReceiver asks of the bind logic (r/service/DeviceBindOperat). */
public interface DeviceSession {
    void reconnect();
}
