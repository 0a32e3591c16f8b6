/*
 * Lists InstallItem entries as rows of an icon and a value text, and every row uses view type 0
 * and a SetHolder. convertWithPayloads does the work: with no payloads, bindSetHolder sets both
 * icon and value, and with any payload only the value text is refreshed, so an update does not
 * reload the image.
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
import com.ixrinex.running.bean.InstallItem;

import java.util.List;

import unnamed.AppConfig;

public class InstallAdapter extends BaseTurboAdapter<InstallItem, BaseViewHolder> {
    public AppConfig config;

    public InstallAdapter(Context context, List<InstallItem> list) {
        super(context, list);
        this.config = AppConfig.getInstance();
    }

    @Override
    public int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new SetHolder(inflateItemView(2131493053, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, InstallItem item) {

    }

    @Override
    public void convertWithPayloads(BaseViewHolder holder, InstallItem item, List<Object> payloads) {
        if (holder instanceof SetHolder) {
            if (payloads.isEmpty()) {
                bindSetHolder(holder, item);
            } else {
                String value = item.getValue();
                ((SetHolder) holder).tvValue.setText(value);
            }
        }
    }

    /**
     * Both the icon, taken from the item's resource id, and the value text are applied again on
     * every full bind, so a recycled row keeps nothing from its previous item.
     */
    public final void bindSetHolder(BaseViewHolder holder, InstallItem entity) {
        String value = entity.getValue();
        int imgResId = entity.getImgResId();
        ((SetHolder) holder).imgIcon.setImageResource(imgResId);
        ((SetHolder) holder).tvValue.setText(value);
    }

    /**
     * Holder whose two fields ButterKnife.bind fills.
     */
    public class SetHolder extends BaseViewHolder {
        @BindView(2131296778)
        public ImageView imgIcon;
        @BindView(2131298562)
        public TextView tvValue;

        public SetHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
