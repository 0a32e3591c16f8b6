/*
 * Renders the user's profile and the connected device's settings, and turns taps on them into
 * MinePresenter calls, following a view/presenter split in which the presenter pushes state back
 * through the MineView callbacks (the show*, hide* and dialog methods). Clicks arrive at
 * onViewClick, which guards most device actions with checkConnected and then either calls the
 * presenter directly, opens another activity, or opens a radio-button dialog. Each dialog's
 * confirm callback maps the checked button to a value and sends it to the presenter. The
 * raiseHandOn and googleFitOn flags mirror the two switch backgrounds and are flipped before the
 * presenter is told. presenter must be set through setPresenter before data loading, visibility
 * changes or clicks reach it, because those paths use it without a null check.
 */
package com.ixrinex.running.function.main1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseLazyFragment;
import com.ixrinex.running.function.about.PrivacyPolicyActivity;
import com.ixrinex.running.function.personal.PersonalActivity;
import com.ixrinex.running.function.qr_code.QRCodeActivity;
import com.ixrinex.running.function.update.UpdateActivity;
import com.ixrinex.running.function.wechat.WeChatActivity;
import com.ixrinex.running.googleFit.GoogleFitHistory;
import com.ixrinex.running.view.AlertDialogAbout;
import com.ixrinex.running.view.AlertDialogText;
import com.ixrinex.running.view.AlertDialogView;

import unnamed.ChannelUtils;
import unnamed.LoadingDialogHelper;
import unnamed.MinePresenter;
import unnamed.MinePresenterImpl;
import unnamed.MineView;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;
import unnamed.AppConfig;

/**
 * desc   :个人信息
 */
public class MineFragment1 extends BaseLazyFragment implements MineView{

    @BindView(R.id.title_name)
    public TextView titleName;

    @BindView(R.id.img_portrait)
    public ImageView imgPortrait;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.img_gender)
    public ImageView imgGender;

    @BindView(R.id.tv_user_info)
    public TextView tvUserInfo;

    @BindView(R.id.ll_raise_hand)
    public LinearLayout llRaiseHand;
    @BindView(R.id.ll_google_fit)
    public LinearLayout llGoogleFit;
    @BindView(R.id.ll_dormant)
    public LinearLayout llDormant;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.ll_metric)
    public LinearLayout llMetric;
    @BindView(R.id.ll_firmware)
    public LinearLayout llFirmware;
    @BindView(R.id.ll_ui)
    public LinearLayout llUI;
    @BindView(R.id.ll_restore)
    public LinearLayout llRestore;
    @BindView(R.id.ll_about)
    public LinearLayout llAbout;
    @BindView(R.id.rl_wechat)
    public LinearLayout llWeChat;
    @BindView(R.id.ll_qr_code)
    public LinearLayout llQRCode;

    @BindView(R.id.tv_dormant)
    public TextView tvDormant;

    @BindView(R.id.tv_time_mode)
    public TextView tvTimeMode;

    @BindView(R.id.tv_metric_mode)
    public TextView tvMetricMode;

    @BindView(R.id.tv_firmware)
    public TextView tvFirmware;
    @BindView(R.id.tv_ui)
    public TextView tvUI;

    @BindView(R.id.bt_raise_hand)
    public Button btRaiseHand;
    @BindView(R.id.bt_googlefit)
    public Button btGooglefit;

    public LoadingDialogHelper portraitPresenter = null;

    /**
     * Assigned only in setPresenter, not by initData, which passes this view to a new
     * MinePresenterImpl and keeps no reference to it.
     */
    public MinePresenter presenter;
    /**
     * Filled from the "param1" argument in initData, and stays null when the fragment has no
     * arguments.
     */
    public String param1;
    /**
     * Last on/off state shown on the raise-hand button. It is written only by showRaiseHandState,
     * which also picks the green or grey background, so the flag and the picture always agree.
     */
    public boolean raiseHandOn = false;
    /**
     * Same pairing as raiseHandOn, for the fit switch and showGoogleFitState.
     */
    public boolean googleFitOn = false;


    /**
     * The bundle key "param1" must match the key read back in initData, so the two change
     * together.
     */
    public static MineFragment1 newInstance(String param1) {
        MineFragment1 fragment = new MineFragment1();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_personal;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        setupTitle();
        portraitPresenter = new LoadingDialogHelper();
    }

    /**
     * 设置title
     */
    public final void setupTitle() {
        // The cast assumes the title's parent is a LinearLayout. Another parent type would throw
        // ClassCastException here. Setting gravity to START left-aligns the title.
        LinearLayout.LayoutParams parmas = (LinearLayout.LayoutParams) titleName.getLayoutParams();
        parmas.gravity = Gravity.START;
        titleName.setTextColor(ResourceUtils.getColor(R.color.white));
        titleName.setText(R.string.mine);
    }

    @Override
    public void initData(Bundle bundle) {
        // Arguments are absent when the fragment is built without newInstance, and param1 then
        // stays null.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
        }
        // Guards against creating a second presenter when data is initialised again after
        // setPresenter has already run.
        if (presenter == null) {
            new MinePresenterImpl(this);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        new StringBuilder().append("onFragmentVisibleChange: EventFrontSynch isVisible = ").append(isVisible);
        // Each time the fragment becomes visible it asks the presenter to refresh, so values
        // changed elsewhere are shown again. Becoming hidden does nothing.
        if (isVisible) {
            //启动同步
            presenter.refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets the fragment be destroyed even if no presenter was ever attached.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void loadData() {
        // Unlike onDestroy, this has no null check, so presenter must be set before the base class
        // calls loadData.
        presenter.start();
    }

    @OnClick({R.id.tv_user_info, R.id.ll_dormant, R.id.ll_time, R.id.ll_metric,
            R.id.ll_firmware, R.id.ll_ui, R.id.ll_restore,R.id.ll_about,
            R.id.bt_raise_hand,R.id.bt_googlefit,R.id.rl_wechat,R.id.ll_qr_code,
            R.id.img_portrait})
    public void onViewClick(View view) {
        // Taps that doubleStart reports are dropped before any dialog, toast or activity opens.
        if (doubleStart()) return;
        // Profile taps (portrait or user info) and About work without a device. Every other device
        // setting goes through checkConnected, which toasts the disconnect message and ends the
        // tap when the device is not connected.
        switch (view.getId()){
            case R.id.img_portrait:
            case R.id.tv_user_info:
                startActivity(new Intent(activity, PersonalActivity.class));
                break;
            case R.id.ll_dormant:
                if(checkConnected()) {
                    presenter.onDormantClick();
                }
                break;
            case R.id.ll_time:
                if(checkConnected()) {
                    presenter.onTimeClick();
                }
                break;
            case R.id.ll_metric:
                if(checkConnected()) {
                    presenter.onMetricClick();
                }
                break;
            // Firmware row. If connected and canStartOta is true, UpdateActivity opens with
            // ota_update_type 0. If connected but canStartOta is false, the update dialog is shown
            // instead. If not connected, UpdateActivity still opens with type 0, so this row
            // reaches the update screen even offline.
            case R.id.ll_firmware:
                if(checkConnected()) {
                    if(presenter.canStartOta()) {
                        Intent intent = new Intent(activity, UpdateActivity.class);
                        intent.putExtra("ota_update_type", 0);
                        startActivity(intent);
                    }else{
                        showUpdateDialog();
                    }
                }else{
                    Intent intent = new Intent(activity, UpdateActivity.class);
                    intent.putExtra("ota_update_type", 0);
                    startActivity(intent);
                }
                break;
            // UI row. It passes ota_update_type 1 and, unlike the firmware row, does nothing
            // beyond the disconnect toast when no device is connected.
            case R.id.ll_ui:
                if(checkConnected()) {
                    if(presenter.canStartOta()) {
                        Intent intent = new Intent(activity, UpdateActivity.class);
                        intent.putExtra("ota_update_type", 1);
                        startActivity(intent);
                    }else{
                        showUpdateDialog();
                    }
                }
                break;
            case R.id.ll_restore:
                if(checkConnected()) {
                    showRestoreDialog();
                }
                break;
            case R.id.ll_about:
                showAboutDialog();
                break;

            // showRaiseHandState flips the flag first, so the presenter receives the new state now
            // on screen. Example: with raiseHandOn false, the button turns green and
            // setRaiseHand(true) is sent.
            case R.id.bt_raise_hand:
                if (checkConnected()){
                    showRaiseHandState(!raiseHandOn);
                    presenter.setRaiseHand(raiseHandOn);
                }
                break;
            // This switch has no connection check. Turning it on also asks GoogleFitHistory to
            // request permissions from the host activity, while turning it off only informs the
            // presenter.
            case R.id.bt_googlefit:
                showGoogleFitState(!googleFitOn);
                presenter.setGoogleFitOpen(googleFitOn);
                if (googleFitOn) {
                    GoogleFitHistory.getInstance().requestPermissions(activity);
                }
                break;
            case R.id.ll_qr_code:
                if (checkConnected()){
                    startActivity(new Intent(activity,QRCodeActivity.class));
                }
                break;
            case R.id.rl_wechat:
                if (checkConnected()){
                    startActivity(new Intent(activity,WeChatActivity.class));
                }
                break;
        }
    }

    /*检查设备是否已连接，未连接时给出提示*/
    public final boolean checkConnected() {
        boolean isConn = presenter.isConnected();
        if (!isConn) {
            ToastUtils2.show(ResourceUtils.getContext(), ResourceUtils.getString(R.string.disconnect));
            return false;
        }
        return true;
    }



    //以下是presenter的回调,所有的展示功能只能在此写，不能在presenter内完成
    @Override
    public void showPortrait(Bitmap bitmap) {
        imgPortrait.setImageBitmap(bitmap);
    }


    @Override
    public void showName(String name) {
        tvName.setText(name);
    }


    /**
     * The four support callbacks (showGoogleFit, showRaiseHand, showDormant, showMetric) only
     * switch their row between VISIBLE and GONE. GONE also removes the row's space from the
     * layout.
     */
    @Override
    public void showGoogleFit(boolean isSupport) {
        if(isSupport){
            llGoogleFit.setVisibility(View.VISIBLE);
        }else{
            llGoogleFit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRaiseHand(boolean isSupport) {
        if(isSupport){
            llRaiseHand.setVisibility(View.VISIBLE);
        }else{
            llRaiseHand.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDormant(boolean isSupport) {
        if(isSupport){
            llDormant.setVisibility(View.VISIBLE);
        }else{
            llDormant.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTimeMode(boolean is24hour) {
        if(is24hour){
            tvTimeMode.setText(R.string.format_24h);
        }else{
            tvTimeMode.setText(R.string.format_12h);
        }
    }

    @Override
    public void showMetric(boolean isSupport) {
        if(isSupport){
            llMetric.setVisibility(View.VISIBLE);
        }else{
            llMetric.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMetricMode(boolean isMetric) {
        if(isMetric){
            tvMetricMode.setText(R.string.metric);
        }else{
            tvMetricMode.setText(R.string.imperial);
        }
    }

    @Override
    public void showVersions(String firmwareInfo, String uiInfo) {
        tvFirmware.setText(firmwareInfo);
        tvUI.setText(uiInfo);
    }

    @Override
    public void showWeChat(boolean visible) {
        if (visible){
            llWeChat.setVisibility(View.VISIBLE);
        }else {
            llWeChat.setVisibility(View.GONE);
        }
    }

    @Override
    public void showQRCode(boolean visible) {
        if (visible){
            llQRCode.setVisibility(View.VISIBLE);
        }else {
            llQRCode.setVisibility(View.GONE);
        }
    }
    @Override
    public void showGender(int gender) {
        // A gender value of 1 selects the male icon. Any other value, including 0 or unknown
        // codes, selects the female icon. The icon is drawn at the right end of tvUserInfo, not in
        // imgGender.
        int isExist = gender == 1? R.mipmap.icon_male:R.mipmap.icon_female;
        Drawable gen = ResourceUtils.getDrawable(isExist);
        tvUserInfo.setCompoundDrawablesWithIntrinsicBounds(null,null,gen,null);
    }

    @Override
    public void hideDeviceSettings() {
        llRaiseHand.setVisibility(View.GONE);
        llDormant.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        llMetric.setVisibility(View.GONE);
        llUI.setVisibility(View.GONE);
        llWeChat.setVisibility(View.GONE);
        llQRCode.setVisibility(View.GONE);
    }

    @Override
    public void showDormantTime(int dormantType) {
        // The initial text matches type 2, so any value outside 1 to 5 shows 10 minutes. The types
        // map 1→6, 2→10, 3→15, 4→20 and 5→30 minutes. showDormantDialog and applyDormantSelection
        // use the same table, so all three must change together.
        String text = "10" + ResourceUtils.getString(R.string.minute);
        switch (dormantType) {
            case 1:
                text = "6 " + ResourceUtils.getString(R.string.minute);
                break;
            case 2:
                text = "10" + ResourceUtils.getString(R.string.minute);
                break;
            case 3:
                text = "15" + ResourceUtils.getString(R.string.minute);
                break;
            case 4:
                text = "20" + ResourceUtils.getString(R.string.minute);
                break;
            case 5:
                text = "30" + ResourceUtils.getString(R.string.minute);
                break;
        }
        tvDormant.setText(text);
    }

    @Override
    public void showRaiseHandState(boolean onOff) {
        // The flag is stored before the background is chosen, so onViewClick can read the new
        // value right after calling this.
        raiseHandOn = onOff;
        if(raiseHandOn){
            btRaiseHand.setBackgroundResource(R.mipmap.button_green);
        }else{
            btRaiseHand.setBackgroundResource(R.mipmap.button_grey);
        }
    }

    @Override
    public void showGoogleFitState(boolean onOff) {
        googleFitOn = onOff;
        if(googleFitOn){
            btGooglefit.setBackgroundResource(R.mipmap.button_green);
        }else{
            btGooglefit.setBackgroundResource(R.mipmap.button_grey);
        }
    }



    @Override
    public void setPresenter(MinePresenter presenter) {
        // This is the only place presenter is assigned. Calls made before it, other than
        // onDestroy, would dereference null.
        this.presenter = presenter;
    }



    @Override
    public void showDormantDialog(int dormantType) {
        // The labels are set in code rather than in the layout, using the same minute values as
        // showDormantTime. When dormantType is outside 1 to 5, no button is checked, and
        // confirming then falls to the default type 2 in applyDormantSelection.
        int id = R.layout.dialog_dormant;
        View view = ResourceUtils.inflate(id);
        RadioGroup dormantGroup = view.findViewById(R.id.dormant_rg);
        RadioButton radioButton = view.findViewById(R.id.dormant_6m);
        radioButton.setText("6 " + ResourceUtils.getString(R.string.minute));
        radioButton = view.findViewById(R.id.dormant_10m);
        radioButton.setText("10" + ResourceUtils.getString(R.string.minute));
        radioButton = view.findViewById(R.id.dormant_15m);
        radioButton.setText("15" + ResourceUtils.getString(R.string.minute));
        radioButton = view.findViewById(R.id.dormant_20m);
        radioButton.setText("20" + ResourceUtils.getString(R.string.minute));
        radioButton = view.findViewById(R.id.dormant_30m);
        radioButton.setText("30" + ResourceUtils.getString(R.string.minute));
        switch (dormantType) {
            case 1:
                dormantGroup.check(R.id.dormant_6m);
                break;
            case 2:
                dormantGroup.check(R.id.dormant_10m);
                break;
            case 3:
                dormantGroup.check(R.id.dormant_15m);
                break;
            case 4:
                dormantGroup.check(R.id.dormant_20m);
                break;
            case 5:
                dormantGroup.check(R.id.dormant_30m);
                break;
        }
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(R.string.time_mode));
        alertDialogView.setInflateVeiw(view);
        // The lambda captures dormantGroup and reads the checked button only when the dialog
        // reports its result, so the user's final choice is what gets sent.
        alertDialogView.setButtons(ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), isChecked -> applyDormantSelection(dormantGroup, isChecked));
        alertDialogView.show();
    }

    @Override
    public void showTimeModeDialog(boolean is24hour) {
        // This reuses the metric layout. rb_metric is relabelled 12-hour and rb_imperial 24-hour,
        // so a checked rb_imperial means 24-hour both here and in applyTimeModeSelection.
        int id = R.layout.dialog_metric;
        View view = ResourceUtils.inflate(id);
        RadioGroup timeModeGroup = view.findViewById(R.id.metric_rg);
        RadioButton radioButton;
        radioButton = view.findViewById(R.id.rb_metric);
        radioButton.setText(R.string.format_12h);
        radioButton = view.findViewById(R.id.rb_imperial);
        radioButton.setText(R.string.format_24h);
        if (is24hour) {
            timeModeGroup.check(R.id.rb_imperial);
        } else {
            timeModeGroup.check(R.id.rb_metric);
        }
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(R.string.time_mode));
        alertDialogView.setInflateVeiw(view);
        alertDialogView.setButtons(ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), isCheck -> applyTimeModeSelection(timeModeGroup, isCheck));
        alertDialogView.show();
    }

    @Override
    public void showMetricModeDialog(boolean isMetric) {
        // Here rb_metric is checked for metric. applyMetricSelection treats anything other than
        // rb_imperial as metric.
        int id = R.layout.dialog_metric;
        View view = ResourceUtils.inflate(id);
        RadioGroup lenModeGroup = view.findViewById(R.id.metric_rg);
        RadioButton radioButton;
        radioButton = view.findViewById(R.id.rb_metric);
        radioButton.setText(R.string.metric);
        radioButton = view.findViewById(R.id.rb_imperial);
        radioButton.setText(R.string.imperial);
        if (isMetric) {
            lenModeGroup.check(R.id.rb_metric);
        } else {
            lenModeGroup.check(R.id.rb_imperial);
        }
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(R.string.len_mode));
        alertDialogView.setInflateVeiw(view);
        alertDialogView.setButtons(ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), isCheck -> applyMetricSelection(lenModeGroup, isCheck));
        alertDialogView.show();
    }

    /**
     * 显示关于
     */
    public final void showAboutDialog() {
        // equals is called on the result of getChannel, so getChannel must return a non-null
        // string here.
        String channel = ChannelUtils.getChannel(ResourceUtils.getContext());
        AlertDialogAbout alertDialogAbout = new AlertDialogAbout(activity);
        alertDialogAbout.setDialogTitle(ResourceUtils.getString(R.string.about));
        String text = "";
        // Release builds append the real version name. All other builds append the dev version
        // label.
        if (AppConfig.getInstance().isRelease()) {
            text = ResourceUtils.getString(R.string.app_version) + ChannelUtils.getVersionName(activity);
        } else {
            text = ResourceUtils.getString(R.string.app_version) + ResourceUtils.getString(R.string.app_version_dev);
        }
        alertDialogAbout.setMessage(text);
        //用google的渠道，就只显示一个按钮
        alertDialogAbout.setMultiButton(!channel.equals("google"));
        alertDialogAbout.setOnDialogClickListener(new AlertDialogAbout.AboutDialogListener() {
            @Override
            public void onButtonClick(int btnID) {
                // The id of the button the user tapped is passed to PrivacyPolicyActivity as the
                // int extra "type".
                Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                Bundle data = new Bundle();
                data.putInt("type", btnID);
                intent.putExtras(data);
                startActivity(intent);
            }

            @Override
            public void onClose() {
            }
        });
        alertDialogAbout.show();
    }

    /**
     * 显示升级dialog
     */
    public final void showUpdateDialog() {
        // This dialog is shown from the firmware and UI rows when the device is connected but
        // canStartOta is false. It has only the confirm button to tap.
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(R.string.update));
        alertDialogText.setMessage(ResourceUtils.getString(R.string.need_reconnected_for_oad));
        String ok = ResourceUtils.getString(R.string.ok);
        String cancel = "";
        alertDialogText.setButtons(ok, cancel, MineFragment1::onUpdateConfirmed);
        alertDialogText.show();
    }

    /**
     * 显示恢复对话框
     */
    public final void showRestoreDialog() {
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(R.string.restore_settings));
        alertDialogText.setMessage(ResourceUtils.getString(R.string.hint_restore_default_settings));
        String ok = ResourceUtils.getString(R.string.ok);
        String cancel =  ResourceUtils.getString(R.string.cancel);
        alertDialogText.setButtons(ok, cancel, new AlertDialogText.TextDialogListener() {
            @Override
            public void onResult(boolean isPositiveBtn) {
                // Factory restore is requested only on the positive button. Cancel just closes the
                // dialog.
                if (isPositiveBtn) {
                    presenter.restoreFactory();
                }
            }
        });
        alertDialogText.show();
    }

    public static void onUpdateConfirmed(boolean isPositiveBtn) {
    }

    public static void onHintConfirmed(boolean isPositiveBtn) {
    }

    /**
     * 请求手表端设置24小时模式
     */
    private void applyTimeModeSelection(RadioGroup formatGroup, boolean isOflCheck) {
        // The flag is false when the dialog was cancelled, and then nothing is sent to the device.
        if (isOflCheck) {
            // When no button is checked, getCheckedRadioButtonId returns -1, which is not
            // rb_imperial, so the mode sent is 12-hour.
            boolean is24HM = formatGroup.getCheckedRadioButtonId() == R.id.rb_imperial;
            presenter.setTimeMode(is24HM);
        }
    }

    /**
     * 请求手表端设置单位模式
     */
    private void applyMetricSelection(RadioGroup lenModeGroup, boolean isOflCheck) {
        if (isOflCheck) {
            // The test is written as "not imperial", so a dialog with no checked button (-1) sends
            // metric.
            boolean isMetric = lenModeGroup.getCheckedRadioButtonId() != R.id.rb_imperial;
            presenter.setMetricMode(isMetric);
        }
    }

    /**
     * 请求手表端设置休眠时间
     */
    private void applyDormantSelection(RadioGroup selRes, boolean isOflCheck) {
        if (isOflCheck) {
            int type;
            // This reverses the table in showDormantDialog. Both dormant_10m and the no-selection
            // id -1 fall to the default, type 2.
            switch (selRes.getCheckedRadioButtonId()) {
                case R.id.dormant_6m:
                    type = 1;
                    break;
                case R.id.dormant_15m:
                    type = 3;
                    break;
                case R.id.dormant_20m:
                    type = 4;
                    break;
                case R.id.dormant_30m:
                    type = 5;
                    break;
                default:
                    type = 2;
                    break;
            }
            presenter.setDormantTime(type);
            // Types 3, 4 and 5 (15, 20 and 30 minutes) also show the hint dialog after the value
            // is sent. Types 1 and 2 do not.
            if (type >= 3) {
                showHintDialog();
            }
        }
    }

    /**
     * 显示提醒dialog
     */
    public final void showHintDialog() {
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(R.string.update));
        alertDialogText.setMessage(ResourceUtils.getString(R.string.hint_dialog_msg));
        String ok = ResourceUtils.getString(R.string.ok);
        String cancel = "";
        alertDialogText.setButtons(ok, cancel, MineFragment1::onHintConfirmed);
        alertDialogText.show();
    }

}
