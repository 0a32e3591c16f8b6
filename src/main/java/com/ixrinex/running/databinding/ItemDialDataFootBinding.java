/*
 * Binds the item_dial_data_foot layout, a LinearLayout holding a single TextView. Either inflate
 * overload creates the tree and calls bind. bind finds that one child and either builds the
 * instance or throws a NullPointerException naming the missing ID. bind can also wrap an existing
 * view.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemDialDataFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialItemMore;

  /**
   * Called only from bind after the lookup succeeds, so tvDialItemMore is never null.
   */
  private ItemDialDataFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialItemMore) {
    this.rootView = rootView;
    this.tvDialItemMore = tvDialItemMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialDataFootBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialDataFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView, so the view is never added
    // twice.
    View root = inflater.inflate(R.layout.item_dial_data_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialDataFootBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_dial_item_more;
      TextView tvDialItemMore = rootView.findViewById(id);
      if (tvDialItemMore == null) {
        break missingId;
      }

      // An unchecked cast requires a LinearLayout root, and any other root type throws
      // ClassCastException.
      return new ItemDialDataFootBinding((LinearLayout) rootView, tvDialItemMore);
    }
    // Only the break reaches this point, so id holds tv_dial_item_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
