/*
 * Shows a three-column grid of ItemMoreDial entries supplied by the presenter, and also loads a
 * banner ad into adFl. Tapping an item asks for confirmation only while the main service reports
 * connection state 2. Confirming passes the tapped position to presenter.selectDial. The presenter
 * drives the screen through start in loadData, resume in onResume and destroy in onDestroy, and it
 * calls back showDialList, showProgress and dismissProgress. It is assigned through setPresenter
 * and must be set before loadData or onResume, which call it without a null check.
 */
package com.ixrinex.running.function.moredial;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.sdk.MgBanner;
import com.ixrinex.running.adapter.MoreDialAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.ItemMoreDial;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.DialogProgress;
import com.yalantis.ucrop.R;

import java.util.ArrayList;

import unnamed.IMoreDialPresenter;
import unnamed.IMoreDialView;
import unnamed.ResourceUtils;
import unnamed.AdConfigManager;

public class MoreDialFragment extends BaseFragment implements IMoreDialView {
    public static final String TAG = MoreDialFragment.class.getSimpleName();
    /**
     * Assigned only through setPresenter; loadData and onResume use it unguarded, while onDestroy
     * checks it for null.
     */
    public IMoreDialPresenter presenter;

    @BindView(2131298075)
    public RecyclerView rvDial;
    @BindView(2131296339)
    public FrameLayout adFl;

    /**
     * Created empty in initView but attached to rvDial only when showDialList first delivers data.
     */
    public MoreDialAdapter adapter;
    public String param;
    /**
     * Kept so repeated showProgress calls update one open dialog instead of stacking new ones.
     */
    public DialogProgress progressDialog = null;

    public static MoreDialFragment newInstance(String param) {
        MoreDialFragment moreDialFragment = new MoreDialFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        moreDialFragment.setArguments(args);
        return moreDialFragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492985;
    }

    @Override
    public void initView(View view) {
        // Three items per row.
        rvDial.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new MoreDialAdapter(activity, new ArrayList<>());
        // Taps go through onDialItemClick, which drops them while the device is not connected.
        adapter.setListener(position -> MoreDialFragment.this.onDialItemClick(position));
    }

    @Override
    public void initData(Bundle bundle) {
        if(getArguments() != null){
            param = getArguments().getString("param1");
        }
        // Uses requireContext, so this throws unless the fragment is attached to a context.
        loadBannerAd();
    }


    @Override
    public void loadData() {
        presenter.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run without setPresenter ever having been called.
        if(presenter != null) presenter.destroy();
    }

    private void onDialItemClick(int position) {
        // When disconnected the tap is ignored without any message to the user.
        if(isConnected()) {
            showConfirmDialog(position);
        }
    }



    public final void showConfirmDialog(int position) {
        AlertDialogText dialogText = new AlertDialogText(activity);
        dialogText.setDialogTitle(ResourceUtils.getString(2131886468));
        dialogText.setMessage(ResourceUtils.getString(2131886459));
        dialogText.setButtons(ResourceUtils.getString(R.string.ok),
                ResourceUtils.getString(com.jieli.component.R.string.cancel),
                flag -> {
            onDialConfirmed(position, flag);
        });
        dialogText.show();
    }

    private void onDialConfirmed(int position, boolean flag) {
        // Only a true flag from the dialog leads to selectDial; any other answer leaves the
        // selection unchanged.
        if(flag) {
            presenter.selectDial(position);
        }
    }

    @Override
    public void setPresenter(IMoreDialPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showProgress(int progress, String message) {
        // Progress updates that arrive after the fragment has lost its activity are dropped.
        if (activity == null) return;

        // Builds a new dialog when there is none or the last one is no longer showing; for
        // example, showProgress(10) then showProgress(40) creates one dialog and updates it twice.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new DialogProgress(requireContext());
            progressDialog.setCancelableFlag(false);
            progressDialog.setDialogTitle(ResourceUtils.getString(2131886319));
            // The cancel listener clears the reference, so the next showProgress builds a fresh
            // dialog.
            progressDialog.setOnCancelListener(this::onProgressCancel);
            progressDialog.show();
        }
        progressDialog.updateProgress(progress, message);
    }

    private void onProgressCancel(DialogInterface dialog) {
        progressDialog = null;
    }

    @Override
    public void dismissProgress() {
        // Dismissing keeps the reference; the next showProgress sees it is not showing and builds
        // a new dialog.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showDialList(ArrayList<ItemMoreDial> itemMoreDials) {
        // Skips the update once the view is unbound and rvDial is null. Setting the adapter on
        // each call makes the first delivery attach it.
        if(rvDial != null) {
            adapter.setNewData(itemMoreDials);
            rvDial.setAdapter(adapter);
        }
    }

    public static String getTagName() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    /**
     * Returns true only when the main service exists and its connection state equals 2. A missing
     * service counts as disconnected.
     */
    public final boolean isConnected(){
        MainService mainService = App.getInstance().getMainService();
        if (mainService == null) return false;
        int deviceStatus = mainService.getConnectionState();
        return deviceStatus == 2;
    }

    public final void loadBannerAd(){
        // The ad unit id comes from AdConfigManager, and the banner is requested at 300 by 50.
        String adUnitId = AdConfigManager.getInstance().getBannerAdId(requireContext());
        new MgBanner(requireContext(), adUnitId, 300, 50, new OnBannerAdListener() {
            @Override
            public void onReceived(View view) {
                MoreDialFragment.getTagName();
                // The ad may arrive after unbind has cleared adFl, so the view is added only while
                // the container is still bound.
                if(view != null && adFl != null){
                    adFl.addView(view);
                }
            }

            @Override
            public void onError(String errorMsg) {
                MoreDialFragment.getTagName();
                new StringBuilder().append("onError: ").append(errorMsg);
            }

            @Override
            public void onShow() {
                MoreDialFragment.getTagName();
            }

            @Override
            public void onClose() {
                MoreDialFragment.getTagName();
            }

            @Override
            public void onClick() {
                MoreDialFragment.getTagName();
            }

            @Override
            public void onLeftApplication() {
                MoreDialFragment.getTagName();
            }
        });
    }
}
