/*
 * Loads the SpO2 auto-detect Remind into the view at start. It keeps switch and interval changes
 * in memory as the wearer edits them, and only startDetect saves the Remind and sends it to the
 * watch. start must run first, since the other methods use remind and intervalValue.
 */
package unnamed;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;

/**
 * SpO2 auto-detect, made like BPDetectPresenterImpl: one Remind of type 7 holds the switch and the
 * interval in minutes, sent as the on/off setting with a 16-bit value (command 0x07).
 */
public class BODetectPresenterImpl implements BODetectPresenter {

    private final BODetectView mView;
    private final DBHelper dbHelper;
    private final PreferencesHelper preferencesHelper;
    private String[] intervalValue;
    private Remind remind;
    private int interval = 60;

    public BODetectPresenterImpl(BODetectView view) {
        this.mView = view;
        this.mView.bindPresenter(this);
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void start() {
        // Same choices as blood pressure: every 10 minutes, or hourly when deviceNotIsRing says no.
        boolean notRing = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
        // When notRing holds, there are 24 choices from 10 to 240; otherwise there are 4 choices
        // from 60 to 240.
        intervalValue = new String[notRing ? 24 : 4];
        for (int i = 1; i <= intervalValue.length; i++) {
            intervalValue[i - 1] = i * (notRing ? 10 : 60) + "";
        }
        remind = dbHelper.getRemindQuery().equal(Remind_.remindType, 7L).build().findFirst();
        if (remind == null) {
            remind = new Remind();
            remind.setRemindType(7);
            remind.setInterval(interval);
        }
        // A stored interval of 0 is shown and used as 60.
        interval = remind.getInterval() == 0 ? 60 : remind.getInterval();
        mView.setInterval(interval + " " + UIUtils.getString(R.string.detail_sleep_minute));
        mView.setSwitchChecked(remind.isEnable());
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setDetecting(boolean isChecked) {
        // Only the in-memory Remind changes; startDetect saves it.
        remind.setEnable(isChecked);
    }

    @Override
    public void onIntervalClick() {
        // Finds the current interval's index in the list: 90 minutes with step 10 gives index 8.
        // Values not on the list fall back to the first choice.
        int step = intervalValue.length == 4 ? 60 : 10;
        int index = interval / step - 1;
        mView.showIntervalPicker(intervalValue, index < 0 || index >= intervalValue.length ? 0 : index);
    }

    @Override
    public void onIntervalSelected(int which) {
        // An out-of-range pick selects the first entry.
        if (which < 0 || which >= intervalValue.length) {
            which = 0;
        }
        interval = Integer.parseInt(intervalValue[which]);
        mView.setInterval(interval + " " + UIUtils.getString(R.string.detail_sleep_minute));
    }

    public void startDetect() {
        // The chosen interval is written to the Remind only here, just before it is saved and
        // sent.
        remind.setInterval(interval);
        dbHelper.getRemindBox().put(remind);
        BTCommandManager.getInstance().sendToggleSetting(new ToggleSetting(remind.isEnable(), interval));
    }
}
