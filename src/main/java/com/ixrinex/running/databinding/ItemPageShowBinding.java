/*
 * Wraps the item_page_show layout: a LinearLayout root holding a required ToggleButton and a
 * required text label. Both inflate overloads hand the root to bind. bind looks up the toggle and
 * then the label, throwing a NullPointerException that names the first id it cannot find. Only
 * when both are found does bind build the binding.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemPageShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbItemPageShow;

  @NonNull
  public final TextView tvItemPageShow;

  private ItemPageShowBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton tbItemPageShow,
      @NonNull TextView tvItemPageShow) {
    this.rootView = rootView;
    this.tbItemPageShow = tbItemPageShow;
    this.tvItemPageShow = tvItemPageShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent provide layout parameters and still return the inflated
    // root; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_page_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageShowBinding bind(@NonNull View rootView) {
    int id;
    // findViewById is assigned straight to a ToggleButton, so a view with this id of an unrelated
    // type throws ClassCastException instead of reaching the null check.
    missingId: {
      id = R.id.tb_item_page_show;
      ToggleButton tbItemPageShow = rootView.findViewById(id);
      if (tbItemPageShow == null) {
        break missingId;
      }

      id = R.id.tv_item_page_show;
      TextView tvItemPageShow = rootView.findViewById(id);
      if (tvItemPageShow == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-LinearLayout root throws ClassCastException.
      return new ItemPageShowBinding((LinearLayout) rootView, tbItemPageShow, tvItemPageShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
