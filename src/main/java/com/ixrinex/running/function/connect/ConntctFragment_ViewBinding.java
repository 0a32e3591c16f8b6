/*
 * Attaches ConntctFragment's list, empty-state and banner container views and its "connecting"
 * string. The constructor looks up each view by id in the fragment's root view and reads the
 * string from that view's context. unbind nulls the three view fields and throws if called again
 * on the same binding.
 */
package com.ixrinex.running.function.connect;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ConntctFragment_ViewBinding implements Unbinder {
  public ConntctFragment target;

  @UiThread
  public ConntctFragment_ViewBinding(ConntctFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type, naming the field in
    // the message.
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_fragment_connection_device, "field 'rvDevice'", RecyclerView.class);
    // This view is hidden on the first scan result and shown by the 5 s empty-state task.
    target.llNotView = Utils.findRequiredViewAsType(source, R.id.ll_fragment_connection_not, "field 'llNotView'", LinearLayout.class);
    // The banner view is added here when received; nulling it on unbind is what the ad callback's
    // null check relies on.
    target.adFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'adFl'", FrameLayout.class);
    Context context = source.getContext();
    // connecting is not cleared in unbind; only the three view references are.
    target.connecting = context.getResources().getString(R.string.connecting);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConntctFragment target = this.target;
    // target is nulled before the fields, so a second unbind fails fast instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevice = null;
    target.llNotView = null;
    target.adFl = null;
  }
}
