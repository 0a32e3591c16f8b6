/*
 * Facade that gives each watch command a command_a2d_* name and forwards its arguments unchanged
 * to an inherited sender. Four methods instead build their frame here from a frame type and
 * payload bytes. getInstance casts the base class's shared instance, so it works only while that
 * instance is of this class. Incoming frames are parsed through command_d2a_parse.
 */
package com.ixrinex.library.sdk;

import android.content.Context;

import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.bean.HealthDetect;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.bean.Weather;

import java.util.ArrayList;
import java.util.List;

import unnamed.BtCommandManager;

/**
 * The command set (app to watch) under its older command_a2d_* names. The framing and every payload live in
 * unnamed.BtCommandManager; this is the same single instance (BtCommandManager.getInstance() builds this class).
 */
public class BTCommandManager extends BtCommandManager {

    public static BTCommandManager getInstance() {
        return (BTCommandManager) BtCommandManager.getInstance();
    }

    public void command_a2d_setUserInfo(UserReturn user) {
        sendProfileData(user);
    }

    public void command_a2d_setSportGoal(int steps) {
        // steps is passed on as a plain int; any range check is left to sendIntCommandOne.
        sendIntCommandOne(steps);
    }

    public void command_a2d_setTime() {
        sendCurrentDateTime();
    }

    public void command_a2d_getAlarmClock() {
        sendOpcode3();
    }

    public void command_a2d_setAlarmClock(ArrayList<AlarmClockReturn> alarms, boolean ringEnable) {
        sendSlotList(alarms, ringEnable);
    }

    public void command_a2d_setSedentary(SedentaryReturn sedentary) {
        sendSensorSetting(sedentary);
    }

    public void command_a2d_setDisturb(DisturbReturn disturb) {
        sendModeSetting(disturb);
    }

    public void command_a2d_setRaiseHand(boolean enable) {
        sendBoolCommand8(enable);
    }

    public void command_a2d_setHRAlert(HRAlarmReturn alarm) {
        sendLevelSetting(alarm);
    }

    public void command_a2d_setHRDetect(HRDetectReturn detect) {
        sendBoolLevelSetting(detect);
    }

    public void command_a2d_setDeviceFunction(FunctionReturn function) {
        sendColorList(function);
    }

    public void command_a2d_setBloodPressureDetect(BloodPressureDetectReturn detect) {
        sendTimerSetting(detect);
    }

    public void command_a2d_setMetricSystem(boolean metric) {
        sendBoolCommand19(metric);
    }

    public void command_a2d_setDrinkEnable(boolean enable) {
        sendBoolCommand20(enable);
    }

    public void command_a2d_set24HourSystem(boolean is24) {
        sendBoolCommand21(is24);
    }

    public void command_a2d_getThemeData() {
        sendInfoRequest();
    }

    public void command_a2d_setThemeData(Theme theme) {
        sendPairCommand(theme);
    }

    public void command_a2d_getCustomThemeData() {
        sendOpcode26();
    }

    public void command_a2d_setCustomThemeData(CustomTheme theme) {
        sendRangeSetting(theme);
    }

    public void command_a2d_setDormant(int seconds) {
        sendByteCommand27(seconds);
    }

    public void command_a2d_getPushDialInfo() {
        sendOpcode28();
    }

    public void command_a2d_setTempDetect(TempDetectReturn detect) {
        sendReminderSetting(detect);
    }

    public void command_a2d_setSynchRealData(int mask) {
        sendTimeoutValue(mask);
    }

    /**
     * One-argument form; the overload below adds a content value and goes through
     * sendPairedCommand41 instead.
     */
    public void command_a2d_requestData(int type) {
        sendUnitCommand41(type);
    }

    /**
     * Same request with both type and content passed on together.
     */
    public void command_a2d_requestData(int type, int content) {
        sendPairedCommand41(type, content);
    }

    /**
     * With a HealthDetect the settings are sent through sendControlSetting.
     */
    public void command_a2d_healthDetect(HealthDetect detect) {
        sendControlSetting(detect);
    }

    /**
     * The no-argument overload takes a different sender, sendNotifyRequest, and carries no
     * settings.
     */
    public void command_a2d_healthDetect() {
        sendNotifyRequest();
    }

    public void command_a2d_sendWeather(String city, List<Weather> days) {
        sendSegmentList(city, days);
    }

    public void command_a2d_startTempTest(boolean start) {
        sendFlagCommand51(start);
    }

    /**
     * All notification switches travel together as one int bitmask.
     */
    public void command_a2d_setNotifySwitch(int mask) {
        sendEmptyCommand64(mask);
    }

    /**
     * type is a byte chosen by the caller and goes out together with the text in one call.
     */
    public void command_a2d_sendNotification(byte type, String text) {
        sendTypedString(type, text);
    }

    public void command_a2d_findDevice() {
        sendZeroCommand();
    }

    public void command_a2d_hangPhone(int state) {
        sendSingleByteValue(state);
    }

    public void command_a2d_controlUpgrade(int mode) {
        sendByteCommand124(mode);
    }

    public void command_a2d_setSendFileType(byte type) {
        sendPowerByte(type);
    }

    public void command_a2d_unbindRequest() {
        sendAckCommand98();
    }

    /** Asks for the album picture size; the watch answers with type 0xDB. */
    public void command_a2d_getPictureSize() {
        // The payload is empty, so only the frame type is sent, through the same sender as the
        // sport request below.
        sendFrameWithTiming((byte) 0xDB, new byte[0]);
    }

    /** Asks for the stored sport records (types 46-49) selected by mask. */
    public void command_a2d_requestSportData(int mask) {
        // mask is cut to its low byte, so 0x10F is sent as 0x0F; only eight selection bits reach
        // the watch.
        sendFrameWithTiming((byte) 46, new byte[]{(byte) mask});
    }

    public void command_a2d_setLanguage(int language) {
        sendSmallValue(language);
    }

    /** System command: 0 restores the watch's factory settings. */
    public void command_a2d_setSystem(int command) {
        // Uses sendFrame rather than sendFrameWithTiming, unlike the two requests above; command
        // is cut to one byte, so 256 is sent as 0.
        sendFrame((byte) 6, new byte[]{(byte) command});
    }

    public void command_d2a_parse(Context context, byte[] frame, IReceiveListener listener) {
        // context and listener are passed through as given.
        parseReceivedCommand(context, frame, listener);
    }
}
