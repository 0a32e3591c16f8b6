package com.ixrinex.running.bean;

/**
 * Posted on the event bus when the firmware check answers: carries the publish tag the remote
 * "ota_pop_up" value is matched against.
 */
public class AdConfigMsg {
    private final String publish;

    public AdConfigMsg(String publish) {
        this.publish = publish;
    }

    public String getPublish() {
        return publish;
    }
}
