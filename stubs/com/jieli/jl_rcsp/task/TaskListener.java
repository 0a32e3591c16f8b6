package com.jieli.jl_rcsp.task;

/** Stand-in for the JieLi RCSP SDK's TaskListener (not served): progress of a file task. */
public interface TaskListener {
    void onBegin();

    void onProgress(int progress);

    void onFinish();

    void onCancel(int reason);

    void onError(int code, String msg);
}
