// Stand-in for the maker's ad SDK factory (com.lanmelor.main, not served).
package com.lanmelor.main;

public class LanmeLorFactory {
    private static final LanmeLorFactory INSTANCE = new LanmeLorFactory();

    public static LanmeLorFactory get() {
        return INSTANCE;
    }

    public LanmeLorNative createLanmeLorAdNative() {
        return new LanmeLorNative();
    }
}
