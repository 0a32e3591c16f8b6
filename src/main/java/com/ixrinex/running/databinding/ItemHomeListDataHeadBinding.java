/*
 * Wraps the item_home_list_data_head layout, whose RelativeLayout root has one required text
 * child. inflate builds the view and delegates to bind, which finds tv_detail_item_text or throws
 * a NullPointerException naming that id. On success, bind stores the child alongside the root.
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

public final class ItemHomeListDataHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetailItemText;

  private ItemHomeListDataHeadBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeListDataHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListDataHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only provides layout
    // parameters; attaching follows, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.item_home_list_data_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListDataHeadBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id before the check, so the message below can name it when the child
    // is absent.
    missingId: {
      id = R.id.tv_detail_item_text;
      TextView tvDetailItemText = rootView.findViewById(id);
      if (tvDetailItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ItemHomeListDataHeadBinding((RelativeLayout) rootView, tvDetailItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
