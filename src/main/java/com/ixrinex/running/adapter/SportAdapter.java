/*
 * Shows a list of sport records, one row per record with the sport name, start clock time and
 * average pace. convert maps the sport mode to a name from a string array, turns the start
 * timestamp into HH:mm text, and either hides the pace area or fills it in the user's unit system
 * read from the AppConfig held in settings.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityChecker;
import unnamed.AppConfig;
import unnamed.MathUtils;
import unnamed.ResourceUtils;
import unnamed.TimeUtils;

public class SportAdapter extends BaseTurboAdapter<Sport, BaseViewHolder> {
    /**
     * Fetched once when the adapter is built; isMetric is asked again on each bind.
     */
    public AppConfig settings;
    public SportAdapter(Context context, List<Sport> list) {
        super(context, list);
        settings = AppConfig.getInstance();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup ViewGroup, int viewType) {
        return new SportHolder(inflateItemView(R.layout.me_item_list_sport, ViewGroup));
    }

    @Override
    public void convert(BaseViewHolder holder, Sport item) {
        if (holder instanceof SportHolder) {
            int sportMode = item.getSportMode();
            String[] sportModes = ResourceUtils.getStringArray(R.array.sports_types);
            // Out-of-range modes fall back to index 1, so index 0 of the array is never shown;
            // mode 0, a negative mode or a mode equal to the array length all show the name at
            // index 1.
            if (sportMode <= 0 || sportMode >= sportModes.length) {
                sportMode = 1;
            }
            String name = sportModes[sportMode];
            SportHolder sportHolder = (SportHolder) holder;
            sportHolder.tvMode.setText(name);

            //运动时间
            long sportStartTime = item.getStartTime();
            // The start time is treated as seconds and scaled to the milliseconds that Date
            // expects.
            Date date = new Date(sportStartTime * 1000L);
            date = TimeUtils.convertDate(date);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
            sportHolder.tvStart.setText(format.format(date));
            //配速
            if (ActivityChecker.hasNoPace(item.getSportMode())) {
                sportHolder.llPace.setVisibility(View.GONE);
            } else {
                sportHolder.llPace.setVisibility(View.VISIBLE);
                boolean unitMetric = settings.isMetric();
                int avgPace = item.getAvgPace();
                if (!unitMetric) {
                    avgPace = ActivityChecker.toImperialPace(avgPace);
                }
                // Pace is treated as seconds; 330 gives floor(330 / 60.0) = 5 and 330 % 60 = 30,
                // shown as 5, a ' mark, the formatted 30 and a " mark.
                String avg = (int) (Math.floor(MathUtils.divide(avgPace, 60.0))) + "'" + ActivityChecker.formatTwoDigits(avgPace % 60) + "\"";
                sportHolder.tvPace.setText(avg);
            }
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

    public class SportHolder extends BaseViewHolder {
        @BindView(R.id.tv_mode)
        public TextView tvMode;
        @BindView(R.id.tv_pace)
        public TextView tvPace;
        @BindView(R.id.tv_start)
        public TextView tvStart;
        @BindView(R.id.ll_pace)
        public LinearLayout llPace;
        public SportHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
