/*
 * Shows a list of body temperature readings, one row per Temperature item, reusing the row layout
 * id that DetailsHRAdapter inflates. For each row, convert picks an icon and a text colour by
 * comparing the stored value with 3730. It converts the value to Celsius or Fahrenheit according
 * to the flag read at construction, then writes date, time, value and unit in the chosen colour.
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
import com.ixrinex.data.bean.Temperature;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.AppConfig;
import unnamed.ResourceUtils;

/**
 * 体温数据
 */
public class DetailsTempAdapter extends BaseTurboAdapter<Temperature, BaseViewHolder> {

    public AppConfig settings;

    /**
     * Read only once, in the constructor, so a unit change in AppConfig shows only in adapters
     * created after it.
     */
    public boolean isCelsius = true;

    public DetailsTempAdapter(Context mContext, List<Temperature> dataList) {
        super(mContext, dataList);
        settings = AppConfig.getInstance();
        isCelsius = settings.isCelsius();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new HeartRateHolder(inflateItemView(2131493041, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, Temperature item) {

        if (!(holder instanceof HeartRateHolder)) return;

        int temp = item.getValue();
        // The row at layout position 1 always gets its own image. On other rows, a value above
        // 3730 gets one image and any value up to and including 3730 gets another.
        if (holder.getLayoutPosition() == 1) {
            ((HeartRateHolder) holder).imgIcon.setImageResource(2131689526);
        } else if (temp > 3730) {
            ((HeartRateHolder) holder).imgIcon.setImageResource(2131689520);
        } else {
            ((HeartRateHolder) holder).imgIcon.setImageResource(2131689519);
        }

        int color;
        // The colour test repeats the 3730 threshold but applies to every row, position 1
        // included. Date, value and unit all take this colour.
        if (temp > 3730) {
            color = ResourceUtils.getColor(2131100636);
        } else {
            color = ResourceUtils.getColor(2131100638);
        }


        float value;
        String desc;
        // Both the converted number and the unit label come from the same branch, so the two
        // always match.
        if (isCelsius) {
            value = ActivityChecker.toCelsius(temp);
            desc = ResourceUtils.getString(2131887806);
        } else {
            value = ActivityChecker.toFahrenheit(temp);
            desc = ResourceUtils.getString(2131887810);
        }


        int time = item.getTime();
        String type = item.getDate();
        // time is in seconds, shown as HH:mm
        int minutes = (int) Math.floor(time / 60f);
        String showTime = type + " " + ActivityChecker.floatFormat2int((int) Math.floor(minutes / 60f)) + ":" + ActivityChecker.floatFormat2int(minutes % 60);
        // Concatenation uses the float's default string form, so the number of decimals depends on
        // what toCelsius or toFahrenheit returns.
        String showValue = value + "";
        HeartRateHolder holder_ = (HeartRateHolder) holder;
        holder_.tvDate.setTextColor(color);
        holder_.tvValue.setTextColor(color);
        holder_.tvUnit.setTextColor(color);
        holder_.tvDate.setText(showTime);
        holder_.tvValue.setText(showValue);
        holder_.tvUnit.setText(desc);
    }

    /**
     * The same inner holder shape as in DetailsHRAdapter, bound through
     * DetailsTempAdapter$HeartRateHolder_ViewBinding.
     */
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
        return 1;
    }

}
