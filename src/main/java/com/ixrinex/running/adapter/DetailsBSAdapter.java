/*
 * Shows a list of blood sugar readings, one row per BloodSugar item held by BaseTurboAdapter.
 * onCreateDefViewHolder inflates a row and wraps it in BloodSugarHolder, whose text views
 * ButterKnife binds in the holder's constructor. convert then writes the time of day, the reading
 * scaled down by ten and the unit string into that holder.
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
import com.ixrinex.data.bean.BloodSugar;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.MathUtils;

/**
 * 血糖数据
 */
public class DetailsBSAdapter extends BaseTurboAdapter<BloodSugar, BaseViewHolder> {

    public DetailsBSAdapter(Context mContext, List<BloodSugar> dataList) {
        super(mContext, dataList);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BloodSugarHolder(inflateItemView(2131493039, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, BloodSugar item) {
        // A holder of any other type is left untouched, which keeps the cast below from failing.
        if (!(holder instanceof BloodSugarHolder)) {
            return;
        }

        // The stored integer is divided by 10 before display, so a stored 56 gives a quotient of
        // 5.6.
        double value = MathUtils.divide(item.getValue(), 10D, 1);
        // For a time of 545, the hour part is floor(545 / 60) = 9 and the minute part is 545 % 60
        // = 5. Each part passes through ActivityChecker.floatFormat2int before the two are joined
        // with a colon.
        int time = item.getTime();
        item.getDate();
        // time is in minutes, shown as HH:mm
        String showTime = ActivityChecker.floatFormat2int((int) Math.floor(time / 60f)) + ":" + ActivityChecker.floatFormat2int(time % 60);
        String showBS = String.valueOf(value);
        BloodSugarHolder holder_ = (BloodSugarHolder) holder;
        holder_.tvTime.setText(showTime);
        holder_.tvValue.setText(showBS);
        holder_.tvUnit.setText(R.string.home_bs_unit);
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
            // ButterKnife.bind finds DetailsBSAdapter$BloodSugarHolder_ViewBinding by this
            // holder's class name and fills tvTime, tvValue and tvUnit. Those fields stay null
            // until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getDefItemViewType(int position) {
        // Every position reports the same view type, so all rows share one holder class and one
        // layout.
        return 1;
    }

}
