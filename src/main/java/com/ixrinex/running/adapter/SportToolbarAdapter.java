/*
 * Lists sport names for a toolbar, one text row per SportToolbar item. Rows are created from the
 * toolbar item layout, and convert only writes the item's sport name into the holder's label, with
 * no click handling here.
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
import com.ixrinex.running.bean.SportToolbar;

import java.util.List;

public class SportToolbarAdapter extends BaseTurboAdapter<SportToolbar, BaseViewHolder> {

    public SportToolbarAdapter(Context context, List<SportToolbar> list) {
        super(context, list);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup ViewGroup, int viewType) {
        return new SportToobarHolder(inflateItemView(R.layout.me_item_sport_toolbar, ViewGroup));
    }

    @Override
    public void convert(BaseViewHolder holder, SportToolbar item) {
        // The type check skips holders of any other class, which onCreateDefViewHolder never
        // returns.
        if (holder instanceof SportToobarHolder) {
            SportToobarHolder toobarHolder = (SportToobarHolder) holder;
            toobarHolder.tvName.setText(item.getSportName());
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        // Every row reports the same view type, so all rows share one holder class.
        return 1;
    }

    public class SportToobarHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        public SportToobarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
