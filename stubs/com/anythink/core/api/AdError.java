// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): a load error.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "AdError: " + desc;
    }
}
