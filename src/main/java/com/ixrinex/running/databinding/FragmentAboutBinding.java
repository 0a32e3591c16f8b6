/*
 * Binds the fragment_about layout, whose root is a LinearLayout holding an AboutLogoImageView and
 * a version TextView. inflate builds the layout and passes the root to bind. bind requires both
 * views and throws NullPointerException naming the first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;
import com.ixrinex.running.view.AboutLogoImageView;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the dialog bindings, because bind casts this layout's root to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final AboutLogoImageView imgAboutLogo;

  public final TextView tvAboutVersion;

  private FragmentAboutBinding(LinearLayout rootView,
      AboutLogoImageView imgAboutLogo, TextView tvAboutVersion) {
    this.rootView = rootView;
    this.imgAboutLogo = imgAboutLogo;
    this.tvAboutVersion = tvAboutVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added through addView
   * after inflating.
   */
  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAboutBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The logo is looked up first, so a layout missing both views reports img_about_logo.
    missingId:
    {
      id = R.id.img_about_logo;
      AboutLogoImageView imgAboutLogo = (AboutLogoImageView) rootView.findViewById(id);
      if (imgAboutLogo == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = (TextView) rootView.findViewById(id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      return new FragmentAboutBinding((LinearLayout) rootView, imgAboutLogo, tvAboutVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
