/*
 * Lists recordings stored on the device, reusing the device music row layout, with each row
 * showing a file name and a delete button. convert hides that layout's lyric label and wires the
 * delete button to the RecordDeviceController passed in at construction, which performs the
 * deletion.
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
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.JLFileBean;

import java.util.List;

import unnamed.RecordDeviceController;

public class RecordDeviceAdapter extends BaseTurboAdapter<JLFileBean, BaseViewHolder> {
    /**
     * Target of every row's delete request, used only from the click handler.
     */
    public RecordDeviceController controller;
    public RecordDeviceAdapter(Context context, List<JLFileBean> list, RecordDeviceController controller) {
        super(context, list);
        this.controller = controller;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup ViewGroup, int viewType) {
        return new MusicHolder(inflateItemView(R.layout.me_item_device_music, ViewGroup));
    }

    @Override
    public void convert(BaseViewHolder holder, JLFileBean item) {
        if (holder instanceof MusicHolder) {
            MusicHolder musicHolder = (MusicHolder) holder;
            musicHolder.tvName.setText(item.getFileName());
            // Captured at bind time for the click handler; rebinding the row replaces the listener
            // with one for the new item.
            FileStruct fileStruct = item.getFileStruct();
            // The shared layout's lyric label is hidden on every bind, so no recycled row shows
            // it.
            musicHolder.tvLRC.setVisibility(View.GONE);
            musicHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.deleteFile(fileStruct);
                }
            });
        }
    }
    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }

    public class MusicHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_lrc)
        public TextView tvLRC;
        @BindView(R.id.img_delete)
        public ImageView imgDelete;
        public MusicHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
