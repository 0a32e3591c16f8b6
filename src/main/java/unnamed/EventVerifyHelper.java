/*
 * Loads an optional event verifier once, when the class is first used, by reflectively calling a
 * static inst() method on a class named by string. Events are forwarded to the verifier only when
 * it is present. If the class or method is missing, or the result is not an EventVerifier, the
 * field stays null, a warning is logged, sendEvent does nothing and isEventVerifyEnabled returns
 * false.
 */
package unnamed;

import java.lang.reflect.Method;

import org.json.JSONArray;

public class EventVerifyHelper {

    private static EventVerifier eventVerifier;

    static {
        // Any reflection failure is swallowed here, and the finally block then reports whether a
        // verifier was found.
        try {
            Class<?> clazz = Class.forName("com.bytedance.applog.et_verify.EventVerify");
            Method method = clazz.getMethod("inst");
            Object obj = method.invoke(null);
            if (obj instanceof EventVerifier) {
                eventVerifier = (EventVerifier) obj;
            }
        } catch (Exception ignored) {
        } finally {
            if (eventVerifier == null) {
                LogUtil.warn("can't find event verify, should compile with ET", null);
            } else {
                LogUtil.debug(eventVerifier.toString());
            }
        }
    }

    public static void sendEvent(String event, JSONArray jsonArray) {
        if (eventVerifier != null) {
            eventVerifier.verify(event, jsonArray);
        }
    }

    public static boolean isEventVerifyEnabled() {
        return eventVerifier != null && eventVerifier.isEnabled();
    }
}
