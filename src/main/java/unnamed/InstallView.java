/*
 * Device-tab callbacks: battery icon resource and text, address, name, unbind and connection
 * state, a state string, hiding the find and alarm entries, the item list, and an option picker
 * preselected at index.
 */
package unnamed;

import com.ixrinex.running.bean.InstallItem;

import java.util.ArrayList;

/**
 * The Device tab's view (UI style 1, InstallFragment1), driven by InstallPresenter2.
 */
public interface InstallView {
    void setPresenter(InstallPresenter presenter);

    void setBattery(int resId, String desc);

    void setAddress(String address);

    void setDeviceName(String deviceName);

    void setUnbindState(boolean unbind);

    void setConnectionState(boolean connect);

    void hideFindAndAlarm();

    void setItems(ArrayList<InstallItem> installItems);

    void setDeviceState(String state);

    void showOptionPicker(String[] options, int index);
}
