/*
 * Binds the activity_start layout, whose root RelativeLayout is also the only named view, so bind
 * does no child lookups. inflate creates the layout and delegates to bind, which checks only that
 * the root is non-null and a RelativeLayout.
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

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlStartBackground;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStartBackground) {
    this.rootView = rootView;
    this.rlStartBackground = rlStartBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this check a null root would yield a binding
    // whose fields are null, instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing this one object; the cast throws ClassCastException if the
    // root is not a RelativeLayout.
    RelativeLayout rlStartBackground = (RelativeLayout) rootView;

    return new ActivityStartBinding((RelativeLayout) rootView, rlStartBackground);
  }
}
