// Stand-in for the Pangle/CSJ ad SDK's config (com.bytedance.sdk.openadsdk, not served): a builder
// that keeps the privacy controller it is given.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        private TTCustomController customController;

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }
    }
}
