/*
 * Binds the item_test_type layout, a ConstraintLayout root holding one TextView. The inflate
 * overloads inflate that layout and pass the root to bind. bind finds tvTestType by id and throws
 * a NullPointerException naming the resource if it is missing.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class ItemTestTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTestType;

  private ItemTestTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTestType) {
    this.rootView = rootView;
    this.tvTestType = tvTestType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens just below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The single lookup either returns a finished binding or breaks to the throw below with id
    // still set to R.id.tv_test_type.
    missingId: {
      id = R.id.tv_test_type;
      TextView tvTestType = rootView.findViewById(id);
      if (tvTestType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemTestTypeBinding((ConstraintLayout) rootView, tvTestType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
