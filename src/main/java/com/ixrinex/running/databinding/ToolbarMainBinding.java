/*
 * Binds the toolbar_main layout together with its title TextView; the LinearLayout root is also
 * exposed as the public toolbarMain field. The inflate overloads load the layout and pass the root
 * to bind. bind looks up only the title by ID and throws a NullPointerException naming it when it
 * is absent.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbarMain;

  @NonNull
  public final TextView toolbarMainTitle;

  private ToolbarMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbarMain,
      @NonNull TextView toolbarMainTitle) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.toolbarMainTitle = toolbarMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The root itself is the toolbarMain view, so it is cast rather than looked up, and
      // toolbarMain and getRoot() return the same object.
      LinearLayout toolbarMain = (LinearLayout) rootView;

      id = R.id.toolbar_main_title;
      TextView toolbarMainTitle = rootView.findViewById(id);
      if (toolbarMainTitle == null) {
        break missingId;
      }

      return new ToolbarMainBinding((LinearLayout) rootView, toolbarMain, toolbarMainTitle);
    }
    // Only toolbar_main_title can reach this line, since it is the one lookup that breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
