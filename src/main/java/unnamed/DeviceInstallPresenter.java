package unnamed;

/**
 * The Device tab's presenter (UI style 0, InstallFragment), done by function.main.InstallPresenter.
 */
public interface DeviceInstallPresenter {
    void loadDeviceInfo();

    void refreshDevice();

    void destroy();

    boolean isBound();

    boolean isConnected();

    void findDevice();

    void unbindDevice();

    void setGoal();

    void applyPickerValue(int value);
}
