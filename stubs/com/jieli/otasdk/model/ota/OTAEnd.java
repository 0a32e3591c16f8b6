package com.jieli.otasdk.model.ota;

/** Stand-in for the JieLi OTA demo's OTAEnd (not served): how an upgrade ended (code 0 is success). */
public class OTAEnd extends OTAState {
    private final int code;
    private final String message;

    public OTAEnd(int code, String message) {
        super(0);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
