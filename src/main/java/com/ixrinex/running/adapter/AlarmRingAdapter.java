/*
 * Lists alarm ring choices, one layout per row: the ring name is shown next to an image marking
 * whether that ring is enabled. The adapter only displays data; selection is tracked in each
 * AlarmRing's enabled flag and changed outside this class.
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
import com.ixrinex.running.R;
import com.ixrinex.running.bean.AlarmRing;

import java.util.List;

public class AlarmRingAdapter extends BaseTurboAdapter<AlarmRing, BaseViewHolder> {
    private static final String TAG = "AlarmRingAdapter";

    public AlarmRingAdapter(Context ctx, List<AlarmRing> data) {
        super(ctx, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new AlarmRingHolder(inflateItemView(R.layout.item_alarm_ring, parent));
    }

    @Override
    protected int getDefItemViewType(int position) {
        // There is only one row layout, so every position returns the same view type.
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmRing data) {
        if (helper instanceof AlarmRingHolder) {
           String ringName = data.getRingName();
           AlarmRingHolder holder = (AlarmRingHolder) helper;
           holder.tvName.setText(ringName);

           boolean ringEnable = data.isRingEnable();

           // The enabled ring gets the selected drawable and every other ring gets the default
           // one. Both branches set an image, so a recycled row never keeps a stale mark.
           if(ringEnable){
               holder.imgRing.setImageResource(R.drawable.personal_gender_selected);
           }else {
               holder.imgRing.setImageResource(R.drawable.personal_gender_default);
           }
        }
    }

    static class AlarmRingHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_alarm_ring_name)
        TextView tvName;
        @BindView(R.id.img_item_alarm_ring)
        ImageView imgRing;

        AlarmRingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
