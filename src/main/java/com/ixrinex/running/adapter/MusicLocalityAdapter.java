/*
 * Lists music found on the phone, one row per item with its title and a minutes:seconds duration.
 * convert does the work, and rows whose duration is under one second hide the time label.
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
import com.ixrinex.running.R;
import com.ixrinex.running.bean.MusicInfo;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.MathUtils;

public class MusicLocalityAdapter extends BaseTurboAdapter<MusicInfo,BaseViewHolder> {

    public MusicLocalityAdapter(Context context, List<MusicInfo> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup ViewGroup, int viewType) {
        return new MusicHolder(inflateItemView(R.layout.me_item_locality_music, ViewGroup));
    }

    @Override
    public void convert(BaseViewHolder holder, MusicInfo item) {
        if (holder instanceof MusicHolder) {
            MusicHolder musicHolder = (MusicHolder) holder;
            musicHolder.tvName.setText(item.getTitle());
            // The time is divided by 1000.0 and cast to int, which truncates to whole seconds, so
            // 2999 becomes 2 and anything below 1000 becomes 0.
            int seconds = (int) MathUtils.divide(item.getTime(), 1000.0);
            if (seconds == 0){
                musicHolder.tvTime.setVisibility(View.GONE);
            } else {
                // Visibility is set back explicitly because a recycled row may have been hidden
                // for an earlier item.
                musicHolder.tvTime.setVisibility(View.VISIBLE);
                // For 125 seconds, minutes are floor(125 / 60f) = 2 and seconds 125 % 60 = 5, each
                // passed through formatTwoDigits and joined with a colon.
                String timeStr = ActivityChecker.formatTwoDigits((int) Math.floor(seconds / 60.f)) + ":" + ActivityChecker.formatTwoDigits((seconds % 60));
                musicHolder.tvTime.setText(timeStr);
            }
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

    public class MusicHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        public MusicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
