package com.jieli.jl_rcsp.task;

/** Stand-in for the JieLi RCSP SDK's ITask (not served): a file task that can run once. */
public interface ITask {
    void setListener(TaskListener listener);

    boolean isRun();

    void start();

    void cancel(byte reason);
}
