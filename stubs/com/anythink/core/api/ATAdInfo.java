// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink, not served): facts about a shown ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final double ecpm;

    public ATAdInfo(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        return "ATAdInfo{ecpm=" + ecpm + "}";
    }
}
