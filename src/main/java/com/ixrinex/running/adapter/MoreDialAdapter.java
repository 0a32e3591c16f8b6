/*
 * Shows watch dial images in a list where one item can be marked selected. Rows are bound in
 * convertWithPayloads: a full bind loads the image with Glide, picks the selected or normal frame
 * background and sets a click handler. A click runs selectItem, which moves the selected flag in
 * the data, refreshes every row and reports the position to the listener, so setListener has to be
 * called before rows can be clicked.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemMoreDial;

import java.util.List;

import unnamed.ResourceUtils;

public class MoreDialAdapter extends BaseTurboAdapter<ItemMoreDial, BaseViewHolder> {
    public OnDialSelectedListener listener;
    /**
     * NO_POSITION means nothing is selected yet; binding also moves this to any row whose item
     * already carries the selected flag.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public MoreDialAdapter(Context context, List<ItemMoreDial> list) {
        super(context, list);
    }
    /**
     * The old item's flag is cleared before the new one is set; moving from 2 to 5 unsets item 2,
     * sets item 5, and the full refresh repaints both backgrounds.
     */
    private void selectItem(int newPosition, View itemView) {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            mData.get(selectedPosition).setSelected(false);
        }
        mData.get(newPosition).setSelected(true);
        selectedPosition = newPosition;
        notifyDataSetChanged(); // 刷新列表以更新UI
        listener.onDialSelected(selectedPosition);
    }
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup ViewGroup, int viewType) {
        return new DialHolder(inflateItemView(R.layout.me_item_more_watch_dial, ViewGroup));
    }

    @Override
    public void convert(BaseViewHolder holder, ItemMoreDial item) {}

    @Override
    public void convertWithPayloads(BaseViewHolder holder, ItemMoreDial item, List<Object> payloads) {
        if (holder instanceof DialHolder) {
            DialHolder dialHolder = (DialHolder) holder;
            boolean isSelected = item.isSelected();
            int position = holder.getAdapterPosition();
            // A row whose item is not selected leaves selectedPosition as it was, so only selected
            // rows can move it.
            selectedPosition = isSelected ? position : selectedPosition; // 更新当前选择状态
            // Non-empty payloads mark a partial update, which skips the image load, the background
            // and the click handler.
            if (payloads.isEmpty()) {
                RequestBuilder<Drawable> builder = Glide.with(ResourceUtils.getContext()).load(item.getDiaUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_def_cover)
                        .error(R.mipmap.icon_def_cover);
                builder.into(dialHolder.imgIcon);
                dialHolder.llFrame.setBackgroundResource(isSelected ? R.drawable.shape_select_dial_bg : R.drawable.shape_item_dial_bg);
                // The handler captures the position read at this bind; a later full rebind
                // replaces it with a current one.
                dialHolder.llFrame.setOnClickListener(v -> selectItem(position, v));
            }
        }
    }
    public void setListener(OnDialSelectedListener listener) {
        this.listener = listener;
    }
    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

    public interface OnDialSelectedListener {
        void onDialSelected(int selectPosition);
    }

    public class DialHolder extends BaseViewHolder {
        @BindView(R.id.ll_frame)
        public LinearLayout llFrame;
        @BindView(R.id.img_icon)
        public ImageView imgIcon;
        public DialHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
