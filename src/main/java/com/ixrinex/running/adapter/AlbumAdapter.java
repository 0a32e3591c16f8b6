/*
 * Shows the album's JLFileBean entries with a thumbnail, a name and, depending on the entry, a
 * delete button or a progress marker. Thumbnails load through Glide from each entry's file path
 * and are shown as rounded-corner bitmaps. Tapping delete on a file entry passes its FileStruct to
 * the view, which shows the delete dialog.
 */
package com.ixrinex.running.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.control.recycler.BaseTurboAdapter;
import com.control.recycler.BaseViewHolder;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.JLFileBean;
import com.ixrinex.running.function.album.AlbumContract;

import java.util.List;

public class AlbumAdapter extends BaseTurboAdapter<JLFileBean, BaseViewHolder> {
    private static final String TAG = "AlbumAdapter";

    private AlbumContract.View mView;

    public AlbumAdapter(Context ctx, List<JLFileBean> data, AlbumContract.View view) {
        super(ctx, data);
        mView = view;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new AlbumHolder(inflateItemView(R.layout.item_album, parent));
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, JLFileBean data) {
        if (helper instanceof AlbumHolder) {
            AlbumHolder holder = (AlbumHolder) helper;
            holder.tvName.setText(data.getFileName());
            final FileStruct fileStruct = data.getFileStruct();
            boolean isFile = fileStruct.isFile();
            // The icon is forced to 180 by 180 to match the Glide override below, so the decoded
            // bitmap fills the view without further scaling.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(180, 180);
            holder.imgIcon.setLayoutParams(params);

            // The image is loaded as a bitmap, center-cropped to 180 square, and shows a
            // placeholder until it is ready.
            Glide.with(mContext)
                    .asBitmap()
                    .load(data.getFilePath())
                    .override(180, 180)
                    .centerCrop()
                    .sizeMultiplier(1.0f)
                    .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                    .into(new BitmapImageViewTarget(holder.imgIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(8);
                            ((AlbumHolder) helper).imgIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            // For file entries the delete button is shown and the progress text is hidden. The
            // click listener captures this row's fileStruct, so each rebind replaces it with the
            // current entry.
            if (isFile) {
                holder.imgDelete.setVisibility(View.VISIBLE);
                holder.tvProgress.setVisibility(View.GONE);
                holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mView.showDeleteDeviceFileDialog(fileStruct);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the delete button's space, so the row layout
                // does not shift; the progress text shows "..." instead.
                holder.imgDelete.setVisibility(View.INVISIBLE);
                holder.tvProgress.setVisibility(View.VISIBLE);
                holder.tvProgress.setText("...");
            }
        }
    }

    class AlbumHolder extends BaseViewHolder {
        @BindView(R.id.img_album_item_icon)
        ImageView imgIcon;

        @BindView(R.id.tv_album_name)
        TextView tvName;

        @BindView(R.id.tv_album_progress)
        TextView tvProgress;

        @BindView(R.id.img_album_item_delete)
        ImageView imgDelete;


        AlbumHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
