/*
 * Value object for one stage of a firmware upgrade. The state is fixed at construction. The
 * progress() and stop() factories fill only the fields of their own stage, and every other field
 * keeps its default of 0 or null. For example, progress(0, 42.5f, 1, 2) gives state 4 with
 * progress 42.5 and index 1 of total 2, and stop result 0.
 */
package com.jieli.watchtool.ui.upgrade;

import com.jieli.jl_bt_ota.model.base.BaseError;

/**
 * A stage of a firmware upgrade: state 1 ready, 4 upgrading (type, progress in percent, index of total),
 * 5 ended (stop result 1 done, 2 error, 3 cancelled).
 */
public class OtaState {
    public static final int OTA_STATE_IDLE = 1;
    public static final int OTA_STATE_UPGRADING = 4;
    /**
     * Only stop states carry a stop result; the STOP_ values apply there.
     */
    public static final int OTA_STATE_STOP = 5;
    public static final int STOP_FINISH = 1;
    public static final int STOP_ERROR = 2;
    public static final int STOP_CANCEL = 3;

    private final int state;
    private int otaType;
    private float otaProgress;
    private int otaIndex;
    private int otaTotal;
    private int stopResult;
    /**
     * May be null, for example when a stop reports a finish.
     */
    private BaseError error;

    /**
     * Builds a bare state, such as OTA_STATE_IDLE, with no other field set.
     */
    public OtaState(int state) {
        this.state = state;
    }

    public static OtaState progress(int type, float progress, int index, int total) {
        OtaState otaState = new OtaState(OTA_STATE_UPGRADING);
        otaState.otaType = type;
        otaState.otaProgress = progress;
        otaState.otaIndex = index;
        otaState.otaTotal = total;
        return otaState;
    }

    public static OtaState stop(int stopResult, BaseError error) {
        OtaState otaState = new OtaState(OTA_STATE_STOP);
        otaState.stopResult = stopResult;
        otaState.error = error;
        return otaState;
    }

    public int getState() {
        return state;
    }

    public int getOtaType() {
        return otaType;
    }

    public float getOtaProgress() {
        return otaProgress;
    }

    public int getOtaIndex() {
        return otaIndex;
    }

    public int getOtaTotal() {
        return otaTotal;
    }

    public int getStopResult() {
        return stopResult;
    }

    public BaseError getError() {
        return error;
    }
}
