/*
 * Gives fragments a fixed setup path. onCreateView inflates the layout, binds views and then runs
 * init, initView and initEvent, which fall through to initData and loadData unless overridden. The
 * host activity is cached in onAttach, which runs before onCreateView, so mActivity is ready for
 * the notification manager and window helpers. The notification, window alpha, double-start and
 * EventBus helpers mirror BaseActivity's, but this class keeps its own static timestamp.
 */
package com.ixrinex.running.base;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
	
	// Older fragments override getLayoutResId/init/initEvent, newer ones getLayoutId/initData/loadData.
	protected int getLayoutResId() {
		// Returns 0 through getLayoutId unless a subclass overrides one of the two.
		return getLayoutId();
	}
	protected int getLayoutId() {
		return 0;
	}
	public abstract void initView(View rootView);
	protected void init(Bundle savedInstanceState) {
		initData(savedInstanceState);
	}
	protected void initData(Bundle savedInstanceState) {
	}
	protected void initEvent() {
		loadData();
	}
	protected void loadData() {
	}

	private Unbinder mUnbinder;
	/**
	 * mActivity and activity always hold the same host; the cast in onAttach throws
	 * ClassCastException if the host is not an AppCompatActivity.
	 */
	protected AppCompatActivity mActivity;
	protected AppCompatActivity activity;
	protected Context context;
	private View rootView;
	private static final long MIN_START_SPACE_TIME = 1000;
	/**
	 * Separate from BaseActivity's timestamp, so fragments and activities are throttled
	 * independently.
	 */
	private static long mLastStartTime = 0;
	protected NotificationManager notificationManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(getLayoutResId(), container, false);
		mUnbinder = ButterKnife.bind(this, rootView);
		notificationManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The init hooks run after binding, so bound views are usable in all three.
		init(savedInstanceState);
		initView(rootView);
		initEvent();
		return rootView;

	}
	
	/** Dims (below 1) or restores (1) the host window, e.g. behind a progress dialog. */
	public void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
		params.alpha = alpha;
		mActivity.getWindow().setAttributes(params);
	}

	/**
	 * Returns null after onDestroy clears rootView.
	 */
	public View getStateViewRoot(){
		return rootView;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mActivity = (AppCompatActivity) context;
		activity = mActivity;
		this.context = context;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding here releases the bound view references, because the view can be destroyed and
		// rebuilt while the fragment lives on.
		mUnbinder.unbind();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		rootView = null;
	}
	
	/**
	 * 对于api>26以上的，需要创建一个唯一的通道，
	 * 只有这样做了这个notification才会显示出来
	 * @param icon 通知图标
	 * @param tickerText
	 * @param contentTitle
	 * @param to
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public void pushNotification(int icon, String tickerText, String contentTitle,Class<?> to,String toDestination) {
		// Same flow as BaseActivity.pushNotification, except that no ticker text is set on the O
		// path.
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String name =UIUtils.getString(R.string.app_name);
			String description = mActivity.getPackageName();
			int importance = NotificationManager.IMPORTANCE_MIN;
			NotificationChannel channel = new NotificationChannel(description, name, importance);
			channel.setShowBadge(false);
			notificationManager.createNotificationChannel(channel);
			Notification.Builder notificationBuilder = new Notification.Builder(mActivity, description);
			
			//创建intent,点击通知跳转页面
			Intent Mintent = new Intent(mActivity, to);
			Mintent.putExtra("to", toDestination);
			notificationBuilder.setContentIntent(PendingIntent.getActivity(mActivity, 0, Mintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), icon))
					.setContentTitle(contentTitle)
					.setSmallIcon(R.mipmap.main_tab_install)
					.setAutoCancel(true)
					.setWhen(System.currentTimeMillis());
			Notification notification = notificationBuilder.build();
			// Id 0 is the same id BaseActivity uses, so a notification posted from either class
			// replaces the other.
			notificationManager.notify(0, notification);
		} else {
			Intent notificationIntent = new Intent(mActivity, to);
			notificationIntent.putExtra("to", toDestination);

			PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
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
	 * Same 1000 ms rule as BaseActivity.doubleStart, checked against this class's own timestamp.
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
	 * 改变背景透明度
	 * @param bgAlpha
	 */
	public void backgroundAlpha(float bgAlpha) {
		// Same effect as setWindowAlpha: changes the alpha of the host activity's whole window.
		WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		mActivity.getWindow().setAttributes(lp);
	}
	
	public boolean isEventBusRegisted(Object subscribe){
		return EventBus.getDefault().isRegistered(subscribe);
	}
	
	public void registerEventBus(Object subscribe){
		// Skips subscribers that are already registered, since EventBus throws on a second
		// registration.
		if (!isEventBusRegisted(subscribe)) {
			EventBus.getDefault().register(subscribe);
		}
	}
	
	public void unregisterEventBus(Object subscribe){
		if (isEventBusRegisted(subscribe)) {
			EventBus.getDefault().unregister(subscribe);
		}
	}
}
