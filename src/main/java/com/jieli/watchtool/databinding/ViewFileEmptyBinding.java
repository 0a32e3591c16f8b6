/*
 * Binds the view_file_empty layout, a ConstraintLayout root holding one TextView exposed as
 * tvFileEmptyTips. inflate creates the tree from that layout and calls bind, and bind can also
 * wrap a root inflated elsewhere. When the text view cannot be found under the root, bind throws a
 * NullPointerException naming its resource id.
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

public final class ViewFileEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFileEmptyTips;

  private ViewFileEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFileEmptyTips) {
    this.rootView = rootView;
    this.tvFileEmptyTips = tvFileEmptyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and the explicit addView below does the
    // attaching, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_file_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Only one view is required, so the block either returns the binding or breaks with id set to
    // R.id.tv_file_empty_tips.
    missingId: {
      id = R.id.tv_file_empty_tips;
      TextView tvFileEmptyTips = rootView.findViewById(id);
      if (tvFileEmptyTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ViewFileEmptyBinding((ConstraintLayout) rootView, tvFileEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
