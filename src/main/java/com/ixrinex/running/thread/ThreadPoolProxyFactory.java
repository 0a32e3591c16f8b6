/*
 * Synchronized getters lazily build two ThreadPoolProxy instances, so every caller shares the same
 * pool of each kind.
 */
package com.ixrinex.running.thread;

/**
 * The two shared pools: one for ordinary background work, one for downloads.
 */
public class ThreadPoolProxyFactory {

    private static ThreadPoolProxy normalThreadPoolProxy;
    private static ThreadPoolProxy downLoadThreadPoolProxy;

    public static synchronized ThreadPoolProxy getNormalThreadPoolProxy() {
        if (normalThreadPoolProxy == null)
            normalThreadPoolProxy = new ThreadPoolProxy(5);
        return normalThreadPoolProxy;
    }

    public static synchronized ThreadPoolProxy getDownLoadThreadPoolProxy() {
        if (downLoadThreadPoolProxy == null)
            downLoadThreadPoolProxy = new ThreadPoolProxy(3);
        return downLoadThreadPoolProxy;
    }
}
