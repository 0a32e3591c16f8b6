/*
 * Shows a list of uric acid readings, one row per UricAcid item. It inflates the same layout id as
 * DetailsBSAdapter into its own BloodSugarHolder type. convert writes the time of day, the stored
 * value unchanged and the uric acid unit string.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.watchtool.R;
import com.ixrinex.data.bean.UricAcid;

import java.util.List;

import unnamed.ActivityChecker;

/**
 * 尿酸数据
 */
public class DetailsUAAdapter extends BaseTurboAdapter<UricAcid, BaseViewHolder> {

    public DetailsUAAdapter(Context mContext, List<UricAcid> dataList) {
        super(mContext, dataList);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BloodSugarHolder(inflateItemView(2131493039, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, UricAcid item) {
        // Only this adapter's BloodSugarHolder is filled. DetailsBSAdapter.BloodSugarHolder is a
        // different class and would be skipped.
        if (!(holder instanceof BloodSugarHolder)) {
            return;
        }

        // Unlike the blood sugar rows, the integer is shown as stored, with no division.
        int value = item.getValue();
        // For a time of 615, the hour part is floor(615 / 60) = 10 and the minute part is 615 % 60
        // = 15, each passed through floatFormat2int and joined with a colon.
        int time = item.getTime();
        item.getDate();
        // time is in minutes, shown as HH:mm
        String showTime = ActivityChecker.floatFormat2int((int) Math.floor(time / 60f)) + ":" + ActivityChecker.floatFormat2int(time % 60);
        String showBS = String.valueOf(value);
        BloodSugarHolder holder_ = (BloodSugarHolder) holder;
        holder_.tvTime.setText(showTime);
        holder_.tvValue.setText(showBS);
        holder_.tvUnit.setText(R.string.home_ua_unit);
    }

    public static class BloodSugarHolder extends BaseViewHolder {

        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_value)
        public TextView tvValue;
        @BindView(R.id.tv_unit)
        public TextView tvUnit;

        public BloodSugarHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates DetailsUAAdapter$BloodSugarHolder_ViewBinding from this
            // class's name to fill the three text views.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getDefItemViewType(int position) {
        // A single view type means every row is created by onCreateDefViewHolder with one layout.
        return 1;
    }

}
