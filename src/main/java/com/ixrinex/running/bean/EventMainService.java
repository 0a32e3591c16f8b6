/*
 * Event carrying a single message string. The constants list the message values for locale, time,
 * battery, the two update states and location permissions, so receivers compare getMessage against
 * them.
 */
package com.ixrinex.running.bean;

public class EventMainService {

    //语言环境发生改变
    public static final String ACTION_LOCALE_CHANGED = "locale_changed";
    //手表时间发生改变
    public static final String ACTION_TIME_CHANGE = "time_change";
    //连接后读取的手表电量信息
    public static final String ACTION_DEVICE_BATTERY = "device_battery";
    public static final String ACTION_JL_UPDATE_ENTER = "action_jl_update_enter";
    public static final String ACTION_JL_UPDATE_QUIT = "action_jl_update_quit";

    public static final String ACTION_LOCATION_PERMISSIONS = "action_location_permissions";

    private String message;

    public EventMainService(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
