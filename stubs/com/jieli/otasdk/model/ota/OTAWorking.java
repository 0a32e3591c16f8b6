package com.jieli.otasdk.model.ota;

/** Stand-in for the JieLi OTA demo's OTAWorking (not served): an upgrade in progress, in percent. */
public class OTAWorking extends OTAState {
    private final int type;
    private final float progress;

    public OTAWorking(int type, float progress) {
        super(2);
        this.type = type;
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public float getProgress() {
        return progress;
    }
}
