/*
 * Shows the fragment's history images in a grid. Each is a rounded picture loaded from the bean's
 * path, with the bean's style name. Unlike the style adapter, it shows no selection mark.
 */
package com.ixrinex.running.function.aiDial;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.AiDialImgBean;
import com.ixrinex.running.view.RoundedImageView;

import java.util.List;

//仅用作显示历史生成图片适配器
public class AiHistoryImgAdapter extends BaseQuickAdapter<AiDialImgBean, BaseViewHolder> {
    public Context context;
    public RequestOptions requestOptions = new RequestOptions()
            .transform(new CenterCrop(), new GranularRoundedCorners(30, 30, 30, 30));

    /**
     * data may be null according to the annotation. The fragment passes its historyList, which it
     * clears and refills before calling notifyDataSetChanged.
     */
    public AiHistoryImgAdapter(Context context, @Nullable List<AiDialImgBean> data) {
        super(R.layout.item_ai_dial_img_layout, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AiDialImgBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.imgIv);
        // The rounding radius is set on the view, and then Glide loads whatever path string the
        // bean holds.
        roundedImageView.setRadius(30);
        //加载历史图片
        Glide.with(context).load(item.getPath()).into(roundedImageView);
        //设置风格名称
        helper.setText(R.id.imgNameTv, item.getStyleName());
    }
}
