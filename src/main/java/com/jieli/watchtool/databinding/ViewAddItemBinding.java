/*
 * Binds the view_add_item layout, a ConstraintLayout root holding one ImageView exposed as
 * ivAddItem. Both inflate overloads end in bind, which is also usable on an already inflated root.
 * If the image view is absent, bind throws a NullPointerException carrying the resource name of
 * its id.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class ViewAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddItem;

  private ViewAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddItem) {
    this.rootView = rootView;
    this.ivAddItem = ivAddItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater, so the parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.view_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to build the error message
    // from the id just tried.
    missingId: {
      id = R.id.iv_add_item;
      ImageView ivAddItem = rootView.findViewById(id);
      if (ivAddItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is any type other than
      // ConstraintLayout.
      return new ViewAddItemBinding((ConstraintLayout) rootView, ivAddItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
