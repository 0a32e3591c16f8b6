/*
 * Adds alias names over Utils' static helpers, each passing its argument straight through, so
 * callers can use either name. It also holds a process-wide do-not-disturb flag, privacy-consent
 * checks read from AppConfig, a network check and the app's label. Several aliases share one Utils
 * method, so changing that method changes all of them.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.ixrinex.running.utils.Utils;

/**
 * Utils under the names the newer classes use, plus the do-not-disturb gate.
 */
public class ActivityChecker extends Utils {

    /** Do-not-disturb needs the paid level; nothing in the app grants it. */
    private static boolean allowed = false;

    public static boolean isAllowed() {
        // False unless setAllowed(true) has run in this process. The value lives only in memory,
        // so a restart brings back false.
        return allowed;
    }

    /** For tests only. */
    public static void setAllowed(boolean allowed) {
        ActivityChecker.allowed = allowed;
    }

    public static String formatTwoDigits(int value) {
        // formatTwoDigits, padTwoDigits, padZero, twoDigits and floatFormat2int all return
        // formatTimeString's result for the same value.
        return formatTimeString(value);
    }

    public static String padTwoDigits(int value) {
        return formatTimeString(value);
    }

    public static String padZero(int value) {
        return formatTimeString(value);
    }

    public static String twoDigits(int value) {
        return formatTimeString(value);
    }

    public static String floatFormat2int(int value) {
        return formatTimeString(value);
    }

    public static float toCelsius(int value) {
        return celsiusForm(value);
    }

    public static float toFahrenheit(int value) {
        return celsius2Fahrenheit(value);
    }

    public static String formatCelsius(int value) {
        // String.valueOf on a float always shows a decimal part, so a whole value prints like
        // "23.0".
        return String.valueOf(celsiusForm(value));
    }

    public static String formatFahrenheit(int value) {
        return String.valueOf(celsius2Fahrenheit(value));
    }

    public static float formatMetricTemperature(int value) {
        return celsiusForm(value);
    }

    public static float formatImperialTemperature(int value) {
        return celsius2Fahrenheit(value);
    }

    public static double toImperialDistance(double meter) {
        return m2mile(meter);
    }

    public static int toImperialPace(int secondsPerKm) {
        return km2mileTime(secondsPerKm);
    }

    public static boolean hasNoPace(int mode) {
        // hasNoPace and isCaloriesOnlyType both return the same modeNoDistance test.
        return modeNoDistance(mode);
    }

    public static boolean isCaloriesOnlyType(int mode) {
        return modeNoDistance(mode);
    }

    public static boolean isConnected() {
        // isConnected, isDeviceConnected, isReady, isActive, isBusy and isClassicMode all return
        // isConnectBle, and isBleMode returns isDisconnectBle.
        return isConnectBle();
    }

    public static boolean isDeviceConnected() {
        return isConnectBle();
    }

    public static boolean isReady() {
        return isConnectBle();
    }

    public static boolean isActive() {
        return isConnectBle();
    }

    public static boolean isBusy() {
        return isConnectBle();
    }

    public static boolean isClassicMode() {
        return isConnectBle();
    }

    public static boolean isBleMode() {
        return isDisconnectBle();
    }

    public static boolean isActivityRunning(Class<?> cls, Context context) {
        return isActivityTop(cls, context);
    }

    public static boolean isNetworkAvailable() {
        // The caller passes no Context; the check takes one from ResourceUtils.
        return NetworkUtil.isNetworkAvailable(ResourceUtils.getContext());
    }

    public static boolean canRequestPermissions() {
        // Runtime permission requests exist from API 23. Below that, permissions are granted at
        // install.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** SDK set-up waits for the user's consent to the privacy policy. */
    public static boolean isInitDisabled(Context context) {
        // This and shouldShowPrivacyDialog both negate the same AppConfig flag, so agreeing once
        // both allows SDK set-up and hides the dialog.
        return !AppConfig.getInstance().isPrivacyAgreed();
    }

    /** The privacy dialog shows until the user has agreed once. */
    public static boolean shouldShowPrivacyDialog(Context context) {
        return !AppConfig.getInstance().isPrivacyAgreed();
    }

    public static String getAppName(Context context) {
        // loadLabel resolves the label resource, falling back to the package name when there is
        // none.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
