/*
 * Binds the fragment_more_dial layout, a LinearLayout root with one RecyclerView, to a final
 * field. inflate creates the view tree and hands it to bind, which either builds the binding or
 * throws an exception naming the missing id.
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

public final class FragmentMoreDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoreDial;

  private FragmentMoreDialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoreDial) {
    this.rootView = rootView;
    this.rvMoreDial = rvMoreDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and its layout_ attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_more_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because there is only one lookup, a failure here always reports rv_more_dial.
      id = R.id.rv_more_dial;
      RecyclerView rvMoreDial = rootView.findViewById(id);
      if (rvMoreDial == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentMoreDialBinding((LinearLayout) rootView, rvMoreDial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
