/*
 * Shows a grid of twelve selectable portraits with a large preview, acting as the view side of the
 * portrait presenter. Index i ties together the tappable portrait_layout_(i+1), its selection
 * marker img_portrait_(i+1) and the drawable portraitIds[i], so all three must stay in the same
 * order. The presenter arrives through setPresenter and must be set before loadData or onResume
 * run, since both call into it. The presenter sends back a bitmap through showPortrait and text
 * through showMessage.
 */
package com.ixrinex.running.function.portrait;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import java.util.List;

import unnamed.IPortraitPresenter;
import unnamed.IPortraitView;
import unnamed.ToastUtils2;

public class PortraitFragment extends BaseFragment implements IPortraitView {

    public static final String TAG = PortraitFragment.class.getSimpleName();

    @BindView(R.id.img_portrait)
    public ImageView imgPortrait;

    @BindViews({R.id.portrait_layout_1, R.id.portrait_layout_2, R.id.portrait_layout_3, R.id.portrait_layout_4,
            R.id.portrait_layout_5, R.id.portrait_layout_6, R.id.portrait_layout_7, R.id.portrait_layout_8,
            R.id.portrait_layout_9, R.id.portrait_layout_10, R.id.portrait_layout_11, R.id.portrait_layout_12})
    public List<ImageView> imgPortraitList;

    @BindViews({R.id.img_portrait_1, R.id.img_portrait_2, R.id.img_portrait_3, R.id.img_portrait_4,
            R.id.img_portrait_5, R.id.img_portrait_6, R.id.img_portrait_7, R.id.img_portrait_8,
            R.id.img_portrait_9, R.id.img_portrait_10, R.id.img_portrait_11, R.id.img_portrait_12})
    public List<ImageView> imgOptionalList;

    public String param;

    /**
     * Entry i is the drawable reported when portrait_layout_(i+1) is tapped; keep exactly twelve
     * entries, matching both view lists.
     */
    public int[] portraitIds = {R.mipmap.ic_portrait_1, R.mipmap.ic_portrait_2, R.mipmap.ic_portrait_3,
            R.mipmap.ic_portrait_4, R.mipmap.ic_portrait_5, R.mipmap.ic_portrait_6,
            R.mipmap.ic_portrait_7, R.mipmap.ic_portrait_8, R.mipmap.ic_portrait_9,
            R.mipmap.ic_portrait_10, R.mipmap.ic_portrait_11, R.mipmap.ic_portrait_12,};

    public IPortraitPresenter presenter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param param to call this fragment.
     * @return A new instance of fragment PortraitFragment.
     */
    public static PortraitFragment newInstance(String param) {
        // The argument is stored under "param1", the same key that initData reads back.
        PortraitFragment fragment = new PortraitFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_portrait;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils2.show(context, msg);
    }

    @Override
    public void showPortrait(Bitmap bitmap) {
        imgPortrait.setImageBitmap(bitmap);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString("param1");
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the preview is requested again each time the fragment
        // returns to the foreground.
        presenter.loadPortrait();
    }

    @Override
    public void setPresenter(IPortraitPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.portrait_layout_1, R.id.portrait_layout_2, R.id.portrait_layout_3, R.id.portrait_layout_4,
            R.id.portrait_layout_5, R.id.portrait_layout_6, R.id.portrait_layout_7, R.id.portrait_layout_8,
            R.id.portrait_layout_9, R.id.portrait_layout_10, R.id.portrait_layout_11, R.id.portrait_layout_12})
    public void onViewClick(View v) {

        // Selection works like radio buttons: the tapped cell gets the selected marker and is
        // reported to the presenter, and every other cell gets the unselected marker. For a tap on
        // portrait_layout_3, i = 2 matches, so img_portrait_3 shows ic_selected and
        // selectPortrait(R.mipmap.ic_portrait_3) is called. If no id matches, all markers are
        // cleared and nothing is reported.
        for (int i = 0; i < imgOptionalList.size(); i++) {
            if (v.getId() == imgPortraitList.get(i).getId()) {
                imgOptionalList.get(i).setImageResource(R.mipmap.ic_selected);
                presenter.selectPortrait(portraitIds[i]);
            } else {
                imgOptionalList.get(i).setImageResource(R.mipmap.ic_unselect);
            }
        }
    }
}
