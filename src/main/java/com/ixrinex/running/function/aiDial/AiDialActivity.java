/*
 * Hosts the AI dial style screen. It adds AiDIalFragment into the container once and sets up the
 * toolbar with a back arrow and a help icon that opens a tip dialog. It also listens for a local
 * broadcast that closes it. The receiver is registered in initData and unregistered in onDestroy,
 * so onDestroy expects initData to have run; onDestroy also removes the activity from App.
 */
package com.ixrinex.running.function.aiDial;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.function.camera.CameraActivity1;
import com.ixrinex.running.main.App;

import unnamed.FragmentUtils;
import unnamed.ResourceUtils;

public class AiDialActivity extends BaseActivity {
    //本地广播管理器
    public LocalBroadcastManager broadcastManager;
    //意图过滤器，用于注册监听广播
    public IntentFilter intentFilter;
    //结束页面的广播接收器
    public FinishReceiver finishReceiver;
    //广播通知的类型值
    public static String ACTION_FINISH_NAME = "ACTION_FINISH";

    //定义数据，调用fragment
    public AiDIalFragment fragment;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolbarMenu)
    public TextView toolbarMenu;
    @BindView(R.id.tip_iv)
    public ImageView tipIv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_dial_pick_layout;
    }

    @Override
    public void initView() {
        // The null check keeps a repeated initView from adding a second fragment instance.
        if (fragment == null) {
            fragment = AiDIalFragment.newInstance("");
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.container);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //注册广播监听
        registerFinishReceiver();
    }

    @Override
    public void initToolbar() {
        // An empty toolbar title leaves the visible title to toolbarTitle.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.flag_back);
        //设置标题名称
        toolbarTitle.setText(R.string.tab_blue_ai);
        //显示提示按钮
        tipIv.setVisibility(View.VISIBLE);
        tipIv.setImageResource(R.drawable.help);
        //帮助提示弹窗
        MessageDialog dialog = new MessageDialog(this);
        dialog.setTitleHidden(true);
        dialog.setMessage(ResourceUtils.getString(R.string.ai_dial_tip));
        //绑定点击事件
        tipIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
    }

    //注册监听广播
    public final void registerFinishReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_FINISH_NAME);
        finishReceiver = new FinishReceiver();
        //注册广播接收器
        broadcastManager.registerReceiver(finishReceiver, intentFilter);
    }

    public class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // finish() runs only for a non-null action equal to CameraActivity1.ACTION_FINISH. The
            // filter already limits delivery to ACTION_FINISH_NAME.
            if (intent.getAction() != null && intent.getAction().equals(CameraActivity1.ACTION_FINISH)) {
                finish();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        broadcastManager.unregisterReceiver(finishReceiver);

        App.getInstance().removeActivity(this);
    }

    //监听toolbar返回箭头
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the toolbar's navigation arrow reports. The activity
        // finishes, and the call still passes on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
