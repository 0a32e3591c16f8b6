package unnamed;

import android.app.Application;

import com.elvishew.xlog.XLog;

/**
 * Counts the user's page switches and clicks since init and writes each to the app's log.
 */
public class ClickTracker {
    private static final ClickTracker INSTANCE = new ClickTracker();
    private Application application;
    private int pageCount;
    private int clickCount;

    public static ClickTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void track() {
        pageCount++;
        XLog.d("ClickTracker: page switch " + pageCount);
    }

    public void trackClick() {
        clickCount++;
        XLog.d("ClickTracker: item click " + clickCount);
    }
}
