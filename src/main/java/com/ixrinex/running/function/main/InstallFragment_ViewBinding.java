/*
 * Binds the views of the fragment's layout into InstallFragment's fields and routes clicks on its
 * setting rows and buttons to the fragment. The constructor looks each view up by id under the
 * given root, stores the typed view on the fragment and, for clickable ones, also keeps the
 * untyped view here and attaches a debounced listener that calls target.onViewClick. unbind() must
 * come once, after the constructor; it clears the fragment's fields, then removes every listener
 * this class attached. A second unbind() throws, because target is already null.
 */
package com.ixrinex.running.function.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.saas.ks.R;

public class InstallFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; non-null from construction until unbind(), which uses null to detect a
     * repeated call. The listeners capture the constructor parameter rather than this field, so
     * nulling it does not stop them.
     */
    public InstallFragment target;

    /**
     * Each View field below holds one clickable view, kept only so unbind() can detach its
     * listener. Any new clickable binding needs a field here, a listener in the constructor and a
     * matching pair of lines in unbind(), or unbind() will either leave it attached or fail on a
     * null field.
     */
    public View findDeviceView;

    public View takePhotoView;

    public View alarmView;

    public View dialView;

    public View goalView;

    public View pageShowView;

    public View sedentaryView;

    public View hrDetectionView;

    public View bpDetectionView;

    public View tempView;

    public View disturbView;

    public View notifyView;

    public View drinkView;

    public View contactsView;

    public View aiDialView;

    public View musicView;

    public View albumView;

    public View eBookView;

    public View recordView;

    public View baiduNaviView;

    public View stockView;

    public View unbindView;

    public View boDetectionView;

    /**
     * Must run on the main thread, because it reads the view tree and sets listeners. The source
     * is the root that holds every id used below; a missing id or a view of the wrong class makes
     * ButterKnife's Utils throw, and the quoted description names the field in that message.
     */
    @UiThread
    public InstallFragment_ViewBinding(final InstallFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once untyped, cast for the fragment's field,
        // and the same reference is kept here for unbind().
        View view;
        // Display-only views like this one get a typed field and no listener.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.llBattery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'llBattery'", LinearLayout.class);
        target.imgBattery = Utils.findRequiredViewAsType(source, R.id.img_battery, "field 'imgBattery'", ImageView.class);
        target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
        target.imgConnectIcon = Utils.findRequiredViewAsType(source, R.id.img_connect_icon, "field 'imgConnectIcon'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
        // The description names both the field and the click method, so a failed lookup points at
        // both bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.tv_find_device, "field 'tvFindDevice' and method 'onViewClick'");
        target.tvFindDevice = Utils.castView(view, R.id.tv_find_device, "field 'tvFindDevice'", TextView.class);
        // Must be stored before the method returns; unbind() calls setOnClickListener on this
        // field without a null check.
        findDeviceView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending re-enable on the main thread, across all such listeners. For example, two
        // quick taps on tv_find_device, or one on it and one on tv_alarm, deliver only the first
        // to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable row passes the clicked view itself, so onViewClick has to tell
                // the rows apart by the view's id.
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onViewClick'");
        target.tvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
        takePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_alarm, "field 'tvAlarm' and method 'onViewClick'");
        target.tvAlarm = Utils.castView(view, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
        alarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        // Address and temperature text are only displayed; no click binding is made for them.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);

        // From here the clickable items are LinearLayout rows rather than TextViews, so the whole
        // row area receives the click.
        view = Utils.findRequiredView(source, R.id.ll_dial, "field 'llDial' and method 'onViewClick'");
        target.llDial = Utils.castView(view, R.id.ll_dial, "field 'llDial'", LinearLayout.class);
        dialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_goal, "field 'llGoal' and method 'onViewClick'");
        target.llGoal = Utils.castView(view, R.id.ll_goal, "field 'llGoal'", LinearLayout.class);
        goalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_page_show, "field 'llPageShow' and method 'onViewClick'");
        target.llPageShow = Utils.castView(view, R.id.ll_page_show, "field 'llPageShow'", LinearLayout.class);
        pageShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_sedentary, "field 'llSedentary' and method 'onViewClick'");
        target.llSedentary = Utils.castView(view, R.id.ll_sedentary, "field 'llSedentary'", LinearLayout.class);
        sedentaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_hr_detection, "field 'llHRDetection' and method 'onViewClick'");
        target.llHRDetection = Utils.castView(view, R.id.ll_hr_detection, "field 'llHRDetection'", LinearLayout.class);
        hrDetectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_bp_detection, "field 'llBPDetection' and method 'onViewClick'");
        target.llBPDetection = Utils.castView(view, R.id.ll_bp_detection, "field 'llBPDetection'", LinearLayout.class);
        bpDetectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_temp, "field 'llTemp' and method 'onViewClick'");
        target.llTemp = Utils.castView(view, R.id.ll_temp, "field 'llTemp'", LinearLayout.class);
        tempView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_disturb, "field 'llDisturb' and method 'onViewClick'");
        target.llDisturb = Utils.castView(view, R.id.ll_disturb, "field 'llDisturb'", LinearLayout.class);
        disturbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClick'");
        target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
        notifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_drink, "field 'llDrink' and method 'onViewClick'");
        target.llDrink = Utils.castView(view, R.id.ll_drink, "field 'llDrink'", LinearLayout.class);
        drinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'llContacts' and method 'onViewClick'");
        target.llContacts = Utils.castView(view, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
        contactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_ai_dial, "field 'llAiDial' and method 'onViewClick'");
        target.llAiDial = Utils.castView(view, R.id.ll_ai_dial, "field 'llAiDial'", LinearLayout.class);
        aiDialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        // Plain View lookup with no cast and no listener. The field name and the id base_line
        // differ, so searching the layout by the field name will not find this view.
        target.baiduLine = Utils.findRequiredView(source, R.id.base_line, "field 'baiduLine'");

        view = Utils.findRequiredView(source, R.id.ll_music, "field 'llMusic' and method 'onViewClick'");
        target.llMusic = Utils.castView(view, R.id.ll_music, "field 'llMusic'", LinearLayout.class);
        musicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_album, "field 'llAlbum' and method 'onViewClick'");
        target.llAlbum = Utils.castView(view, R.id.ll_album, "field 'llAlbum'", LinearLayout.class);
        albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_e_book, "field 'llEBook' and method 'onViewClick'");
        target.llEBook = Utils.castView(view, R.id.ll_e_book, "field 'llEBook'", LinearLayout.class);
        eBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onViewClick'");
        target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_baidu_navi, "field 'llBaiduNavi' and method 'onViewClick'");
        target.llBaiduNavi = Utils.castView(view, R.id.ll_baidu_navi, "field 'llBaiduNavi'", LinearLayout.class);
        baiduNaviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_stock, "field 'llStock' and method 'onViewClick'");
        target.llStock = Utils.castView(view, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
        stockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        // Bound like the other clickable views; what an unbind click does is decided in
        // onViewClick, not here.
        view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClick'");
        target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
        unbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        // The container and its close image are only looked up; no listener is attached to either
        // here, so any click handling for them is set elsewhere.
        target.installAdFl = Utils.findRequiredViewAsType(source, R.id.install_ad_fl, "field 'installAdFl'", FrameLayout.class);
        target.adClose = Utils.findRequiredViewAsType(source, R.id.ad_close, "field 'adClose'", ImageView.class);

        // The id ll_body_detect differs from the field name llBODetection; both the lookup and the
        // cast must use this id.
        view = Utils.findRequiredView(source, R.id.ll_body_detect, "field 'llBODetection' and method 'onViewClick'");
        target.llBODetection = Utils.castView(view, R.id.ll_body_detect, "field 'llBODetection'", LinearLayout.class);
        boDetectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    /**
     * Subclasses that override this must call it, or the fragment keeps its view references and
     * the views keep listeners that reach the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the fragment's fields can still be cleared after
        // this.target is set to null below.
        InstallFragment target = this.target;
        // Guards against a second unbind(); the View fields below would already be null and
        // setOnClickListener on them would throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a failure further down still leaves this binding marked as used.
        this.target = null;

        // Each field set in the constructor is nulled here so the fragment does not hold views of
        // a layout that is being torn down.
        target.titleName = null;
        target.llBattery = null;
        target.imgBattery = null;
        target.tvBattery = null;
        target.imgConnectIcon = null;
        target.tvDeviceName = null;
        target.tvDeviceState = null;
        target.tvFindDevice = null;
        target.tvTakePhoto = null;
        target.tvAlarm = null;
        target.tvAddress = null;
        target.tvTemp = null;
        target.llDial = null;
        target.llGoal = null;
        target.llPageShow = null;
        target.llSedentary = null;
        target.llHRDetection = null;
        target.llBPDetection = null;
        target.llTemp = null;
        target.llDisturb = null;
        target.llNotify = null;
        target.llDrink = null;
        target.llContacts = null;
        target.llAiDial = null;
        // Cleared like the rest even though it carries no listener; the fields for the ad
        // container and close image below are handled the same way.
        target.baiduLine = null;
        target.llMusic = null;
        target.llAlbum = null;
        target.llEBook = null;
        target.llRecord = null;
        target.llBaiduNavi = null;
        target.llStock = null;
        target.tvUnbind = null;
        target.installAdFl = null;
        target.adClose = null;
        target.llBODetection = null;

        // Each listener captures the fragment, so removing it breaks the link from a surviving
        // view back to the fragment. Each listener is removed before its view reference is
        // dropped, since afterward this class could no longer reach it.
        findDeviceView.setOnClickListener(null);
        findDeviceView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        alarmView.setOnClickListener(null);
        alarmView = null;
        dialView.setOnClickListener(null);
        dialView = null;
        goalView.setOnClickListener(null);
        goalView = null;
        pageShowView.setOnClickListener(null);
        pageShowView = null;
        sedentaryView.setOnClickListener(null);
        sedentaryView = null;
        hrDetectionView.setOnClickListener(null);
        hrDetectionView = null;
        bpDetectionView.setOnClickListener(null);
        bpDetectionView = null;
        tempView.setOnClickListener(null);
        tempView = null;
        disturbView.setOnClickListener(null);
        disturbView = null;
        notifyView.setOnClickListener(null);
        notifyView = null;
        drinkView.setOnClickListener(null);
        drinkView = null;
        contactsView.setOnClickListener(null);
        contactsView = null;
        aiDialView.setOnClickListener(null);
        aiDialView = null;
        musicView.setOnClickListener(null);
        musicView = null;
        albumView.setOnClickListener(null);
        albumView = null;
        eBookView.setOnClickListener(null);
        eBookView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        baiduNaviView.setOnClickListener(null);
        baiduNaviView = null;
        stockView.setOnClickListener(null);
        stockView = null;
        unbindView.setOnClickListener(null);
        unbindView = null;
        // The last of the listener removals, paired with the last binding in the constructor; the
        // two lists must stay in step when views are added or removed.
        boDetectionView.setOnClickListener(null);
        boDetectionView = null;
    }
}
