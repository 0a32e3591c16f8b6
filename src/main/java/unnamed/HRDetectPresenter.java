/*
 * Backs a heart-rate detection settings screen. It loads the stored Remind record, or a default
 * one, on a background thread and shows its interval, low and high values and switch state through
 * the view. Pickers change working fields, which reach the record only when save stores it and
 * sends a detect command over Bluetooth. Device answers come through a registered listener: one
 * answer triggers a second, alarm command, and another posts a message that closes the page.
 * loadSettings must run first, because it builds the default record and the picker arrays.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HRDetectPresenter implements HRDetectContractPresenter {

    private final static String TAG = "HRDetectPresenter";

    private HRDetectContractView mView;
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;

    /**
     * Starts as the default built in initData and is replaced by the stored row once the query
     * returns; both send methods read from it.
     */
    private Remind remind;
    /**
     * Working values behind the pickers, copied into remind only in save; these defaults hold
     * until the stored record loads.
     */
    private int interval = 60;
    private int low = 60;
    private int high = 100;

    /**
     * Picker choices kept as numeric strings; the setters parse the chosen entry back to an int.
     */
    private String[] intervalValues;
    private String[] lowValues;
    private String[] highValues;

    /**
     * Bound to the main looper, so message 0 from the device listener makes finishPage run on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                mView.finishPage();
            }
            super.handleMessage(msg);
        }
    };
    private IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte what) {
            // after the detect setting is answered, send the alarm setting
            if (what == 11) {
                sendHRAlarmCommand();
            } else if (what == 10) {
                // The page is closed through the handler so the view is touched on the main
                // thread.
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onReceive(byte what, Object object) {
        }
    };

    public HRDetectPresenter(HRDetectContractView view) {
        this.mView = view;
        this.mView.setPresenter(this);

        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void loadSettings() {
        initData();
        getDetectData();
        // detachView is the matching unregister call.
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
    }

    private void initData() {
        remind = new Remind();
        // Default record: disabled, interval 60, and the low and high heart-rate limits 60 and 100
        // kept in the startHour and endHour fields.
        remind.setRemindType(11);
        remind.setEnable(false);
        remind.setInterval(interval);
        remind.setStartHour(low);
        remind.setEndHour(high);

        initPickerValue();

        // Range views are shown only when this bit of the function config is set.
        if((preferencesHelper.getFunctionConfig() & 0x400000)!=0){
            mView.showRangeViews();
        }
    }

    private void initPickerValue() {
        intervalValues = new String[24];
        lowValues = new String[5];
        highValues = new String[13];
        // When deviceNotIsRing is false the interval list is 60, 120, 180, 240; otherwise it is
        // 10, 20, ... 240 in 24 steps.
        if(!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())){
            intervalValues = new String[4];
            for(int i=1;i<=intervalValues.length;i++){
                intervalValues[i-1] = i*60+"";
            }
        }else{
            intervalValues = new String[24];
            for(int i=1;i<=intervalValues.length;i++){
                intervalValues[i-1] = i*10+"";
            }
        }
        // One loop fills both lists: low gets 40, 45, 50, 55, 60 for the first five indices, and
        // high gets 100, 105, ... 160 over all thirteen.
        for(int i=0;i<highValues.length;i++){
            if(i<lowValues.length){
                lowValues[i] = 40+i*5+"";
            }
            highValues[i] = 100+i*5+"";
        }
    }

    private void getDetectData() {
        // The query runs on the io thread; when no row of this type is stored, the default from
        // initData is emitted instead, so onNext gets a record either way.
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {
            Remind dbData = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 11L)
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
                        // On error nothing is shown and the default remind stays in use.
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
        low = remind.getStartHour();
        high = remind.getEndHour();
        // A stored interval of 0 is shown as 60; low and high have no such fallback. The corrected
        // interval reaches remind only on save.
        interval = interval==0?(interval = 60):interval;
        String strInterval = interval+" "+ UIUtils.getString(R.string.detail_sleep_minute);
        mView.showInterval(strInterval);
        String strLow = low+" "+UIUtils.getString(R.string.home_hr_unit);
        String strHigh = high+" "+UIUtils.getString(R.string.home_hr_unit);
        mView.showLowValue(strLow);
        mView.showHighValue(strHigh);
        mView.setSwitchChecked(remind.isEnable());
    }

    @Override
    public void refresh() {

    }

    public void detachView() {
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    @Override
    public void setDetectSwitch(boolean enable) {
        // Changes only the in-memory record; nothing is stored or sent until save.
        remind.setEnable(enable);
    }

    @Override
    public void showIntervalDialog() {
        // Turns the interval back into a 0-based picker index with the same branch as
        // initPickerValue. For example, 120 gives 120/60=2, index 1 in the 60-step list, or
        // 120/10=12, index 11 in the 10-step list. A value outside the list, such as 0 or 300,
        // falls back to index 0.
        double position = 0;
        if(!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())){
            position = Arith.div(interval,60);
        }else{
            position = Arith.div(interval,10);
        }
        int value = (int) position -1;
        if(value<0||value>=intervalValues.length){
            value =0;
        }
        mView.showIntervalPicker(intervalValues,value);
    }

    @Override
    public void setInterval(int value) {
        // An out-of-range index is clamped to the first entry instead of throwing.
        if(value<0||value>=intervalValues.length){
            value =0;
        }
        String strVal = intervalValues[value];
        interval = Integer.valueOf(strVal);
        strVal = strVal+" "+ UIUtils.getString(R.string.detail_sleep_minute);
        mView.showInterval(strVal);
    }

    @Override
    public void showLowDialog() {
        // For example, low 55 gives (55-40)/5=3, the entry "55"; 35 gives -1 and 65 gives 5, and
        // both fall back to index 0. This uses the same picker call as showHighDialog, with the
        // flag false.
        int position = (int) Arith.div(low-40,5);
        if(position<0||position>=lowValues.length){
            position =0;
        }
        mView.showHighPicker(lowValues,position,false);
    }

    @Override
    public void setLowValue(int value) {
        if(value<0||value>=lowValues.length){
            value =0;
        }
        String strVal = lowValues[value];
        low = Integer.valueOf(strVal);
        strVal = strVal+" "+UIUtils.getString(R.string.home_hr_unit);
        mView.showLowValue(strVal);
    }

    @Override
    public void showHighDialog() {
        // For example, high 130 gives 30/5=6, the entry "130"; values outside 100 to 160 fall back
        // to index 0.
        int position = (int) Arith.div(high-100,5);
        if(position<0||position>=highValues.length){
            position =0;
        }
        mView.showHighPicker(highValues,position,true);
    }

    @Override
    public void setHighValue(int value) {
        if(value<0||value>=highValues.length){
            value =0;
        }
        String strVal = highValues[value];
        high = Integer.valueOf(strVal);
        strVal = strVal+" "+UIUtils.getString(R.string.home_hr_unit);
        mView.showHighValue(strVal);
    }

    /**
     * Copies the working values into remind, stores it, then sends only the detect command; the
     * alarm command follows when the listener sees the device's answer.
     */
    public void save() {
        remind.setInterval(interval);
        remind.setStartHour(low);
        remind.setEndHour(high);
        dbHelper.getRemindBox().put(remind);
        sendHRDetectCommand();
    }

    private void sendHRDetectCommand(){
        // Carries only the switch and the interval; the limits go in the separate alarm command.
        HRDetectReturn hrDetectReturn = new HRDetectReturn();
        hrDetectReturn.setEnable(remind.isEnable());
        hrDetectReturn.setInterval(remind.getInterval());
        BTCommandManager.getInstance().command_a2d_setHRDetect(hrDetectReturn);
    }

    private void sendHRAlarmCommand(){
        HRAlarmReturn hrAlarmReturn = new HRAlarmReturn();
        // Low and high are read back from startHour and endHour, where save put them.
        hrAlarmReturn.setEnable(remind.isEnable());
        hrAlarmReturn.setLowValue(remind.getStartHour());
        hrAlarmReturn.setHighValue(remind.getEndHour());
        BTCommandManager.getInstance().command_a2d_setHRAlert(hrAlarmReturn);
    }
}
