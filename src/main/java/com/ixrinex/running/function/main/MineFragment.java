/*
 * Shows the "my" settings page as a lazily loaded fragment that serves as the view half of a
 * presenter pair. The presenter pushes the user's name, portrait, gender, firmware and UI versions
 * and the device options in through the show* callbacks. initData creates MinePresenterImpl, which
 * hands itself back through setPresenter; loadData, and each return of the page to visibility,
 * then ask it to start or refresh. Row clicks go through onViewClick, which gates device actions
 * on presenter.isConnected, and the three choice dialogs return the picked value to the presenter
 * through their apply* helpers. raiseHandOn and googleFitOn hold the last drawn switch states so a
 * click can send the flipped value.
 */
package com.ixrinex.running.function.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.R;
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

import unnamed.ClickTracker;
import unnamed.MinePresenter;
import unnamed.MineView;
import unnamed.AppInfoUtils;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.MinePresenterImpl;
import unnamed.ToastUtils2;
import unnamed.AppConfig;

public class MineFragment extends BaseLazyFragment implements MineView {
    @BindView(R.id.img_portrait)
    public ImageView imgPortrait;
    @BindView(R.id.img_gender)
    public ImageView imgGender;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_user_info)
    public TextView tvUserInfo;
    @BindView(R.id.ll_dormant)
    public LinearLayout llDormant;
    @BindView(R.id.tv_dormant)
    public TextView tvDormant;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.tv_time_mode)
    public TextView tvTimeMode;
    @BindView(R.id.ll_metric)
    public LinearLayout llMetric;
    @BindView(R.id.tv_metric_mode)
    public TextView tvMetricMode;
    @BindView(R.id.ll_firmware)
    public LinearLayout llFirmware;
    @BindView(R.id.tv_firmware)
    public TextView tvFirmware;
    @BindView(R.id.ll_ui)
    public LinearLayout llUI;
    @BindView(R.id.tv_ui)
    public TextView tvUI;
    @BindView(R.id.ll_restore)
    public LinearLayout llRestore;
    @BindView(R.id.ll_about)
    public LinearLayout llAbout;
    @BindView(R.id.bt_raise_hand)
    public Button btRaiseHand;
    @BindView(R.id.ll_raise_hand)
    public LinearLayout llRaiseHand;
    @BindView(R.id.bt_google_fit)
    public Button btGooglefit;
    @BindView(R.id.ll_google_fit)
    public LinearLayout llGoogleFit;
    @BindView(R.id.ll_wechat)
    public LinearLayout llWeChat;
    @BindView(R.id.ll_qr_code)
    public LinearLayout llQRCode;

    @BindView(R.id.title_name)
    public TextView titleName;
    /**
     * Assigned only through setPresenter and null until initData has built MinePresenterImpl, so
     * loadData, checkConnected, onFragmentVisibleChange and the click handlers rely on initData
     * having run first.
     */
    public MinePresenter presenter;
    /**
     * Mirrors the raise-hand switch as last drawn by showRaiseHandState; onViewClick flips this
     * value and sends the result to the presenter.
     */
    public boolean raiseHandOn = false;
    /**
     * Mirrors the fitness-sync switch as last drawn by showGoogleFitState; onViewClick flips it in
     * the same way as raiseHandOn.
     */
    public boolean googleFitOn = false;

    /**
     * Argument key written by newInstance and read back in initData into paramArg, which stays
     * null when the fragment was created without arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    public String paramArg;

    /**
     * Passes param1 through the arguments Bundle rather than a constructor, so the framework
     * restores it when it recreates the fragment.
     */
    public static MineFragment newInstance(String param1) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            paramArg = getArguments().getString(ARG_PARAM1);
        }
        // The guard keeps a repeated initData from building a second presenter once one has
        // registered.
        if (null == presenter) {
            // the presenter registers itself through setPresenter
            new MinePresenterImpl(this);
        }
    }

    @Override
    public void initView(View view) {
        initTitle();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {
        // Triggers the presenter's first load; its results come back through the show* callbacks
        // below.
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reads the field into a local and detaches only when a presenter exists; a fragment
        // destroyed before initData skips this.
        MinePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detach();
        }
    }

    public final void initTitle() {
        titleName.setTextColor(ResourceUtils.getColor(R.color.black));
        titleName.setText(R.string.my);
    }

    /**
     * Gate used before every device action: when the presenter reports no connection it shows the
     * turn-on-device toast and returns false.
     */
    public final boolean checkConnected() {
        if (!presenter.isConnected()) {
            ToastUtils2.show(ResourceUtils.getContext(), ResourceUtils.getString(R.string.tip_turn_on_units));
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showVersions(String firmwareVer, String uiVer) {
        tvFirmware.setText(firmwareVer);
        tvUI.setText(uiVer);
    }

    @Override
    public void showPortrait(Bitmap bitmap) {
        imgPortrait.setImageBitmap(bitmap);
    }

    /**
     * Only the value 1 selects the male icon; any other value, including 0 or an unknown code,
     * shows the female one.
     */
    @Override
    public void showGender(int sex) {
        if (sex == 1) {
            imgGender.setImageResource(R.mipmap.male);
        } else {
            imgGender.setImageResource(R.mipmap.female);
        }
    }

    @Override
    public void showRaiseHand(boolean isOn) {
        // Controls whether the raise-hand row is shown at all; the drawn state of its switch comes
        // from showRaiseHandState.
        if (isOn) {
            llRaiseHand.setVisibility(View.VISIBLE);
        } else {
            llRaiseHand.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRaiseHandState(boolean isOn) {
        // Stored before drawing so the next click flips from this value; on draws the
        // selector_bt_off background and off draws selector_bt_on.
        raiseHandOn = isOn;
        if (isOn) {
            btRaiseHand.setBackgroundResource(R.mipmap.selector_bt_off);
        } else {
            btRaiseHand.setBackgroundResource(R.mipmap.selector_bt_on);
        }
    }

    @Override
    public void showName(String name) {
        tvName.setText(name);
    }

    @Override
    public void showDormant(boolean isOn) {
        if (isOn) {
            llDormant.setVisibility(View.VISIBLE);
        } else {
            llDormant.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDormantTime(int mode) {
        // Maps the device mode code to a label: 1 is 6, 2 is 10, 3 is 15, 4 is 20 and 5 is 30
        // minutes. Any other code keeps this 10-minute default, so mode 0 shows the same text as
        // mode 2.
        String text = "10" + ResourceUtils.getString(R.string.min);
        switch (mode) {
            case 1:
                text = "6 " + ResourceUtils.getString(R.string.min);
                break;
            case 2:
                text = "10" + ResourceUtils.getString(R.string.min);
                break;
            case 3:
                text = "15" + ResourceUtils.getString(R.string.min);
                break;
            case 4:
                text = "20" + ResourceUtils.getString(R.string.min);
                break;
            case 5:
                text = "30" + ResourceUtils.getString(R.string.min);
                break;
        }
        tvDormant.setText(text);
    }

    @Override
    public void showMetric(boolean isOn) {
        if (isOn) {
            llMetric.setVisibility(View.VISIBLE);
        } else {
            llMetric.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMetricMode(boolean isMetricMode) {
        if (isMetricMode) {
            tvMetricMode.setText(R.string.metric);
        } else {
            tvMetricMode.setText(R.string.inch);
        }
    }

    @Override
    public void showTimeMode(boolean is24Hours) {
        if (is24Hours) {
            tvTimeMode.setText(R.string.mode_24hours);
        } else {
            tvTimeMode.setText(R.string.mode_12hours);
        }
    }

    @Override
    public void showGoogleFit(boolean isSupport) {
        if (isSupport) {
            llGoogleFit.setVisibility(View.VISIBLE);
        } else {
            llGoogleFit.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoogleFitState(boolean isOn) {
        // Same pattern as showRaiseHandState: the field is stored first so the toggle in
        // onViewClick starts from the drawn state.
        googleFitOn = isOn;
        if (isOn) {
            btGooglefit.setBackgroundResource(R.mipmap.selector_bt_off);
        } else {
            btGooglefit.setBackgroundResource(R.mipmap.selector_bt_on);
        }
    }

    @Override
    public void showQRCode(boolean isSupport) {
        if (isSupport) {
            llQRCode.setVisibility(View.VISIBLE);
        } else {
            llQRCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWeChat(boolean isSupport) {
        if (isSupport) {
            llWeChat.setVisibility(View.VISIBLE);
        } else {
            llWeChat.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideDeviceSettings() {
        // Hides the seven device-only rows. The firmware, restore, about and fitness rows keep
        // their visibility, so firmware and restore stay reachable and fall back to the connection
        // checks in onViewClick.
        llRaiseHand.setVisibility(View.GONE);
        llDormant.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        llMetric.setVisibility(View.GONE);
        llUI.setVisibility(View.GONE);
        llWeChat.setVisibility(View.GONE);
        llQRCode.setVisibility(View.GONE);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        new StringBuilder().append("onFragmentVisibleChange: EventFrontSynch isVisible = ").append(isVisible);
        // Refreshes each time the page becomes visible, so values changed on other screens are
        // redrawn; becoming hidden does nothing.
        if (isVisible) {
            presenter.refreshData();
        }
    }

    @OnClick({R.id.tv_user_info, R.id.ll_dormant, R.id.ll_time, R.id.ll_metric, R.id.ll_firmware, R.id.ll_ui, R.id.ll_restore, R.id.ll_about, R.id.img_portrait, R.id.bt_raise_hand, R.id.bt_google_fit, R.id.ll_wechat, R.id.ll_qr_code})
    public void onViewClick(View view) {
        // Every handled click is reported to ClickTracker before dispatch, including clicks that
        // checkConnected then rejects.
        ClickTracker.getInstance().track();
        switch (view.getId()) {
            case R.id.tv_user_info:
            // The name text and the portrait share one target, the personal screen, with no
            // connection check.
            case R.id.img_portrait:
                Intent intent = new Intent(activity, PersonalActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_dormant:
                if (checkConnected()) {
                    presenter.onDormantClick();
                }
                break;
            case R.id.ll_time:
                if (checkConnected()) {
                    presenter.onTimeClick();
                }
                break;
            case R.id.ll_metric:
                if (checkConnected()) {
                    presenter.onMetricClick();
                }
                break;
            case R.id.ll_firmware:
                // Opens the firmware update screen with ota_update_type 0 when disconnected or
                // when the presenter allows OTA; only a connected device that cannot start OTA
                // gets the tip. When disconnected, checkConnected has already shown its toast
                // before the screen opens.
                if (!checkConnected() || presenter.canStartOta()) {
                    Intent intent1 = new Intent(activity, UpdateActivity.class);
                    intent1.putExtra("ota_update_type", 0);
                    startActivity(intent1);
                } else {
                    showOtaTip();
                }
                break;
            case R.id.ll_ui:
                // Unlike the firmware row, the UI update (ota_update_type 1) requires a connection
                // first and then canStartOta.
                if (checkConnected()) {
                    if (presenter.canStartOta()) {
                        Intent intent2 = new Intent(activity, UpdateActivity.class);
                        intent2.putExtra("ota_update_type", 1);
                        startActivity(intent2);
                    } else {
                        showOtaTip();
                    }
                }
                break;
            case R.id.ll_restore:
                // Factory restore needs a connection and then the OK in showLogoutDialog before
                // the presenter is asked.
                if (checkConnected()) {
                    showLogoutDialog();
                }
                break;
            case R.id.ll_about:
                showAboutDialog();
                break;
            case R.id.bt_raise_hand:
                if (checkConnected()) {
                    // Flips the drawn state first so raiseHandOn holds the new value, then sends
                    // that value; for example, off becomes on and setRaiseHand(true) is sent.
                    showRaiseHandState(!raiseHandOn);
                    presenter.setRaiseHand(raiseHandOn);
                }
                break;
            case R.id.bt_google_fit:
                // No connection check here: the toggle flips googleFitOn, passes it to the
                // presenter, and asks GoogleFitHistory for permissions only when switching on.
                showGoogleFitState(!googleFitOn);
                presenter.setGoogleFitOpen(googleFitOn);
                if (googleFitOn) {
                    GoogleFitHistory.getInstance().requestPermissions(activity);
                }
                break;
            case R.id.ll_qr_code:
                if (checkConnected()) {
                    Intent intent3 = new Intent(activity, QRCodeActivity.class);
                    startActivity(intent3);
                }
                break;
            case R.id.ll_wechat:
                if (checkConnected()) {
                    Intent intent43 = new Intent(activity, WeChatActivity.class);
                    startActivity(intent43);
                }
                break;
        }
    }

    /**
     * Runs on the dormant dialog's result; cancel does nothing. The checked button maps to mode 1
     * to 5, and an unmatched id keeps 2. Modes 3 and up (15 minutes or longer) also show the
     * dormant tip; for example, rb_4 sends setDormantTime(4) and then calls showModeTip.
     */
    private void applyGoalSelection(RadioGroup radioGroup, boolean isOk) {
        if (isOk) {
            int mode = 2;
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_1:
                    mode = 1;
                    break;
                case R.id.rb_2:
                    mode = 2;
                    break;
                case R.id.rb_3:
                    mode = 3;
                    break;
                case R.id.rb_4:
                    mode = 4;
                    break;
                case R.id.rb_5:
                    mode = 5;
                    break;
            }
            presenter.setDormantTime(mode);
            if (mode >= 3) {
                showModeTip();
            }
        }
    }

    private void applyTimeModeSelection(RadioGroup radioGroup, boolean isOk) {
        if (isOk) {
            // True only when the hours_24 button is checked; any other state, including none
            // checked, sends 12-hour mode.
            boolean isBy24h = radioGroup.getCheckedRadioButtonId() == R.id.hours_24;
            presenter.setTimeMode(isBy24h);
        }
    }

    private void applyMetricModeSelection(RadioGroup radioGroup, boolean isOk) {
        if (isOk) {
            // The layout ids are shared with the time dialog: hours_12 is labelled metric and
            // hours_24 inch, so isBigUnit is true unless the inch button is checked; choosing
            // metric sends setMetricMode(true).
            boolean isBigUnit = radioGroup.getCheckedRadioButtonId() != R.id.hours_24;
            presenter.setMetricMode(isBigUnit);
        }
    }

    /**
     * Labels the five buttons to match showDormantTime and pre-checks the one for selected; an
     * out-of-range code leaves none checked, which applyGoalSelection reads as mode 2.
     */
    @Override
    public void showDormantDialog(int selected) {
        View inflate = ResourceUtils.inflate(R.layout.dialog_clock_reminder_seek);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.activity_type);
        RadioButton rb1 = (RadioButton) inflate.findViewById(R.id.rb_1);
        rb1.setText("6 " + ResourceUtils.getString(R.string.min));
        RadioButton rb2 = (RadioButton) inflate.findViewById(R.id.rb_2);
        rb2.setText("10" + ResourceUtils.getString(R.string.min));
        RadioButton rb3 = (RadioButton) inflate.findViewById(R.id.rb_3);
        rb3.setText("15" + ResourceUtils.getString(R.string.min));
        RadioButton rb4 = (RadioButton) inflate.findViewById(R.id.rb_4);
        rb4.setText("20" + ResourceUtils.getString(R.string.min));
        RadioButton rb5 = (RadioButton) inflate.findViewById(R.id.rb_5);
        rb5.setText("30" + ResourceUtils.getString(R.string.min));
        switch (selected) {
            case 1:
                radioGroup.check(R.id.rb_1);
                break;
            case 2:
                radioGroup.check(R.id.rb_2);
                break;
            case 3:
                radioGroup.check(R.id.rb_3);
                break;
            case 4:
                radioGroup.check(R.id.rb_4);
                break;
            case 5:
                radioGroup.check(R.id.rb_5);
                break;
        }
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(R.string.time_mode));
        alertDialogView.setInflateVeiw(inflate);
        // The listener captures radioGroup and reads it only when the dialog reports a result, so
        // the choice is taken at the moment OK is pressed.
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), ResourceUtils.getString(com.jieli.component.R.string.cancel), new AlertDialogView.ViewDialogListener() {
            @Override
            public void onResult(boolean isOk) {
                applyGoalSelection(radioGroup, isOk);
            }
        });
        alertDialogView.show();
    }

    @Override
    public void showTimeModeDialog(boolean is24Hours) {
        // Reuses the dialog_metric_mode layout and relabels its two buttons as 12 and 24 hours;
        // the hours_24 id keeps its meaning here.
        View inflate = ResourceUtils.inflate(R.layout.dialog_metric_mode);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.unit);
        RadioButton rb1 = (RadioButton) inflate.findViewById(R.id.hours_12);
        RadioButton rb2 = (RadioButton) inflate.findViewById(R.id.hours_24);
        rb1.setText(R.string.mode_12hours);
        rb2.setText(R.string.mode_24hours);
        if (is24Hours) {
            radioGroup.check(R.id.hours_24);
        } else {
            radioGroup.check(R.id.hours_12);
        }
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(R.string.time_mode));
        alertDialogView.setInflateVeiw(inflate);
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), ResourceUtils.getString(com.jieli.component.R.string.cancel), new AlertDialogView.ViewDialogListener() {
            @Override
            public void onResult(boolean isOk) {
                applyTimeModeSelection(radioGroup, isOk);
            }
        });
        alertDialogView.show();
    }

    @Override
    public void showMetricModeDialog(boolean isMetricMode) {
        // Same layout as the time dialog: the first button (hours_12) stands for metric and the
        // second (hours_24) for inch, matching applyMetricModeSelection.
        View inflate = ResourceUtils.inflate(R.layout.dialog_metric_mode);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.unit);
        RadioButton rb1 = (RadioButton) inflate.findViewById(R.id.hours_12);
        RadioButton rb2 = (RadioButton) inflate.findViewById(R.id.hours_24);
        rb1.setText(R.string.metric);
        rb2.setText(R.string.inch);
        if (isMetricMode) {
            radioGroup.check(R.id.hours_12);
        } else {
            radioGroup.check(R.id.hours_24);
        }
        AlertDialogView alertDialogView = new AlertDialogView(activity);
        alertDialogView.setDialogTitle(ResourceUtils.getString(R.string.metric_mode));
        alertDialogView.setInflateVeiw(inflate);
        alertDialogView.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), ResourceUtils.getString(com.jieli.component.R.string.cancel), new AlertDialogView.ViewDialogListener() {
            @Override
            public void onResult(boolean isOk) {
                applyMetricModeSelection(radioGroup, isOk);
            }
        });
        alertDialogView.show();
    }

    public final void showLogoutDialog() {
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(R.string.dialog_restore_title));
        alertDialogText.setMessage(ResourceUtils.getString(R.string.dialog_restore_tip));
        // Only OK calls restoreFactory; cancel closes the dialog with no device call.
        alertDialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), ResourceUtils.getString(com.jieli.component.R.string.cancel), new AlertDialogText.TextDialogListener() {
            @Override
            public void onResult(boolean isOk) {
                if (isOk) {
                    presenter.restoreFactory();
                }
            }
        });
        alertDialogText.show();
    }

    /**
     * Shown when a connected device cannot start OTA; it passes an empty second button label and a
     * listener that ignores the result.
     */
    public final void showOtaTip() {
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(R.string.alert_remind));
        alertDialogText.setMessage(ResourceUtils.getString(R.string.ota_connecting_operation));
        alertDialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), "", new AlertDialogText.TextDialogListener() {
            @Override
            public void onResult(boolean isOk) {
            }
        });
        alertDialogText.show();
    }

    /**
     * Shown after a dormant time of mode 3 or higher has been sent to the presenter.
     */
    public final void showModeTip() {
        AlertDialogText alertDialogText = new AlertDialogText(activity);
        alertDialogText.setDialogTitle(ResourceUtils.getString(R.string.alert_remind));
        alertDialogText.setMessage(ResourceUtils.getString(R.string.dormant_tip));
        alertDialogText.setButtons(ResourceUtils.getString(com.yalantis.ucrop.R.string.ok), "", new AlertDialogText.TextDialogListener() {
            @Override
            public void onResult(boolean isOk) {
            }
        });
        alertDialogText.show();
    }

    public final void showAboutDialog() {
        String channel = AppInfoUtils.getChannel(ResourceUtils.getContext());
        AlertDialogAbout alertDialog = new AlertDialogAbout(activity);
        alertDialog.setDialogTitle(ResourceUtils.getString(R.string.about));
        // AppConfig decides whether the message carries the installed version name or the fixed
        // version text that follows the app name.
        if (AppConfig.getInstance().useAppVersionName()) {
            alertDialog.setMessage(ResourceUtils.getString(R.string.app_name) + AppInfoUtils.getVersionName(activity));
        } else {
            alertDialog.setMessage(ResourceUtils.getString(R.string.app_name) + "V1.3.7");
        }
        // The multi-button layout is enabled for every channel except "google".
        alertDialog.setMultiButton(!channel.equals("google"));
        alertDialog.setOnDialogClickListener(new AlertDialogAbout.AboutDialogListener() {
            @Override
            public void onButtonClick(int position) {
                Logger.debug("MineFragment", "position = " + position);
                // Button 2 opens a web page in the browser; any other position opens
                // PrivacyPolicyActivity with that position passed as the "type" extra.
                if (position == 2) {
                    // 如果是备案查询界面，直接用浏览器打开网页
                    openWebPage("https://beian.miit.gov.cn/");
                } else {
                    Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onClose() {
            }
        });
        alertDialog.show();
    }

    public void openWebPage(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Logger.debug("MineFragment", "打开网页 getPackageManager = " + intent.resolveActivity(activity.getPackageManager()));
        // Starts the view intent only when resolveActivity finds a handler, so a device without a
        // browser gets nothing instead of an ActivityNotFoundException; the earlier
        // resolveActivity call serves only the log line.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {  //查询是否有手机浏览器，并把地址交给浏览器
            Logger.debug("MineFragment", "打开网页 url = " + url);
            startActivity(intent);
        }
    }
}
