/*
 * Lazily builds one process-wide holder around a cached pool, using double-checked locking.
 * executeTask hands each job to an idle thread or starts a new one, with no upper bound on the
 * number of threads.
 */
package com.ixrinex.running.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One cached thread pool for short background jobs: idle threads end after a minute.
 */
public class CachedThreadProxy {

    private static CachedThreadProxy instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private CachedThreadProxy() {
    }

    public static CachedThreadProxy getInstance() {
        if (instance == null) {
            synchronized (CachedThreadProxy.class) {
                if (instance == null)
                    instance = new CachedThreadProxy();
            }
        }
        return instance;
    }

    /**
     * Tasks are not queued, so a burst of 50 jobs can run on 50 threads at once.
     */
    public void executeTask(Runnable task) {
        executor.execute(task);
    }
}
