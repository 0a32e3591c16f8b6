/*
 * Assigns PrivacyPolicyActivity's toolbar, title and WebView fields from views under a source
 * view, and sets them back to null on unbind. Each lookup is required and type-checked, so a
 * missing or mismatched view fails while the binding is built, not later on first use.
 */
package com.ixrinex.running.function.about;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // With no source view given, lookups run over the activity window's decor view, which means
    // the whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    target.wvPrivacy = Utils.findRequiredViewAsType(source, R.id.wv_privacy, "field 'wvPrivacy'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A repeated unbind throws instead of doing nothing, because the target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
    target.wvPrivacy = null;
  }
}
