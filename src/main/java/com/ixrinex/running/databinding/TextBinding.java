/*
 * Wraps the text layout; its holder keeps only the RelativeLayout root and no child views. inflate
 * loads the layout and hands the root to bind, which does no ID lookups, rejects a null view and
 * casts the view to RelativeLayout.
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

public final class TextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TextBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only error path besides the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextBinding((RelativeLayout) rootView);
  }
}
