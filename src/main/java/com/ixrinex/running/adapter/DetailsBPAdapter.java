/*
 * Lists blood pressure readings as systolic over diastolic, each with a date and time, a unit
 * string and a range icon. convert picks the icon from the layout position and the two values,
 * builds the date text from getDate plus a time split at 60, and fills the PressureHolder views.
 * Every row has view type 1.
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
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.running.R;

import java.util.List;

import unnamed.ActivityChecker;

public class DetailsBPAdapter extends BaseTurboAdapter<Pressure, BaseViewHolder> {

    public DetailsBPAdapter(Context context, List<Pressure> mDatas) {
        super(context, mDatas);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new PressureHolder(inflateItemView(R.layout.listview_details_bh, parent));
    }

    @Override
    public void convert(BaseViewHolder helper, Pressure item) {
        if (helper instanceof PressureHolder){

            int dBP = item.getDiastolic();
            int sBP = item.getSystolic();
            // Position 1 always shows the abnormal icon. Other rows show the low icon when
            // diastolic is outside 60 to 90 or systolic is outside 90 to 120, and the middle icon
            // otherwise; the bounds themselves count as in range.
            if (helper.getLayoutPosition() == 1){
                ((PressureHolder) helper).imgIcon.setImageResource(R.mipmap.icon_bp_abnormal);
            } else {
                // Example: 118/78 is in range and gets the middle icon; 130/85 breaks the systolic
                // bound and gets the low icon.
                if (dBP < 60 || dBP > 90 || sBP < 90 || sBP > 120){
                    ((PressureHolder) helper).imgIcon.setImageResource(R.mipmap.icon_bo_low);
                } else {
                    ((PressureHolder) helper).imgIcon.setImageResource(R.mipmap.icon_bo_middle);
                }
            }

            int seconds = item.getTime();
            // Example: time 545 gives 9 and 5. They follow the date and a space, each passed
            // through formatTwoDigits and joined by a colon.
            long hours = (long) Math.floor(seconds / 60f);
            long minutes = seconds % 60;

            String txtDate =  item.getDate()
                    + " " + ActivityChecker.formatTwoDigits((int) hours) +":"+ ActivityChecker.formatTwoDigits(((int) minutes));

            // Systolic comes first, so 120 and 80 show as 120/80.
            String txtProduction = sBP + "/" + dBP;

            PressureHolder holder = (PressureHolder) helper;
            holder.tvDate.setText(txtDate);
            holder.tvValue.setText(txtProduction);
            holder.tvUnit.setText(R.string.txt_details_unit_mh);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

    public class PressureHolder extends BaseViewHolder{
        @BindView(R.id.tv_item_oxygen_date)
        public TextView tvDate;

        @BindView(R.id.tv_item_oxygen_data)
        public TextView tvValue;

        @BindView(R.id.tv_item_oxygen_unit)
        public TextView tvUnit;

        @BindView(R.id.img_item_oxygen_icon)
        public ImageView imgIcon;

        public PressureHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
