/*
 * Shows each preset style as a rounded sample image with its name, and puts a check mark on items
 * whose bean is flagged selected. The fragment changes those flags and redraws the affected rows.
 */
package com.ixrinex.running.function.aiDial;

import android.content.Context;

import androidx.annotation.NonNull;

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

//AI表盘样式选择适配器
public class AiDialAdapter extends BaseQuickAdapter<AiDialImgBean, BaseViewHolder> {
    public Context context;
    public RequestOptions requestOptions = new RequestOptions()
            .transform(new CenterCrop(), new GranularRoundedCorners(30, 30, 30, 30));

    public AiDialAdapter(Context context, List<AiDialImgBean> data) {
        // Each row inflates the same item layout that the history adapter uses.
        super(R.layout.item_ai_dial_img_layout, data);
        this.context = context;
    }

    /**
     * Called for each row being bound. The check mark follows isSelected, so a row changes only
     * after its bean is updated and the row is redrawn.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AiDialImgBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.imgIv);
        // A radius of 30 is set on the view itself before Glide loads the sample path into it.
        roundedImageView.setRadius(30);
        //加载样式示例图片
        Glide.with(context).load(item.getPath()).into(roundedImageView);
        //设置风格名称
        helper.setText(R.id.imgNameTv, item.getStyleName());
        //设置时如果是选中项，就要放置圆点标识
        helper.setVisible(R.id.checkIv, item.isSelected());
    }
}
