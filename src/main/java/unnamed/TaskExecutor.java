package unnamed;

import com.ixrinex.running.thread.CachedThreadProxy;

/**
 * The newer name of the shared cached pool (CachedThreadProxy).
 */
public class TaskExecutor {

    private static final TaskExecutor instance = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        CachedThreadProxy.getInstance().executeTask(task);
    }
}
