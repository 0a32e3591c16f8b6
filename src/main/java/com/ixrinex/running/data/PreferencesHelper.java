/*
 * Wraps one private SharedPreferences file named "preferences" with a typed getter and setter for
 * each key. Getters return a fixed default when a key was never written: an empty string for
 * strings, mostly 0 or false for numbers and flags, and a few keys start from other values. Every
 * setter writes through its own editor with apply(). Each key is read and written with a single
 * type; writing a key as one type and reading it as another would throw ClassCastException.
 */
package com.ixrinex.running.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and the watch's last reported state, kept in one SharedPreferences file.
 */
public class PreferencesHelper {

    /**
     * Created lazily by getInstance; getInstance always builds the base class, though the
     * protected constructor allows subclasses.
     */
    private static PreferencesHelper instance;

    /**
     * Every accessor uses this field; it is protected so a subclass can read and write keys that
     * have no accessor here.
     */
    protected final SharedPreferences sp;

    protected PreferencesHelper() {
        // The file is opened once per instance from the context UIUtils supplies, and MODE_PRIVATE
        // keeps it readable only by this app.
        sp = com.ixrinex.running.utils.UIUtils.getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * After the first call no lock is taken; inside the lock the second check keeps two racing
     * threads from opening two instances.
     */
    public static PreferencesHelper getInstance() {
        if (instance == null) {
            synchronized (PreferencesHelper.class) {
                if (instance == null)
                    instance = new PreferencesHelper();
            }
        }
        return instance;
    }

    /**
     * Returns an empty string when no address has been stored.
     */
    public String getDeviceAddress() {
        return sp.getString("device_address", "");
    }

    public void setDeviceAddress(String value) {
        // apply() updates memory at once and writes to disk later, so a following getDeviceAddress
        // already sees the value even though a crash right after could lose the write.
        sp.edit().putString("device_address", value).apply();
    }

    public String getDeviceName() {
        return sp.getString("device_name", "");
    }

    public void setDeviceName(String value) {
        sp.edit().putString("device_name", value).apply();
    }

    /**
     * Version strings are stored as given, with no parsing or comparison here.
     */
    public String getFirmwaVersion() {
        return sp.getString("firmwa_version", "");
    }

    public void setFirmwaVersion(String value) {
        sp.edit().putString("firmwa_version", value).apply();
    }

    public String getUiVersion() {
        return sp.getString("ui_version", "");
    }

    public void setUiVersion(String value) {
        sp.edit().putString("ui_version", value).apply();
    }

    /**
     * pact_version is its own string key, kept alongside the firmware and UI versions.
     */
    public String getPactVersion() {
        return sp.getString("pact_version", "");
    }

    public void setPactVersion(String value) {
        sp.edit().putString("pact_version", value).apply();
    }

    /**
     * function_serial and function_serial1 are two separate keys, and neither getter falls back to
     * the other.
     */
    public String getFunctionSerial() {
        return sp.getString("function_serial", "");
    }

    public void setFunctionSerial(String value) {
        sp.edit().putString("function_serial", value).apply();
    }

    public String getFunctionSerial1() {
        return sp.getString("function_serial1", "");
    }

    public void setFunctionSerial1(String value) {
        sp.edit().putString("function_serial1", value).apply();
    }

    public String getLocationCity() {
        return sp.getString("location_city", "");
    }

    public void setLocationCity(String value) {
        sp.edit().putString("location_city", value).apply();
    }

    public String getPortraitPath() {
        return sp.getString("portrait_path", "");
    }

    public void setPortraitPath(String value) {
        sp.edit().putString("portrait_path", value).apply();
    }

    public String getQrCodeInfo() {
        return sp.getString("qr_code_info", "");
    }

    public void setQrCodeInfo(String value) {
        sp.edit().putString("qr_code_info", value).apply();
    }

    public String getUsrName() {
        return sp.getString("usr_name", "");
    }

    public void setUsrName(String value) {
        sp.edit().putString("usr_name", value).apply();
    }

    public String getSportModes() {
        return sp.getString("sport_modes", "");
    }

    public void setSportModes(String value) {
        sp.edit().putString("sport_modes", value).apply();
    }

    public String getSportSupportSteps() {
        return sp.getString("sport_support_steps", "");
    }

    public void setSportSupportSteps(String value) {
        sp.edit().putString("sport_support_steps", value).apply();
    }

    /**
     * Numeric profile values default to 0, so an unset age, height or weight reads as 0.
     */
    public int getAge() {
        return sp.getInt("age", 0);
    }

    public void setAge(int value) {
        sp.edit().putInt("age", value).apply();
    }

    public int getAlarmRingNumber() {
        return sp.getInt("alarm_ring_number", 0);
    }

    public void setAlarmRingNumber(int value) {
        sp.edit().putInt("alarm_ring_number", value).apply();
    }

    public int getDeviceBattery() {
        return sp.getInt("device_battery", 0);
    }

    public void setDeviceBattery(int value) {
        sp.edit().putInt("device_battery", value).apply();
    }

    public int getDeviceFunction() {
        return sp.getInt("device_function", 0);
    }

    public void setDeviceFunction(int value) {
        sp.edit().putInt("device_function", value).apply();
    }

    /**
     * Dial size and count keys are ints that default to 0, so a width or height of 0 means nothing
     * has been stored.
     */
    public int getDialCount() {
        return sp.getInt("dial_count", 0);
    }

    public void setDialCount(int value) {
        sp.edit().putInt("dial_count", value).apply();
    }

    public int getDialEditState() {
        return sp.getInt("dial_edit_state", 0);
    }

    public void setDialEditState(int value) {
        sp.edit().putInt("dial_edit_state", value).apply();
    }

    public int getDialHeight() {
        return sp.getInt("dial_height", 0);
    }

    public void setDialHeight(int value) {
        sp.edit().putInt("dial_height", value).apply();
    }

    public int getDialIndex() {
        return sp.getInt("dial_index", 0);
    }

    public void setDialIndex(int value) {
        sp.edit().putInt("dial_index", value).apply();
    }

    public int getDialSupportEdit() {
        return sp.getInt("dial_support_edit", 0);
    }

    public void setDialSupportEdit(int value) {
        sp.edit().putInt("dial_support_edit", value).apply();
    }

    public int getDialWidth() {
        return sp.getInt("dial_width", 0);
    }

    public void setDialWidth(int value) {
        sp.edit().putInt("dial_width", value).apply();
    }

    public int getDormantTime() {
        return sp.getInt("dormant_time", 0);
    }

    public void setDormantTime(int value) {
        sp.edit().putInt("dormant_time", value).apply();
    }

    /**
     * Unlike function_config1, this key defaults to 0xfffff rather than 0, so an unwritten value
     * does not read as zero.
     */
    public int getFunctionConfig() {
        return sp.getInt("function_config", 0xfffff);
    }

    public void setFunctionConfig(int value) {
        sp.edit().putInt("function_config", value).apply();
    }

    public int getFunctionConfig1() {
        return sp.getInt("function_config1", 0);
    }

    public void setFunctionConfig1(int value) {
        sp.edit().putInt("function_config1", value).apply();
    }

    public int getGender() {
        return sp.getInt("gender", 0);
    }

    public void setGender(int value) {
        sp.edit().putInt("gender", value).apply();
    }

    /**
     * The step goal defaults to 8000 until another value is stored.
     */
    public int getGoalSteps() {
        return sp.getInt("goal_steps", 8000);
    }

    public void setGoalSteps(int value) {
        sp.edit().putInt("goal_steps", value).apply();
    }

    public int getHeight() {
        return sp.getInt("height", 0);
    }

    public void setHeight(int value) {
        sp.edit().putInt("height", value).apply();
    }

    /**
     * Defaults to 0x01ff, not 0, when never written.
     */
    public int getHomeModule() {
        return sp.getInt("home_module", 0x01ff);
    }

    public void setHomeModule(int value) {
        sp.edit().putInt("home_module", value).apply();
    }

    public int getMoreDial() {
        return sp.getInt("more_dial", 0);
    }

    public void setMoreDial(int value) {
        sp.edit().putInt("more_dial", value).apply();
    }

    public int getNotifyState() {
        return sp.getInt("notify_state", 0);
    }

    public void setNotifyState(int value) {
        sp.edit().putInt("notify_state", value).apply();
    }

    /**
     * serial_number is a plain int that defaults to 0; nothing here increments or validates it.
     */
    public int getSerialNumber() {
        return sp.getInt("serial_number", 0);
    }

    public void setSerialNumber(int value) {
        sp.edit().putInt("serial_number", value).apply();
    }

    public int getStepSize() {
        return sp.getInt("step_size", 0);
    }

    public void setStepSize(int value) {
        sp.edit().putInt("step_size", value).apply();
    }

    public int getWeight() {
        return sp.getInt("weight", 0);
    }

    public void setWeight(int value) {
        sp.edit().putInt("weight", value).apply();
    }

    /**
     * contacts_total is stored as given and is not recounted from the contacts here.
     */
    public int getContactsTotal() {
        return sp.getInt("contacts_total", 0);
    }

    public void setContactsTotal(int value) {
        sp.edit().putInt("contacts_total", value).apply();
    }

    /**
     * Longs default to 0L, which reads as never set; the stored value keeps whatever unit the
     * setter's caller passed.
     */
    public long getUpdateTimestamp() {
        return sp.getLong("update_timestamp", 0L);
    }

    public void setUpdateTimestamp(long value) {
        sp.edit().putLong("update_timestamp", value).apply();
    }

    public long getPaymentTimestamp() {
        return sp.getLong("payment_timestamp", 0L);
    }

    public void setPaymentTimestamp(long value) {
        sp.edit().putLong("payment_timestamp", value).apply();
    }

    /**
     * Unlike most flags here, this one defaults to true until false is stored.
     */
    public boolean isConnectCallBT() {
        return sp.getBoolean("connect_call_b_t", true);
    }

    public void setConnectCallBT(boolean value) {
        sp.edit().putBoolean("connect_call_b_t", value).apply();
    }

    /**
     * device_bind defaults to false, so a fresh install reads as unbound.
     */
    public boolean isDeviceBind() {
        return sp.getBoolean("device_bind", false);
    }

    public void setDeviceBind(boolean value) {
        sp.edit().putBoolean("device_bind", value).apply();
    }

    public boolean isDrinkEnable() {
        return sp.getBoolean("drink_enable", false);
    }

    public void setDrinkEnable(boolean value) {
        sp.edit().putBoolean("drink_enable", value).apply();
    }

    /**
     * Starts true and stays true until setFirstHomeModule(false) is called; nothing here flips it
     * automatically.
     */
    public boolean isFirstHomeModule() {
        return sp.getBoolean("first_home_module", true);
    }

    public void setFirstHomeModule(boolean value) {
        sp.edit().putBoolean("first_home_module", value).apply();
    }

    public boolean isGoogleFitOpen() {
        return sp.getBoolean("google_fit_open", false);
    }

    public void setGoogleFitOpen(boolean value) {
        sp.edit().putBoolean("google_fit_open", value).apply();
    }

    /**
     * hour_system defaults to false, while metric_system just below defaults to true.
     */
    public boolean isHourSystem() {
        return sp.getBoolean("hour_system", false);
    }

    public void setHourSystem(boolean value) {
        sp.edit().putBoolean("hour_system", value).apply();
    }

    public boolean isMetricSystem() {
        return sp.getBoolean("metric_system", true);
    }

    public void setMetricSystem(boolean value) {
        sp.edit().putBoolean("metric_system", value).apply();
    }

    /**
     * prod_mode also defaults to true when unwritten.
     */
    public boolean isProdMode() {
        return sp.getBoolean("prod_mode", true);
    }

    public void setProdMode(boolean value) {
        sp.edit().putBoolean("prod_mode", value).apply();
    }

    /**
     * Like most flags here, raise_hand reads false until it is written.
     */
    public boolean isRaiseHand() {
        return sp.getBoolean("raise_hand", false);
    }

    public void setRaiseHand(boolean value) {
        sp.edit().putBoolean("raise_hand", value).apply();
    }

    /**
     * Stored under the key "support_h_i_d"; renaming that key would lose any values already saved
     * under it.
     */
    public boolean isSupportHID() {
        return sp.getBoolean("support_h_i_d", false);
    }

    public void setSupportHID(boolean value) {
        sp.edit().putBoolean("support_h_i_d", value).apply();
    }
}
