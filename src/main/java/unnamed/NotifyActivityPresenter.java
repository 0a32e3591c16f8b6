/*
 * Keeps a 32-bit mask of per-app notification switches. loadData reads the stored mask and a
 * version string, shows or hides six app groups, and hands the view one boolean per bit.
 * setNotifyEnabled changes single bits in memory only, and destroy sends the mask over Bluetooth
 * and saves it. loadData must run before destroy, because preferencesHelper is set only there.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.data.PreferencesHelper;

import java.util.ArrayList;

public class NotifyActivityPresenter implements NotifyPresenter {

    private static final String TAG = NotifyActivityPresenter.class.getSimpleName();
    private NotifyView mView;
    private PreferencesHelper preferencesHelper;
    private int notifyEanble;

    public NotifyActivityPresenter(NotifyView view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void loadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
        preferencesHelper = PreferencesHelper.getInstance();
        notifyEanble = preferencesHelper.getNotifyState();
        getNitificationList();
    }

    @Override
    public void refresh() {

    }

    private void getNitificationList() {
        String sn = preferencesHelper.getPactVersion();
        boolean isShowOtherApp = false;
        if(!TextUtils.isEmpty(sn)) {
            try {
                // Dots are stripped before parsing, so "2.3" becomes 23 and "1.10" becomes 110,
                // and both show the groups; a non-numeric string leaves them hidden.
                int version = Integer.valueOf(sn.replaceAll("\\.", ""));
                isShowOtherApp = version >= 23;
            } catch (NumberFormatException e) {
                Log.e(TAG, "Abnormal parameter.");
            }
        }

        mView.setSnapchatGroupVisible(isShowOtherApp);
        mView.setXhsGroupVisible(isShowOtherApp);
        mView.setFenghuangVisible(isShowOtherApp);
        mView.setXmlyVisible(isShowOtherApp);
        mView.setMeituanVisible(isShowOtherApp);
        mView.setDDVisible(isShowOtherApp);

        ArrayList<Boolean> saveData = new ArrayList<>();
        // Bit i maps to switch i; for example, mask 5 gives true, false, true, then 29 false.
        for(int i =0;i<32;i++){
            saveData.add((notifyEanble&(1<<i)) != 0);
        }
        mView.setAllSwitchStates(saveData);
    }

    @Override
    public void setNotifyEnabled(int index, boolean isChecked) {
        if(isChecked){
            // Java uses only the low five bits of an int shift count, so index 32 would change bit
            // 0.
            notifyEanble = notifyEanble|(1<<index);
        }else {
            notifyEanble = notifyEanble&(~(1<<index));
        }
    }

    /** The activity closes: the switches set on the screen are stored and sent once. */
    public void destroy() {
        BTCommandManager.getInstance().command_a2d_setNotifySwitch(notifyEanble);
        preferencesHelper.setNotifyState(notifyEanble);
    }
}
