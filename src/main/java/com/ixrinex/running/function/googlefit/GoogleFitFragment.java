/*
 * Shows a Google Fit screen whose button asks Google Fit for permissions through GoogleFitHistory
 * on behalf of the hosting activity. Loading and visibility changes are passed on to a presenter
 * supplied through setPresenter.
 */
package com.ixrinex.running.function.googlefit;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.googleFit.GoogleFitHistory;

public class GoogleFitFragment extends BaseFragment implements GoogleFitContract.View {

    private static final String TAG = GoogleFitFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    private GoogleFitContract.Presenter mPresenter;

    /**
     * Passes param1 in the arguments Bundle so init can read it back into mParam1.
     */
    public static GoogleFitFragment newInstance(String param1) {
        GoogleFitFragment fragment = new GoogleFitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments stay null when the fragment is created without newInstance, and mParam1 then
        // stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected void initEvent() {
        // setPresenter must have been called before this point, or mPresenter is still null.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
    }

    @OnClick(R.id.bt_google_fit_authorize)
    public void onViewClick(View view) {
        if (view.getId() == R.id.bt_google_fit_authorize) {
            // mActivity comes from BaseFragment and is the activity the permission request runs
            // against.
            GoogleFitHistory.getInstance().requestPermissions(mActivity);
        }
    }

    @Override
    public void setPresenter(GoogleFitContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_google_fit;
    }
}
