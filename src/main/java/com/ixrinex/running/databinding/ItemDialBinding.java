/*
 * Binds the item_dial row layout and exposes a RadioButton and a TextView as typed fields. inflate
 * builds the view tree and delegates to bind. bind looks up both children by ID and either returns
 * the instance or throws a NullPointerException naming the first one it could not find. bind also
 * works on a row view that already exists.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDialItemIndex;

  @NonNull
  public final TextView tvDialItemEdit;

  /**
   * Only bind calls this, after both lookups succeed, so both fields are non-null.
   */
  private ItemDialBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDialItemIndex,
      @NonNull TextView tvDialItemEdit) {
    this.rootView = rootView;
    this.rbDialItemIndex = rbDialItemIndex;
    this.tvDialItemEdit = tvDialItemEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent supplies only layout parameters, and the addView below
    // attaches when the caller asks.
    View root = inflater.inflate(R.layout.item_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The radio button is checked first; if it is absent, the edit text view is never looked up.
      id = R.id.rb_dial_item_index;
      // findViewById infers the type from the declaration, so a view with this ID of an unrelated
      // type would throw ClassCastException on assignment.
      RadioButton rbDialItemIndex = rootView.findViewById(id);
      if (rbDialItemIndex == null) {
        break missingId;
      }

      id = R.id.tv_dial_item_edit;
      TextView tvDialItemEdit = rootView.findViewById(id);
      if (tvDialItemEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemDialBinding((LinearLayout) rootView, rbDialItemIndex, tvDialItemEdit);
    }
    // The message names the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
