/*
 * Butter Knife binding for WeChatFragment that fills imgWeChat, tvText and btSave, and sends
 * btSave clicks to onViewClick through a debouncing listener. unbind clears the fields and the
 * listener.
 */
package com.ixrinex.running.function.wechat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class WeChatFragment_ViewBinding implements Unbinder {
  public WeChatFragment target;

  public View btSaveView;

  @UiThread
  public WeChatFragment_ViewBinding(final WeChatFragment target, View source) {
    this.target = target;

    View view;
    target.imgWeChat = Utils.findRequiredViewAsType(source, R.id.imgWeChat, "field 'imgWeChat'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    // The save button is kept as a plain View so the same reference can carry the listener and be
    // stored in btSaveView for unbind.
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onViewClick'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", TextView.class);
    btSaveView = view;
    // The debouncing listener ignores rapid repeat clicks, so one fast double tap calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWeChat = null;
    target.tvText = null;
    target.btSave = null;

    // The listener captures the fragment, so removing it drops that reference from the button.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
