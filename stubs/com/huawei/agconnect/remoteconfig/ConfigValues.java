// Stand-in for Huawei AGConnect Remote Configuration (not served): the values one fetch returned.
package com.huawei.agconnect.remoteconfig;

import java.util.Map;

public class ConfigValues {
    final Map<String, String> values;

    public ConfigValues(Map<String, String> values) {
        this.values = values;
    }
}
