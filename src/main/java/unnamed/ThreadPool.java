package unnamed;

import com.ixrinex.running.thread.CachedThreadProxy;

/**
 * The newer name of the shared cached pool (CachedThreadProxy).
 */
public class ThreadPool {

    private static final ThreadPool instance = new ThreadPool();

    public static ThreadPool getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        CachedThreadProxy.getInstance().executeTask(task);
    }
}
