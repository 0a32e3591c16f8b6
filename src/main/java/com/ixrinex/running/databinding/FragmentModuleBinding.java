/*
 * Binds the fragment_module layout, a LinearLayout root holding two RecyclerViews, to typed final
 * fields. Both inflate overloads end in bind, which looks up each list by id and throws an
 * exception naming the id if either list is missing.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two lists are found independently, and this class sets no adapter or layout manager on
   * either of them.
   */
  @NonNull
  public final RecyclerView rvModuleIn;

  @NonNull
  public final RecyclerView rvModuleNotIn;

  private FragmentModuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvModuleIn,
      @NonNull RecyclerView rvModuleNotIn) {
    this.rootView = rootView;
    this.rvModuleIn = rvModuleIn;
    this.rvModuleNotIn = rvModuleNotIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_module_in;
      RecyclerView rvModuleIn = rootView.findViewById(id);
      if (rvModuleIn == null) {
        break missingId;
      }

      id = R.id.rv_module_not_in;
      RecyclerView rvModuleNotIn = rootView.findViewById(id);
      if (rvModuleNotIn == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws unless the root view is a
      // LinearLayout.
      return new FragmentModuleBinding((LinearLayout) rootView, rvModuleIn, rvModuleNotIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
