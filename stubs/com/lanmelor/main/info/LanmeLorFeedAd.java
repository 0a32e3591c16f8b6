// Stand-in for the maker's feed ad (com.lanmelor.main.info, not served); the stand-in loader never
// delivers one (no ad available).
package com.lanmelor.main.info;

import android.content.Context;
import android.view.View;

public interface LanmeLorFeedAd {
    String getTitle();

    String getDesc();

    String getIconImageUrl();

    String imageUrl();

    String getCallTextAction();

    int getECPM();

    View getFeedView(Context context);

    void render();

    void doClick();

    void uploadShow();

    void setMgInteractionListener(MgAdInteractionListener listener);
}
