/*
 * Base for pager fragments that builds its view once and reuses it, and maps LazyLoadFragment's
 * visibility callbacks onto simpler hooks. onCreateView inflates the layout from getLayoutResId
 * and binds ButterKnife views, then calls init, initView and initEvent in that order. Later calls
 * return the same cached view after detaching it from its old parent. The first visible moment
 * triggers loadData, and every visibility change reaches onVisibilityChanged. It also offers a
 * notification helper, guarded EventBus registration and a static one-second throttle shared by
 * every subclass.
 */
package com.ixrinex.running.base;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLazyFragment extends LazyLoadFragment {

    /**
     * Host cast in onAttach; used as the Context for system services, intents and notification
     * builders.
     */
    protected AppCompatActivity activity;
    /**
     * View built on the first onCreateView and returned again on later calls; cleared only in
     * onDestroy.
     */
    private View rootView;
    /**
     * Static, so one timestamp is shared by every fragment that calls doubleStart; it starts at 0,
     * so the first call always passes.
     */
    private static long mLastStartTime;
    private static final long MIN_START_SPACE_TIME = 1000;
    private static final String TAG = "BaseLazyFragment";
    private Unbinder mUnbinder;
    protected NotificationManager notificationManager;

    public BaseLazyFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Older fragments override getLayoutResId/init/initEvent, newer ones getLayoutId/initData/initListener.
    protected void init(Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    /**
     * Default no-op hook reached through init; it runs after the views are bound but before
     * initView.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //解决ViewPager+Fragment导致的View重绘问题
        if (rootView == null) {
            // attachToRoot is false because the framework attaches the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutResId(), container, false);
            // Binding before init and initView means ButterKnife-annotated fields are already
            // filled when those hooks run.
            mUnbinder = ButterKnife.bind(this, rootView);
            // activity is set in onAttach, which runs before onCreateView, so it is non-null
            // here.
            notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            init(savedInstanceState);
            initView(rootView);
            initEvent();

        } else {
            // A cached view can still belong to the container from the previous view lifecycle,
            // and Android throws IllegalStateException when a view with a parent is added again,
            // so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    protected void initEvent() {
        initListener();
    }

    protected void initListener() {
    }

    /**
     * Subclasses must override this or getLayoutId, because the default chain ends at 0 and
     * inflating resource 0 throws Resources.NotFoundException.
     */
    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    public abstract void initView(View rootView);

    public View getStateViewRoot() {
        return rootView;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // LazyLoadFragment calls this once per isFirstEnter cycle, so loadData runs once until
        // onDestroy resets that flag.
        loadData();
    }

    protected abstract void loadData();

    // Newer fragments follow page visibility through onVisibilityChanged.
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        onVisibilityChanged(isVisible);
    }

    protected void onVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the cached view so it is not held after the fragment is destroyed.
        rootView = null;
        super.onDestroy();
    }

    /**
     * Posts a notification that opens cls with the string extra "to". It always uses notification
     * id 0 and request code 0, so each call replaces the previous notification, and
     * FLAG_UPDATE_CURRENT replaces the extras of the earlier PendingIntent. On O and above,
     * drawableId is decoded as the large icon, and a minimum-importance channel named after the
     * app is registered; registering the same channel id again is harmless. Below O, drawableId
     * becomes the status-bar icon and the default sound plays.
     */
    public void pushNotification(int drawableId, String title, String content,
                                 Class<?> cls,
                                 String to) {
        final int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = UIUtils.getString(R.string.app_name);
            String channelId = activity.getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification.Builder notificationBuilder = new Notification.Builder(activity, channelId);
            Intent intent = new Intent(activity, cls);
            intent.putExtra("to", to);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), drawableId))
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.main_tab_install)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            Notification notification = notificationBuilder.build();
            notificationManager.notify(0, notification);
        } else {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("to", to);
            PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new Notification();
            notification.contentIntent = contentIntent;
            //点击自动清除
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.icon = drawableId;    //通知的图标
            notification.tickerText = title;
            //通知时发出的默认声音
            notification.defaults = Notification.DEFAULT_SOUND;
            notificationManager.notify(0, notification);
        }

    }


    public boolean isEventBusRegisted(Object subscribe) {
        return EventBus.getDefault().isRegistered(subscribe);
    }

    /**
     * EventBus throws when an object is registered twice, so checking first turns repeated
     * register calls into no-ops; unregister is guarded the same way.
     */
    public void registerEventBus(Object subscribe) {
        if (!isEventBusRegisted(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public void unregisterEventBus(Object subscribe) {
        if (isEventBusRegisted(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }

    /**
     * Example: a call at 5000 ms stores 5000 and returns false. At 5600 ms the gap is 600, under
     * 1000, so it returns true and keeps 5000. At 6100 ms the gap is 1100, so it returns false and
     * stores 6100.
     */
    protected static boolean doubleStart() {//延时防止多次启动
        long time = System.currentTimeMillis();
        if (time - mLastStartTime < MIN_START_SPACE_TIME) {
            Log.e("sen", "double start activity");
            return true;
        }
        mLastStartTime = time;
        return false;
    }

}
