/*
 * Shows a contacts list that mixes group title rows with selectable contact rows.
 * getDefItemViewType marks a bean as type 1 when isTitle is true, onCreateDefViewHolder inflates
 * the title or the contact layout for that type, and convert fills whichever holder it is given.
 * Toggling a contact's check box writes the new state back into the bean in mData, then reports
 * the row's position to the listener set through setItemCheckedListener.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ContactsBean;

import java.util.List;

public class ContactsAdapter extends BaseTurboAdapter<ContactsBean, BaseViewHolder> {

    /**
     * Called on every check change without a null test, so it must be set before any row can be
     * toggled.
     */
    public OnItemCheckedListener itemCheckedListener;

    public ContactsAdapter(Context context, List<ContactsBean> mDatas) {
        super(context, mDatas);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Type 1 makes onCreateDefViewHolder build a TitleHolder; every other bean gets type 0 and
        // an ItemHolder.
        return mData.get(position).isTitle() ? 1 : 0;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1){
            return new TitleHolder(inflateItemView(R.layout.listview_contacts_title, parent));
        } else {
            return new ItemHolder(inflateItemView(R.layout.listview_contacts, parent));
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ContactsBean item) {
        if (helper instanceof TitleHolder){
            ((TitleHolder) helper).tvTitle.setText(item.getTitle());
        } else if (helper instanceof ItemHolder){
            ItemHolder holder = (ItemHolder) helper;
            holder.tvName.setText(item.getName());
            holder.tvNumber.setText(item.getPhone());
            // The listener left by a previous bind is cleared first, so restoring the state here
            // reports no check event.
            holder.checkContacts.setOnCheckedChangeListener(null);
            holder.checkContacts.setChecked(item.isSelected());
            holder.checkContacts
                    .setOnCheckedChangeListener((buttonView, isChecked) ->
                            onItemCheckedChanged(helper, buttonView, isChecked));
        }
    }

    private void onItemCheckedChanged(BaseViewHolder helper,
                                      CompoundButton buttonView, boolean isChecked) {
        // The position is read when the click happens, not captured in convert, so a recycled
        // holder updates the bean it currently shows.
        int position = helper.getAdapterPosition();
        // The bean keeps the state, so the next convert of this row restores it through
        // setChecked.
        mData.get(position).setSelected(isChecked);
        itemCheckedListener.onItemChecked(position, isChecked);
    }

    public class TitleHolder extends BaseViewHolder {
        @BindView(R.id.tv_contacts_title)
        public TextView tvTitle;

        public TitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemHolder extends BaseViewHolder {
        @BindView(R.id.tv_contacts_name)
        public TextView tvName;

        @BindView(R.id.tv_contacts_number)
        public TextView tvNumber;

        @BindView(R.id.check_EC_contacts)
        public CheckBox checkContacts;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItemCheckedListener(OnItemCheckedListener listener){
        itemCheckedListener = listener;
    }

    public interface OnItemCheckedListener{
        void onItemChecked(int position, boolean isChecked);
    }
}
