/*
 * Keeps app and watch settings in the inherited preferences store sp. The first part gives
 * existing PreferencesHelper getters and setters extra names, and several of these names read or
 * write one underlying value. For example, getBleAddress, getConnectedAddress, getDeviceMac and
 * getDeviceVersion all return the stored device address. The rest reads and writes its own keys
 * directly, each with a fixed default for when the key is absent. Screens reach it through
 * getInstance, so they share one object. Setters use apply, which updates the in-memory values at
 * once and writes the file in the background.
 */
package unnamed;

import com.ixrinex.running.data.PreferencesHelper;

/**
 * The newer screens' name for PreferencesHelper: the same file and keys, under the names those
 * screens call.
 */
public class AppConfig extends PreferencesHelper {

    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static AppConfig instance;

    public static AppConfig getInstance() {
        // Checks once without the lock for the usual already-created case and again inside it, so
        // two threads that both pass the first check still create one object.
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null)
                    instance = new AppConfig();
            }
        }
        return instance;
    }

    public int getBatteryLevel() {
        return getDeviceBattery();
    }

    /**
     * getBleAddress, getConnectedAddress, getDeviceMac and getDeviceVersion return the same stored
     * address, so changing it changes what all four return.
     */
    public String getBleAddress() {
        return getDeviceAddress();
    }

    public String getConnectedAddress() {
        return getDeviceAddress();
    }

    public String getDeviceMac() {
        return getDeviceAddress();
    }

    public String getDeviceVersion() {
        return getDeviceAddress();
    }

    /**
     * getDeviceCode, getProductId and getDeviceType all read the serial number. setDeviceType and
     * setProductId both write it, so either setter changes all three getters.
     */
    public int getDeviceCode() {
        return getSerialNumber();
    }

    public int getProductId() {
        return getSerialNumber();
    }

    public int getDeviceType() {
        return getSerialNumber();
    }

    public String getFirmwareVersion() {
        return getFirmwaVersion();
    }

    /**
     * getFunctionFlags, getDeviceFeatures and getTemperatureFlags return the second function word,
     * the one isJLDevice tests; getFeatureFlags below reads the first word.
     */
    public int getFunctionFlags() {
        return getFunctionConfig1();
    }

    public int getDeviceFeatures() {
        return getFunctionConfig1();
    }

    public int getTemperatureFlags() {
        return getFunctionConfig1();
    }

    public int getFeatureFlags() {
        return getFunctionConfig();
    }

    /**
     * getHomeItemFlags, getMenuSettings, getDataFlags and getModuleFlags read one home-module int,
     * which setEnabledMenu and setNotificationMask both write.
     */
    public int getHomeItemFlags() {
        return getHomeModule();
    }

    public int getMenuSettings() {
        return getHomeModule();
    }

    public int getDataFlags() {
        return getHomeModule();
    }

    /**
     * getStepGoal, getTargetValue and getInterval return the goal-steps value, which
     * setDisplaySetting and setOption both write. A write through any of these names changes what
     * all three getters return.
     */
    public int getStepGoal() {
        return getGoalSteps();
    }

    public int getTargetValue() {
        return getGoalSteps();
    }

    public int getInterval() {
        return getGoalSteps();
    }

    public boolean isMetric() {
        return isMetricSystem();
    }

    /**
     * isExtraHealthEnabled and isBound both report the stored bind flag that setBound writes.
     */
    public boolean isExtraHealthEnabled() {
        return isDeviceBind();
    }

    public boolean isBound() {
        return isDeviceBind();
    }

    public boolean isBonded() {
        return isSupportHID();
    }

    public boolean isFirstBind() {
        return isFirstHomeModule();
    }

    /**
     * Reads the flag that setBloodEnabled and setFirstConnect both write, so either setter changes
     * it.
     */
    public boolean isBloodSwitchOn() {
        return isConnectCallBT();
    }

    public boolean isProdEnv() {
        return isProdMode();
    }

    /**
     * getSportModeJson and getDeviceConfigJson both return the sport-modes string, which
     * setConfigBundleJson writes. setDeviceConfigJson stores into the QR-code info.
     */
    public String getSportModeJson() {
        return getSportModes();
    }

    public String getDeviceConfigJson() {
        return getSportModes();
    }

    /**
     * Goes through getScreenWidth and getScreenHeight of this class, so the result comes from the
     * screen_width and screen_height keys and is 0 until those are saved.
     */
    public int getImageWidth() {
        return getScreenWidth();
    }

    public int getImageHeight() {
        return getScreenHeight();
    }

    public String getDefaultColorList() {
        return getFunctionSerial1();
    }

    public int getModuleFlags() {
        return getHomeModule();
    }

    /**
     * setBatteryLevel and setBattery both store the level that getBatteryLevel returns.
     */
    public void setBatteryLevel(int value) {
        setDeviceBattery(value);
    }

    public void setBattery(int value) {
        setDeviceBattery(value);
    }

    /**
     * Both setters write the serial number that the three device-code getters above read.
     */
    public void setDeviceType(int value) {
        setSerialNumber(value);
    }

    public void setProductId(int value) {
        setSerialNumber(value);
    }

    public void setFirmwareVersion(String value) {
        setFirmwaVersion(value);
    }

    public void setHardwareVersion(String value) {
        setPactVersion(value);
    }

    public void setSoftwareVersion(String value) {
        setUiVersion(value);
    }

    /**
     * setFunction writes the first function word, which getFeatureFlags reads. setFunctionEx and
     * setFunctionFlags write the second word, which isJLDevice tests.
     */
    public void setFunction(int value) {
        setFunctionConfig(value);
    }

    public void setFunctionEx(int value) {
        setFunctionConfig1(value);
    }

    public void setFunctionFlags(int value) {
        setFunctionConfig1(value);
    }

    public void setBooleanSetting(boolean value) {
        setMetricSystem(value);
    }

    public void setUnit(int value) {
        setAlarmRingNumber(value);
    }

    public void setDisplaySetting(int value) {
        setGoalSteps(value);
    }

    /**
     * The theme and custom-face setters store into dial fields. setThemeType and setDialId both
     * write the dial index, so whichever is called last sets it.
     */
    public void setThemeId(int value) {
        setDialCount(value);
    }

    public void setThemeType(int value) {
        setDialIndex(value);
    }

    public void setCustomPosition(int value) {
        setDialSupportEdit(value);
    }

    public void setCustomBackground(int value) {
        setDialEditState(value);
    }

    public void setCustomStyle(int value) {
        setDialWidth(value);
    }

    public void setCustomColor(int value) {
        setDialHeight(value);
    }

    public void setSelectColor(int value) {
        setDeviceFunction(value);
    }

    /**
     * setColorList and setDefaultColorList write two separate serial strings; in this class only
     * the second is read back, by getDefaultColorList.
     */
    public void setColorList(String value) {
        setFunctionSerial(value);
    }

    public void setDefaultColorList(String value) {
        setFunctionSerial1(value);
    }

    public void setIntSettingD(int value) {
        setNotifyState(value);
    }

    /**
     * Pairs with isFirstBind; both use the first-home-module flag.
     */
    public void setFirstBind(boolean value) {
        setFirstHomeModule(value);
    }

    public void setEnabledMenu(int value) {
        setHomeModule(value);
    }

    public void setNotificationMask(int value) {
        setHomeModule(value);
    }

    public void setBloodEnabled(boolean value) {
        setConnectCallBT(value);
    }

    public void setFirstConnect(boolean value) {
        setConnectCallBT(value);
    }

    public void setBound(boolean value) {
        setDeviceBind(value);
    }

    /**
     * The bind time is kept in the payment timestamp field.
     */
    public void setBindTime(long value) {
        setPaymentTimestamp(value);
    }

    public void setDialId(int value) {
        setDialIndex(value);
    }

    public void setOption(int value) {
        setGoalSteps(value);
    }

    public void setProdEnv(boolean value) {
        setProdMode(value);
    }

    public void setConfigBundleJson(String value) {
        setSportModes(value);
    }

    public void setStatusJson(String value) {
        setSportSupportSteps(value);
    }

    public void setDeviceConfigJson(String value) {
        setQrCodeInfo(value);
    }

    public void setIntSetting(int value) {
        setDormantTime(value);
    }

    public void setNotifySetting(boolean value) {
        setDrinkEnable(value);
    }

    public void setInverted(boolean value) {
        setHourSystem(value);
    }

    public void setBooleanFlag(boolean value) {
        setRaiseHand(value);
    }

    public void setUserHeight(int value) {
        setHeight(value);
    }

    public void setUserWeight(int value) {
        setWeight(value);
    }

    /**
     * From here on, keys are read and written directly. Each getter's second argument is the value
     * it returns when the key was never written; for example, getCycleLength gives 5 on a fresh
     * install.
     */
    public String getDeviceId() {
        return sp.getString("device_id", "");
    }

    public void setDeviceId(String value) {
        sp.edit().putString("device_id", value).apply();
    }

    /**
     * cycle_length is also read and written by getMenstrualDays and setMenstrualDays below, so
     * both pairs of names hold one value.
     */
    public int getCycleLength() {
        return sp.getInt("cycle_length", 5);
    }

    public void setCycleLength(int value) {
        sp.edit().putInt("cycle_length", value).apply();
    }

    public int getCycleMode() {
        return sp.getInt("cycle_mode", 0);
    }

    public void setCycleMode(int value) {
        sp.edit().putInt("cycle_mode", value).apply();
    }

    public int getLastPeriodDay() {
        return sp.getInt("last_period_day", 0);
    }

    public void setLastPeriodDay(int value) {
        sp.edit().putInt("last_period_day", value).apply();
    }

    public int getLastPeriodMonth() {
        return sp.getInt("last_period_month", 0);
    }

    public void setLastPeriodMonth(int value) {
        sp.edit().putInt("last_period_month", value).apply();
    }

    public int getLastPeriodYear() {
        return sp.getInt("last_period_year", 0);
    }

    public void setLastPeriodYear(int value) {
        sp.edit().putInt("last_period_year", value).apply();
    }

    /**
     * The end-date getters and setters use the same three keys as the start date above. Writing an
     * end day therefore also changes what getLastPeriodDay returns, and the same holds for month
     * and year.
     */
    public int getLastPeriodEndDay() {
        return sp.getInt("last_period_day", 0);
    }

    public void setLastPeriodEndDay(int value) {
        sp.edit().putInt("last_period_day", value).apply();
    }

    public int getLastPeriodEndMonth() {
        return sp.getInt("last_period_month", 0);
    }

    public void setLastPeriodEndMonth(int value) {
        sp.edit().putInt("last_period_month", value).apply();
    }

    public int getLastPeriodEndYear() {
        return sp.getInt("last_period_year", 0);
    }

    public void setLastPeriodEndYear(int value) {
        sp.edit().putInt("last_period_year", value).apply();
    }

    /**
     * Defaults of 14 here and 28 for period_length apply until a value is saved.
     */
    public int getLutealDays() {
        return sp.getInt("luteal_days", 14);
    }

    public void setLutealDays(int value) {
        sp.edit().putInt("luteal_days", value).apply();
    }

    public int getMenstrualDays() {
        return sp.getInt("cycle_length", 5);
    }

    public void setMenstrualDays(int value) {
        sp.edit().putInt("cycle_length", value).apply();
    }

    public int getOvulationDays() {
        return sp.getInt("ovulation_days", 0);
    }

    public void setOvulationDays(int value) {
        sp.edit().putInt("ovulation_days", value).apply();
    }

    /**
     * Period, symptom and reminder settings are ints that read 0 when never set.
     */
    public int getPeriodEnabled() {
        return sp.getInt("period_enabled", 0);
    }

    public void setPeriodEnabled(int value) {
        sp.edit().putInt("period_enabled", value).apply();
    }

    public int getPeriodLength() {
        return sp.getInt("period_length", 28);
    }

    public void setPeriodLength(int value) {
        sp.edit().putInt("period_length", value).apply();
    }

    public int getReminderHour() {
        return sp.getInt("reminder_hour", 0);
    }

    public void setReminderHour(int value) {
        sp.edit().putInt("reminder_hour", value).apply();
    }

    public int getReminderMinute() {
        return sp.getInt("reminder_minute", 0);
    }

    public void setReminderMinute(int value) {
        sp.edit().putInt("reminder_minute", value).apply();
    }

    public int getSymptomEnabled() {
        return sp.getInt("symptom_enabled", 0);
    }

    public void setSymptomEnabled(int value) {
        sp.edit().putInt("symptom_enabled", value).apply();
    }

    public int getSelectedStyle() {
        return sp.getInt("selected_style", 0);
    }

    public void setSelectedStyle(int value) {
        sp.edit().putInt("selected_style", value).apply();
    }

    /**
     * Card and wallet bind flags are ints that read 0 until the first write.
     */
    public int getCardBindFlags() {
        return sp.getInt("card_bind_flags", 0);
    }

    public void setCardBindFlags(int value) {
        sp.edit().putInt("card_bind_flags", value).apply();
    }

    public int getWalletBindFlags() {
        return sp.getInt("wallet_bind_flags", 0);
    }

    public void setWalletBindFlags(int value) {
        sp.edit().putInt("wallet_bind_flags", value).apply();
    }

    public boolean isCardSupported() {
        return sp.getBoolean("card_supported", false);
    }

    public void setCardSupported(boolean value) {
        sp.edit().putBoolean("card_supported", value).apply();
    }

    public boolean isWalletSupported() {
        return sp.getBoolean("wallet_supported", false);
    }

    public void setWalletSupported(boolean value) {
        sp.edit().putBoolean("wallet_supported", value).apply();
    }

    /**
     * Unlike most booleans here, show_update_tip, auto_connect, default_icon_style, celsius and
     * release read true when never written.
     */
    public boolean isShowUpdateTip() {
        return sp.getBoolean("show_update_tip", true);
    }

    public void setShowUpdateTip(boolean value) {
        sp.edit().putBoolean("show_update_tip", value).apply();
    }

    public boolean isPrivacyAgreed() {
        return sp.getBoolean("privacy_agreed", false);
    }

    public void setPrivacyAgreed(boolean value) {
        sp.edit().putBoolean("privacy_agreed", value).apply();
    }

    public boolean isAutoConnect() {
        return sp.getBoolean("auto_connect", true);
    }

    public void setAutoConnect(boolean value) {
        sp.edit().putBoolean("auto_connect", value).apply();
    }

    public String getDeviceModel() {
        return sp.getString("device_model", "");
    }

    public void setDeviceModel(String value) {
        sp.edit().putString("device_model", value).apply();
    }

    public String getBrand() {
        return sp.getString("brand", "");
    }

    public void setBrand(String value) {
        sp.edit().putString("brand", value).apply();
    }

    /**
     * Reads 0 until the watch's screen width is saved, and getImageWidth returns the same value.
     */
    public int getScreenWidth() {
        return sp.getInt("screen_width", 0);
    }

    public void setScreenWidth(int value) {
        sp.edit().putInt("screen_width", value).apply();
    }

    public int getScreenHeight() {
        return sp.getInt("screen_height", 0);
    }

    public void setScreenHeight(int value) {
        sp.edit().putInt("screen_height", value).apply();
    }

    public int getScreenShape() {
        return sp.getInt("screen_shape", 0);
    }

    public void setScreenShape(int value) {
        sp.edit().putInt("screen_shape", value).apply();
    }

    public String getPlatform() {
        return sp.getString("platform", "");
    }

    public void setPlatform(String value) {
        sp.edit().putString("platform", value).apply();
    }

    public String getProtocolVersion() {
        return sp.getString("protocol_version", "");
    }

    public void setProtocolVersion(String value) {
        sp.edit().putString("protocol_version", value).apply();
    }

    public boolean isOtaSupported() {
        return sp.getBoolean("ota_supported", false);
    }

    public void setOtaSupported(boolean value) {
        sp.edit().putBoolean("ota_supported", value).apply();
    }

    public boolean isNfcSupported() {
        return sp.getBoolean("nfc_supported", false);
    }

    public void setNfcSupported(boolean value) {
        sp.edit().putBoolean("nfc_supported", value).apply();
    }

    /**
     * ota_pending and firmware_update_pending are separate keys; setting one leaves the other as
     * it was.
     */
    public boolean isOtaPending() {
        return sp.getBoolean("ota_pending", false);
    }

    public void setOtaPending(boolean value) {
        sp.edit().putBoolean("ota_pending", value).apply();
    }

    public boolean isFirmwareUpdatePending() {
        return sp.getBoolean("firmware_update_pending", false);
    }

    public void setFirmwareUpdatePending(boolean value) {
        sp.edit().putBoolean("firmware_update_pending", value).apply();
    }

    public boolean isMusicOpen() {
        return sp.getBoolean("music_open", false);
    }

    public void setMusicOpen(boolean value) {
        sp.edit().putBoolean("music_open", value).apply();
    }

    public int getBatteryLower() {
        return sp.getInt("battery_lower", 0);
    }

    public void setBatteryLower(int value) {
        sp.edit().putInt("battery_lower", value).apply();
    }

    public int getModeSetting() {
        return sp.getInt("mode_setting", 0);
    }

    public void setModeSetting(int value) {
        sp.edit().putInt("mode_setting", value).apply();
    }

    public int getIntSettingE() {
        return sp.getInt("int_setting_e", 0);
    }

    public void setIntSettingE(int value) {
        sp.edit().putInt("int_setting_e", value).apply();
    }

    public boolean isQrBound() {
        return sp.getBoolean("qr_bound", false);
    }

    public void setQrBound(boolean value) {
        sp.edit().putBoolean("qr_bound", value).apply();
    }

    public boolean isQrEnabled() {
        return sp.getBoolean("qr_enabled", false);
    }

    public void setQrEnabled(boolean value) {
        sp.edit().putBoolean("qr_enabled", value).apply();
    }

    public int getQrSupportFlags() {
        return sp.getInt("qr_support_flags", 0);
    }

    public void setQrSupportFlags(int value) {
        sp.edit().putInt("qr_support_flags", value).apply();
    }

    public int getQrSupportVersion() {
        return sp.getInt("qr_support_version", 0);
    }

    public void setQrSupportVersion(int value) {
        sp.edit().putInt("qr_support_version", value).apply();
    }

    public boolean isDefaultIconStyle() {
        return sp.getBoolean("default_icon_style", true);
    }

    public void setDefaultIconStyle(boolean value) {
        sp.edit().putBoolean("default_icon_style", value).apply();
    }

    public boolean isCelsius() {
        return sp.getBoolean("celsius", true);
    }

    public void setCelsius(boolean value) {
        sp.edit().putBoolean("celsius", value).apply();
    }

    /**
     * temperature_unit defaults to 1 and is stored apart from the celsius flag above, so setting
     * one does not change the other.
     */
    public int getTemperatureUnit() {
        return sp.getInt("temperature_unit", 1);
    }

    public void setTemperatureUnit(int value) {
        sp.edit().putInt("temperature_unit", value).apply();
    }

    public boolean isRelease() {
        return sp.getBoolean("release", true);
    }

    public void setRelease(boolean value) {
        sp.edit().putBoolean("release", value).apply();
    }

    /**
     * Reads false until the use_app_version_name key is written.
     */
    public boolean useAppVersionName() {
        return sp.getBoolean("use_app_version_name", false);
    }

    /**
     * Bit 5 of the second function word marks a watch that updates over the JieLi OTA path.
     */
    public boolean isJLDevice() {
        // For example, a second function word of 0x24 keeps 0x20 after masking and gives true,
        // while 0x1F masks to 0 and gives false.
        return (getFunctionConfig1() & 0x20) != 0;
    }

    /**
     * Gives the same answer as isJLDevice.
     */
    public boolean isJlUpdateVisible() {
        return isJLDevice();
    }
}
