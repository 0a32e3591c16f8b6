/*
 * Assigns MusicFragment's six views by id and connects the add button to onViewClick through a
 * debouncing listener. That button is kept in addView so unbind can remove its listener. unbind
 * nulls target first, so a second call throws IllegalStateException, and then clears every bound
 * field.
 */
package com.ixrinex.running.function.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MusicFragment_ViewBinding implements Unbinder {
  public MusicFragment target;

  public View addView;

  @UiThread
  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    this.target = target;

    View view;
    target.rlAdd = Utils.findRequiredViewAsType(source, 2131298002, "field 'rlAdd'", RelativeLayout.class);
    // The add button is both a field and a click source, so it is looked up once here and cast
    // separately below.
    view = Utils.findRequiredView(source, 2131296400, "field 'tvAdd' and method 'onViewClick'");
    target.tvAdd = Utils.castView(view, 2131296400, "field 'tvAdd'", TextView.class);
    addView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap triggers
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click goes to onViewClick, which switches on the view id.
        target.onViewClick(clicked);
      }
    });
    target.rvMusic = Utils.findRequiredViewAsType(source, 2131298076, "field 'rvMusic'", RecyclerView.class);
    target.rvSend = Utils.findRequiredViewAsType(source, 2131298077, "field 'rvSend'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, 2131296787, "field 'imgNot'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, 2131298641, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAdd = null;
    target.tvAdd = null;
    target.rvMusic = null;
    target.rvSend = null;
    target.imgNot = null;
    target.tvProgress = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held by the
    // button.
    addView.setOnClickListener(null);
    addView = null;
  }
}
