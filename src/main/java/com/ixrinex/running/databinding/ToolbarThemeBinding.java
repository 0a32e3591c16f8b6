/*
 * Binds the toolbar_theme layout, whose root is an AppCompat Toolbar holding two TextViews, a menu
 * entry and a title. Both inflate overloads call bind, and bind can also wrap a view that is
 * already inflated. bind looks up each required child in turn and throws on the first one it
 * cannot find, so a finished binding never has a null field. The toolbar field and getRoot return
 * the same object.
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

public final class ToolbarThemeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarTheme;

  @NonNull
  public final TextView toolbarThemeMenu;

  @NonNull
  public final TextView toolbarThemeTitle;

  private ToolbarThemeBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarTheme,
      @NonNull TextView toolbarThemeMenu, @NonNull TextView toolbarThemeTitle) {
    this.rootView = rootView;
    this.toolbarTheme = toolbarTheme;
    this.toolbarThemeMenu = toolbarThemeMenu;
    this.toolbarThemeTitle = toolbarThemeTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true.
    // The parent gives layout params either way, but it must be non-null when attaching.
    View root = inflater.inflate(R.layout.toolbar_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarThemeBinding bind(@NonNull View rootView) {
    // The cast means the layout root has to be a Toolbar, or binding fails with a
    // ClassCastException.
    Toolbar toolbarTheme = (Toolbar) rootView;

    // id holds the resource currently being looked up, so the error message can give its name when
    // findViewById returns null.
    int id = R.id.toolbar_theme_menu;
    TextView toolbarThemeMenu = rootView.findViewById(R.id.toolbar_theme_menu);
    if (toolbarThemeMenu == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The title is checked only after the menu lookup succeeded. If both children are missing,
    // only the menu id is reported.
    id = R.id.toolbar_theme_title;
    TextView toolbarThemeTitle = rootView.findViewById(R.id.toolbar_theme_title);
    if (toolbarThemeTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view is passed twice because it fills both the private root field and the public
    // toolbarTheme field.
    return new ToolbarThemeBinding((Toolbar) rootView, toolbarTheme, toolbarThemeMenu,
        toolbarThemeTitle);
  }
}
