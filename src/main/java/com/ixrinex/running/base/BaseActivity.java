/*
 * Gives activities a fixed setup path: inflate the layout, bind views, then run init, initToolbar,
 * initView and initEvent in that order. init and initEvent fall through to the empty initData and
 * initListener unless overridden. When the activity is recreated from saved state it skips all of
 * that: it restarts the task at StartActivity and asks App to finish every tracked activity. It
 * also tracks the resumed instance for back-press handling, routes runtime permission results to a
 * single listener, posts notifications under one fixed id and guards EventBus registration so
 * repeated calls are ignored.
 */
package com.ixrinex.running.base;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrinex.running.R;
import com.ixrinex.running.inteface.PermissionListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.main.StartActivity;
import com.ixrinex.running.utils.ConfigUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

	private final static String TAG = "BaseActivity";
	private static final int REQUEST_PERMISSION_CODE = 1;
	/**
	 * Each requestRuntimePermission call replaces this listener, so results always go to the most
	 * recent caller.
	 */
	public PermissionListener mPermissionListener;

	protected Context mContext = null;
	private static final long MIN_START_SPACE_TIME = 1000;
	/**
	 * Static, so the 1000 ms doubleStart window is shared by every activity, not kept per screen.
	 */
	private static long mLastStartTime = 0;
	/**
	 * Set in onResume and cleared in onPause, so it is non-null only while this activity is in the
	 * foreground; onBackPressed depends on that.
	 */
	private Activity mCurrentActivity;
	
	private Unbinder mUnbinder;
	
	protected NotificationManager notificationManager;
	// Older screens override getContentViewResId/init/initEvent, newer ones getLayoutId/initData/initListener.
	protected int getContentViewResId() {
		// getLayoutId returns 0 unless overridden, so a subclass must override one of the two to
		// give setContentView a real layout.
		return getLayoutId();
	}

	protected int getLayoutId() {
		return 0;
	}

	protected void init(Bundle savedInstanceState) {
		initData(savedInstanceState);
	}

	protected void initData(Bundle savedInstanceState) {
	}

	protected abstract void initToolbar();
	
	protected abstract void initView();

	protected void initEvent() {
		initListener();
	}

	protected void initListener() {
	}

	protected void getPermission() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the saved-state check, so the layout is inflated even when the activity is
		// about to be replaced.
		setContentView(getContentViewResId());
		// Any non-null bundle takes this path, including one saved for a configuration change; no
		// init hooks run and the activity is never added to App.
		if (savedInstanceState != null ) {
			// activity 被系统杀死在后台时重启
			Intent intent = new Intent(this, StartActivity.class);
			// NEW_TASK with CLEAR_TASK empties the current task, leaving StartActivity as its only
			// activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
			App.getInstance().finishAllActivities();
		} else {
			ButterKnife.bind(this);
			
			// Registered so App.finishAllActivities can close it; onDestroy removes it again.
			App.getInstance().addActivity(this);
			// On API 21 and up the content is laid out beneath a transparent status bar; API 19
			// and 20 only get a translucent bar.
			if(android.os.Build.VERSION.SDK_INT >= 21){
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				getWindow().setStatusBarColor(Color.TRANSPARENT);
			} else if (android.os.Build.VERSION.SDK_INT >= 19) {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
			
			// A configured status bar color of 0 switches the bar to light mode through
			// StatusBarUtil.
			if (ConfigUtils.getWindowStatusBarColor() == 0) {
				StatusBarUtil.StatusBarLightMode(this);
			}
			
			// Assigned only on this branch, so getContext returns null on the restart path.
			mContext = this;
			notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			// The order matters: views bound above are ready in init, and initEvent runs last so
			// listeners attach to views that initView has already set up.
			init(savedInstanceState);
			initToolbar();
			initView();
			initEvent();
		}
    
	}
	
	// activity_stencil holds three toolbars, each gone until its screen sets it as the action bar.
	@Override
	public void setSupportActionBar(Toolbar toolbar) {
		super.setSupportActionBar(toolbar);
		toolbar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onResume() {
		super.onResume();
		mCurrentActivity = this;
	}

	@Override
	protected void onPause() {
		super.onPause();

		mCurrentActivity = null;
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy so App no longer holds this instance once it is gone.
		App.getInstance().removeActivity(this);
		
		super.onDestroy();
		
	}

	public Context getContext() {
		return mContext;
	}
	
	/**
	 * Asks only for permissions not yet granted; if all are already granted, no request is made
	 * and the listener is never called.
	 */
	public void requestRuntimePermission(List<String> permissions,PermissionListener listener) {
		this.mPermissionListener = listener;
		List<String> permissionList = new ArrayList<>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
				permissionList.add(permission);
			}
		}
		if (!permissionList.isEmpty()) {
			ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), REQUEST_PERMISSION_CODE);
		}
	}
	
	/**
	 * Same behaviour as requestRuntimePermission, under a second name.
	 */
	public void requestPermissionsIfNeeded(List<String> permissions, PermissionListener listener) {
		requestRuntimePermission(permissions, listener);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		switch (requestCode) {
		case REQUEST_PERMISSION_CODE:
			// An empty result array, as Android returns when the request is interrupted, reaches
			// neither callback.
			if (grantResults.length > 0) {
				List<String> deniedPermissionList = new ArrayList<>();
				// permissions and grantResults are index-aligned, so entry i of one describes
				// entry i of the other.
				for (int i = 0; i < grantResults.length; i++) {
					int grantResult = grantResults[i];
					String permission = permissions[i];
					if (grantResult != PackageManager.PERMISSION_GRANTED) {
						deniedPermissionList.add(permission);
					}
				}
				if (mPermissionListener != null) {
					if (deniedPermissionList.isEmpty()) {
						mPermissionListener.onGranted();
					} else {
						mPermissionListener.onDenied(deniedPermissionList);
					}
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 对于api>26以上的，需要创建一个唯一的通道，
	 * 只有这样做了这个notification才会显示出来
	 * @param icon 通知图标
	 * @param tickerText 通知栏上显示的文本
	 * @param contentTitle 通知内容标题
	 * @param to 跳转页面
	 */
	public void pushNotification(int icon, String tickerText, String contentTitle,Class<?> to,String toDestination) {
		// From Android O, a notification needs a channel; the package name is used as the channel
		// id, and registering the same id again on later calls is allowed.
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String name =UIUtils.getString(R.string.app_name);
			String description = getPackageName();
			int importance = NotificationManager.IMPORTANCE_MIN;
			NotificationChannel channel = new NotificationChannel(description, name, importance);
			channel.setShowBadge(false);
			notificationManager.createNotificationChannel(channel);
			Notification.Builder notificationBuilder = new Notification.Builder(this, description);
			
			//创建intent,点击通知跳转页面
			 Intent Mintent = new Intent(this, to);
			 Mintent.putExtra("to", toDestination);
			// Request code 0 with FLAG_UPDATE_CURRENT makes each call overwrite the extras of the
			// pending intent left by the previous call for the same target.
			notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, Mintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
					.setTicker(tickerText)
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), icon))
					.setContentTitle(contentTitle)
					.setSmallIcon(R.mipmap.main_tab_install)
					.setAutoCancel(true)
					.setWhen(System.currentTimeMillis());
			Notification notification = notificationBuilder.build();
			// Fixed id 0, so each notification replaces the one shown before it.
			notificationManager.notify(0, notification);
		} else {
			// The pre-O branch uses icon as the status bar icon and does not use contentTitle.
			Intent notificationIntent = new Intent(this, to);
			notificationIntent.putExtra("to", toDestination);
			PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			Notification notification = new Notification();
			notification.contentIntent = contentIntent;
			notification.flags = Notification.FLAG_AUTO_CANCEL; //点击后自动清除
			notification.icon = icon;
			notification.tickerText = tickerText;
			notification.defaults =Notification.DEFAULT_SOUND;  //声效
			notificationManager.notify(0, notification);
		}
	}

	/**
	 * 改变背景透明度
	 * @param bgAlpha
	 */
	public void backgroundAlpha(float bgAlpha){
		// Sets the whole window's alpha, from 0 (transparent) to 1 (opaque).
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}
	
	/**
	 * Returns true when called within 1000 ms of the last accepted call and leaves the mark where
	 * it was. Example: a call accepted at t=5000 ms makes a call at 5600 return true, while a call
	 * at 6000 returns false and moves the mark to 6000.
	 */
	protected static boolean doubleStart() {
		long curr = System.currentTimeMillis();
		if (curr - mLastStartTime < MIN_START_SPACE_TIME) {
			Log.e("sen", "double start activity");
			return true;
		} else {
			mLastStartTime = curr;
			return false;
		}
	}

	/**
	 * Static timestamp of the last back press on MainActivity, used for the two-press exit check.
	 */
	private static long mPreTime;
	@Override 
    public void onBackPressed() {
		// On MainActivity, the first press only records the time. A second press within 2000 ms
		// sends the user to the home screen instead of finishing. Example: presses at 10000 ms and
		// 11500 ms are 1500 ms apart, so the second launches home.
		if (mCurrentActivity instanceof MainActivity) {
			if (System.currentTimeMillis() - mPreTime > 2000) {
				mPreTime = System.currentTimeMillis();
			} else {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addCategory(Intent.CATEGORY_HOME);
				startActivity(intent);
			}
		} else {
			super.onBackPressed();
		}
    } 

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	public boolean isEventBusRegisted(Object subscribe){
		return EventBus.getDefault().isRegistered(subscribe);
	}
	
	/**
	 * EventBus throws if a subscriber is registered twice, so the isRegistered check makes repeat
	 * calls harmless.
	 */
	public void registerEventBus(Object subscribe){
		if (!isEventBusRegisted(subscribe)) {
			EventBus.getDefault().register(subscribe);
		}
	}
	
	public void unregisterEventBus(Object subscribe){
		// Likewise skips unregistering a subscriber that is not registered.
		if (isEventBusRegisted(subscribe)) {
			EventBus.getDefault().unregister(subscribe);
		}
	}
}
