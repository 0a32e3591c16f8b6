/*
 * Inflates the fragment_step_detail layout, or wraps an existing view, and binds its root
 * LinearLayout and twelve children to final fields: a BarChart, three AlphaTabView tabs, an
 * AlphaTabsIndicator and seven TextViews. Both inflate overloads hand off to bind, the only caller
 * of the private constructor, which checks each lookup in field order and throws naming the first
 * absent ID. No listeners, data or chart settings are applied here, so callers configure the chart
 * and tabs after binding.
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

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.ixrinex.running.R;

public final class FragmentStepDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartDetailStep;

  @NonNull
  public final AlphaTabView tabDetailStepDay;

  @NonNull
  public final AlphaTabView tabDetailStepMonth;

  @NonNull
  public final AlphaTabView tabDetailStepWeek;

  public final AlphaTabsIndicator tabIndicatorStep;

  @NonNull
  public final TextView tvDetailStep;

  @NonNull
  public final TextView tvDetailStepCal;

  @NonNull
  public final TextView tvDetailStepDescribe;

  @NonNull
  public final TextView tvDetailStepDis;

  @NonNull
  public final TextView tvDetailStepDisUnit;

  @NonNull
  public final TextView tvDetailStepTime;

  @NonNull
  public final TextView tvDetailStepTotal;

  /**
   * Takes the views in the same order as the fields. Because only bind calls it, the argument list
   * must be kept in step with the call below whenever a view is added or removed.
   */
  private FragmentStepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartDetailStep, @NonNull AlphaTabView tabDetailStepDay,
      @NonNull AlphaTabView tabDetailStepMonth, @NonNull AlphaTabView tabDetailStepWeek,
      AlphaTabsIndicator tabIndicatorStep, @NonNull TextView tvDetailStep,
      @NonNull TextView tvDetailStepCal, @NonNull TextView tvDetailStepDescribe,
      @NonNull TextView tvDetailStepDis, @NonNull TextView tvDetailStepDisUnit,
      @NonNull TextView tvDetailStepTime, @NonNull TextView tvDetailStepTotal) {
    this.rootView = rootView;
    this.chartDetailStep = chartDetailStep;
    this.tabDetailStepDay = tabDetailStepDay;
    this.tabDetailStepMonth = tabDetailStepMonth;
    this.tabDetailStepWeek = tabDetailStepWeek;
    this.tabIndicatorStep = tabIndicatorStep;
    this.tvDetailStep = tvDetailStep;
    this.tvDetailStepCal = tvDetailStepCal;
    this.tvDetailStepDescribe = tvDetailStepDescribe;
    this.tvDetailStepDis = tvDetailStepDis;
    this.tvDetailStepDisUnit = tvDetailStepDisUnit;
    this.tvDetailStepTime = tvDetailStepTime;
    this.tvDetailStepTotal = tvDetailStepTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is neither
    // attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching is done by hand so that the value
    // passed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_step_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the most recently tried ID. For example, if the chart and the day tab are
    // found but tab_detail_step_month is not, the break leaves id at R.id.tab_detail_step_month
    // for the message.
    missingId: {
      id = R.id.chart_detail_step;
      BarChart chartDetailStep = (BarChart) rootView.findViewById(id);
      if (chartDetailStep == null) {
        break missingId;
      }

      id = R.id.tab_detail_step_day;
      AlphaTabView tabDetailStepDay = (AlphaTabView) rootView.findViewById(id);
      if (tabDetailStepDay == null) {
        break missingId;
      }

      id = R.id.tab_detail_step_month;
      AlphaTabView tabDetailStepMonth = (AlphaTabView) rootView.findViewById(id);
      if (tabDetailStepMonth == null) {
        break missingId;
      }

      id = R.id.tab_detail_step_week;
      AlphaTabView tabDetailStepWeek = (AlphaTabView) rootView.findViewById(id);
      if (tabDetailStepWeek == null) {
        break missingId;
      }

      id = R.id.tab_indicator_step;
      // If the view under this ID is not an AlphaTabsIndicator, the cast throws ClassCastException
      // rather than the missing-view exception.
      AlphaTabsIndicator tabIndicatorStep = (AlphaTabsIndicator) rootView.findViewById(id);
      if (tabIndicatorStep == null) {
        break missingId;
      }

      id = R.id.tv_detail_step;
      TextView tvDetailStep = (TextView) rootView.findViewById(id);
      if (tvDetailStep == null) {
        break missingId;
      }

      id = R.id.tv_detail_step_cal;
      TextView tvDetailStepCal = (TextView) rootView.findViewById(id);
      if (tvDetailStepCal == null) {
        break missingId;
      }

      id = R.id.tv_detail_step_describe;
      TextView tvDetailStepDescribe = (TextView) rootView.findViewById(id);
      if (tvDetailStepDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_step_dis;
      TextView tvDetailStepDis = (TextView) rootView.findViewById(id);
      if (tvDetailStepDis == null) {
        break missingId;
      }

      id = R.id.tv_detail_step_dis_unit;
      TextView tvDetailStepDisUnit = (TextView) rootView.findViewById(id);
      if (tvDetailStepDisUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_step_time;
      TextView tvDetailStepTime = (TextView) rootView.findViewById(id);
      if (tvDetailStepTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_step_total;
      TextView tvDetailStepTotal = (TextView) rootView.findViewById(id);
      if (tvDetailStepTotal == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a LinearLayout.
      return new FragmentStepDetailBinding((LinearLayout) rootView, chartDetailStep, tabDetailStepDay,
          tabDetailStepMonth, tabDetailStepWeek, tabIndicatorStep, tvDetailStep, tvDetailStepCal,
          tvDetailStepDescribe, tvDetailStepDis, tvDetailStepDisUnit, tvDetailStepTime,
          tvDetailStepTotal);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
