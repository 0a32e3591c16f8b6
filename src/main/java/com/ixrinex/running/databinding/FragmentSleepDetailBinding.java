/*
 * Holds references to the twelve child views of the fragment_sleep_detail layout under its
 * LinearLayout root: two bar charts from com.mpchart.charting, three tab views from
 * com.control.tabs, and seven TextViews. Both inflate overloads create the tree and pass its root
 * to bind. bind walks the ids in a fixed order and stops at the first missing one, reporting it by
 * resource name. Only when all twelve are found does it call the private constructor, so each
 * public field of a returned holder is non-null.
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
import com.mpchart.charting.charts.HorizontalBarChart;
import com.ixrinex.running.R;

public final class FragmentSleepDetailBinding implements ViewBinding {
    /**
     * The view bind was handed; every child field below was found under it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A vertical BarChart and, below, a HorizontalBarChart; the two ids are checked separately, so
     * either one missing stops the bind.
     */
    @NonNull
    public final BarChart chartDetailSleep;

    @NonNull
    public final HorizontalBarChart chartDetailSleepDay;

    /**
     * Two AlphaTabView instances and their AlphaTabsIndicator come from the com.control.tabs
     * package; they are looked up by id like any other view and nothing here links them to each
     * other.
     */
    @NonNull
    public final AlphaTabView tabDetailSleepMonth;

    @NonNull
    public final AlphaTabView tabDetailSleepWeek;

    @NonNull
    public final AlphaTabsIndicator tabIndicatorSleep;

    @NonNull
    public final TextView tvDetailSleepAwake;

    @NonNull
    public final TextView tvDetailSleepDeep;

    @NonNull
    public final TextView tvDetailSleepDescribe;

    @NonNull
    public final TextView tvDetailSleepLight;

    @NonNull
    public final TextView tvDetailSleepTime;

    @NonNull
    public final TextView tvDetailSleepTimeUnit;

    @NonNull
    public final TextView tvDetailSleepTotal;

    /**
     * Private and reached only from bind, after each of the thirteen arguments has passed its null
     * check.
     */
    private FragmentSleepDetailBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartDetailSleep,
            @NonNull HorizontalBarChart chartDetailSleepDay, @NonNull AlphaTabView tabDetailSleepMonth,
            @NonNull AlphaTabView tabDetailSleepWeek, @NonNull AlphaTabsIndicator tabIndicatorSleep,
            @NonNull TextView tvDetailSleepAwake, @NonNull TextView tvDetailSleepDeep,
            @NonNull TextView tvDetailSleepDescribe, @NonNull TextView tvDetailSleepLight,
            @NonNull TextView tvDetailSleepTime, @NonNull TextView tvDetailSleepTimeUnit,
            @NonNull TextView tvDetailSleepTotal) {
        this.rootView = rootView;
        this.chartDetailSleep = chartDetailSleep;
        this.chartDetailSleepDay = chartDetailSleepDay;
        this.tabDetailSleepMonth = tabDetailSleepMonth;
        this.tabDetailSleepWeek = tabDetailSleepWeek;
        this.tabIndicatorSleep = tabIndicatorSleep;
        this.tvDetailSleepAwake = tvDetailSleepAwake;
        this.tvDetailSleepDeep = tvDetailSleepDeep;
        this.tvDetailSleepDescribe = tvDetailSleepDescribe;
        this.tvDetailSleepLight = tvDetailSleepLight;
        this.tvDetailSleepTime = tvDetailSleepTime;
        this.tvDetailSleepTimeUnit = tvDetailSleepTimeUnit;
        this.tvDetailSleepTotal = tvDetailSleepTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form gives no parent, so the inflated root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView keeps the inflated root as the value
        // handed to bind; with true, inflate would return the parent. Setting attachToParent while
        // parent is null throws at addView.
        View root = inflater.inflate(R.layout.fragment_sleep_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The block holds twelve lookups, each guarded by a break. If chart_detail_sleep and
        // chart_detail_sleep_day are found but tab_detail_sleep_month is not, the break leaves id
        // at R.id.tab_detail_sleep_month and the remaining nine lookups are skipped.
        missingId: {
            // The order of these assignments decides which id is reported when more than one view
            // is missing: only the first in this sequence is named.
            id = R.id.chart_detail_sleep;
            BarChart chartDetailSleep = rootView.findViewById(id);
            if (chartDetailSleep == null) {
                break missingId;
            }

            id = R.id.chart_detail_sleep_day;
            HorizontalBarChart chartDetailSleepDay = rootView.findViewById(id);
            if (chartDetailSleepDay == null) {
                break missingId;
            }

            id = R.id.tab_detail_sleep_month;
            AlphaTabView tabDetailSleepMonth = rootView.findViewById(id);
            if (tabDetailSleepMonth == null) {
                break missingId;
            }

            id = R.id.tab_detail_sleep_week;
            AlphaTabView tabDetailSleepWeek = rootView.findViewById(id);
            if (tabDetailSleepWeek == null) {
                break missingId;
            }

            // The indicator is resolved after both tab views; a layout that lacks all three
            // reports tab_detail_sleep_month, not the indicator.
            id = R.id.tab_indicator_sleep;
            AlphaTabsIndicator tabIndicatorSleep = rootView.findViewById(id);
            if (tabIndicatorSleep == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_awake;
            TextView tvDetailSleepAwake = rootView.findViewById(id);
            if (tvDetailSleepAwake == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_deep;
            TextView tvDetailSleepDeep = rootView.findViewById(id);
            if (tvDetailSleepDeep == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_describe;
            TextView tvDetailSleepDescribe = rootView.findViewById(id);
            if (tvDetailSleepDescribe == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_light;
            TextView tvDetailSleepLight = rootView.findViewById(id);
            if (tvDetailSleepLight == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_time;
            TextView tvDetailSleepTime = rootView.findViewById(id);
            if (tvDetailSleepTime == null) {
                break missingId;
            }

            // tv_detail_sleep_time_unit and tv_detail_sleep_time are separate ids, so each needs
            // its own view in the layout.
            id = R.id.tv_detail_sleep_time_unit;
            TextView tvDetailSleepTimeUnit = rootView.findViewById(id);
            if (tvDetailSleepTimeUnit == null) {
                break missingId;
            }

            id = R.id.tv_detail_sleep_total;
            TextView tvDetailSleepTotal = rootView.findViewById(id);
            if (tvDetailSleepTotal == null) {
                break missingId;
            }

            // Runs only when no break fired; the cast requires that the root passed to bind be a
            // LinearLayout, otherwise ClassCastException.
            return new FragmentSleepDetailBinding((LinearLayout) rootView, chartDetailSleep, chartDetailSleepDay,
                    tabDetailSleepMonth, tabDetailSleepWeek, tabIndicatorSleep, tvDetailSleepAwake, tvDetailSleepDeep,
                    tvDetailSleepDescribe, tvDetailSleepLight, tvDetailSleepTime, tvDetailSleepTimeUnit,
                    tvDetailSleepTotal);
        }
        // getResourceName resolves the integer id to a "package:id/name" string for the message;
        // the exception thrown is a NullPointerException, so callers see the same type as any
        // other null failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
