/*
 * Binds MainActivity's pager and tab indicator by view id in the constructor, and unbind clears
 * them again; each lookup throws when the view is missing or has the wrong type.
 */
package com.ixrinex.running.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.control.tabs.AlphaTabsIndicator;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.pagerMain = Utils.findRequiredViewAsType(source, 2131298864, "field 'pagerMain'", ViewPager.class);
        target.tabsIndicator = Utils.findRequiredViewAsType(source, 2131298223, "field 'tabsIndicator'", AlphaTabsIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pagerMain = null;
        target.tabsIndicator = null;
    }
}
