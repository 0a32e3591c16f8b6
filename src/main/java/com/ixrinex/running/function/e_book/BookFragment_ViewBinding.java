/*
 * Binds six views of the e-book fragment layout and routes debounced clicks on the add text and
 * the delete icon to the fragment's onViewClick, which tells them apart by view id. The
 * constructor must finish before unbind, and unbind may run only once; it nulls each bound field
 * and detaches both listeners.
 */
package com.ixrinex.running.function.e_book;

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

import com.jieli.watchtool.R;

public class BookFragment_ViewBinding implements Unbinder {
  public BookFragment target;

  /**
   * Both clickable views are kept here because unbind nulls the target's fields before it clears
   * their listeners.
   */
  public View viewTvAdd;

  public View viewImgDelete;

  @UiThread
  public BookFragment_ViewBinding(final BookFragment target, View source) {
    this.target = target;

    View view;
    // Plain field lookups throw if the id is absent from the layout or the view has a different
    // type.
    target.rlBookAdd = Utils.findRequiredViewAsType(source, R.id.rl_book_add, "field 'rlBookAdd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.rvBookSend = Utils.findRequiredViewAsType(source, R.id.rv_book_send, "field 'rvBookSend'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.img_not, "field 'imgNot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookFragment target = this.target;
    // A second call finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBookAdd = null;
    target.tvAdd = null;
    target.rvBook = null;
    target.rvBookSend = null;
    target.imgNot = null;
    target.imgDelete = null;

    // Clearing the listeners drops the fragment references held by the anonymous classes.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
  }
}
