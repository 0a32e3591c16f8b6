package com.ixrinex.running.bean;

/**
 * One notification waiting to be pushed to the watch: its app type and "title:text".
 */
public class MessagePush {
    private byte type;
    private String meesage;

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getMeesage() {
        return meesage;
    }

    public void setMeesage(String meesage) {
        this.meesage = meesage;
    }
}
