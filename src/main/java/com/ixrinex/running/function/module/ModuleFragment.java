/*
 * Shows modules in two lists, those already added and those that can be added. Each list is a
 * RecyclerView with its own ModuleAdapter and a titled header. The presenter arrives through
 * setPresenter and drives both lists: loadData calls start, every onResume calls refreshModules,
 * and results come back through showModules, which swaps both adapters' data. Both adapters are
 * handed the presenter held when initView runs, so it must be set before then.
 */
package com.ixrinex.running.function.module;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.recycler.ItemDecoration;
import com.lanmelor.R;
import com.ixrinex.running.adapter.ModuleAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ItemModule;

import java.util.ArrayList;
import java.util.List;

import unnamed.IModulePresenter;
import unnamed.IModuleView;
import unnamed.ResourceUtils;

/**
 * 功能模块 Fragment
 */
public class ModuleFragment extends BaseFragment implements IModuleView {

    public static final String TAG = ModuleFragment.class.getSimpleName();

    @BindView(R.id.rv_added)
    public RecyclerView rvIn;
    @BindView(R.id.rv_not_added)
    public RecyclerView rvNotIn;

    public IModulePresenter presenter;

    public String paramValue;

    public ModuleFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment ModuleFragment.
     */
    public static ModuleFragment newInstance(String param1) {
        // The argument goes into the arguments bundle, not a field, so it is still there when the
        // system recreates the fragment through the empty constructor. initData reads it back.
        ModuleFragment fragment = new ModuleFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        //已添加
        rvIn.setLayoutManager(new LinearLayoutManager(activity));
        // Each adapter starts on an empty list and only gets real data when showModules is called.
        inAdapter = new ModuleAdapter(activity, new ArrayList<>(), presenter);
        rvIn.setAdapter(inAdapter);
        rvIn.addItemDecoration(new ItemDecoration(1, 25, ResourceUtils.getColor(2131099732), 1));

        // Both headers inflate the same layout and differ only in the title string set on
        // tv_title.
        View inHeaderView = ResourceUtils.inflate(2131493054);
        ((TextView)inHeaderView.findViewById(R.id.tv_title)).setText(2131886911);
        inAdapter.addHeaderView(inHeaderView);

        //可添加
        rvNotIn.setLayoutManager(new LinearLayoutManager(activity));
        notInAdapter = new ModuleAdapter(activity, new ArrayList<>(), presenter);
        rvNotIn.setAdapter(notInAdapter);
        rvNotIn.addItemDecoration(new ItemDecoration(1, 25, ResourceUtils.getColor(2131099732), 1));

        View outHeaderView = ResourceUtils.inflate(2131493054);
        ((TextView)outHeaderView.findViewById(R.id.tv_title)).setText(2131886918);
        notInAdapter.addHeaderView(outHeaderView);
    }

    public ModuleAdapter inAdapter;
    public ModuleAdapter notInAdapter;
    @Override
    public void showModules(List<ItemModule> inList, List<ItemModule> notInList) {
        // The first list fills the added section and the second fills the addable one.
        inAdapter.setNewData(inList);
        notInAdapter.setNewData(notInList);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are null when the fragment was built without newInstance, which leaves
        // paramValue null.
        if (getArguments() != null) {
            paramValue = getArguments().getString("param1");
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492984;
    }

    @Override
    public void loadData() {
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume brings both lists up to date after returning from another
        // screen. The presenter must be non-null by this point.
        presenter.refreshModules();
    }

    @Override
    public void setPresenter(IModulePresenter presenter) {
        this.presenter = presenter;
    }

}
