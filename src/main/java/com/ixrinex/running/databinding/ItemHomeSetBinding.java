/*
 * Wraps the item_home_set layout, whose RelativeLayout root has no child views this code needs, so
 * a binding holds only that root. inflate creates the view and passes it to bind, which checks for
 * null and casts.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemHomeSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemHomeSetBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the view when asked and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_home_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSetBinding bind(@NonNull View rootView) {
    // With no child to look up, this check is the only guard before the cast, which throws
    // ClassCastException for a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeSetBinding((RelativeLayout) rootView);
  }
}
