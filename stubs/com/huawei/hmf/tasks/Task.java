// Stand-in for Huawei's task API (com.huawei.hmf.tasks.Task, not served): the result of an
// asynchronous call. Success listeners hear the result on the main looper, also when added after
// it came. The listener types are the names the app imports for com.huawei.hmf.tasks
// OnSuccessListener and OnFailureListener (unnamed.SuccessListener, unnamed.FailureListener).
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import unnamed.FailureListener;
import unnamed.SuccessListener;

public class Task<T> {
    private final T result;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> succeeded(T result) {
        return new Task<>(result);
    }

    public Task<T> addOnSuccessListener(SuccessListener<T> listener) {
        handler.post(() -> listener.onSuccess(result));
        return this;
    }

    /** A succeeded task never reports a failure. */
    public Task<T> addOnFailureListener(FailureListener listener) {
        return this;
    }
}
