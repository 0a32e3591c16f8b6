/*
 * Lets the user pick an image for the boot animation or reset it. The select button opens a
 * picture selector, with the output size taken from AppConfig. onActivityResult hands the chosen
 * item's cropped path to the presenter, which answers through showIcon, updateProgress and
 * dismissAndFinish. Reset restores the placeholder icon and button style before telling the
 * presenter. The presenter is started in loadData and destroyed in onDestroy.
 */
package com.ixrinex.running.function.bootAni;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import java.util.List;

import unnamed.AppConfig;
import unnamed.BootAnimationPresenterContract;
import unnamed.BootAnimationView;
import com.ixrinex.running.utils.pictureSelect.PictureSelectorUtil;
import unnamed.ResourceUtils;

/**
 * Desc：开机动画
 */

public class BootAnimationFragment extends BaseFragment implements BootAnimationView {

    public static final String TAG = BootAnimationFragment.class.getSimpleName();

    @BindView(R.id.img_icon)
    public ImageView imgIcon;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.tv_reset)
    public TextView tvRest;

    public BootAnimationPresenterContract presenter;
    public MProgressBarDialog progressDialog;
    /**
     * Default output size is 240 by 240; both values are overwritten from AppConfig each time the
     * picker opens.
     */
    public int outputWidth = 240;
    public int outputHeight = 240;

    public static BootAnimationFragment newInstance(String param1) {
        BootAnimationFragment fragment = new BootAnimationFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_boot_ani;
    }

    @Override
    public void initView(View rootView) {
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(activity);
        builder.b(ResourceUtils.getColor(R.color.color_progress_bar));
        progressDialog = new MProgressBarDialog(activity, builder);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after the fragment's own teardown, so setPresenter must have
        // run before onDestroy.
        presenter.destroy();
    }

    @Override
    public void setPresenter(BootAnimationPresenterContract presenter) {
        this.presenter = presenter;
    }

    /**
     * 此处调用 { {@link BootAnimationPresenterContract#start()} } 加载数据
     */
    @Override
    public void loadData() {
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selection request
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Only the first selected item is used, and only its cropped path; an empty result
            // sends nothing.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (!localMediaList.isEmpty()) {
                LocalMedia media = localMediaList.get(0);
                presenter.sendImage(media.getCutPath());
            }
        }
    }

    @OnClick({R.id.tv_select, R.id.tv_reset})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                openPicker();
                break;
            case R.id.tv_reset:
                // Reset puts back the add icon and the plain button style that showIcon replaced,
                // then lets the presenter reset.
                imgIcon.setImageResource(R.drawable.xml_boot_ani_add_icon);
                tvRest.setBackgroundResource(R.drawable.xml_select_btn);
                tvRest.setTextColor(ResourceUtils.getColor(R.color.color_black));
                presenter.reset();
                break;
        }
    }

    public final void openPicker() {
        launchPictureSelector();
    }

    public void launchPictureSelector() {
        // The width and height are read just before launch, so a change in AppConfig applies to
        // the next selection.
        outputWidth = AppConfig.getInstance().getImageWidth();
        outputHeight = AppConfig.getInstance().getImageHeight();
        PictureSelectorUtil.selectPhoto(BootAnimationFragment.this, outputWidth, outputHeight);
    }

    @Override
    public void showIcon(Bitmap bitmap) {
        imgIcon.setImageBitmap(bitmap);
        // Besides showing the image, the reset button gets a highlighted background and text
        // color, which the reset branch of onViewClick reverses.
        tvRest.setBackgroundResource(R.drawable.xml_reset_btn);
        tvRest.setTextColor(ResourceUtils.getColor(R.color.color_ffeb));
    }

    @Override
    public void updateProgress(int progress, String message) {
        progressDialog.g(progress, message);
    }

    @Override
    public void dismissAndFinish() {
        // The activity finishes only when progressDialog.e() returns true; otherwise nothing
        // happens.
        if (progressDialog.e()) {
            progressDialog.c();
            activity.finish();
        }
    }
}
