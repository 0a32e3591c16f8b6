/*
 * Shows the app version on the about screen as the view half of an AboutContract pair. It is built
 * through newInstance, which stores one string argument that init reads back. A presenter must be
 * handed in through setPresenter before initEvent and onResume run, because both call into it
 * without a null check. The presenter loads data once in initEvent, is told of each resume, and
 * sends the version text back through showTvVersion.
 */
package com.ixrinex.running.function.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

public class AboutFragment extends BaseFragment implements AboutContract.View {

    private final static String TAG = "AboutFragment";

    @BindView(R.id.tv_about_version)
    TextView tvVersion;

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    private AboutContract.Presenter mPresenter;

    public AboutFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment AboutFragment.
     */
    public static AboutFragment newInstance(String param1) {
        // The parameter goes into the arguments Bundle rather than a field, so it is still there
        // when the framework re-creates the fragment.
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments returns null when the fragment was built with the bare constructor, and in
        // that case mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void initEvent() {
        // This throws a NullPointerException if setPresenter has not been called yet.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told on every resume, including the first one right after the fragment
        // is created.
        mPresenter.onVisibleChange();
    }

    @Override
    public void setPresenter(AboutContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showTvVersion(String s) {
        // tvVersion has to be bound already, so this works only while the fragment's view exists.
        tvVersion.setText(s);
    }
}
