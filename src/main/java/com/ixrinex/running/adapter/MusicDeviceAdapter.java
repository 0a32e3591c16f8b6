/*
 * Lists music files on the device, one row per file with its name, a lyric label and a delete
 * button. convert fills each row: the lyric label depends on a feature flag from AppConfig and on
 * the item's property value, and both click handlers pass the row's data to the
 * MusicDeviceController given to the constructor, which handles lyrics and deletion.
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

import unnamed.AppConfig;
import unnamed.MusicDeviceController;
import unnamed.ResourceUtils;

public class MusicDeviceAdapter extends BaseTurboAdapter<JLFileBean, BaseViewHolder> {
    /**
     * Receives the lyric clicks and delete requests from every row.
     */
    public MusicDeviceController controller;
    public MusicDeviceAdapter(Context context, List<JLFileBean> list, MusicDeviceController controller) {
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
            // Only this single bit of the flags is tested; flags 0x40001 show the label, flags 0x1
            // hide it.
            boolean haveLyric = (AppConfig.getInstance().getFeatureFlags() & 0x40000 ) != 0; //歌词
            if (haveLyric) {
               // A property value of 1 gets the highlight colour; any other value keeps the same
               // text in grey, so only the colour tells the two states apart.
               if(item.getPoperty_1() == 1) {
                   musicHolder.tvLRC.setText(ResourceUtils.getString(R.string.jl_lrc_exits));
                   musicHolder.tvLRC.setTextColor(mContext.getResources().getColor(R.color.blue_00de93));
               }else{
                   musicHolder.tvLRC.setText(ResourceUtils.getString(R.string.jl_lrc_exits));
                   musicHolder.tvLRC.setTextColor(mContext.getResources().getColor(R.color.colorFontGray));
               }
            }else{
                musicHolder.tvLRC.setVisibility(View.GONE);
            }
            // The listener is set even when the label is hidden, and reports the file name and
            // property value to the controller.
            musicHolder.tvLRC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.onLyricClick(item.getFileName(),item.getPoperty_1());
                }
            });
            // Read once at bind time; the delete handler hands this same object to the controller.
            FileStruct fileStruct = item.getFileStruct();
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
