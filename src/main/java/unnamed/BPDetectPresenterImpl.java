/*
 * Loads the blood-pressure auto-detect reminder (remind type 18) from the database on an IO thread
 * and shows its interval and switch state on the main thread. The user picks an interval from a
 * list whose size depends on the device kind, and startDetect saves the reminder and sends its
 * enable flag and interval over Bluetooth. The fields remind, interval and intervalValue carry
 * state between calls. start must run first, because it builds the default remind and the picker
 * list that the other methods read.
 */
package unnamed;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 血压检测 presenter
 */

public class BPDetectPresenterImpl implements BPDetectPresenter {

    private static final String TAG = "BPDetectPresenterImpl";


    private BPDetectView      mView;
    private PreferencesHelper preferencesHelper;
    private String[]          intervalValue;
    private Remind            remind;
    private DBHelper          dbHelper;
    /**
     * Minutes. This is the starting value, and setRemindData also falls back to it when the stored
     * interval is 0.
     */
    private int               interval = 60;//默认一小时

    public BPDetectPresenterImpl(BPDetectView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void start() {
        initData();
        getDetectData();
    }

    private void initData() {
        // This default, disabled and set to 60 minutes, is what getDetectData shows when no stored
        // row exists.
        remind = new Remind();
        remind.setRemindType(18);
        remind.setEnable(false);
        remind.setInterval(interval);
        initPickerValue();
    }

    private void initPickerValue() {
        //根据功能确定弹框结束值
        if (!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())) {
            // When deviceNotIsRing returns false, the list has 4 entries: "60", "120", "180" and
            // "240". Otherwise it has 24 entries in steps of 10, from "10" to "240".
            intervalValue = new String[4];
            for (int i = 1; i <= intervalValue.length; i++) {
                intervalValue[i - 1] = i * 60 + "";
            }
        } else {
            intervalValue = new String[24];
            for (int i = 1; i <= intervalValue.length; i++) {
                intervalValue[i - 1] = i * 10 + "";
            }
        }
    }

    private void getDetectData() {
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {

            Remind remind = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 18L)
                    .build()
                    .findFirst();

            if (remind == null) {
                // Falls back to the object from initData, so initData has to run before this.
                emitter.onNext(this.remind);
            } else {
                emitter.onNext(remind);
            }
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Remind>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(Remind remind) {
                        setRemindData(remind);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once a dispose has happened, this check keeps it from running a second
                        // time.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }


    /**
     * 刷新UI界面
     */
    private void setRemindData(Remind remind) {
        // Keeps the loaded object, so startDetect later stores this same one.
        this.remind = remind;
        //获取间隔值
        int interval = this.remind.getInterval();
        // A stored 0 is read as 60 minutes, so the picker index and the label always get a nonzero
        // value.
        this.interval = interval == 0 ? 60 : interval;

        String s = this.interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.setInterval(s);
        mView.setSwitchChecked(this.remind.isEnable());
    }

    @Override
    public void setDetecting(boolean isChecked) {
        // This only changes memory. Nothing is stored or sent until startDetect.
        remind.setEnable(isChecked);
    }

    @Override
    public void onIntervalClick() {
        //显示时间
        int index = (int) (!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())
                ? Arith.div(interval, 60.0)
                : Arith.div(interval, 10.0)) - 1;
        // The index is the interval divided by the list step, truncated, minus one. For example,
        // 60 on the ten-minute list gives 6 - 1 = 5, which is "60". 25 gives 2.5, truncated to 2,
        // minus 1 = 1, which is "20". 300 on the 60-minute list gives 4, which is out of range, so
        // the picker starts at 0.
        if (index < 0 || index >= intervalValue.length) {
            index = 0;
        }
        mView.showIntervalPicker(intervalValue, index);
    }

    @Override
    public void onIntervalSelected(int which) {
        if (which < 0 || which >= intervalValue.length) {
            which = 0;
        }
        // This changes only the field. The reminder gets the value later, in startDetect.
        interval = Integer.parseInt(intervalValue[which]);

        String s = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.setInterval(s);
    }

    /**
     * Runs outside the presenter interface. The interval is copied into remind first, so the
     * database row and the device command carry the same value.
     */
    public void startDetect() {
        remind.setInterval(interval);
        dbHelper.getRemindBox().put(remind);
        sendCommand();
    }

    private void sendCommand() {
        // Both values are read back from remind, so the device gets exactly what was just stored.
        BloodPressureDetectReturn bpdr = new BloodPressureDetectReturn();
        bpdr.setEnable(remind.isEnable());
        bpdr.setInterval(remind.getInterval());
        BTCommandManager.getInstance().command_a2d_setBloodPressureDetect(bpdr);
    }
}
