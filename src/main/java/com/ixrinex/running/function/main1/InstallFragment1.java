/*
 * Shows the screen for managing a connected device: a header with name, state, address, battery
 * and connection icon, a two-column grid of feature tiles, four shortcut buttons and an ad slot.
 * The fragment is the InstallView for an InstallPresenter. It creates an InstallPresenter2 in
 * initData, receives the presenter through setPresenter, registers the presenter's listeners in
 * loadData and unregisters them in onDestroy. The InstallView setters update the header, unbind
 * button and tile list. Tile taps start a screen chosen by each item's type, and device actions
 * first check the connection through ensureConnected. After the ad container's first layout,
 * remote config decides whether a template ad is loaded into it.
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

import com.control.NumberPickerView;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.sdk.LanmeLorSDK;
import com.ixrinex.running.adapter.InstallAdapter;
import com.ixrinex.running.base.BaseLazyFragment;
import com.ixrinex.running.bean.InstallItem;
import com.ixrinex.running.function.aiDial.AiDialActivity;
import com.ixrinex.running.function.alarm.AlarmActivity;
import com.ixrinex.running.function.album.AlbumActivity;
import com.ixrinex.running.function.bootAni.BootAnimationActivity;
import com.ixrinex.running.function.camera.CameraActivity1;
import com.ixrinex.running.function.connect.ConnectActivity;
import com.ixrinex.running.function.contacts.ContactsActivity;
import com.ixrinex.running.function.detectBo.BODetectActivity;
import com.ixrinex.running.function.detectbp.BPDetectActivity;
import com.ixrinex.running.function.detecthr.HRDetectActivity;
import com.ixrinex.running.function.detecttemp.TempDetectActivity;
import com.ixrinex.running.function.dial.DialActivity;
import com.ixrinex.running.function.disturb.DisturbActivity;
import com.ixrinex.running.function.drink.DrinkActivity;
import com.ixrinex.running.function.e_book.BookActivity;
import com.ixrinex.running.function.menstrualcycle.Activity0_Menstruation;
import com.ixrinex.running.function.music.MusicActivity;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.running.function.page.PageActivity;
import com.ixrinex.running.function.qrcode.QRCodeListActivity;
import com.ixrinex.running.function.record.RecordActivity;
import com.ixrinex.running.function.sedentary.SedentaryActivity;
import com.ixrinex.running.function.sport.SportActivity;
import com.ixrinex.running.function.update.UpdateActivity;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.AlertDialogView;
import com.yd.saas.ks.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdConfigManager;
import unnamed.AppConfig;
import unnamed.DisplayUtils;
import unnamed.InstallPresenter;
import unnamed.InstallPresenter2;
import unnamed.InstallView;
import unnamed.Logger;
import com.control.recycler.OnItemClickListener;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class InstallFragment1 extends BaseLazyFragment implements InstallView {
    @BindView(R.id.titleName)
    public TextView titleName;
    @BindView(R.id.ll_battery)
    public LinearLayout llBattery;
    @BindView(R.id.img_battery)
    public ImageView imgBattery;
    @BindView(R.id.tv_battery)
    public TextView tvBattery;
    @BindView(R.id.img_connect_icon)
    public ImageView imgConnectIcon;
    @BindView(R.id.tv_device_name)
    public TextView tvDeviceName;
    @BindView(R.id.tv_device_state)
    public TextView tvDeviceState;
    @BindView(R.id.tv_find_device)
    public TextView tvFindDevice;
    @BindView(R.id.tv_take_photo)
    public TextView tvTakePhoto;
    @BindView(R.id.tv_alarm)
    public TextView tvAlarm;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_unbind)
    public TextView tvUnbind;
    @BindView(R.id.rv_install)
    public RecyclerView rvInstall;
    @BindView(R.id.install_ad_fl)
    public FrameLayout installAdFl;
    @BindView(R.id.ad_close)
    public ImageView adClose;


    /**
     * Value given to newInstance and read back from the "param1" argument in initData; it stays
     * null when the fragment has no arguments.
     */
    public String param;

    @Override
    public int getLayoutId() {
        // Raw layout resource id. The view binding looks up every bound id with findRequiredView,
        // so each of those views must exist in this layout or binding throws.
        return 2131492981;
    }

    /**
     * Assigned only in setPresenter. Most handlers below call it without a null check, so it must
     * be set before tiles, buttons, loadData or visibility changes use it.
     */
    public InstallPresenter presenter;

    /**
     * Stores param in the arguments bundle under "param1", the key initData reads, so the value is
     * kept with the fragment's arguments.
     */
    public static InstallFragment1 newInstance(String param) {
        InstallFragment1 fragment = new InstallFragment1();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            param = getArguments().getString("param1");
        }
        // Builds a presenter around this view when none is set yet; the new object is not assigned
        // here, so the presenter field only changes through setPresenter.
        if (presenter == null) new InstallPresenter2(this);
    }

    @Override
    public void initView(View view) {
        initTitle();
        // The grid has two columns and fills left to right. The item at position 5 is the sixth
        // tile, so it lands in the third row, second column.
        rvInstall.setLayoutManager(new GridLayoutManager(activity, 2));
        // The click handler indexes into this list by position. It starts empty and is filled by
        // setItems.
        items = new ArrayList<>();
        adapter = new InstallAdapter(activity, items);
        rvInstall.setAdapter(adapter);
        adapter.addOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Dispatch is on the item's type, not its position, so reordering the list does
                // not change which screen a tile opens. Types with no case, such as 15, do
                // nothing.
                switch (items.get(position).getType()) {
                    case 0:
                        startActivity(new Intent(activity, PageActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(activity, DialActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(activity, NotifyActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(activity, HRDetectActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(activity, BPDetectActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(activity, TempDetectActivity.class));
                        break;
                    case 6:
                        // Type 6 starts no activity; it hands control to the presenter instead.
                        presenter.showIntervalPicker();
                        break;
                    case 7:
                        startActivity(new Intent(activity, MusicActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(activity, AlbumActivity.class));
                        break;
                    case 9:
                        startActivity(new Intent(activity, RecordActivity.class));
                        break;
                    case 10:
                        startActivity(new Intent(activity, BookActivity.class));
                        break;
                    case 11:
                        startActivity(new Intent(activity, SedentaryActivity.class));
                        break;
                    case 12:
                        startActivity(new Intent(activity, DrinkActivity.class));
                        break;
                    case 13:
                        startActivity(new Intent(activity, DisturbActivity.class));
                        break;
                    case 14:
                        startActivity(new Intent(activity, ContactsActivity.class));
                        break;
                    case 16:
                        startActivity(new Intent(activity, Activity0_Menstruation.class));
                        break;
                    case 17:
                        startActivity(new Intent(activity, AiDialActivity.class));
                        break;
                    case 18:
                        startActivity(new Intent(activity, BootAnimationActivity.class));
                        break;
                    case 19:
                        // Types 19 and 20 open the same list screen and differ only in the
                        // extra_type extra: "wallet" here, "business card" for type 20.
                        Intent intentWallet = new Intent(activity, QRCodeListActivity.class);
                        intentWallet.putExtra("extra_type", "wallet");
                        startActivity(intentWallet);
                        break;
                    case 20:
                        Intent intentCard = new Intent(activity, QRCodeListActivity.class);
                        intentCard.putExtra("extra_type", "business card");
                        startActivity(intentCard);
                        break;
                    case 21:
                        startActivity(new Intent(activity, BODetectActivity.class));
                        break;
                    case 22:
                        startActivity(new Intent(activity, AlarmActivity.class));
                        break;
                    case 23:
                        startActivity(new Intent(activity, UpdateActivity.class));
                        break;
                    case 24:
                        startActivity(new Intent(activity, SportActivity.class));
                        break;
                }
            }
        });

        // Closing hides the whole ad container, the same state loadAd sets when ads are switched
        // off or fail.
        adClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                installAdFl.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
        // Listener registration here is paired with unregisterListeners in onDestroy.
        presenter.registerListeners();
    }

    @Override
    public void setPresenter(InstallPresenter presenter) {
        this.presenter = presenter;
    }

    public ArrayList<InstallItem> items;
    public InstallAdapter adapter;

    public final void initTitle() {
        // Casts the title's layout params to LinearLayout params, so the title must sit directly
        // in a LinearLayout or this throws ClassCastException. START gravity aligns it to the
        // leading edge.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleName.getLayoutParams();
        layoutParams.gravity = Gravity.START;
        titleName.setTextColor(ResourceUtils.getColor(2131100632));
        titleName.setText(2131886840);
    }

    @Override
    public void setBattery(int batteryLevel, String desc) {
        // batteryLevel is used as a drawable resource id, not as a percentage, so callers pass the
        // icon to show and give the readable text in desc.
        imgBattery.setImageResource(batteryLevel);
        tvBattery.setText(desc);
    }

    @Override
    public void setAddress(String address) {
        tvAddress.setText(address);
    }

    @Override
    public void setDeviceName(String deviceName) {
        tvDeviceName.setText(deviceName);
    }

    @Override
    public void setUnbindState(boolean unbind) {
        // The flag picks one of two matching text and background pairs for the same button.
        if (unbind) {
            tvUnbind.setText(2131886690);
            tvUnbind.setBackground(ResourceUtils.getDrawable(2131230959));
        } else {
            tvUnbind.setText(2131886671);
            tvUnbind.setBackground(ResourceUtils.getDrawable(2131230958));
        }
    }

    @Override
    public void setConnectionState(boolean connect) {
        // The battery row is removed from layout while disconnected, and the connection icon
        // switches between two drawables.
        llBattery.setVisibility(connect ? View.VISIBLE : View.GONE);
        imgConnectIcon.setImageResource(connect ? 2131689592 : 2131689595);
    }

    @Override
    public void hideFindAndAlarm() {
        tvFindDevice.setVisibility(View.GONE);
        tvAlarm.setVisibility(View.GONE);
    }

    @Override
    public void setItems(ArrayList<InstallItem> installItems) {
        // items is refreshed before the adapter so that click positions index into the same
        // contents the grid shows.
        items.clear();
        items.addAll(installItems);
        adapter.setNewData(installItems);
    }

    @Override
    public void setDeviceState(String state) {
        tvDeviceState.setText(state);
    }

    public final void showUnbindConfirmDialog() {
        // Only an OK result reaches the presenter; cancel leaves the device bound.
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(2131886692));
        alertDialogText.setMessage(ResourceUtils.getString(2131886691));
        alertDialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok),
                ResourceUtils.getString(com.jieli.component.R.string.cancel),
                new AlertDialogText.TextDialogListener() {
                    @Override
                    public void onResult(boolean isOk) {
                        if (isOk) {
                            // the connection check only shows a toast; unbinding goes on either way
                            ensureConnected();
                            presenter.disconnectDevice();
                        }
                    }
                });
        alertDialogText.show();
    }

    public final void showTipDialog() {
        // Informational dialog shown after a find-device request. It passes an empty second button
        // label, and its listener ignores the result.
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(2131886675));
        alertDialogText.setMessage(ResourceUtils.getString(2131886676));
        alertDialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), "", new AlertDialogText.TextDialogListener() {
            @Override
            public void onResult(boolean isOk) {

            }
        });
        alertDialogText.show();
    }

    @OnClick({R.id.tv_unbind, R.id.tv_find_device, R.id.tv_take_photo, R.id.tv_alarm})
    public void onViewClick(View view) {
        int id = view.getId();
        // With no device flag from the presenter, the button opens ConnectActivity. With one, it
        // leads to the unbind confirmation.
        if (id == R.id.tv_unbind) {
            if (!presenter.hasDeviceFlag()) {
                startActivity(new Intent(activity, ConnectActivity.class));
            } else {
                // the connection check only shows a toast; the dialog is shown either way
                ensureConnected();
                showUnbindConfirmDialog();
            }
        } else if (id == R.id.tv_find_device) {
            // These three shortcuts act only when ensureConnected returns true, so a disconnected
            // device gets just the toast. Find-device refreshes through the presenter before
            // showing the tip.
            if (ensureConnected()) {
                presenter.refreshDevice();
                showTipDialog();
            }
        } else if (id == R.id.tv_take_photo) {
            if (ensureConnected()) {
                startActivity(new Intent(activity, CameraActivity1.class));
            }
        } else if (id == R.id.tv_alarm) {
            if (ensureConnected()) {
                startActivity(new Intent(activity, AlarmActivity.class));
            }
        }
    }

    @Override
    public void showOptionPicker(String[] options, int index) {
        // Inflates the picker layout on its own, so the NumberPickerView is reached through this
        // view rather than through the bound fields.
        View pickerView = ResourceUtils.inflate(2131492939);
        NumberPickerView picker = pickerView.findViewById(R.id.number_picker);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.setDisplayedOptions(options);
        // index is a position in options, not an option's value; it selects the entry shown first.
        picker.setValue(index);
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(2131886678));
        alertDialogView.setInflateVeiw(pickerView);
        alertDialogView.setMessage(ResourceUtils.getString(2131886685));
        alertDialogView.setPositiveColor(ResourceUtils.getColor(2131100635));
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), ResourceUtils.getString(com.jieli.component.R.string.cancel),
                new AlertDialogView.ViewDialogListener() {
                    @Override
                    public void onResult(boolean isOk) {
                        // The connection is checked when OK is pressed, not when the picker opens,
                        // so a device that drops while the dialog is up gets the toast and no
                        // change.
                        if (isOk && ensureConnected()) {
                            int realValue = picker.getValue();
                            // The selected entry's text is parsed as an int, so every option must
                            // be a number with optional surrounding spaces. For options " 10" and
                            // "30 " with picker value 1, the presenter receives 30. Text that is
                            // not a number throws NumberFormatException.
                            int value = Integer.valueOf(options[realValue].trim());
                            presenter.setOption(value);
                        }
                    }
                });
        alertDialogView.show();
    }

    /**
     * Returns the presenter's connection state and, when it is false, shows a toast as a side
     * effect. Callers that ignore the result still show the toast.
     */
    public final boolean ensureConnected() {
        if (!presenter.isConnected()) {
            ToastUtils2.show(ResourceUtils.getContext(), ResourceUtils.getString(2131886451));
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the other callers, this checks for null because the presenter may never have been
        // set before the fragment is destroyed.
        if (null != presenter)
            presenter.unregisterListeners();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        new StringBuilder().append("onFragmentVisibleChange: EventFrontSynch isVisible = ").append(isVisible);
        // Each time the fragment becomes visible, the presenter is asked to refresh device info;
        // hiding it does nothing.
        if (isVisible)
            presenter.onDeviceInfoUpdated();
    }
    //---------------------------------------------广告----------------------------------------------
    /**
     * 广告
     */

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad width comes from the container, which has no size before layout, so loadAd waits
        // for the first global layout pass. The listener removes itself so it runs only once per
        // created view.
        installAdFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 当布局完成后，您可以获取到子元素的宽度和高度
                installAdFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 在这里您可以安全地获取子元素的宽度和高度
                loadAd();
            }
        });
    }

    /**
     * Two remote config values decide the ad: device_ad_switch must be true, and this product id
     * must not be listed in limit_device_add_array. If either condition fails, the container is
     * hidden.
     */
    public final void loadAd(){
        AGConnectConfig config = AGConnectConfig.getInstance();
        Boolean adState = config.getValueAsBoolean("device_ad_switch");
        int productId = AppConfig.getInstance().getProductId();
        String selectedIds = config.getValueAsString("limit_device_add_array");
        // The id must appear in the config text as a whole number, so product id 12 does not
        // count as listed when the text contains only "112".
        Boolean showLocalAd = !Arrays.asList(selectedIds.split("\\D+")).contains(String.valueOf(productId));
        // For config text "[3, 12]", the split gives "", "3" and "12", so product 12 is listed and
        // gets no ad while product 2 does.
        if(!adState){
            installAdFl.setVisibility(View.GONE);
        }else if(!showLocalAd){
            installAdFl.setVisibility(View.GONE);
        }else {
            installAdFl.setVisibility(View.VISIBLE);
            // The ad unit id comes from AdConfigManager for the current context, and the measured
            // container width goes through DisplayUtils.pxToDp. The result is truncated to int for
            // the SDK.
            String localUrl = AdConfigManager.getInstance().getAdId(requireContext());
            float dpSize = DisplayUtils.pxToDp(installAdFl.getWidth(), requireContext());
            LanmeLorSDK.getInstance().onTemplate(requireContext(),
                    localUrl,
                    installAdFl,
                    (int)dpSize,
                    90, new OnNativeExpressAdListener() {
                @Override
                public void onLoad(MgNativeExpressAd mgNativeExpressAd) {
                    Logger.debug("InstallFragment", "onLoad: ");
                    // A loaded ad is shown in the same container that was passed to onTemplate.
                    mgNativeExpressAd.show(installAdFl);
                }

                @Override
                public void onError(String s) {
                    Logger.debug("InstallFragment", "onError: " + s);
                    // A load error and the ad's own close both hide the container, leaving the
                    // layout as if ads were off.
                    installAdFl.setVisibility(View.GONE);
                }

                @Override
                public void onShow() {
                    Logger.debug("InstallFragment", "onShow: ");
                }

                @Override
                public void onClick() {
                    Logger.debug("InstallFragment", "onClick: ");
                }

                @Override
                public void onClose() {
                    Logger.debug("InstallFragment", "onClose: ");
                    installAdFl.setVisibility(View.GONE);
                }

                @Override
                public void onPlayFinished() {
                    Logger.debug("InstallFragment", "onPlayFinished: ");
                }

                @Override
                public void onLeftApplication() {
                    Logger.debug("InstallFragment", "onLeftApplication: ");
                }

                @Override
                public void onRenderSuccess(View view) {
                    Logger.debug("InstallFragment", "onRenderSuccess: ");
                }

                @Override
                public void onRenderFail() {
                    Logger.debug("InstallFragment", "onRenderFail: ");
                }
            });
        }
    }
}
