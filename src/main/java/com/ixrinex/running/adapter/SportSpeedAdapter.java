/*
 * Shows the split times of a sport record, each row with its index and a time. convert splits the
 * entry's times value into minutes and seconds and chooses between a normal row and the average
 * row, which gets its own background and a metric or imperial label chosen by the flag read at
 * construction.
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
import com.ixrinex.running.R;
import com.ixrinex.running.bean.SportSpeedEntry;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AppConfig;
import unnamed.MathUtils;
import unnamed.ResourceUtils;

/**
 * Lists split times. The row whose index equals mData.size() is drawn as the average row.
 */
public class SportSpeedAdapter extends BaseTurboAdapter<SportSpeedEntry, BaseViewHolder> {

    /**
     * Taken from AppConfig once in the constructor, so a unit change shows only in a newly built
     * adapter.
     */
    public boolean metric;
    public SportSpeedAdapter(Context context, List<SportSpeedEntry> list) {
        super(context, list);
        metric = AppConfig.getInstance().isMetric();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup ViewGroup, int viewType) {
        return new SportSpeedHolder(inflateItemView(R.layout.me_item_list_sport_speed, ViewGroup));
    }

    @Override
    public void convert(BaseViewHolder holder, SportSpeedEntry item) {
        if (holder instanceof SportSpeedHolder) {
            String index = String.valueOf(item.getIndex());
            SportSpeedHolder speedHolder = (SportSpeedHolder) holder;
            speedHolder.tvIndex.setText(index);
            int times = item.getTimes();
            // With times 272, m = floor(272 / 60.0) = 4 and s is formatted from 272 % 60 = 32.
            int m = (int) Math.floor(MathUtils.divide(times, 60.0));
            String s = ActivityChecker.formatTwoDigits(times % 60);
            String speed;
            // The match uses the entry's own index field, not its adapter position, so an entry
            // counts as the average only if its index was set to the list size.
            if (item.getIndex() == mData.size()) {
                speedHolder.llView.setBackgroundResource(R.mipmap.iocn_cell_bg1);
                // The average row passes minutes through formatTwoDigits and joins them with a
                // colon, while normal rows print the raw minutes with ' and " marks.
                speed = (metric ? ResourceUtils.getString(R.string.me_sport_detail_met_avg_tips) : ResourceUtils.getString(R.string.me_sport_detail_unit_avg_tips)) + " " + ActivityChecker.formatTwoDigits(m) + ":" + s;
                speedHolder.tvSpeed.setText(speed);
            } else {
                speedHolder.llView.setBackgroundResource(R.mipmap.iocn_cell_bg2);
                speed = m + "'" + s + "\"";
                speedHolder.tvSpeed.setText(speed);
            }
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

    public class SportSpeedHolder extends BaseViewHolder {
        @BindView(R.id.tv_index)
        public TextView tvIndex;
        @BindView(R.id.tv_speed)
        public TextView tvSpeed;
        @BindView(R.id.ll_view)
        public LinearLayout llView;
        public SportSpeedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
