package com.ixrinex.library.sdk;

/** Progress of a file push (firmware, dial, picture) through UpdateManager. */
public interface UpdateListener {
    void onReturnNewVersionInfo(int otaType, String version, int date);

    void onResponseUpdateRequest(int state);

    void onResponseUpdateProgress(float percent);

    void onUpdateCompleted();

    void onUpdateError();
}
