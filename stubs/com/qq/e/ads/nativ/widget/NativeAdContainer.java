// Stand-in for Tencent GDT (YLH) ad SDK (com.qq.e, not served): the container a native ad binds to.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
