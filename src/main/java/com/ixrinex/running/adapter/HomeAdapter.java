/*
 * Shows HomeItem entries on a list and chooses the row layout from each item's home type. Type 0
 * gets a HealthHolder with icon, name, date, value and unit, and every other type gets an
 * OtherHolder. Binding happens in convertWithPayloads: a full bind fills every HealthHolder field,
 * while any non-empty payload list refreshes only the value and unit texts.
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
import com.ixrinex.running.bean.HomeItem;

import java.util.Date;
import java.util.List;

import unnamed.AppConfig;
import unnamed.DateUtils;

public class HomeAdapter extends BaseTurboAdapter<HomeItem, BaseViewHolder> {
    public AppConfig config;

    public HomeAdapter(Context context, List<HomeItem> list) {
        super(context, list);
        config = AppConfig.getInstance();
    }

    @Override
    public int getDefItemViewType(int position) {
        // Adapter positions include header rows, so the header count is subtracted before indexing
        // the data list; for example, with one header, adapter position 3 reads item 2.
        return getItem(position - getHeaderViewsCount()).getHomeType();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets the health layout, and any other value falls through to
        // OtherHolder.
        return viewType == 0 ?
                new HealthHolder(inflateItemView(2131493048, parent)) :
                new OtherHolder(inflateItemView(2131493052, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, HomeItem item) {

    }

    @Override
    public void convertWithPayloads(BaseViewHolder holder, HomeItem item, List<Object> payloads) {
        if (holder instanceof HealthHolder) {
            if (payloads.isEmpty()) {
                bindHealthHolder(holder, item);
            } else {
                // The payload contents are not inspected: any payload is taken to mean that value
                // and unit changed, and icon, name and date keep what the last full bind set.
                String value = item.getValue();
                String unit = item.getUnit();

                ((HealthHolder) holder).tvValue.setText(value);
                ((HealthHolder) holder).tvUnit.setText(unit);
            }
        } else if (holder instanceof OtherHolder) {
            bindOtherHolder(holder, item);
        }
    }

    /**
     * The icon is taken straight from the item's resource id, and the date is
     * DateUtils.formatDefault applied to the item's timestamp, which java.util.Date reads as
     * milliseconds since the epoch.
     */
    public final void bindHealthHolder(BaseViewHolder holder, HomeItem item) {
        String name = item.getName();
        long timeStamp = item.getTimestamp();
        String value = item.getValue();
        String unit = item.getUnit();
        int imgResId = item.getImgResId();

        ((HealthHolder) holder).imgIcon.setImageResource(imgResId);
        ((HealthHolder) holder).tvName.setText(name);
        ((HealthHolder) holder).tvDate.setText(DateUtils.formatDefault(new Date(timeStamp)));
        ((HealthHolder) holder).tvValue.setText(value);
        ((HealthHolder) holder).tvUnit.setText(unit);
    }

    public final void bindOtherHolder(BaseViewHolder holder, HomeItem item) {

    }

    /**
     * Holder for type 0 rows; ButterKnife.bind fills its five fields.
     */
    public class HealthHolder extends BaseViewHolder {
        @BindView(2131296775)
        public ImageView imgIcon;
        @BindView(2131298541)
        public TextView tvName;
        @BindView(2131298540)
        public TextView tvDate;
        @BindView(2131298543)
        public TextView tvValue;
        @BindView(2131298542)
        public TextView tvUnit;

        public HealthHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class OtherHolder extends BaseViewHolder {

        public OtherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
