/*
 * Wraps the inflated fragment_sync_weather layout so a screen can use its button, count field,
 * list, label and included top bar through typed final fields. Both inflate overloads end in bind,
 * which checks the five views in field order, turns the top bar into a nested ViewTopbarBinding,
 * and throws on the first missing id instead of returning a partly filled binding.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentSyncWeatherBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatButton btnWeatherAutoTest;

  public final EditText etTestCount;

  public final RecyclerView rvWeatherInfo;

  public final TextView tvTestCount;

  public final ViewTopbarBinding viewWeatherTopbar;

  private FragmentSyncWeatherBinding(ConstraintLayout rootView, AppCompatButton btnWeatherAutoTest,
      EditText etTestCount, RecyclerView rvWeatherInfo, TextView tvTestCount,
      ViewTopbarBinding viewWeatherTopbar) {
    this.rootView = rootView;
    this.btnWeatherAutoTest = btnWeatherAutoTest;
    this.etTestCount = etTestCount;
    this.rvWeatherInfo = rvWeatherInfo;
    this.tvTestCount = tvTestCount;
    this.viewWeatherTopbar = viewWeatherTopbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSyncWeatherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when attachToParent is true, so bind
   * always sees the layout root; asking to attach with a null parent throws a NullPointerException
   * at parent.addView.
   */
  public static FragmentSyncWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sync_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSyncWeatherBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_weather_auto_test;
      AppCompatButton btnWeatherAutoTest = rootView.findViewById(id);
      if (btnWeatherAutoTest == null) {
        break missingId;
      }

      id = R.id.et_test_count;
      EditText etTestCount = rootView.findViewById(id);
      if (etTestCount == null) {
        break missingId;
      }

      id = R.id.rv_weather_info;
      RecyclerView rvWeatherInfo = rootView.findViewById(id);
      if (rvWeatherInfo == null) {
        break missingId;
      }

      id = R.id.tv_test_count;
      TextView tvTestCount = rootView.findViewById(id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.view_weather_topbar;
      View viewWeatherTopbar = rootView.findViewById(id);
      if (viewWeatherTopbar == null) {
        break missingId;
      }
      // Runs only after the top bar view is known to exist; anything it throws leaves bind without
      // a result, since it is the last step before the constructor.
      ViewTopbarBinding binding_viewWeatherTopbar = ViewTopbarBinding.bind(viewWeatherTopbar);

      return new FragmentSyncWeatherBinding((ConstraintLayout) rootView, btnWeatherAutoTest,
          etTestCount, rvWeatherInfo, tvTestCount, binding_viewWeatherTopbar);
    }
    // Reached only through break, so id names the first missing view; a missing rv_weather_info,
    // for example, means tv_test_count and the top bar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
