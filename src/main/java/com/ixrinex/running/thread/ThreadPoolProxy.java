package com.ixrinex.running.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A pool of at most poolSize threads; further tasks wait in order. Idle threads end after a
 * minute.
 */
public class ThreadPoolProxy {

    private final ThreadPoolExecutor executor;

    public ThreadPoolProxy(int poolSize) {
        executor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
