package unnamed;

import com.ixrinex.running.bean.ScanLeDevice;

import java.util.ArrayList;

/** The connect screen: the list of watches found by the scan. */
public interface ConnectView {
    void setPresenter(ConnectPresenter presenter);

    void showDevices(ArrayList<ScanLeDevice> devices);
}
