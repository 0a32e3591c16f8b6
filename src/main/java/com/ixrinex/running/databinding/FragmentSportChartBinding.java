/*
 * Wraps the fragment_sport_chart layout: a LinearLayout root holding a BarChart, two
 * LinearLayouts, two tab views with their indicator, and nine TextViews, each kept in a final
 * field. Both inflate overloads create the tree and pass its root to bind, which may also be
 * called directly with an existing root. bind looks up fourteen ids in a fixed sequence and stops
 * at the first missing one, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor, so a returned holder has no null fields.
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

public final class FragmentSportChartBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot; all fields below were found by searching
     * under it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only chart in this layout, a BarChart from com.mpchart.charting.charts.
     */
    @NonNull
    public final BarChart chartSportChart;

    /**
     * Two LinearLayout groups are held as well as the TextViews inside them, so code can act on a
     * whole group or on a single text.
     */
    @NonNull
    public final LinearLayout llSportChartDistanceView;

    @NonNull
    public final LinearLayout llSportChartStepView;

    /**
     * The month and week AlphaTabView instances and the AlphaTabsIndicator are separate lookups;
     * bind requires all three, though it does not connect them.
     */
    @NonNull
    public final AlphaTabView tabSportChartMonth;

    @NonNull
    public final AlphaTabView tabSportChartWeek;

    /**
     * Named tabsSportChart, from the tabs_sport_chart id, unlike the tabIndicator naming in the
     * sleep detail holder; the field name follows the layout id.
     */
    @NonNull
    public final AlphaTabsIndicator tabsSportChart;

    @NonNull
    public final TextView tvSportChartCal;

    @NonNull
    public final TextView tvSportChartDescribe;

    @NonNull
    public final TextView tvSportChartDistance;

    /**
     * Follows the layout id tv_sport_chart_distance_unit1 as it stands; renaming the id in the
     * layout renames this field and breaks callers.
     */
    @NonNull
    public final TextView tvSportChartDistanceUnit1;

    @NonNull
    public final TextView tvSportChartEntryUnit;

    @NonNull
    public final TextView tvSportChartEntryValue;

    @NonNull
    public final TextView tvSportChartStep;

    @NonNull
    public final TextView tvSportChartTime;

    /**
     * Private and called only from bind, once each of the fifteen arguments is known to be
     * non-null.
     */
    private FragmentSportChartBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartSportChart,
            @NonNull LinearLayout llSportChartDistanceView, @NonNull LinearLayout llSportChartStepView,
            @NonNull AlphaTabView tabSportChartMonth, @NonNull AlphaTabView tabSportChartWeek,
            @NonNull AlphaTabsIndicator tabsSportChart, @NonNull TextView tvSportChartCal,
            @NonNull TextView tvSportChartDescribe, @NonNull TextView tvSportChartDistance,
            @NonNull TextView tvSportChartDistanceUnit1, @NonNull TextView tvSportChartEntryUnit,
            @NonNull TextView tvSportChartEntryValue, @NonNull TextView tvSportChartStep,
            @NonNull TextView tvSportChartTime) {
        this.rootView = rootView;
        this.chartSportChart = chartSportChart;
        this.llSportChartDistanceView = llSportChartDistanceView;
        this.llSportChartStepView = llSportChartStepView;
        this.tabSportChartMonth = tabSportChartMonth;
        this.tabSportChartWeek = tabSportChartWeek;
        this.tabsSportChart = tabsSportChart;
        this.tvSportChartCal = tvSportChartCal;
        this.tvSportChartDescribe = tvSportChartDescribe;
        this.tvSportChartDistance = tvSportChartDistance;
        this.tvSportChartDistanceUnit1 = tvSportChartDistanceUnit1;
        this.tvSportChartEntryUnit = tvSportChartEntryUnit;
        this.tvSportChartEntryValue = tvSportChartEntryValue;
        this.tvSportChartStep = tvSportChartStep;
        this.tvSportChartTime = tvSportChartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSportChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the value sent to bind, since inflate with true
        // returns the parent; addView then attaches it when asked. attachToParent of true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_sport_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Fourteen lookups share one labeled block; any break skips straight to the throw.
        // Example: if the chart and both LinearLayouts are found but tab_sport_chart_month is
        // missing, id holds R.id.tab_sport_chart_month, that name goes into the message, and the
        // last ten lookups never run.
        missingId: {
            // Setting id before each lookup matters: if id were set after findViewById, the
            // message would name the previous id instead of the missing one.
            id = R.id.chart_sport_chart;
            BarChart chartSportChart = rootView.findViewById(id);
            if (chartSportChart == null) {
                break missingId;
            }

            id = R.id.ll_sport_chart_distance_view;
            LinearLayout llSportChartDistanceView = rootView.findViewById(id);
            if (llSportChartDistanceView == null) {
                break missingId;
            }

            id = R.id.ll_sport_chart_step_view;
            LinearLayout llSportChartStepView = rootView.findViewById(id);
            if (llSportChartStepView == null) {
                break missingId;
            }

            id = R.id.tab_sport_chart_month;
            AlphaTabView tabSportChartMonth = rootView.findViewById(id);
            if (tabSportChartMonth == null) {
                break missingId;
            }

            id = R.id.tab_sport_chart_week;
            AlphaTabView tabSportChartWeek = rootView.findViewById(id);
            if (tabSportChartWeek == null) {
                break missingId;
            }

            id = R.id.tabs_sport_chart;
            AlphaTabsIndicator tabsSportChart = rootView.findViewById(id);
            if (tabsSportChart == null) {
                break missingId;
            }

            id = R.id.tv_sport_chart_cal;
            TextView tvSportChartCal = rootView.findViewById(id);
            if (tvSportChartCal == null) {
                break missingId;
            }

            id = R.id.tv_sport_chart_describe;
            TextView tvSportChartDescribe = rootView.findViewById(id);
            if (tvSportChartDescribe == null) {
                break missingId;
            }

            id = R.id.tv_sport_chart_distance;
            TextView tvSportChartDistance = rootView.findViewById(id);
            if (tvSportChartDistance == null) {
                break missingId;
            }

            // When several views are missing, only the earliest in this order is reported, so a
            // layout lacking both tv_sport_chart_distance_unit1 and tv_sport_chart_time reports
            // only the first.
            id = R.id.tv_sport_chart_distance_unit1;
            TextView tvSportChartDistanceUnit1 = rootView.findViewById(id);
            if (tvSportChartDistanceUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_sport_chart_entry_unit;
            TextView tvSportChartEntryUnit = rootView.findViewById(id);
            if (tvSportChartEntryUnit == null) {
                break missingId;
            }

            id = R.id.tv_sport_chart_entry_value;
            TextView tvSportChartEntryValue = rootView.findViewById(id);
            if (tvSportChartEntryValue == null) {
                break missingId;
            }

            id = R.id.tv_sport_chart_step;
            TextView tvSportChartStep = rootView.findViewById(id);
            if (tvSportChartStep == null) {
                break missingId;
            }

            id = R.id.tv_sport_chart_time;
            TextView tvSportChartTime = rootView.findViewById(id);
            if (tvSportChartTime == null) {
                break missingId;
            }

            // Runs only after all fourteen null checks pass; the cast requires the root to be a
            // LinearLayout, or it throws ClassCastException.
            return new FragmentSportChartBinding((LinearLayout) rootView, chartSportChart, llSportChartDistanceView,
                    llSportChartStepView, tabSportChartMonth, tabSportChartWeek, tabsSportChart, tvSportChartCal,
                    tvSportChartDescribe, tvSportChartDistance, tvSportChartDistanceUnit1, tvSportChartEntryUnit,
                    tvSportChartEntryValue, tvSportChartStep, tvSportChartTime);
        }
        // getResourceName turns the integer id into "package:id/name"; the result is thrown as a
        // NullPointerException, the same type that callers would get from a null view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
