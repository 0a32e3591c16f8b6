// Stand-in for the YD-SaaS ad aggregator SDK (com.yd.saas, not served): base of a custom-network
// template (feed) adapter.
package com.yd.saas.base.custom.template;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class CustomTemplateAdapter {
    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> extras, Map<String, Object> bidResponsed);

    public abstract List<View> getTemplateView();
}
