/*
 * Binds the activity_main layout: a LinearLayout root holding an AlphaTabsIndicator and a
 * CustomViewPager, each found by ID. Callers obtain an instance through inflate, which builds the
 * layout and delegates to bind, or through bind on an existing view. bind checks both children in
 * order and throws on the first missing one, so a returned binding never holds null references.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.control.tabs.AlphaTabsIndicator;
import com.ixrinex.running.R;
import com.ixrinex.running.view.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library class, so callers can use its API without casting.
   */
  @NonNull
  public final AlphaTabsIndicator tabIndicatorMain;

  @NonNull
  public final CustomViewPager vpMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaTabsIndicator tabIndicatorMain, @NonNull CustomViewPager vpMain) {
    this.rootView = rootView;
    this.tabIndicatorMain = tabIndicatorMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens inside the inflater, so the returned view is always the layout root
    // that bind expects; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tab_indicator_main;
      // The assignment casts the found view to AlphaTabsIndicator, so a view of another class with
      // this ID throws ClassCastException rather than returning null.
      AlphaTabsIndicator tabIndicatorMain = rootView.findViewById(id);
      if (tabIndicatorMain == null) {
        break missingId;
      }

      // Checked second, so when both views are missing the message names tab_indicator_main.
      id = R.id.vp_main;
      CustomViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, tabIndicatorMain, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
