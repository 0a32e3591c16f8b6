/*
 * Lets the user pick an image for a watch dial or reset it to the default, and reports save
 * progress. Clicking the select view opens a photo picker sized by the presenter. The result comes
 * back through onActivityResult, and the first item's cut path goes to the presenter. The
 * presenter reaches the view through showImage, showProgress, closeDialog and setRestVisible. It
 * is refreshed on each resume and detached on destroy, so setPresenter must have been called
 * before these run.
 */
package com.ixrinex.running.function.dial;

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

import unnamed.DialEditPresenter;
import unnamed.DialEditView;
import com.ixrinex.running.utils.pictureSelect.PictureSelectorUtil;
import unnamed.ResourceUtils;

public class DialEditFragment extends BaseFragment implements DialEditView {
    @BindView(R.id.img_icon)
    public ImageView imgIcon;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.tv_rest)
    public TextView tvRest;

    public MProgressBarDialog progressDialog;

    private static final String ARG_PARAM1 = "param1";

    public static final String TAG = DialEditFragment.class.getSimpleName();

    public String param;

    /**
     * Width and height passed to the picker. The value 240 holds only until the first pick, which
     * overwrites both with the presenter's values.
     */
    public int imageWidth = 240;
    public int imageHeight = 240;

    public DialEditPresenter presenter;

    /**
     * Creates a new instance of this fragment with the given parameter.
     *
     * @param param Parameter 1.
     * @return A new instance of fragment DialEditFragment.
     */
    public static DialEditFragment newInstance(String param) {
        DialEditFragment fragment = new DialEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dial_edit;
    }

    @Override
    public void initView(View view) {
        // The progress dialog is built once against the host activity, before any showProgress
        // call can use it.
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(activity);
        builder.b(ResourceUtils.getColor(R.color.color_main_text_hint));
        progressDialog = new MProgressBarDialog(activity, builder);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Only results with request code 188 are read as picker results.
                if (requestCode == 188) {
                    //图片选择回调
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection leaves the current image as it is. With several items,
                    // only the first is used.
                    if (localMediaList.size() > 0) {
                        LocalMedia localMedia = localMediaList.get(0);
                        presenter.setImagePath(localMedia.getCutPath());
                    }

                }
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // There is no null check, so presenter must have been set or this throws after
        // super.onDestroy.
        presenter.detachView();
    }

    @Override
    public void showImage(Bitmap bitmap) {
        imgIcon.setImageBitmap(bitmap);
        // A custom image puts the reset view in its gray style, and the reset click below switches
        // it to green, so the style shows which of the two images is displayed.
        tvRest.setBackgroundResource(R.mipmap.shape_bg_gray_2);
        tvRest.setTextColor(ResourceUtils.getColor(R.color.color_main_text_2));
    }

    @Override
    public void closeDialog() {
        // The host activity is finished only when progressDialog.e() returns true; otherwise the
        // call does nothing.
        if (progressDialog.e()) {
            progressDialog.c();
            activity.finish();
        }
    }

    @Override
    public void showProgress(int progress, String msg) {
        progressDialog.g(progress, msg);
    }

    @OnClick({R.id.tv_select, R.id.tv_rest})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                openPicker();
                break;
            case R.id.tv_rest:
                // 实时显示背景表盘切换到默认
                imgIcon.setImageResource(R.mipmap.image_default_wallpaper);
                tvRest.setBackgroundResource(R.mipmap.shape_bg_green_15dp);
                tvRest.setTextColor(ResourceUtils.getColor(R.color.white));
                presenter.resetDial();
                break;
        }
    }

    public final void openPicker() {
        pickImage();
    }

    public void pickImage() {
        // Sizes are read from the presenter on every pick, so a change there applies to the next
        // pick.
        imageWidth = presenter.getImageWidth();
        imageHeight = presenter.getImageHeight();
        PictureSelectorUtil.selectPhoto(this, imageWidth, imageHeight);
    }


    @Override
    public void setPresenter(DialEditPresenter presenter) {
        this.presenter = presenter;

    }


    @Override
    public void setRestVisible(boolean isVisible) {
        // GONE, unlike INVISIBLE, also frees the view's space in the layout.
        tvRest.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
