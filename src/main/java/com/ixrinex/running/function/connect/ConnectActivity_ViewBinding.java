/*
 * Attaches ConnectActivity's toolbar views and not-supported message. The constructor looks up
 * each required view by id in the source view and reads the string resource. unbind then clears
 * only the two view fields and can run just once per binding.
 */
package com.ixrinex.running.function.connect;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ConnectActivity_ViewBinding implements Unbinder {
  public ConnectActivity target;

  @UiThread
  public ConnectActivity_ViewBinding(ConnectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field text is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleName'", TextView.class);
    Context context = source.getContext();
    // The string is read once at bind time, so later configuration changes do not update it unless
    // a new binding is made.
    target.bleNotSupported = context.getResources().getString(R.string.ble_not_supported);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectActivity target = this.target;
    // A second unbind throws because target is already null, which stops one binding from clearing
    // a view twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
