/*
 * Developer test screen. Each button sends one command through BtCommandManager, opens
 * NotifyActivity, or walks the phone's contact list. TestActivity_ViewBinding sets the button
 * fields and routes every button click to onViewClick, where a switch on the view ID picks the
 * action.
 */
package com.ixrinex.running.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.MyContacts;
import com.ixrinex.running.function.notify.NotifyActivity;

import java.util.List;

import unnamed.BtCommandManager;
import unnamed.SystemUtils;

public class TestActivity extends BaseActivity {

    /**
     * Like the other bound fields below, assigned by TestActivity_ViewBinding and set back to null
     * by its unbind, so these fields hold views only between those two calls.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.title_name)
    public TextView titleName;

    @BindView(R.id.bt_bind)
    public Button btBind;

    @BindView(R.id.bt_unbind)
    public Button btUnbind;

    @BindView(R.id.bt_find)
    public Button btFind;

    @BindView(R.id.bt_notify)
    public Button btNotify;

    @BindView(R.id.bt_set_hour)
    public Button btSetHour;

    @BindView(R.id.bt_set_synch)
    public Button btSetSynch;

    @BindView(R.id.bt_request_data)
    public Button btRequestData;

    @BindView(R.id.bt_test)
    public Button btTest;

    public int retryCount = 0;

    @Override
    public int getLayoutId() {
        return 2131492909;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(2131689496);
        titleName.setText("测试页");
    }

    public final void printContacts() {
        List<MyContacts> myContacts = SystemUtils.getContacts(this);
        // An empty contact list makes this a no-op; otherwise each contact is only turned into a
        // string.
        for (MyContacts contact : myContacts) {
            // 调试信息（未输出）
            new StringBuilder().append("test: myContacts = ").append(contact.toString());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home item finishes the screen, but it is still passed to super, and super's return
        // value is what this method reports.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.bt_bind, R.id.bt_unbind, R.id.bt_find, R.id.bt_notify,
            R.id.bt_set_hour, R.id.bt_set_synch, R.id.bt_request_data,
            R.id.bt_test})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.bt_bind:
                // The clock is sent in whole seconds: 12,345 ms becomes 12 after integer division.
                BtCommandManager.getInstance().sendClockSetting(mContext, System.currentTimeMillis() / 1000);
                break;
            case R.id.bt_notify:
                startActivity(new Intent(this, NotifyActivity.class));
                break;
            case R.id.bt_unbind:
                BtCommandManager.getInstance().sendAckCommand98();
                break;

            case R.id.bt_set_hour:
                // Sends true when the system time setting is 24-hour and false when it is 12-hour.
                boolean is24Format = DateFormat.is24HourFormat(mContext);
                BtCommandManager.getInstance().sendBoolCommand21(is24Format);
                break;

            case R.id.bt_set_synch:
                BtCommandManager.getInstance().sendTimeoutValue(31);
                break;

            case R.id.bt_request_data:
                BtCommandManager.getInstance().sendUnitCommand41(64);
                break;

            case R.id.bt_test:
                printContacts();
                break;

            // bt_find is bound to this method but has no case of its own, so its click lands here
            // and does nothing.
            default:
                break;
        }
    }
}
