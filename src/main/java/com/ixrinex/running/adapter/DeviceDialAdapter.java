/*
 * Lists the watch faces (ItemDial) with a radio button each and, where allowed, an edit link. A
 * full bind sets the name, the selection and both click handlers. A bind with payloads only
 * refreshes the radio state. Checking a button reports its position to the DialSelectListener and
 * marks that item selected in mData. Tapping edit, while ActivityChecker.isConnected reports a
 * connection, opens DialEditActivity with the row position.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.watchtool.R;
import com.ixrinex.running.bean.ItemDial;
import com.ixrinex.running.function.dial.DialEditActivity;

import java.util.List;

import unnamed.ActivityChecker;
import unnamed.DialSelectListener;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class DeviceDialAdapter extends BaseTurboAdapter<ItemDial, BaseViewHolder> {
    /**
     * Receives the adapter position of each dial whose radio button becomes checked. It is used
     * without a null test, so it must be non-null whenever a row can be checked.
     */
    public DialSelectListener listener;

    public DeviceDialAdapter(Context context, List<ItemDial> dataList, DialSelectListener listener) {
        super(context, dataList);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DialHolder(inflateItemView(2131493043, parent));
    }

    @Override
    public void convertWithPayloads(BaseViewHolder holder, ItemDial item, List<Object> payloads) {
        if (!(holder instanceof DialHolder)) return;

        // An empty payload list means a full bind. A non-empty one, as from a notifyItemChanged
        // call with a payload, only resyncs the checked state and keeps the existing listeners and
        // text.
        if (payloads.isEmpty()) {
            String label = item.getDialName();
            boolean isEdit = item.isSupportEdit();
            DialHolder holder_ = (DialHolder) holder;
            holder_.rbIndex.setText(label);
            // The old listener is removed before setChecked. Otherwise a recycled row's listener
            // would fire for the programmatic change and report a selection the user never made.
            holder_.rbIndex.setOnCheckedChangeListener(null);
            holder_.rbIndex.setChecked(item.getSelected());
            holder_.rbIndex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The toast appears when not connected. The selection below is still handled
                    // either way.
                    if (!ActivityChecker.isConnected()) {
                        ToastUtils2.show(ResourceUtils.getContext(),
                                ResourceUtils.getString(2131886451));
                    }

                    if (isChecked) {
                        // getAdapterPosition is read when the event fires, not at bind time, so it
                        // follows any items inserted or removed since the bind.
                        listener.onDialSelected(holder.getAdapterPosition());
                        ((ItemDial) mData.get(holder.getAdapterPosition())).setSelected(true);
                    }
                }
            });

            // Dials that allow editing show the edit label. Others hide it with GONE, so it takes
            // no room in the row.
            if (isEdit) {
                holder_.tvEdit.setVisibility(View.VISIBLE);
                holder_.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ActivityChecker.isConnected()) {
                            ToastUtils2.show(ResourceUtils.getContext(),
                                    ResourceUtils.getString(2131886451));
                        } else {
                            Intent intent = new Intent(mContext, DialEditActivity.class);
                            // DialEditActivity receives the row's adapter position under the key
                            // dialIndex, so that index must match the dial list the activity
                            // reads.
                            intent.putExtra("dialIndex", holder.getAdapterPosition());
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                holder_.tvEdit.setVisibility(View.GONE);
            }
        } else {
            ((DialHolder) holder).rbIndex.setChecked(item.getSelected());
        }
    }

    /**
     * convert is left empty on purpose, because all binding happens in convertWithPayloads.
     */
    @Override
    public void convert(BaseViewHolder holder, ItemDial item) {

    }

    public class DialHolder extends BaseViewHolder {

        @BindView(R.id.rb_item_select)
        public RadioButton rbIndex;
        @BindView(R.id.tv_item_edit)
        public TextView tvEdit;

        /**
         * DialHolder is an inner class, and ButterKnife.bind fills its two fields through
         * DeviceDialAdapter$DialHolder_ViewBinding.
         */
        public DialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

}
