package com.jieli.otasdk.model.ota;

/** Stand-in for the JieLi OTA demo's OTAState (not served): a stage of an upgrade (0 end, 2 working, 3 reconnecting). */
public class OTAState {
    private final int state;

    public OTAState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
