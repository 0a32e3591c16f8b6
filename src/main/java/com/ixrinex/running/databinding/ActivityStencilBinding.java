/*
 * Binds the activity_stencil layout, a LinearLayout root holding one FrameLayout found by ID. The
 * inflate overloads build the layout and pass its root to bind, which resolves the child and
 * throws if it is absent, so no binding exists with a null reference.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ActivityStencilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentActivityStencil;

  private ActivityStencilBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentActivityStencil) {
    this.rootView = rootView;
    this.fragmentActivityStencil = fragmentActivityStencil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStencilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStencilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view returned is the layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_stencil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStencilBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fragment_activity_stencil;
      // The result is cast to FrameLayout, so a view of another class with this ID throws
      // ClassCastException.
      FrameLayout fragmentActivityStencil = rootView.findViewById(id);
      if (fragmentActivityStencil == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the root is a LinearLayout.
      return new ActivityStencilBinding((LinearLayout) rootView, fragmentActivityStencil);
    }
    // Produces the resource name of the missing ID for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
