/*
 * Backs a temperature detection settings screen with the same shape as the heart-rate one, but
 * with only a switch and an interval. loadSettings builds a default record and the picker list,
 * then queries the stored Remind of type 29 on an io thread and shows it on the main thread.
 * Changes live in interval and remind until save stores the record and sends one detect command
 * over Bluetooth. No device response listener is registered here.
 */
package unnamed;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TempDetectPresenter implements TempDetectContractPresenter {

    private static final String TAG = "TempDetectPresenter";

    private TempDetectContractView mView;
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;

    /**
     * Holds the default until the query result replaces it; save stores and sends whatever is
     * here.
     */
    private Remind remind;
    /**
     * Working value behind the picker, copied into remind only in save.
     */
    private int interval = 60;
    private String[] intervalValue;

    public TempDetectPresenter(TempDetectContractView view) {
        this.mView = view;
        this.mView.setPresenter(this);

        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void loadSettings() {
        initData();
        getDetectData();
    }

    private void initData() {
        remind = new Remind();
        remind.setRemindType(29);
        remind.setEnable(false);
        remind.setInterval(interval);

        initPickerValue();
    }

    private void initPickerValue() {
        // When deviceNotIsRing is true the list has 24 entries, 10 to 240 in steps of 10;
        // otherwise it has four entries, 60 to 240 in steps of 60.
        if(DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())){
            intervalValue = new String[24];
            for(int i=1;i<=intervalValue.length;i++){
                intervalValue[i-1] = i*10+"";
            }
        }else{
            intervalValue = new String[4];
            for(int i=1;i<=intervalValue.length;i++){
                intervalValue[i-1] = i*60+"";
            }
        }
    }

    private void getDetectData() {
        // If no row of this type is stored, the default from initData is emitted, so initData must
        // run before this query.
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {
            Remind dbData = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 29L)
                    .build()
                    .findFirst();
            if(dbData==null){
                dbData = remind;
            }
            emitter.onNext(dbData);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Remind>() {
                    private Disposable d;
                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                    }

                    @Override
                    public void onNext(Remind dbData) {
                        setRemindData(dbData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the subscription is disposed and the default record stays in
                        // use.
                        if(d!=null && !d.isDisposed()){
                            d.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(d!=null && !d.isDisposed()){
                            d.dispose();
                        }
                    }
                });
    }

    private void setRemindData(Remind dbData) {
        remind = dbData;
        interval = remind.getInterval();
        ALog.d(TAG, "setRemindData: interval = " + interval);
        // A stored 0 is shown as 60, but remind keeps 0 until save copies interval back.
        interval = interval == 0 ? (interval = 60) : interval;
        String strInterval = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showInterval(strInterval);
        mView.setSwitchChecked(remind.isEnable());
    }

    @Override
    public void setDetectSwitch(boolean enable) {
        // Changes only the in-memory record until save.
        remind.setEnable(enable);
    }

    @Override
    public void showIntervalDialog() {
        // For example, interval 30 with the 10-step list gives 3, index 2; with the 60-step list
        // 30/60 truncates to 0, minus 1 is -1, so index 0 ("60") is shown.
        double position = 0;
        if(DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())){
            position = Arith.div(interval,10);
        }else{
            position = Arith.div(interval,60);
        }
        int value = (int) position - 1;
        if (value < 0 || value >= intervalValue.length) {
            value = 0;
        }
        mView.showIntervalPicker(intervalValue, value);
    }

    @Override
    public void setInterval(int value) {
        // An out-of-range index falls back to the first entry.
        if (value < 0 || value >= intervalValue.length) {
            value = 0;
        }
        String strVal = intervalValue[value];
        interval = Integer.valueOf(strVal);
        strVal = strVal + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showInterval(strVal);
    }

    public void save() {
        // Only the interval is copied here; the switch state was already set on remind by
        // setDetectSwitch.
        remind.setInterval(interval);
        dbHelper.getRemindBox().put(remind);
        sendCommand();
    }

    private void sendCommand() {
        // Sends the switch and the interval from the record just stored; no answer from the device
        // is handled.
        TempDetectReturn tempDetectReturn = new TempDetectReturn();
        tempDetectReturn.setEnable(remind.isEnable());
        tempDetectReturn.setInterval(remind.getInterval());
        BTCommandManager.getInstance().command_a2d_setTempDetect(tempDetectReturn);
    }

    @Override
    public void refresh() {

    }
}
