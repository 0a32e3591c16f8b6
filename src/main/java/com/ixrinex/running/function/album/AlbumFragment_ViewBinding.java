/*
 * Binds the fragment's add layout, add button, two lists and empty-state image from the source
 * view, and routes clicks on the add button to onViewClick through a debouncing listener. unbind
 * clears every bound field, removes that listener and drops the stored view, and it throws if
 * called twice.
 */
package com.ixrinex.running.function.album;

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

import com.jieli.component.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  public AlbumFragment target;

  /**
   * The add view is kept so that unbind can remove its click listener.
   */
  public View addView;

  @UiThread
  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    target.rlAlbumAdd = Utils.findRequiredViewAsType(source, R.id.rl_album_add, "field 'rlAlbumAdd'", RelativeLayout.class);
    View view;
    // A single lookup serves both the field and the click binding, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
    target.rvAlbumSend = Utils.findRequiredViewAsType(source, R.id.rv_album_send, "field 'rvAlbumSend'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.img_not, "field 'imgNot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAlbumAdd = null;
    target.tvAdd = null;
    target.rvAlbum = null;
    target.rvAlbumSend = null;
    target.imgNot = null;

    // The listener captures the fragment, so it is removed here along with the field references.
    addView.setOnClickListener(null);
    addView = null;
  }
}
