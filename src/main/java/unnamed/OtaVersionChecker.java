package unnamed;

import com.ixrinex.running.callback.CallbackNewFirmwa;
import com.ixrinex.running.inteface.INewFirmwaListener;

/**
 * CallbackNewFirmwa under the newer name: the one instance both names reach.
 */
public class OtaVersionChecker extends CallbackNewFirmwa {

    public static OtaVersionChecker getInstance() {
        return (OtaVersionChecker) CallbackNewFirmwa.getInstance();
    }

    public void setListener(INewFirmwaListener listener) {
        registerListener(listener);
    }

    public void removeListener() {
        unregisterListener();
    }
}
