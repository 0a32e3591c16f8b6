/*
 * Makes named, non-daemon threads for an executor. Each factory takes the next number from
 * poolCounter, which all instances share, when it is built. Each thread then gets the next number
 * from that factory's own counter. For example, the first factory named "io" produces
 * "io1-thread-1", "io1-thread-2", and so on. An empty or null name uses the "ttdefault-" prefix
 * instead.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadPriority priority;
    public final ThreadGroup group;
    public final String namePrefix;

    public NamedThreadFactory(ThreadPriority priority, String name) {
        this.priority = priority;
        SecurityManager securityManager = System.getSecurityManager();
        // If a security manager is installed, its group is used; otherwise the creating thread's
        // group is used.
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(name)) {
            this.namePrefix = "ttdefault-" + poolCounter.getAndIncrement() + "-thread-";
            return;
        }
        this.namePrefix = name + poolCounter.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        // The last constructor argument is a stack size of 0.
        Thread thread = new com.bytedance.sdk.component.td.o.p(this.group, runnable, this.namePrefix + this.threadCounter.getAndIncrement(), 0L);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        ThreadPriority priority = this.priority;
        // A LOW priority gives 1. Otherwise, a thread whose inherited priority is not 5 is set to
        // 3 (for example, one created from a priority-10 thread), and one at 5 stays at 5.
        if (priority != null && priority.getLevel() == ThreadPriority.LOW.getLevel()) {
            thread.setPriority(1);
        } else if (thread.getPriority() != 5) {
            thread.setPriority(3);
        } else {
            thread.setPriority(5);
        }
        return thread;
    }
}
