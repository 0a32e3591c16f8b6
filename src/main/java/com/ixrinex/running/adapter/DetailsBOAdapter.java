/*
 * Lists blood oxygen readings, each with a date and time, a percentage, a unit label and a level
 * icon. convert picks the icon and a text color from the reading's value, with a fixed icon for
 * layout position 1. It builds the date text from getDate plus a time split at 60, and writes the
 * results into the OxgenHolder views.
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
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.running.R;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.ResourceUtils;

public class DetailsBOAdapter extends BaseTurboAdapter<Oxygen, BaseViewHolder> {

    public DetailsBOAdapter(Context context, List<Oxygen> mDatas) {
        super(context, mDatas);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new OxgenHolder(inflateItemView(R.layout.listview_details_bh, parent));
    }

    @Override
    public void convert(BaseViewHolder helper, Oxygen item) {
        if(helper instanceof OxgenHolder){
            int layoutPosition = helper.getLayoutPosition();
            int oxygen = item.getOxygen();

            // Position 1 gets the high icon whatever its value. Other rows get the low icon below
            // 95 and the middle icon from 95 up.
            if (layoutPosition == 1){
                ((OxgenHolder) helper).imgIcon.setImageResource(R.mipmap.icon_bo_high);
            } else {
                if (oxygen < 95){
                    ((OxgenHolder) helper).imgIcon.setImageResource(R.mipmap.icon_bo_low);
                } else {
                    ((OxgenHolder) helper).imgIcon.setImageResource(R.mipmap.icon_bo_middle);
                }
            }

            int color = 0;
            // The color ignores position. Example: 94 at position 1 shows the high icon in the low
            // color, while 97 at any other position shows the middle icon in the middle color.
            if (oxygen < 95){
                color = ResourceUtils.getColor(R.color.color_oxygen_level_low);
            } else {
                color = ResourceUtils.getColor(R.color.color_oxygen_level_middle);
            }

            ((OxgenHolder) helper).tvDate.setTextColor(color);
            ((OxgenHolder) helper).tvValue.setTextColor(color);
            ((OxgenHolder) helper).tvUnit.setTextColor(color);

            int time = item.getTime();
            // Example: time 605 gives 10 and 5. The text is the date, a space, then both parts
            // through formatTwoDigits, joined by a colon.
            long hour = (long) Math.floor(time / 60f);
            long minute = time % 60;

            String txtDate =  item.getDate()
                    + " " + ActivityChecker.formatTwoDigits((int) hour) +":"+ ActivityChecker.formatTwoDigits((int) minute);

            String txtValue = oxygen + "%";

            ((OxgenHolder) helper).tvDate.setText(txtDate);
            ((OxgenHolder) helper).tvValue.setText(txtValue);
            ((OxgenHolder) helper).tvUnit.setText(R.string.txt_details_unit_ox);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        // Every row is type 1, and onCreateDefViewHolder always builds an OxgenHolder.
        return 1;
    }

    public class OxgenHolder extends BaseViewHolder{
        @BindView(R.id.tv_item_oxygen_date)
        public TextView tvDate;

        @BindView(R.id.tv_item_oxygen_data)
        public TextView tvValue;

        @BindView(R.id.tv_item_oxygen_unit)
        public TextView tvUnit;

        @BindView(R.id.img_item_oxygen_icon)
        public ImageView imgIcon;

        public OxgenHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
