/*
 * A fragment template with no views of its own to fill. It keeps a string parameter from its
 * arguments and forwards load and resume events to an IStencilPresenter. setPresenter must be
 * called before loadData or onResume, since both use the presenter without a null check.
 */
package com.ixrinex.running.function.stencil;

import android.os.Bundle;
import android.view.View;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import unnamed.IStencilPresenter;
import unnamed.IStencilView;

public class StencilFragment extends BaseFragment implements IStencilView {
    public static final String TAG = StencilFragment.class.getSimpleName();

    public String param;
    public IStencilPresenter presenter;

    /**
     * Stores the parameter under "param1", the key initData reads back.
     */
    public static StencilFragment newInstance(String param) {
        StencilFragment fragment = new StencilFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString("param1");
        }
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // super runs first so the fragment has finished resuming before the presenter is told.
        presenter.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.text;
    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void setPresenter(IStencilPresenter presenter) {
        this.presenter = presenter;
    }

}
