package com.ixrinex.running.function.stencil;

import android.util.Log;

public class StencilPresenter implements StencilContract.Presenter {
    private final static String TAG = StencilPresenter.class.getSimpleName();

    private StencilContract.View stencilView;

    /**
     * Registers itself with the view, so callers need no separate setPresenter call.
     */
    public StencilPresenter(StencilContract.View stencilView) {
        this.stencilView = stencilView;
        stencilView.setPresenter(this);

    }

    @Override
    public void onLoadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
    }

    @Override
    public void onVisibleChange() {

    }
}
