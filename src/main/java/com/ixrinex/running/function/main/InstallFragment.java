/*
 * Fragment that shows the connected watch's status (battery, address, temperature, name,
 * connection icon), a list of feature entries, and an optional ad. It is the view half of a
 * presenter pair. initData creates an InstallPresenter, while the presenter field itself is
 * written only by setPresenter. loadData, and each return to visibility, ask the presenter to load
 * or refresh, and the presenter's results come back through the DeviceInstallView setters, which
 * show or hide rows by device support. Clicks go through onViewClick, which mostly checks the
 * connection before opening an activity or calling a presenter action. The ad loads once after the
 * first layout pass, gated by remote config.
 */
package com.ixrinex.running.function.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.NumberPickerView;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.sdk.LanmeLorSDK;
import com.ixrinex.running.base.BaseLazyFragment;
import com.ixrinex.running.function.aiDial.AiDialActivity;
import com.ixrinex.running.function.alarm.AlarmActivity;
import com.ixrinex.running.function.album.AlbumActivity;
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
import com.ixrinex.running.function.music.MusicActivity;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.running.function.page.PageActivity;
import com.ixrinex.running.function.record.RecordActivity;
import com.ixrinex.running.function.sedentary.SedentaryActivity;
import com.ixrinex.running.function.stock.StockActivity;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.AlertDialogView;
import com.yd.saas.ks.R;

import unnamed.AdConfigManager;
import unnamed.AppConfig;
import unnamed.ClickTracker;
import unnamed.DeviceInstallPresenter;
import unnamed.DeviceInstallView;
import unnamed.DisplayUtils;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

/**
 * 功能展示的Fragment,这里的判断是以连接设备是否支持该功能的
 */
public class InstallFragment extends BaseLazyFragment implements DeviceInstallView {

    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";

    /**
     * Copy of the param1 argument, filled in initData only when the fragment has arguments.
     */
    public String mParam1;
    /**
     * Used by loadData, onVisibilityChanged, every click handler and checkConnected, so it must be
     * set before any of them run; this class writes it only in setPresenter.
     */
    public DeviceInstallPresenter presenter;

    @BindView(R.id.img_battery)
    public ImageView imgBattery;
    @BindView(R.id.tv_battery)
    public TextView tvBattery;
    @BindView(R.id.ll_battery)
    public LinearLayout llBattery;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_temp)
    public TextView tvTemp;
    @BindView(R.id.img_connect_icon)
    public ImageView imgConnectIcon;
    @BindView(R.id.tv_device_state)
    public TextView tvDeviceState;
    @BindView(R.id.tv_device_name)
    public TextView tvDeviceName;
    @BindView(R.id.tv_unbind)
    public TextView tvUnbind;
    @BindView(R.id.tv_find_device)
    public TextView tvFindDevice;
    @BindView(R.id.tv_take_photo)
    public TextView tvTakePhoto;
    @BindView(R.id.tv_alarm)
    public TextView tvAlarm;
    @BindView(R.id.ll_dial)
    public LinearLayout llDial;
    @BindView(R.id.ll_goal)
    public LinearLayout llGoal;
    @BindView(R.id.ll_page_show)
    public LinearLayout llPageShow;
    @BindView(R.id.ll_sedentary)
    public LinearLayout llSedentary;
    @BindView(R.id.ll_hr_detection)
    public LinearLayout llHRDetection;
    @BindView(R.id.ll_bp_detection)
    public LinearLayout llBPDetection;
    @BindView(R.id.ll_body_detect)
    public LinearLayout llBODetection;
    @BindView(R.id.ll_disturb)
    public LinearLayout llDisturb;
    @BindView(R.id.ll_drink)
    public LinearLayout llDrink;
    @BindView(R.id.ll_temp)
    public LinearLayout llTemp;
    @BindView(R.id.ll_contacts)
    public LinearLayout llContacts;
    @BindView(R.id.ll_notify)
    public LinearLayout llNotify;
    @BindView(R.id.ll_music)
    public LinearLayout llMusic;
    @BindView(R.id.ll_album)
    public LinearLayout llAlbum;
    @BindView(R.id.ll_e_book)
    public LinearLayout llEBook;
    @BindView(R.id.ll_record)
    public LinearLayout llRecord;
    @BindView(R.id.ll_baidu_navi)
    public LinearLayout llBaiduNavi;

    @BindView(R.id.ll_ai_dial)
    public LinearLayout llAiDial;// AI表盘
    /**
     * Toggled together with llAiDial in setAiDialVisible, so the separator never shows without its
     * row.
     */
    @BindView(R.id.baidu_line)
    public View baiduLine;// AI表盘

    @BindView(R.id.ll_stock)
    public LinearLayout llStock;
    @BindView(R.id.title_name)
    public TextView titleName;

    /**
     * Container the ad is rendered into; loadAd reads its measured width to size the ad, and it is
     * hidden when the ad is switched off, excluded, closed or fails.
     */
    @BindView(R.id.install_ad_fl)
    public FrameLayout installAdFl;
    @BindView(R.id.ad_close)
    public ImageView adClose;

    public InstallFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 参数1.
     * @return A new instance of fragment InstallFragment.
     */
    public static InstallFragment newInstance(String param1) {
        // The value goes into the arguments bundle rather than a field, so it survives the
        // framework recreating the fragment; initData reads it back under the same key.
        InstallFragment fragment = new InstallFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initTitle();
        // Closing by hand hides both the container and the button itself, so no empty space or
        // stray close icon is left.
        adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installAdFl.setVisibility(View.GONE);
                adClose.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // getArguments is null when the fragment was built with the empty constructor instead of
        // newInstance, so mParam1 then stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // The new presenter is not assigned here; the null check only keeps a second presenter
        // from being made when initData runs again with one already set.
        if (null == presenter) {
            new InstallPresenter(this);
        }
    }

    @Override
    public void loadData() {
        // Needs presenter to be non-null, which holds only if setPresenter was called during
        // initData's construction step.
        presenter.loadDeviceInfo();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        new StringBuilder().append("onFragmentVisibleChange: EventFrontSynch isVisible = ").append(isVisible);
        // Each time the fragment becomes visible again, the device data is refreshed, so changes
        // made in the feature activities show up on return.
        if (isVisible) {
            presenter.refreshDevice();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_install;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 添加 ViewTreeObserver
        installAdFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the ad loads only once per created view;
                // waiting for layout means installAdFl has a real width when loadAd converts it.
                installAdFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                loadAd();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(DeviceInstallPresenter presenter) {
        // The only place in this class that assigns presenter.
        this.presenter = presenter;
    }

    @Override
    public void setBattery(int resId, String text) {
        imgBattery.setImageResource(resId);
        tvBattery.setText(text);
    }

    @Override
    public void setAddress(String address) {
        tvAddress.setText(address);
    }

    @Override
    public void setTemp(String temp) {
        tvTemp.setText(temp);
    }

    @Override
    public void setDeviceState(String state) {
        tvDeviceState.setText(state);
    }

    @Override
    public void setDeviceName(String name) {
        tvDeviceName.setText(name);
    }

    @Override
    public void setTempVisible(boolean isSupport) {
        // All the feature setters below work the same way: true gives VISIBLE and false gives
        // GONE, and GONE also removes the row's space from the layout.
        if (isSupport) {
            llTemp.setVisibility(View.VISIBLE);
        } else {
            llTemp.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBpDetectionVisible(boolean bpDetection) {
        if (bpDetection) {
            llBPDetection.setVisibility(View.VISIBLE);
        } else {
            llBPDetection.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDrinkVisible(boolean isSupport) {
        if (isSupport) {
            llDrink.setVisibility(View.VISIBLE);
        } else {
            llDrink.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPageShowVisible(boolean isSupport) {
        if (isSupport) {
            llPageShow.setVisibility(View.VISIBLE);
        } else {
            llPageShow.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBODetectionVisible(boolean isSupport) {
        if (isSupport) {
            llBODetection.setVisibility(View.VISIBLE);
        } else {
            llBODetection.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMusicVisible(boolean isSupport) {
        if (isSupport) {
            llMusic.setVisibility(View.VISIBLE);
        } else {
            llMusic.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAlbumVisible(boolean isSupport) {
        if (isSupport) {
            llAlbum.setVisibility(View.VISIBLE);
        } else {
            llAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEBookVisible(boolean isSupport) {
        if (isSupport) {
            llEBook.setVisibility(View.VISIBLE);
        } else {
            llEBook.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDialVisible(boolean isSupport) {
        if (isSupport) {
            llDial.setVisibility(View.VISIBLE);
        } else {
            llDial.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAiDialVisible(boolean isSupport) {
        if (isSupport) {
            // The AI dial row and its separator line switch together.
            llAiDial.setVisibility(View.VISIBLE);
            baiduLine.setVisibility(View.VISIBLE);
        } else {
            llAiDial.setVisibility(View.GONE);
            baiduLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void setContactsVisible(boolean isSupport) {
        if (isSupport) {
            llContacts.setVisibility(View.VISIBLE);
        } else {
            llContacts.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRecordVisible(boolean isSupport) {
        if (isSupport) {
            llRecord.setVisibility(View.VISIBLE);
        } else {
            llRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void setStockVisible(boolean isSupport) { // 股票
        if (isSupport) {
            llStock.setVisibility(View.VISIBLE);
        } else {
            llStock.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_unbind, R.id.tv_find_device, R.id.tv_take_photo, R.id.tv_alarm,
            R.id.ll_notify, R.id.ll_dial, R.id.ll_goal, R.id.ll_page_show, R.id.ll_sedentary,
            R.id.ll_hr_detection, R.id.ll_bp_detection, R.id.ll_disturb, R.id.ll_drink, R.id.ll_temp,
            R.id.ll_contacts, R.id.ll_ai_dial, R.id.ll_music, R.id.ll_album, R.id.ll_e_book, R.id.ll_record,
            R.id.ll_baidu_navi, R.id.ll_stock, R.id.ll_body_detect})
    public void onViewClick(View view) {
        // Runs for every bound view before the switch, so each click is counted even when the
        // connection check later blocks the action.
        ClickTracker.getInstance().track();

        switch (view.getId()) {
            case R.id.tv_unbind:
                // A bound device shows the unbind dialog even when disconnected; checkConnected
                // only adds a toast there. With no bound device, the same button opens the connect
                // screen instead.
                if (presenter.isBound()) {
                    // 未连接时只提示，仍然允许解绑
                    checkConnected();
                    showUnbindDialog();
                } else {
                    startActivity(new Intent(activity, ConnectActivity.class));
                }
                break;
            case R.id.tv_find_device:
                // The find command is sent first and the tip dialog is shown afterwards, both only
                // while connected.
                if (checkConnected()) {
                    presenter.findDevice();
                    showFindDeviceTip();
                }
                break;
            case R.id.tv_take_photo:
                if (checkConnected()) {
                    startActivity(new Intent(activity, CameraActivity1.class));
                }
                break;
            case R.id.tv_alarm:
                if (checkConnected()) {
                    startActivity(new Intent(activity, AlarmActivity.class));
                }
                break;
            case R.id.ll_notify:
                if (checkConnected()) {
                    startActivity(new Intent(activity, NotifyActivity.class));
                }
                break;
            case R.id.ll_dial:
                if (checkConnected()) {
                    startActivity(new Intent(activity, DialActivity.class));
                }
                break;
            case R.id.ll_goal:
                if (checkConnected()) {
                    // No activity here: the presenter handles the goal, for example through
                    // showNumberPicker.
                    presenter.setGoal();
                }
                break;
            case R.id.ll_page_show:
                if (checkConnected()) {
                    startActivity(new Intent(activity, PageActivity.class));
                }
                break;
            case R.id.ll_sedentary:
                if (checkConnected()) {
                    startActivity(new Intent(activity, SedentaryActivity.class));
                }
                break;
            case R.id.ll_hr_detection:
                if (checkConnected()) {
                    startActivity(new Intent(activity, HRDetectActivity.class));
                }
                break;
            case R.id.ll_bp_detection:
                if (checkConnected()) {
                    startActivity(new Intent(activity, BPDetectActivity.class));
                }
                break;
            case R.id.ll_body_detect:
                if (checkConnected()) {
                    startActivity(new Intent(activity, BODetectActivity.class));
                }
                break;
            case R.id.ll_disturb:
                if (checkConnected()) {
                    startActivity(new Intent(activity, DisturbActivity.class));
                }
                break;
            case R.id.ll_drink:
                if (checkConnected()) {
                    startActivity(new Intent(activity, DrinkActivity.class));
                }
                break;
            case R.id.ll_temp:
                if (checkConnected()) {
                    startActivity(new Intent(activity, TempDetectActivity.class));
                }
                break;
            case R.id.ll_contacts:
                if (checkConnected()) {
                    startActivity(new Intent(activity, ContactsActivity.class));
                }
                break;
            case R.id.ll_ai_dial:
                if (checkConnected()) {
                    startActivity(new Intent(activity, AiDialActivity.class));
                }
                break;
            case R.id.ll_music:
                if (checkConnected()) {
                    startActivity(new Intent(activity, MusicActivity.class));
                }
                break;
            case R.id.ll_album:
                if (checkConnected()) {
                    startActivity(new Intent(activity, AlbumActivity.class));
                }
                break;
            case R.id.ll_e_book:
                if (checkConnected()) {
                    startActivity(new Intent(activity, BookActivity.class));
                }
                break;
            case R.id.ll_record:
                if (checkConnected()) {
                    startActivity(new Intent(activity, RecordActivity.class));
                }
                break;
            case R.id.ll_baidu_navi:
                // This entry opens nothing; when disconnected it only shows the toast.
                checkConnected();
                break;

            case R.id.ll_stock: //股票
                if (checkConnected()) {
                    startActivity(new Intent(activity, StockActivity.class));
                }
                break;
        }
    }

    @Override
    public void updateConnectionState(boolean isConnect) {
        // The battery row is shown only while connected, and the icon switches between the connect
        // and disconnect drawables.
        llBattery.setVisibility(isConnect ? View.VISIBLE : View.GONE);
        imgConnectIcon.setImageResource(isConnect ? R.drawable.connect : R.drawable.disconnect);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before setPresenter ever ran.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void resetFeatureViews() {
        // Hides 16 entries. Temperature, BP, HR, AI dial, stock and take photo are left alone;
        // several of those have their own setters. Find device, alarm, goal, sedentary, disturb,
        // notify and baidu navi have no setter in this class to show them again.
        tvFindDevice.setVisibility(View.GONE);
        tvAlarm.setVisibility(View.GONE);
        llDial.setVisibility(View.GONE);
        llGoal.setVisibility(View.GONE);
        llPageShow.setVisibility(View.GONE);
        llSedentary.setVisibility(View.GONE);
        llDisturb.setVisibility(View.GONE);
        llNotify.setVisibility(View.GONE);
        llDrink.setVisibility(View.GONE);
        llContacts.setVisibility(View.GONE);
        llMusic.setVisibility(View.GONE);
        llAlbum.setVisibility(View.GONE);
        llEBook.setVisibility(View.GONE);
        llRecord.setVisibility(View.GONE);
        llBaiduNavi.setVisibility(View.GONE);
        llBODetection.setVisibility(View.GONE);
    }

    @Override
    public void setUnbindButtonText(boolean isConnect) {
        if (isConnect) {
            // Connected gives the disconnect label and not connected gives the unbind label, so
            // one button serves both actions.
            tvUnbind.setText(R.string.disconnect_device);
        } else {
            tvUnbind.setText(R.string.unbind_device);
        }
    }

    public final void initTitle() {
        titleName.setTextColor(ResourceUtils.getColor(R.color.black));
        titleName.setText(R.string.device);
    }

    /**
     * 检测是否已经连接手表
     *
     * @return true 表示已连接，false 表示未连接
     */
    public final boolean checkConnected() {
        // The presenter is asked again on every call instead of using a cached flag. The result is
        // returned so callers can gate their action, and a toast built from the application
        // context is shown when disconnected.
        boolean isConnected = presenter.isConnected();
        if (!isConnected) {
            ToastUtils2.show(ResourceUtils.getContext(), ResourceUtils.getString(R.string.device_not_connected));
        }
        return isConnected;
    }

    public final void showUnbindDialog() {
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(R.string.forget_device));
        alertDialogText.setMessage(ResourceUtils.getString(R.string.unbind_device_tip));
        alertDialogText.setButtons(ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel),
                new AlertDialogText.TextDialogListener() {

                    @Override
                    public void onResult(boolean confirm) {
                        if (confirm) {
                            // Checked again at confirm time, but only for the toast; unbindDevice
                            // runs on confirm whether or not the watch is connected.
                            checkConnected();
                            presenter.unbindDevice();
                        }
                    }
                });
        alertDialogText.show();
    }

    public final void showFindDeviceTip() {
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(R.string.find_device));
        alertDialogText.setMessage(ResourceUtils.getString(R.string.find_device_tip));
        alertDialogText.setButtons(ResourceUtils.getString(R.string.ok), "",
                new AlertDialogText.TextDialogListener() {

                    // The result is ignored; this dialog only tells the user to look for the
                    // watch.
                    @Override
                    public void onResult(boolean confirm) {

                    }
                });
        alertDialogText.show();
    }

    @Override
    public void showNumberPicker(String[] contents, int index) {
        // A fresh picker view is inflated for each call, so no state is kept between dialogs;
        // index is the initially selected position in contents.
        View view = ResourceUtils.inflate(R.layout.view_number_picker);
        NumberPickerView numberPicker = view.findViewById(R.id.number_picker);
        numberPicker.setFocusable(true);
        numberPicker.setFocusableInTouchMode(true);
        numberPicker.P(contents);
        numberPicker.setValue(index);
        AlertDialogView dialogView = new AlertDialogView(activity);
        dialogView.setDialogTitle(ResourceUtils.getString(R.string.switch_page));
        dialogView.setInflateVeiw(view);
        dialogView.setMessage(ResourceUtils.getString(R.string.page_tip));
        dialogView.setMessageColor(ResourceUtils.getColor(R.color.black));
        String okText = ResourceUtils.getString(R.string.ok);
        String cancelText = ResourceUtils.getString(R.string.cancel);
        dialogView.setButtons(okText, cancelText, new AlertDialogView.ViewDialogListener() {

            @Override
            public void onResult(boolean confirm) {
                // The connection is checked again when the user confirms, so a disconnect while
                // the dialog is open ends with the toast and no value is sent.
                if (confirm && checkConnected()) {
                    int selectIndex = numberPicker.getValue();
                    // The entry at the picked position is parsed as a number after trimming; for
                    // contents {" 3", "4"} with position 1 selected, 4 is passed to
                    // applyPickerValue. An entry that does not parse throws NumberFormatException.
                    int selectValue = Integer.valueOf(contents[selectIndex].trim());
                    presenter.applyPickerValue(selectValue);
                }
            }
        });
        dialogView.show();
    }

    /**
     * 加载广告
     */
    public final void loadAd() {
        AGConnectConfig connectConfig = AGConnectConfig.getInstance();
        Boolean adSwitch = connectConfig.getValueAsBoolean("device_ad_switch");
        int deviceCode = AppConfig.getInstance().getDeviceCode();
        // Example: the string "12,34 56" splits on runs of non-digits into "12", "34" and "56", so
        // device code 34 is excluded. A leading separator gives an empty first element, which can
        // never equal a device code.
        String limitDeviceAddArrays = connectConfig.getValueAsString("limit_device_add_array");
        // 当前设备是否在不显示广告的列表中
        boolean deviceAd = Arrays.asList(limitDeviceAddArrays.split("\\D+")).contains(String.valueOf(deviceCode));

        // The global switch is checked before the exclusion list; either one hides both the
        // container and the close button and returns before any ad request.
        if (!adSwitch) {
            installAdFl.setVisibility(View.GONE);
            adClose.setVisibility(View.GONE);
            return;
        }

        if (deviceAd) {
            installAdFl.setVisibility(View.GONE);
            adClose.setVisibility(View.GONE);
            return;
        }

        // Both are shown before the request, so the space is reserved while the ad loads; the
        // error and close callbacks hide the container again.
        installAdFl.setVisibility(View.VISIBLE);
        adClose.setVisibility(View.VISIBLE);
        String adId = AdConfigManager.getInstance().getAdId(requireContext());
        // The width is measured in pixels and converted, then truncated by the int cast in the
        // next call, for example 360.7 becomes 360.
        float widthDp = DisplayUtils.px2dp(installAdFl.getWidth(), requireContext());
        // The listener works on installAdFl and adClose, so the request is bound to this
        // fragment's views and needs them to still exist when the callbacks arrive.
        LanmeLorSDK.getInstance().onTemplate(requireContext(), adId, installAdFl, (int) widthDp, 140, new OnNativeExpressAdListener() {
            @Override
            public void onClick() {
                Logger.d("InstallFragment", "onClick: ");
            }

            @Override
            public void onClose() {
                Logger.d("InstallFragment", "onClose: ");
                // Closing from inside the ad hides only the container.
                installAdFl.setVisibility(View.GONE);
            }

            @Override
            public void onError(String s) {
                Logger.d("InstallFragment", "onError: " + s);
                // A failed load hides the reserved space so no empty box stays on screen.
                installAdFl.setVisibility(View.GONE);
            }

            @Override
            public void onLeftApplication() {
                Logger.d("InstallFragment", "onLeftApplication: ");
            }

            @Override
            public void onLoad(OnNativeExpressAdListener.MgNativeExpressAd mgNativeExpressAd) {
                Logger.d("InstallFragment", "onLoad: ");
                // The ad is shown in the same container that was passed with the request.
                mgNativeExpressAd.show(installAdFl);
            }

            @Override
            public void onPlayFinished() {
                Logger.d("InstallFragment", "onPlayFinished: ");
            }

            @Override
            public void onRenderFail() {
                Logger.d("InstallFragment", "onRenderFail: ");
            }

            @Override
            public void onRenderSuccess(View view) {
                // The close button is raised after each successful render because the rendered ad
                // view can otherwise draw over it.
                Logger.d("InstallFragment", "onRenderSuccess: ");
                // 保证关闭在最顶层
                adClose.bringToFront();
            }

            @Override
            public void onShow() {
                Logger.d("InstallFragment", "onShow: ");
            }
        });
    }
}
