/*
 * Connects a recording row holder to its name, lyric and delete views by looking each id up in the
 * row view; unbind drops the target first and then nulls those three fields, so the binding can be
 * released once and a second call throws.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class RecordDeviceAdapter$MusicHolder_ViewBinding implements Unbinder {
  public RecordDeviceAdapter.MusicHolder target;

  @UiThread
  public RecordDeviceAdapter$MusicHolder_ViewBinding(RecordDeviceAdapter.MusicHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The lyric view is bound here even though RecordDeviceAdapter hides it on every bind.
    target.tvLRC = Utils.findRequiredViewAsType(source, R.id.tv_lrc, "field 'tvLRC'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDeviceAdapter.MusicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLRC = null;
    target.imgDelete = null;
  }
}
