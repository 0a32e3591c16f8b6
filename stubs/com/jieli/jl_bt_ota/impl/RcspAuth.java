package com.jieli.jl_bt_ota.impl;

/**
 * Stand-in for the JieLi OTA SDK's RcspAuth (not served): the device authentication's timeout. The stand-in
 * watch needs no authentication, so the value is only kept.
 */
public class RcspAuth {
    private static int authTimeout = 3000;

    public static void setAuthTimeout(int timeout) {
        authTimeout = timeout;
    }

    public static int getAuthTimeout() {
        return authTimeout;
    }
}
