/*
 * Wraps an inflated toolbar_sport layout whose root view is itself an AppCompat Toolbar, and holds
 * typed references to that toolbar and its title TextView. Both inflate overloads end in bind, and
 * bind can also be called directly on a view that is already inflated. bind resolves the title
 * child before it builds the object, so every instance holds non-null views.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ToolbarSportBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarSport;

  @NonNull
  public final TextView toolbarSportTitle;

  private ToolbarSportBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarSport,
      @NonNull TextView toolbarSportTitle) {
    this.rootView = rootView;
    this.toolbarSport = toolbarSport;
    this.toolbarSportTitle = toolbarSportTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // params here. Attaching is done by hand below, and when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.toolbar_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSportBinding bind(@NonNull View rootView) {
    // The root is cast straight to Toolbar, so a layout whose root is another view type fails here
    // with a ClassCastException.
    Toolbar toolbarSport = (Toolbar) rootView;

    int id = R.id.toolbar_sport_title;
    TextView toolbarSportTitle = rootView.findViewById(R.id.toolbar_sport_title);
    // A missing title child stops binding with an exception that names the resource, rather than
    // producing a binding with a null field.
    if (toolbarSportTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root and toolbarSport fields refer to the same Toolbar object.
    return new ToolbarSportBinding((Toolbar) rootView, toolbarSport, toolbarSportTitle);
  }
}
