/*
 * Shows a list of Remind entries, one row per entry with a name, a time made of hour and minute
 * joined by a colon, and an enable toggle, and it reports user actions to a DrinkListener. Every
 * row uses view type 1 and a DrinkHolder. All binding is done in convertWithPayloads: an empty
 * payload list does a full bind, and a non-empty one refreshes only the time text. Toggle changes
 * go through onSwitchChanged, which either commits the new state to the item and the listener or
 * flips the toggle back.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.data.bean.Remind;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.DrinkListener;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class DrinkAdapter extends BaseTurboAdapter<Remind, BaseViewHolder> {
    /**
     * The row callbacks dereference it without a check, so it must be non-null before the first
     * time click or toggle.
     */
    public DrinkListener listener;

    public DrinkAdapter(Context context, List<Remind> list, DrinkListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DrinkHolder(inflateItemView(2131493045, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, Remind item) {

    }

    @Override
    public void convertWithPayloads(final BaseViewHolder holder, Remind item, List<Object> payloads) {
        if (holder instanceof DrinkHolder) {
            int hour = item.getHour();
            int minute = item.getMinute();
            // The time text is built once per bind, so the full bind and the payload refresh show
            // the same text.
            String formatTime = ActivityChecker.padZero(hour) + ":" + ActivityChecker.padZero(minute);
            boolean isEnabled = item.isEnable();
            if (payloads.isEmpty()) {
                int pos = holder.getAdapterPosition();
                // Row names come from a string-array resource indexed by adapter position, and
                // positions above 8 get an empty name.
                String name = pos <= 8 ? ResourceUtils.getStringArray(2130903047)[pos] : "";
                ((DrinkHolder) holder).tvTime.setText(formatTime);
                ((DrinkHolder) holder).tvName.setText(name);
                ((DrinkHolder) holder).tbEnable.setOnCheckedChangeListener(null);
                ((DrinkHolder) holder).tbEnable.setChecked(isEnabled);

                ((DrinkHolder) holder).tbEnable.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onSwitchChanged(holder, item, buttonView, isChecked));

                ((DrinkHolder) holder).tvTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time,
                        // because rows can move after binding.
                        int pos = holder.getAdapterPosition();
                        listener.onTimeClick(pos);
                    }
                });
            } else {
                // Only the first payload is read, and it must be an Integer; value 0 refreshes
                // just the time, and any other value leaves the row unchanged.
                int type = (int) payloads.get(0);
                switch (type) {
                    case 0:
                        ((DrinkHolder) holder).tvTime.setText(formatTime);
                        break;
                }
            }
        }
    }

    /**
     * When ActivityChecker.isConnected() is false, the toggle is set back to the item's stored
     * state and a toast is shown, and neither the item nor the listener is touched.
     */
    private void onSwitchChanged(BaseViewHolder holder, Remind item, CompoundButton buttonView, boolean isChecked) {
        if (ActivityChecker.isConnected()) {
            int pos = holder.getAdapterPosition();
            // The item is changed before the listener is called, so the listener receives the new
            // enable state.
            item.setEnable(isChecked);
            listener.onRemindChanged(pos, item);
        } else {
            buttonView.setChecked(item.isEnable());
            ToastUtils2.show(mContext, ResourceUtils.getString(2131886451));
        }
    }

    /**
     * Holder for one row; ButterKnife.bind fills its three fields.
     */
    public class DrinkHolder extends BaseViewHolder {
        @BindView(2131298568)
        public TextView tvName;
        @BindView(2131298569)
        public TextView tvTime;
        @BindView(2131298249)
        public ToggleButton tbEnable;

        public DrinkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
