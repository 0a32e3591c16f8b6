/*
 * Lists blood fat readings, one row per BloodFat, all using the same holder type. convert passes
 * each of the four lipid values with 100 and 2 to MathUtils.divide and appends the home_bf_unit
 * string to each result. It also splits the time at 60 into two parts joined by a colon, then
 * writes the five strings into the BloodFatHolder views.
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
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.running.R;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.MathUtils;
import unnamed.ResourceUtils;

public class DetailsBFAdapter extends BaseTurboAdapter<BloodFat, BaseViewHolder> {

    public DetailsBFAdapter(Context context, List<BloodFat> mDatas) {
        super(context, mDatas);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BloodFatHolder(inflateItemView(R.layout.listview_details_bf, parent));
    }

    @Override
    public void convert(BaseViewHolder helper, BloodFat o) {
        if (helper instanceof BloodFatHolder){
            String unit = ResourceUtils.getString(R.string.home_bf_unit);

            double cholesterol = MathUtils.divide(o.getCholesterol(),100,2);
            double triglycerides = MathUtils.divide(o.getTriglyceride(),100, 2);
            double highCholesterol = MathUtils.divide(o.getHighDensityCholesterol(),100, 2);
            double lowCholesterol = MathUtils.divide(o.getLowDensityCholesterol(), 100,2);

            int seconds = o.getTime();
            o.getDate();
            // Example: a time of 125 gives 2 for the first part and 5 for the second. Each part
            // goes through ActivityChecker.formatTwoDigits before the colon joins them.
            long hours = (long) Math.floor(seconds / 60f);
            long minutes = seconds % 60;

            String txtTime = ActivityChecker.formatTwoDigits((int) hours) +":"+ ActivityChecker.formatTwoDigits(((int) minutes));
            // Concatenating a double uses Java's default text form, so 4.5 shows as 4.5, not 4.50.
            // The unit follows with no space.
            String txtCholesterol = cholesterol + unit ;
            String txtTriglycerides = triglycerides + unit;
            String txtHighCholesterol = highCholesterol + unit;
            String txtLowCholesterol = lowCholesterol + unit;

            BloodFatHolder holder = (BloodFatHolder) helper;
            holder.tvTime.setText(txtTime);
            holder.tvCholesterol.setText(txtCholesterol);
            holder.tvTriglyceride.setText(txtTriglycerides);
            holder.tvHighDensityCholesterol.setText(txtHighCholesterol);
            holder.tvLowDensityCholesterol.setText(txtLowCholesterol);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        // Every row reports type 1, and onCreateDefViewHolder ignores the type and always creates
        // a BloodFatHolder.
        return 1;
    }

    public static class BloodFatHolder extends BaseViewHolder{
        @BindView(R.id.tv_details_time)
        public TextView tvTime;

        @BindView(R.id.tv_details_bf_index)
        public TextView tvCholesterol;

        @BindView(R.id.tv_details_sport_time)
        public TextView tvTriglyceride;

        @BindView(R.id.tv_details_step_number)
        public TextView tvHighDensityCholesterol;

        @BindView(R.id.tv_details_distance)
        public TextView tvLowDensityCholesterol;

        public BloodFatHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
