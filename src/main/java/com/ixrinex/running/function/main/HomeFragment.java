/*
 * Runs the home screen: a step ring with goal, distance, time and calorie text, a list of health
 * cards under a header, and an ad banner that may be hidden. Health and blood readings arrive
 * through two listeners and go straight to the presenter, which answers through this fragment's
 * view methods (showStepData, setStepGoal, showItems and the single-item setters). initData must
 * create the presenter before any listener or visibility callback runs, because those use it
 * without a null check. Showing the fragment loads data, hiding it requests a sync, and the ad is
 * requested once after the first layout.
 */
package com.ixrinex.running.function.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.circleprogress.CircleProgress;
import com.control.recycler.ItemDecoration;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.sdk.LanmeLorSDK;
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.adapter.HomeAdapter;
import com.ixrinex.running.base.BaseLazyFragment;
import com.ixrinex.running.bean.HomeItem;
import com.ixrinex.running.function.bodetails.BODetailActivity;
import com.ixrinex.running.function.bpdetails.BPDetailActivity;
import com.ixrinex.running.function.detailsBF.BFDetailActivity;
import com.ixrinex.running.function.detailsBS.BSDetailActivity;
import com.ixrinex.running.function.detailsUA.UADetailActivity;
import com.ixrinex.running.function.detailshr.HRDetailActivity;
import com.ixrinex.running.function.detailstemp.TempDetailActivity;
import com.ixrinex.running.function.menstrualcycle.Activity0_Menstruation;
import com.ixrinex.running.function.module.ModuleActivity;
import com.ixrinex.running.function.sleepdetails.SleepDetailActivity;
import com.ixrinex.running.function.sport.SportActivity;
import com.ixrinex.running.function.stepdetails.StepDetailActivity;
import com.yd.saas.ks.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ClickTracker;
import unnamed.HomePresenter;
import unnamed.HealthDataPresenter;
import unnamed.HealthDataView;
import unnamed.HealthDataManager;
import unnamed.BloodDataObserver;
import unnamed.Logger;
import unnamed.DisplayUtils;
import unnamed.ResourceUtils;
import unnamed.SyncManager;
import com.control.recycler.OnItemClickListener;
import unnamed.BodyDataListener;
import unnamed.AdConfigManager;
import unnamed.HealthDataListener;
import unnamed.AppConfig;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseLazyFragment implements HealthDataView {
    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.cp_steps)
    public CircleProgress cpSteps;
    @BindView(R.id.tv_goal)
    public TextView tvGoal;
    @BindView(R.id.tv_dis)
    public TextView tvDis;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_cal)
    public TextView tvCal;
    @BindView(R.id.tv_distance_unit)
    public TextView tvDistanceUnit;
    @BindView(R.id.rv_home)
    public RecyclerView rvHome;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Container the ad template renders into; loadAd and the ad callbacks switch its visibility,
     * mostly together with adClose.
     */
    @BindView(R.id.ad_fl)
    public FrameLayout adFl;
    @BindView(R.id.ad_close)
    public ImageView adClose;

    /**
     * Read from the "param1" key of the bundle built by newInstance; stays null when the fragment
     * has no arguments.
     */
    public String param1;
    /**
     * Backing list handed to the card adapter in initView; showItems replaces its contents
     * wholesale.
     */
    public ArrayList<HomeItem> items;
    public HomeAdapter adapter;

    /**
     * Set only through setPresenter, which the HomePresenter constructor in initData calls; null
     * until then.
     */
    public HealthDataPresenter presenter;
    /**
     * Forwards each reading from the health data manager to the presenter, except sleep readings,
     * which are dropped here. The same instance is added in initListener and removed in onDestroy.
     */
    public final HealthDataListener healthDataListener = new HealthDataListener() {
        @Override
        public void onHeartRate(HeartRate heartRate) {
            presenter.onHeartRateChanged(heartRate);
        }

        @Override
        public void onSleep(Sleep sleep) {
        }

        @Override
        public void onSport(final Sport sport) {
            presenter.onSportChanged(sport);
        }

        @Override
        public void onSteps(final Steps steps) {
            presenter.onStepsChanged(steps);
        }

        @Override
        public void onOxygen(final Oxygen spO2) {
            presenter.onOxygenChanged(spO2);
        }

        @Override
        public void onPressure(final Pressure pressure) {
            presenter.onPressureChanged(pressure);
        }

        @Override
        public void onTemperature(final Temperature temperature) {
            presenter.onTemperatureChanged(temperature);
        }
    };
    /**
     * Same forwarding for blood sugar, uric acid and blood fat readings, with the same add and
     * remove pairing.
     */
    public final BodyDataListener bloodListener = new BodyDataListener() {

        @Override
        public void onBloodSugar(BloodSugar bloodSugar) {
            presenter.onBloodSugarChanged(bloodSugar);
        }

        @Override
        public void onUricAcid(UricAcid uricAcid) {
            presenter.onUricAcidChanged(uricAcid);
        }

        @Override
        public void onBloodFat(BloodFat bloodFat) {
            presenter.onBloodFatChanged(bloodFat);
        }
    };

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1) {
        // The argument goes into a Bundle so it survives the system recreating the fragment
        // through the empty constructor.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        applyTitleStyle();
        // The adapter is built around items, so the card list starts empty until the presenter
        // supplies data.
        rvHome.setLayoutManager(new LinearLayoutManager(activity));
        items = new ArrayList<>();
        adapter = new HomeAdapter(activity, items);
        rvHome.setAdapter(adapter);
        // Card taps go through ItemClickListener, which opens a page chosen by the card's types.
        adapter.addOnItemClickListener(new ItemClickListener());
        //item间距
        ItemDecoration decoration = new ItemDecoration(1,
                0, ResourceUtils.getColor(R.color.home_bg), 18);
        rvHome.addItemDecoration(decoration);

        //列表头部
        View headView = ResourceUtils.inflate(R.layout.head_home);
        TextView mTvHeadTime = headView.findViewById(R.id.tv_head_time);
        mTvHeadTime.setText(com.jieli.watchtool.R.string.home_list_head);
        // The header occupies the adapter position before the data rows, which is why every item
        // setter adds getHeaderLayoutCount to a data index.
        adapter.addHeaderView(headView);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off at once instead of staying up until the sync finishes.
                SyncManager.getInstance().startSync();
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding only affects the current views; the layout listener that calls loadAd has
                // already removed itself, so no new request follows.
                adFl.setVisibility(View.GONE);
                adClose.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments is null when the fragment was built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");    //传递参数用到
        }

        // The check keeps a repeated initData from building a second presenter while one is
        // attached.
        if (presenter == null) {
            // the presenter hands itself back through setPresenter
            new HomePresenter(this);
        }
    }

    @Override
    public void initListener() {
        // Both managers are obtained through getInstance, and onDestroy must remove these same
        // listener objects from them.
        HealthDataManager.getInstance().addListener(healthDataListener);
        BloodDataObserver.getInstance().addListener(bloodListener);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        new StringBuilder().append("onFragmentVisibleChange: EventFrontSynch isVisible = ").append(visible);
        // Becoming visible asks the presenter to load; being hidden asks it for a sync instead.
        if (visible) {
            presenter.loadData();
        } else {
            presenter.requestSync();
        }
    }

    @OnClick(R.id.cp_steps)
    public void onViewClick(View view) {
        Intent intent = new Intent(activity, StepDetailActivity.class);
        activity.startActivity(intent);
    }

    public final void applyTitleStyle() {
        // The colour comes from another module's resource class, while the title text uses this
        // app's R.
        titleName.setTextColor(ResourceUtils.getColor(com.lanmelor.R.color.black));
        titleName.setText(R.string.title_home_page);
    }

    @Override
    public void setPresenter(HealthDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showStepData(int steps, String distance, String time, String calories) {
        // The step count is drawn against the maximum that setStepGoal set on the ring.
        cpSteps.setValue(steps);
        tvDis.setText(distance);
        tvTime.setText(time);
        tvCal.setText(calories);
    }

    @Override
    public void setDistanceUnit(String unit) {
        tvDistanceUnit.setText(unit);
    }

    @Override
    public void setStepGoal(int goal) {
        cpSteps.setMaxValue(goal);
        // Joining with an empty string turns the int into text; passing the int itself to setText
        // would be read as a string resource id.
        tvGoal.setText("" + goal);
    }

    @Override
    public void updateItem(HomeItem item, int position) {
        // position indexes the adapter's data list; adding the header count turns it into an
        // adapter position, so with one header data index 2 refreshes row 3. The 0 is a change
        // payload that reaches the adapter's bind code as a partial update.
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void refreshItem(HomeItem item, int position) {
        // Same replace-and-refresh as updateItem, offset past the header.
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void replaceItem(HomeItem item, int position) {
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void setItem(HomeItem item, int position) {
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void changeItem(HomeItem item, int position) {
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void renewItem(HomeItem item, int position) {
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void putItem(HomeItem item, int position) {
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void swapItem(HomeItem item, int position) {
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void applyItem(HomeItem item, int position) {
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void showItem(HomeItem item, int position) {
        // set throws IndexOutOfBoundsException unless position is below the data size, so none of
        // these setters can add a row.
        adapter.getData().set(position, item);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 0);
    }

    @Override
    public void showItems(ArrayList<HomeItem> itemArrayList) {
        // The fragment's own list is refilled with the new contents, while the adapter is given
        // the caller's list itself.
        items.clear();
        items.addAll(itemArrayList);
        adapter.setNewData(itemArrayList);
    }

    @Override
    public void loadData() {
        // Loading means the presenter registers its listeners; onDestroy calls the matching
        // unregisterListeners.
        presenter.registerListeners();
    }

    @Override
    public void onDestroy() {
        // The same listener objects added in initListener are removed here.
        HealthDataManager.getInstance().removeListener(healthDataListener);
        BloodDataObserver.getInstance().removeListener(bloodListener);
        super.onDestroy();
        // presenter can still be null if the fragment is destroyed before initData ran.
        if (presenter != null) {
            presenter.unregisterListeners();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Waiting for the first layout pass gives adFl a measured width, which sizes the ad
        // request.
        adFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first keeps later layout passes from requesting another ad.
                adFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                loadAd();
            }
        });
    }

    public final void loadAd() {
        final String TAG = "HomeFragment";
        AGConnectConfig config = AGConnectConfig.getInstance();
        // Both settings come from remote configuration: a switch for the home ad and a string of
        // device codes that must not show it.
        Boolean adSwitch = config.getValueAsBoolean("home_ad_switch");
        int deviceId = AppConfig.getInstance().getDeviceCode();
        // Any run of non-digits splits the list, so "3, 12;45" yields 3, 12 and 45, and a device
        // code of 45 counts as limited.
        String idList = config.getValueAsString("limit_device_add_array");
        // Each run of digits in the raw string is compared whole, so device id 12 is not found in "112,300".
        boolean isLimitedDevice = Arrays.asList(idList.split("\\D+")).contains(String.valueOf(deviceId));

        // A switched-off ad and a listed device both hide the container and close button and skip
        // the request.
        if (!adSwitch) {
            adFl.setVisibility(View.GONE);
            adClose.setVisibility(View.GONE);
            return;
        }
        if (isLimitedDevice) {
            adFl.setVisibility(View.GONE);
            adClose.setVisibility(View.GONE);
            return;
        } else {
            // Both views are made visible before the request so the template has a visible
            // container to render into.
            adFl.setVisibility(View.VISIBLE);
            adClose.setVisibility(View.VISIBLE);
        }
        String adHome = AdConfigManager.getInstance().getAdId(requireContext());
        // The measured pixel width is converted to dp and passed with a fixed height of 140 to
        // size the template.
        float fl = DisplayUtils.pxToDp(adFl.getWidth(), requireContext());
        LanmeLorSDK.getInstance().onTemplate(requireContext(), adHome, adFl, (int) fl, 140, new OnNativeExpressAdListener() {
            @Override
            public void onLoad(MgNativeExpressAd mgNativeExpressAd) {
                Logger.d(TAG, "onLoad: ");
                // A loaded ad is shown in the same container it was requested for.
                mgNativeExpressAd.show(adFl);
            }

            @Override
            public void onRenderFail() {
                Logger.d(TAG, "onRenderFail: ");
            }

            @Override
            public void onRenderSuccess(View view) {
                Logger.d(TAG, "onRenderSuccess: ");
                // Raising the close button after rendering keeps it drawn above the rendered ad.
                adClose.bringToFront();
            }

            @Override
            public void onShow() {
                Logger.d(TAG, "onShow: ");

            }

            @Override
            public void onClick() {
                Logger.d(TAG, "onClick: ");

            }

            @Override
            public void onError(String s) {
                Logger.d(TAG, "onError: " + s);
                // A failed request hides the container so no empty area stays on screen.
                adFl.setVisibility(View.GONE);
            }

            @Override
            public void onPlayFinished() {
                Logger.d(TAG, "onPlayFinished: ");

            }

            @Override
            public void onClose() {
                Logger.d(TAG, "onClose: ");
                // Closing from inside the ad hides the container the same way.
                adFl.setVisibility(View.GONE);
            }

            @Override
            public void onLeftApplication() {
                Logger.d(TAG, "onLeftApplication: ");

            }
        });

    }

    /**
     * item点击
     */
    public class ItemClickListener extends OnItemClickListener {

        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
            ClickTracker.getInstance().trackClick();
            // position is passed unchanged to adapter.getItem.
            HomeItem item = adapter.getItem(position);
            // getHomeType picks the group: 0 opens a detail page chosen by getType, 1 opens module
            // settings, and any other value does nothing.
            switch (item.getHomeType()) {
                // detail pages
                case 0:
                    // Types 0 to 9 each map to one page, from sport through the menstrual cycle;
                    // other values reach default and open nothing.
                    switch (item.getType()) {
                        case 0:
                            startActivity(new Intent(activity, SportActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(activity, SleepDetailActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(activity, HRDetailActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(activity, BPDetailActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(activity, BODetailActivity.class));
                            break;
                        case 5:
                            startActivity(new Intent(activity, TempDetailActivity.class));
                            break;
                        case 6:
                            startActivity(new Intent(activity, BSDetailActivity.class));
                            break;
                        case 7:
                            startActivity(new Intent(activity, UADetailActivity.class));
                            break;
                        case 8:
                            startActivity(new Intent(activity, BFDetailActivity.class));
                            break;
                        case 9:
                            startActivity(new Intent(activity, Activity0_Menstruation.class));
                            break;
                        default:
                            break;
                    }
                    break;
                // module settings
                case 1:
                    startActivity(new Intent(activity, ModuleActivity.class));
                    break;
            }
        }
    }
}
