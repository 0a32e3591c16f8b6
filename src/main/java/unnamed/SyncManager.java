package unnamed;

import com.ixrinex.running.bean.EventFrontSynch;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the watch for a data sync: posts the EventFrontSynch that MainService turns into the
 * real-time sync command (all nine data types) and, on its reply, the stored-data request.
 */
public class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public void startSync() {
        EventBus.getDefault().post(new EventFrontSynch(0x1ff, true));
    }
}
