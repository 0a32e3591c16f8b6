/*
 * Shows a list of heart rate readings, one row per HeartRate item. onCreateDefViewHolder inflates
 * a row into HeartRateHolder. For each row, convert picks a status icon from the row position and
 * the beats value, then writes the date with the time of day, the value and a unit string.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.watchtool.R;
import com.ixrinex.data.bean.HeartRate;

import java.util.List;

import unnamed.ActivityChecker;

/**
 * 心率数据
 */
public class DetailsHRAdapter extends BaseTurboAdapter<HeartRate, BaseViewHolder> {

    public DetailsHRAdapter(Context context, List<HeartRate> dataList) {
        super(context, dataList);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new HeartRateHolder(inflateItemView(2131493041, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, HeartRate item) {
        // Rows bound to another holder type get no text or icon.
        if (!(holder instanceof HeartRateHolder)) return;

        int hr = item.getValue();
        // The row at layout position 1 always gets its own image, whatever its value. On any other
        // row, a value above 100 or below 60 gets a second image, and 60 through 100 inclusive
        // gets a third. So 55 and 101 share an image, while 60 and 100 get the other.
        if (holder.getLayoutPosition() == 1) {
            ((HeartRateHolder) holder).imgIcon.setImageResource(2131689516);
        } else if ((hr > 100) || (hr < 60)) {
            ((HeartRateHolder) holder).imgIcon.setImageResource(2131689520);
        } else {
            ((HeartRateHolder) holder).imgIcon.setImageResource(2131689519);
        }


        int time = item.getTime();
        String type = item.getDate();
        // time is in minutes, shown as HH:mm
        String showTime = type + " " + ActivityChecker.floatFormat2int((int) Math.floor(time / 60f)) + ":" + ActivityChecker.floatFormat2int(time % 60);
        String showHR = hr + "";
        HeartRateHolder holder_ = (HeartRateHolder) holder;
        holder_.tvDate.setText(showTime);
        holder_.tvValue.setText(showHR);
        holder_.tvUnit.setText(2131886623);
    }

    public class HeartRateHolder extends BaseViewHolder {

        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(2131298451)
        public TextView tvValue;
        @BindView(2131298450)
        public TextView tvUnit;

        public HeartRateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        // All positions share one view type, so every row uses HeartRateHolder.
        return 1;
    }

}
