/*
 * Lists device pages (DevicePageShow) with a name and an on/off toggle. convert fills each row and
 * stores the row position in the toggle's tag. The adapter is itself the toggle listener:
 * onCheckedChanged reads that tag back and forwards the view, the position and the new state to
 * the OnItemClickListener set by setOnItemClickListener. Pages of type 10 or 13 hide the toggle.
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
import com.jieli.watchtool.R;
import com.ixrinex.running.bean.DevicePageShow;

import java.util.List;

public class DevicePageAdapter extends BaseTurboAdapter<DevicePageShow, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {
    public final static String TAG = DevicePageAdapter.class.getSimpleName();

    /**
     * It stays null until setOnItemClickListener is called, and toggle changes are dropped while
     * it is null.
     */
    public OnItemClickListener itemClickListener;

    public DevicePageAdapter(Context context, List<DevicePageShow> dataList) {
        super(context, dataList);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new DevicePageHolder(inflateItemView(2131493059, parent));
    }

    @Override
    public void convert(BaseViewHolder holder, DevicePageShow item) {
        if (!(holder instanceof DevicePageHolder)) return;
        String label = item.getPageName();
        int type = item.getType();
        DevicePageHolder holder_ = (DevicePageHolder) holder;
        holder_.tvPageName.setText(label);
        // The tag holds the layout position at bind time and is read back in onCheckedChanged.
        // Because only bound rows get a listener, the tag is always set when that method runs.
        holder_.tbPage.setTag(holder.getLayoutPosition());
        // Types 10 and 13 keep their space but hide the toggle with INVISIBLE. For every other
        // type, the toggle is shown and synced.
        if (type == 10 || type == 13) {
            ((DevicePageHolder) holder).tbPage.setVisibility(View.INVISIBLE);
        } else {
            DevicePageHolder holder1 = (DevicePageHolder) holder;
            holder1.tbPage.setVisibility(View.VISIBLE);
            // Detaching the listener before setChecked stops the programmatic state change from
            // being reported as a user toggle.
            holder1.tbPage.setOnCheckedChangeListener(null);
            holder1.tbPage.setChecked(item.isEanble());
            holder1.tbPage.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag holds the boxed Integer from convert, so this unboxing cast works for any toggle
        // bound there.
        int index = (int) buttonView.getTag();
        if (itemClickListener != null) {
            // Only the tb_page toggle is forwarded. A change from any other view id is ignored.
            switch (buttonView.getId()) {
                case R.id.tb_page:
                    itemClickListener.onItemClick(buttonView, index, isChecked);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class DevicePageHolder extends BaseViewHolder {

        @BindView(R.id.tv_page_name)
        public TextView tvPageName;
        @BindView(R.id.tb_page)
        public ToggleButton tbPage;

        public DevicePageHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvPageName and tbPage through
            // DevicePageAdapter$DevicePageHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * The position is the layout position stored in the toggle's tag when the row was last
         * bound, and isChecked is the toggle's new state.
         */
        void onItemClick(View view, int position, boolean isChecked);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Every row uses the same view type and therefore the same layout and holder.
        return 1;
    }

}
