/*
 * Drives the home screen: a step summary on four semicircle gauges, a two-column grid of health
 * cards under a header, and an optional banner ad. Readings from two singleton sources,
 * HealthDataManager and BloodDataObserver, reach this fragment through its listener fields and are
 * passed straight to the presenter. The HomeView methods further down write goals, summary text,
 * gauge values and replaced list items into the bound views and the shared item list. Listeners
 * are registered in initListener and removed in onDestroy, and the ad is requested once, after the
 * first layout, when its container's width is known.
 */
package com.ixrinex.running.function.main1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.circleprogress.SemiCircleProgress;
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
import com.ixrinex.running.adapter.HomeAdapter1;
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

import unnamed.AppConfig;
import unnamed.BloodDataObserver;
import unnamed.BodyDataListener;
import unnamed.AdConfigManager;
import unnamed.DisplayUtils;
import unnamed.HealthDataListener;
import unnamed.HealthDataManager;
import unnamed.HomePresenter2;
import unnamed.HomePresenterImpl;
import unnamed.HomeView;
import unnamed.Logger;
import com.control.recycler.OnItemClickListener;
import unnamed.ResourceUtils;

public class HomeFragment1 extends BaseLazyFragment implements HomeView {

    /**
     * Key under which newInstance stores the argument and initData reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    public String argParam;
    /**
     * Assigned only through setPresenter; loadData, the visibility hook and every listener
     * forwarding dereference it, so it has to be set before any of those run.
     */
    public HomePresenter2 presenter;

    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.progressStep)
    public SemiCircleProgress progressStep;
    @BindView(R.id.progressDis)
    public SemiCircleProgress progressDis;
    @BindView(R.id.progressTime)
    public SemiCircleProgress progressTime;
    @BindView(R.id.progressCal)
    public SemiCircleProgress progressCal;
    @BindView(R.id.tvGoalStep)
    public TextView tvGoalStep;
    @BindView(R.id.tvStep)
    public TextView tvStep;
    @BindView(R.id.tvDis)
    public TextView tvDis;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvCal)
    public TextView tvCal;
    @BindView(R.id.tvDistanceUnit)
    public TextView tvDistanceUnit;
    @BindView(R.id.rv_home)
    public RecyclerView rvHome;
    public HomeAdapter1 adapter;
    /**
     * The single list read by both the adapter and the span lookup; setHomeItems refills it in
     * place, so both keep seeing the same contents.
     */
    public ArrayList<HomeItem> homeItems;

    @BindView(R.id.ad_fl)
    public FrameLayout adFl;
    @BindView(R.id.ad_close)
    public ImageView adClose;

    /**
     * Passes health readings to the matching presenter update; the manager holds this object from
     * initListener until onDestroy removes it.
     */
    public HealthDataListener healthListener = new HealthDataListener() {
        @Override
        public void onSport(Sport sportBean) {
            presenter.updateSport(sportBean);
        }

        @Override
        public void onPressure(Pressure bpBean) {
            presenter.updatePressure(bpBean);
        }

        @Override
        public void onSteps(Steps stepBean) {
            presenter.updateSteps(stepBean);
        }

        @Override
        public void onTemperature(Temperature tempBean) {
            presenter.updateTemperature(tempBean);
        }

        @Override
        public void onSleep(Sleep sleepBean) {
        }

        @Override
        public void onOxygen(Oxygen oxygen) {
            presenter.updateOxygen(oxygen);
        }

        @Override
        public void onHeartRate(HeartRate heartRate) {
            presenter.updateHeartRate(heartRate);
        }
    };

    // -------------------- 身体类数据监听器 --------------------
    public final BodyDataListener bodyListener = new BodyDataListener() {

        // Blood sugar, uric acid and blood fat readings go straight to the presenter; this
        // listener follows the same add and remove lifecycle as healthListener.
        @Override
        public void onBloodSugar(BloodSugar bean) {

            presenter.updateBloodSugar(bean);

        }

        @Override
        public void onUricAcid(UricAcid bean) {
            presenter.updateUricAcid(bean);
        }

        @Override
        public void onBloodFat(BloodFat bean) {
            presenter.updateBloodFat(bean);
        }
    };

    public HomeFragment1() {
        // Required empty public constructor
    }

    /**
     * The value goes into the arguments Bundle rather than a field because the framework keeps a
     * fragment's arguments when it recreates it with the empty constructor; initData reads it back
     * under ARG_PARAM1.
     */
    public static HomeFragment1 newInstance(String param1) {
        HomeFragment1 fragment = new HomeFragment1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {

        return 2131492977;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance, and argParam then stays null.
        if (getArguments() != null) {
            argParam = getArguments().getString(ARG_PARAM1);
        }

        // The null check keeps a second presenter from being built when initData runs again. The
        // new instance is not stored here, so the presenter field is filled only when setPresenter
        // is called.
        if (presenter == null) {
            new HomePresenterImpl(this);
        }

    }

    @Override
    public void initView(View view) {
        setupTitleBar();

        // Two columns; the span lookup below decides which rows fill both.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        rvHome.setLayoutManager(layoutManager);

        homeItems = new ArrayList<>();
        adapter = new HomeAdapter1(activity, homeItems);
        rvHome.setAdapter(adapter);
        adapter.addOnItemClickListener(new HomeItemClickListener());
        // The header is added before the span lookup runs, and its count shifts every data item's
        // adapter position by one per header.
        View view2 = ResourceUtils.inflate(2131493051);
        TextView tvTitle = view2.findViewById(R.id.tv_title);
        tvTitle.setText(com.jieli.watchtool.R.string.home_list_head);
        adapter.addHeaderView(view2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header (position 0) takes both columns.
                if (position == 0) {
                    return 2; // Header takes full width
                }

                // Converts an adapter position into an index into homeItems. With one header,
                // position 3 gives rawPosition 2; if that item has homeType 1 it spans both
                // columns, otherwise one. Positions past the end of the list fall through to a
                // single column.
                int rawPosition = position - adapter.getHeaderLayoutCount();

                // Module items take full width
                if (rawPosition < homeItems.size() && homeItems.get(rawPosition).getHomeType() == 1) {
                    return 2;
                }

                // Card items take one column
                return 1;
            }
        });
        // Closing only hides the container; the ad view stays inside it.
        adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adFl.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initListener() {
        // Both singletons keep these listeners until onDestroy removes them, and while registered
        // they keep this fragment and its presenter reachable.
        HealthDataManager.getInstance().addListener(healthListener);
        BloodDataObserver.getInstance().addListener(bodyListener);
    }

    @Override
    public void loadData() {
        // Requires presenter to be set already, since it is dereferenced without a check.
        presenter.loadData();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        if (isVisible){
            presenter.onFragmentVisible();
        }else{
            presenter.onFragmentHidden();
        }
    }

    /**
     * Bound by HomeFragment1_ViewBinding to the step gauge through a debouncing click listener.
     */
    @OnClick(R.id.progressStep)
    public void onViewClick(View view) {


        Intent intent = new Intent(activity, StepDetailActivity.class);
        activity.startActivity(intent);

    }

    @Override
    public void onDestroy() {

        // Listeners are detached before the presenter is destroyed so that no reading arriving
        // afterwards is passed to a destroyed presenter.
        HealthDataManager.getInstance().removeListener(healthListener);
        BloodDataObserver.getInstance().removeListener(bodyListener);
        super.onDestroy();
        if(presenter!=null) {
            presenter.destroy();
        }
    }

    @Override
    public void setPresenter(HomePresenter2 presenter) {

        this.presenter = presenter;
    }

    @Override
    public void setStepGoal(int goal) {
        // Sets the maximum of the step gauge, against which the step value from updateProgress is
        // drawn.
        progressStep.setMaxValue(goal);

        // Appending to an empty string turns the int into text; TextView.setText with a bare int
        // would treat it as a string resource id.
        String value = goal + "";
        tvGoalStep.setText(value);
    }

    @Override
    public void showSummary(int step, String distance, String sportTime, String calorie) {
        // Same conversion as in setStepGoal, so the count is shown as text rather than looked up
        // as a resource id.
        tvStep.setText(step + "");
        tvDis.setText(distance);
        tvTime.setText(sportTime);
        tvCal.setText(calorie);

    }



    @Override
    public void setDistanceUnit(String unit) {
        tvDistanceUnit.setText(unit);
    }

    @Override
    public void setHomeItems(ArrayList<HomeItem> items) {
        // Clearing and refilling keeps the same list object that the span lookup and the adapter
        // both reference, rather than swapping in the caller's list.
        homeItems.clear();
        homeItems.addAll(items);
        adapter.setNewData(homeItems);
    }

    @Override
    public void updateItem(HomeItem item, int idx) {
        // idx indexes the data list, while the adapter position adds the header count, so with one
        // header idx 0 refreshes position 1. Passing 0 as a payload routes the change to the
        // adapter's payload bind path for the existing holder.
        adapter.getData().set(idx, item);
        int position = idx + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void updateProgress(int step, int dis, int time, int cal) {
        // Raw values go straight to the gauges; the step gauge's maximum comes from setStepGoal.
        progressStep.setValue(step);
        progressDis.setValue(dis);
        progressTime.setValue(time);
        progressCal.setValue(cal);
    }

    @Override
    public void rebindItem(HomeItem item, int index) {
        // Same replace-and-notify steps as updateItem; this method and the eight after it differ
        // only in name.
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void refreshItem(HomeItem item, int index) {
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void replaceItem(HomeItem item, int index) {
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void setItem(HomeItem item, int index) {
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void changeItem(HomeItem item, int index) {
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void showItem(HomeItem item, int index) {
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void putItem(HomeItem item, int index) {
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void applyItem(HomeItem item, int index) {
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void renewItem(HomeItem item, int index) {
        adapter.getData().set(index, item);
        int position = index + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(position, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Before the first layout pass adFl.getWidth() returns 0, so the ad request waits for a
        // global layout.
        adFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the check and the request run once rather than
                // on every later layout.
                adFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The ad width is only known after the first layout pass.
                loadAdIfEnabled();
            }
        });
    }

    /**
     * Reads the remote switch and device blacklist, hides the container if either rules the ad
     * out, and otherwise requests a template ad sized to the container.
     */
    public final void loadAdIfEnabled() {
        AGConnectConfig config = AGConnectConfig.getInstance();

        Boolean adSwitch = config.getValueAsBoolean("home_ad_switch");
        int deviceId = AppConfig.getInstance().getDeviceCode();
        String blacklistStr = config.getValueAsString("limit_device_add_array");
        // The blacklist is split on runs of non-digits, so "12, 34;56" gives 12, 34 and 56, and
        // device code 34 is blocked. A leading separator yields an empty first token, which never
        // equals a number's string form.
        boolean isBlocked = Arrays.asList(blacklistStr.split("\\D+")).contains(String.valueOf(deviceId));

        // Both checks hide the container and return before any request to the ad SDK is made.
        if (!adSwitch) {
            adFl.setVisibility(View.GONE);
            return;
        }
        if (isBlocked) {
            adFl.setVisibility(View.GONE);
            return;
        }

        // Made visible before the request so the container is shown when the ad is placed into it.
        adFl.setVisibility(View.VISIBLE);

        String posId = AdConfigManager.getInstance().getPositionId(requireContext());
        // The measured pixel width is converted to dp and truncated to an int for the SDK; the
        // height is a fixed 90.
        float realWidthDp = DisplayUtils.pxToDp(adFl.getWidth(), requireContext());
        int heightDp = 90;

        LanmeLorSDK.getInstance().onTemplate(requireContext(), posId, adFl, (int) realWidthDp, heightDp, new OnNativeExpressAdListener() {
            @Override
            public void onLoad(MgNativeExpressAd ad) {
                Logger.debug("HomeFragment", "onLoad: ");
                // The loaded ad is shown inside the same container that was passed with the
                // request.
                ad.show(adFl);
            }

            @Override
            public void onRenderSuccess(View view) { }
            @Override
            public void onShow() { }
            @Override
            public void onRenderFail() { }
            @Override
            public void onClick() { }
            @Override
            public void onClose() { adFl.setVisibility(View.GONE); }
            @Override
            public void onLeftApplication() { }
            @Override
            public void onPlayFinished() { }

            @Override
            public void onError(String message) {
                adFl.setVisibility(View.GONE);
            }
        });
    }

    public final void setupTitleBar() {

        // The cast requires the title's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; the params object is changed in place.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleName.getLayoutParams();
        layoutParams.gravity = Gravity.START;

        titleName.setTextColor(ResourceUtils.getColor(2131100632));
        titleName.setText(2131886838);

    }

    // Opens the detail screen for the clicked home item
    public class HomeItemClickListener extends OnItemClickListener {
        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {

            // Cards (homeType 0) open a detail screen chosen by type 0 to 9, and a type outside
            // that range does nothing. Module rows (homeType 1) open ModuleActivity, and any other
            // homeType is ignored. Each branch tests one exact type, so the order of the chain,
            // with 9 before 6, does not change the result.
            HomeItem item = adapter.getItem(position);

            // 1. Handle Cards (Grid Items)
            if (item.getHomeType() == 0) {
                int type = item.getType();
                if (type == 0) {
                    startActivity(new Intent(activity, SportActivity.class));
                } else if (type == 1) {
                    startActivity(new Intent(activity, SleepDetailActivity.class));
                } else if (type == 2) {
                    startActivity(new Intent(activity, HRDetailActivity.class));
                } else if (type == 3) {
                    startActivity(new Intent(activity, BPDetailActivity.class));
                } else if (type == 4) {
                    startActivity(new Intent(activity, BODetailActivity.class));
                } else if (type == 5) {
                    startActivity(new Intent(activity, TempDetailActivity.class));
                }else if (type == 9) {
                    startActivity(new Intent(activity, Activity0_Menstruation.class));
                } else if (type == 6) {
                    startActivity(new Intent(activity, BSDetailActivity.class));
                } else if (type == 7) {
                    startActivity(new Intent(activity, UADetailActivity.class));
                } else if (type == 8) {
                    startActivity(new Intent(activity, BFDetailActivity.class));
                }
            }
            // 2. Handle Modules (Bottom Rectangle)
            else if (item.getHomeType() == 1) {
                startActivity(new Intent(activity, ModuleActivity.class));
            }
        }
    }

}
