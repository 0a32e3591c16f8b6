// Stand-in for the maker's ad request description (com.lanmelor.main.info, not served).
package com.lanmelor.main.info;

import android.view.View;

public class LanmeLorAD {
    public final String codeId;
    public final int width;
    public final int adCount;
    public final View view;

    LanmeLorAD(Builder b) {
        codeId = b.codeId;
        width = b.width;
        adCount = b.adCount;
        view = b.view;
    }

    public static class Builder {
        private String codeId;
        private int width;
        private int adCount = 1;
        private View view;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public LanmeLorAD build() {
            return new LanmeLorAD(this);
        }
    }
}
