/*
 * Shows the supported watch pages as a vertical list with an on/off state and reports each toggle
 * to the presenter. The presenter arrives through setPresenter, is asked to load in initEvent and
 * is notified on every resume. It then pushes the built list back through showPageList. The
 * adapter starts with an empty list, so nothing is shown until that push.
 */
package com.ixrinex.running.function.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.recycler.ItemDecoration;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DevicePageAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.DevicePageShow;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;

/**
 * A simple fragment subclass.
 * Use the {@link PageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PageFragment extends BaseFragment implements PageContract.View {
    private static final String TAG = "PageFragment";
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";

    /**
     * Filled from the arguments in init; PageActivity passes an empty string.
     */
    private String mParam1;

    private PageContract.Presenter mPresenter;

    @BindView(R.id.rv_page_show)
    RecyclerView recyclerView;
    private DevicePageAdapter devicePageAdapter;

    public PageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment PageFragment.
     */
    public static PageFragment newInstance(String param1) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the value is still there if the system recreates the
        // fragment.
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View view) {
        // mActivity comes from BaseFragment and serves as the context for the layout manager and
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        devicePageAdapter = new DevicePageAdapter(mActivity,new ArrayList<DevicePageShow>());
        devicePageAdapter.setOnItemClickListener(new MyOnItemClickListener());
        recyclerView.setAdapter(devicePageAdapter);
        recyclerView.addItemDecoration(new ItemDecoration(1,25, UIUtils.getColor(R.color.colorDivider),1));
    }

    /**
     * mPresenter must already be set through setPresenter, or this call throws a
     * NullPointerException.
     */
    @Override
    protected void initEvent() {
        //加载数据
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // PagePresenter's onVisibleChange has an empty body, so resuming does not reload or
        // refresh the list.
        mPresenter.onVisibleChange();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page;
    }

    @Override
    public void setPresenter(PageContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showPageList(ArrayList<DevicePageShow> pageList) {
        // The list handed over is the presenter's own supportList, so adapter positions match the
        // indices that setItemEnable uses.
        devicePageAdapter.setNewData(pageList);
    }

    class MyOnItemClickListener implements DevicePageAdapter.OnItemClickListener{

        @Override
        public void onItemClick(View view, int position, boolean isEanble) {
            // The position and new state are forwarded, so the presenter's list holds the choice
            // until the toolbar save.
            mPresenter.setItemEnable(position,isEanble);
        }
    }
}
