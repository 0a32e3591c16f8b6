package com.ixrinex.library.bean;

/** The watch's answer to a setting (type 0xFF): which command it answers and whether it succeeded. */
public class ResponseState {

    private byte type;
    private boolean state;

    public ResponseState(byte type, boolean state) {
        this.type = type;
        this.state = state;
    }

    public byte getType() {
        return type;
    }

    public boolean isState() {
        return state;
    }

    @Override
    public String toString() {
        return "ResponseState{type=" + (type & 0xFF) + ", state=" + state + "}";
    }
}
