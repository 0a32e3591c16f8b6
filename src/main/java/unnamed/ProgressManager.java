package unnamed;

import com.ixrinex.running.callback.CallbackSynchProgress;
import com.ixrinex.running.inteface.ISynchProgressListener;

/**
 * CallbackSynchProgress under the newer name: the one instance both names reach.
 */
public class ProgressManager extends CallbackSynchProgress {

    public static ProgressManager getInstance() {
        return (ProgressManager) CallbackSynchProgress.getInstance();
    }

    public void setListener(ISynchProgressListener listener) {
        registerListener(listener);
    }

    public void removeListener() {
        unregisterListener();
    }
}
