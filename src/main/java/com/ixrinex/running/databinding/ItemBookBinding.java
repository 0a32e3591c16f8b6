/*
 * Binds the item_book row layout: two ImageViews and a TextView under a LinearLayout root. inflate
 * builds the view and calls bind, which finds each child by ID and throws on the first absent one.
 * A returned binding therefore always carries all three views.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookItemIcon;

  @NonNull
  public final ImageView imgBookItemSelect;

  @NonNull
  public final TextView tvBookName;

  private ItemBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookItemIcon,
      @NonNull ImageView imgBookItemSelect, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.imgBookItemIcon = imgBookItemIcon;
    this.imgBookItemSelect = imgBookItemSelect;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the row stands alone with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the row root; the caller's attach request is handled
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    // A true flag needs a parent, because addView is invoked on it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress for the error path.
    int id;
    missingId: {
      id = R.id.img_book_item_icon;
      ImageView imgBookItemIcon = (ImageView) rootView.findViewById(id);
      if (imgBookItemIcon == null) {
        break missingId;
      }

      id = R.id.img_book_item_select;
      ImageView imgBookItemSelect = (ImageView) rootView.findViewById(id);
      if (imgBookItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = (TextView) rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      // The cast holds only if the layout's top-level element is a LinearLayout.
      return new ItemBookBinding((LinearLayout) rootView, imgBookItemIcon, imgBookItemSelect,
          tvBookName);
    }
    // Converts the missing ID into its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
