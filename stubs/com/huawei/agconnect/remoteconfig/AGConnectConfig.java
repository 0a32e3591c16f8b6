// Stand-in for Huawei AGConnect Remote Configuration (com.huawei.agconnect.remoteconfig, not served).
// applyDefault reads the in-app defaults from a res/xml file of the form
// <remoteconfig><value key="k">v</value>...</remoteconfig>; no cloud is reached: fetch succeeds
// (on the main looper) with no remote values, so the defaults decide. Values applied from a fetch
// win over the defaults.
package com.huawei.agconnect.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.huawei.hmf.tasks.Task;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> applied = new HashMap<>();

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void applyDefault(int xmlResId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    String key = parser.getAttributeValue(null, "key");
                    defaults.put(key, parser.nextText().trim());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("bad remote config defaults " + xmlResId, e);
        }
    }

    public Task<ConfigValues> fetch() {
        return Task.succeeded(new ConfigValues(new HashMap<>()));
    }

    public synchronized void apply(ConfigValues values) {
        applied.putAll(values.values);
    }

    /** The applied or default value; "" when the key has neither. */
    public synchronized String getValueAsString(String key) {
        String value = applied.containsKey(key) ? applied.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public Boolean getValueAsBoolean(String key) {
        return Boolean.parseBoolean(getValueAsString(key));
    }
}
