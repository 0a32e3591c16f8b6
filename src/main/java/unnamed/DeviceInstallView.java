/*
 * Setters the Device tab's presenter calls to fill in battery, address, temperature, state and
 * name, and to show or hide each feature entry according to a support flag.
 */
package unnamed;

/**
 * The Device tab's view (UI style 0, InstallFragment).
 */
public interface DeviceInstallView {
    void setPresenter(DeviceInstallPresenter presenter);

    void setBattery(int resId, String text);

    void setAddress(String address);

    void setTemp(String temp);

    void setDeviceState(String state);

    void setDeviceName(String name);

    void setTempVisible(boolean isSupport);

    void setBpDetectionVisible(boolean bpDetection);

    void setDrinkVisible(boolean isSupport);

    void setPageShowVisible(boolean isSupport);

    void setBODetectionVisible(boolean isSupport);

    void setMusicVisible(boolean isSupport);

    void setAlbumVisible(boolean isSupport);

    void setEBookVisible(boolean isSupport);

    void setDialVisible(boolean isSupport);

    void setAiDialVisible(boolean isSupport);

    void setContactsVisible(boolean isSupport);

    void setRecordVisible(boolean isSupport);

    void setStockVisible(boolean isSupport);

    void updateConnectionState(boolean isConnect);

    void resetFeatureViews();

    void setUnbindButtonText(boolean isConnect);

    /**
     * contents are the picker's choices and index is the one shown as chosen when it opens.
     */
    void showNumberPicker(String[] contents, int index);
}
