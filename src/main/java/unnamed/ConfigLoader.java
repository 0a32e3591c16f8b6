package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

/**
 * Loads the brand configuration bundled in assets: config.properties (ad ids and other brand
 * settings, kept for AdConfigManager; ui_style sets FeatureSupport.uiStyle, 0 when absent) and
 * extra.properties. A missing file gives an empty map.
 */
public class ConfigLoader {
    private static HashMap<String, String> config = new HashMap<>();

    public static HashMap<String, String> loadConfig(Context context) {
        config = load(context, "config.properties");
        FeatureSupport.uiStyle = Integer.parseInt(config.getOrDefault("ui_style", "0").trim());
        return config;
    }

    /** A value of the last loaded config.properties, or null. */
    static String get(String key) {
        return config.get(key);
    }

    public static HashMap<String, String> loadExtra(Context context) {
        return load(context, "extra.properties");
    }

    private static HashMap<String, String> load(Context context, String name) {
        HashMap<String, String> map = new HashMap<>();
        try (InputStream in = context.getAssets().open(name)) {
            Properties properties = new Properties();
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String key : properties.stringPropertyNames()) {
                map.put(key, properties.getProperty(key));
            }
        } catch (IOException e) {
            // no such file: this build has no brand settings of that kind
        }
        return map;
    }
}
