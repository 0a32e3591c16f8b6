/*
 * Wraps the item_list_data_head layout, which has the same shape as the home list head binding: a
 * RelativeLayout root and one required child found by tv_detail_item_text. Each inflate overload
 * hands its view to bind, which throws a NullPointerException naming that id when the child is
 * missing.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemListDataHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetailItemText;

  private ItemListDataHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDetailItemText) {
    this.rootView = rootView;
    this.tvDetailItemText = tvDetailItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDataHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDataHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens next, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_data_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDataHeadBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the lookup lets the failure path report tv_detail_item_text by its
    // resource name.
    missingId: {
      id = R.id.tv_detail_item_text;
      TextView tvDetailItemText = rootView.findViewById(id);
      if (tvDetailItemText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the view passed to bind has
      // another root type.
      return new ItemListDataHeadBinding((RelativeLayout) rootView, tvDetailItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
