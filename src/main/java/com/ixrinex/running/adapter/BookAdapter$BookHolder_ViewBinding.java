/*
 * Fills the book row holder's icon, selection image and name from its item view by id, failing if
 * any is missing or of the wrong type. unbind clears all three fields and throws if the bindings
 * were already cleared.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BookAdapter$BookHolder_ViewBinding implements Unbinder {
  private BookAdapter.BookHolder target;

  public BookAdapter$BookHolder_ViewBinding(BookAdapter.BookHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_book_item_icon, "field 'imgIcon'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_book_item_select, "field 'imgSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BookAdapter.BookHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.imgSelect = null;
    target.tvName = null;
  }
}
