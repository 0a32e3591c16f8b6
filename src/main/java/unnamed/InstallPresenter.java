package unnamed;

/**
 * The Device tab's presenter as InstallFragment1 (UI style 1) holds it; InstallPresenter2 does it.
 */
public interface InstallPresenter {
    void registerListeners();

    void unregisterListeners();

    boolean isConnected();

    boolean hasDeviceFlag();

    void refreshDevice();

    void disconnectDevice();

    void onDeviceInfoUpdated();

    void showIntervalPicker();

    void setOption(int option);
}
