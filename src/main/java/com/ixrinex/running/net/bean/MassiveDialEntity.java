package com.ixrinex.running.net.bean;

import java.util.List;

/** The dial market's answer: code "0" on success, the preview picture and the dial file address of each dial. */
public class MassiveDialEntity {
    private String code;
    private List<String> img;
    private List<String> bin;

    public String getCode() {
        return code;
    }

    public List<String> getImg() {
        return img;
    }

    public List<String> getBin() {
        return bin;
    }
}
