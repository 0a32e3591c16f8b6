/*
 * Shows the list of dials in a vertical RecyclerView with dividers, plus a banner ad placed in
 * adFl. The adapter is built in initView with an empty list and the current presenter. It is
 * attached to the RecyclerView only when data arrives through showDialList. Through the DialView
 * methods, the list can also get a footer whose more view opens MoreDialActivity, and can have one
 * item deselected. The presenter is refreshed on each resume, then destroyed and dropped on
 * destroy.
 */
package com.ixrinex.running.function.dial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.recycler.ItemDecoration;
import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.sdk.MgBanner;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DeviceDialAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ItemDial;
import com.ixrinex.running.function.moredial.MoreDialActivity;

import java.util.ArrayList;

import unnamed.AdConfigManager;
import unnamed.DialPresenter;
import unnamed.DialView;
import unnamed.ResourceUtils;

public class DialFragment extends BaseFragment implements DialView {
    @BindView(R.id.ad_fl)
    public FrameLayout adFl;
    @BindView(R.id.rv_dial)
    public RecyclerView rvDial;

    public DeviceDialAdapter adapter;

    private static final String ARG_PARAM1 = "param1";

    public static final String TAG = DialFragment.class.getSimpleName();

    public String param;

    public DialPresenter presenter;


    /**
     * Creates a new instance of this fragment with the given parameter.
     *
     * @param param Parameter 1.
     * @return A new instance of fragment DialFragment.
     */
    public static DialFragment newInstance(String param) {
        DialFragment fragment = new DialFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dial;
    }

    @Override
    public void initView(View view) {
        rvDial.setLayoutManager(new LinearLayoutManager(activity));
        // The presenter reference is copied into the adapter as it stands now, so setPresenter
        // must come first for the adapter to get a non-null one.
        adapter = new DeviceDialAdapter(activity, new ArrayList<ItemDial>(), presenter);
        rvDial.addItemDecoration(new ItemDecoration(LinearLayoutManager.VERTICAL, 25, ResourceUtils.getColor(R.color.color_divider), 1));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString(ARG_PARAM1);
        }
        // The ad is requested on each initData call, and requireContext throws if the fragment is
        // not attached by then.
        loadAd();
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips teardown when no presenter was set, and clearing the field makes a
        // repeat call do nothing.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void showDialList(ArrayList<ItemDial> dialList) {
        adapter.setNewData(dialList);
        // Setting the adapter here rather than in initView keeps the list empty until the first
        // data arrives. A later call sets the same adapter again.
        rvDial.setAdapter(adapter);
    }

    @Override
    public void addFootView() {
        View footer = ResourceUtils.inflate(R.layout.view_footer_dial);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the list
        // width and wraps its height.
        footer.setLayoutParams(new LinearLayout.LayoutParams(-1,-2));
        TextView tvMore = footer.findViewById(R.id.tv_more);
        tvMore.setOnClickListener(view -> {
            startActivity(new Intent(activity, MoreDialActivity.class));

        });
        // The adapter must already exist, so this works only after initView.
        adapter.addFooterView(footer);
    }

    @Override
    public void deselectItem(int position) {
        // position must index an existing item in the adapter data, or get throws.
        adapter.getData().get(position).setSelected(false);
        // Passing a payload lets the adapter rebind the row partly instead of in full.
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
    }

    public final void loadAd() {
        String adId = AdConfigManager.getInstance().getBannerId(requireContext());
        new MgBanner(requireContext(), adId, 300, 50, new OnBannerAdListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onReceived(View view) {
                //添加view到显示界面中
                if (view != null) {
                    // Ad views that arrive after unbind has nulled adFl are dropped rather than
                    // added.
                    if (adFl != null) {
                        adFl.addView(view);
                    }
                }
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onLeftApplication() {
            }

        });
    }

    @Override
    public void setPresenter(DialPresenter presenter) {
        this.presenter = presenter;
    }

}
