/*
 * Builds, edits and saves the list of watch pages. onLoadData reads two dash-separated number
 * strings from PreferencesHelper: the pages the device supports and the pages it currently shows.
 * It turns them into DevicePageShow items in the supported order and passes them to the view.
 * Toggles from the view flip items in that same list. saveData joins the enabled types into a dash
 * string, stores it as the current set and sends it through BTCommandManager. onLoadData must run
 * before setItemEnable or saveData, because supportList is created there.
 */
package com.ixrinex.running.function.page;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.DevicePageShow;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PagePresenter implements PageContract.Presenter {

    private static final String TAG = "PagePresenter";
    private PageContract.View mView;
    private PreferencesHelper preferencesHelper;
    //存放支持的显示参数
    private ArrayList<DevicePageShow> supportList;

    public PagePresenter(PageContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);

        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // A fresh list on every load, so a reload never appends to old items.
        supportList = new ArrayList<>();
        getData();
    }

    /**
     * 从配置sp中获取支持显示的列表
     */
    private void getData() {
        //获取支持显示列表
        SparseArray<DevicePageShow> array = new SparseArray<>();
        String supportSerial = preferencesHelper.getFunctionSerial1();
        // With no supported list stored, showPageList is never called and the view keeps its empty
        // adapter.
        if (TextUtils.isEmpty(supportSerial)) {
            return;
        }
        Log.d(TAG, "getData: supportSerial = " + supportSerial);
        // Names are looked up by 1-based number: for "2-5", the numbers 2 and 5 take the names
        // pages[1] and pages[4].
        String[] pages = UIUtils.getStringArray(R.array.page_show_arr);
        String[] serialSplit = supportSerial.split("-");
        for (String s : serialSplit) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            int serial = Integer.parseInt(s);
            String pageName;
            // A number of zero, or one past the array's end, throws here, and the item gets an
            // empty name instead of ending the load.
            try {
                pageName = pages[serial - 1];
            } catch (Exception e) {
                e.printStackTrace();
                pageName = "";
            }
            //当标识为温度修改名称判断设备支不支持测温环
            if (UIUtils.getString(R.string.page_show_temp).equals(pageName)
                    && !DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())) {
                // Taken when the name is the temperature label and deviceNotIsRing returns false
                // for the stored config.
                pageName = UIUtils.getString(R.string.page_show_temp1);
            }
            DevicePageShow devicePageShow = new DevicePageShow();
            devicePageShow.setType(serial);
            devicePageShow.setEanble(false);
            devicePageShow.setPageName(pageName);
            // Keyed by number, so a repeated number leaves a single item in the map, which the
            // ordering loop below then adds twice.
            array.put(serial, devicePageShow);
        }

        //分析当前手表的显示象
        String functionSerial = preferencesHelper.getFunctionSerial();
        String[] currentSplit = functionSerial.split("-");
        for (String s : currentSplit) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            int i = Integer.parseInt(s);
            DevicePageShow show = array.get(i);
            // Every item starts disabled above; only the numbers in the current set are switched
            // on.
            show.setEanble(true);
            array.put(i, show);
        }

        //选好排序的支持显示
        for (String s : serialSplit) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            // Walking serialSplit again keeps the device's supported order rather than the
            // SparseArray's sorted key order.
            int type = Integer.parseInt(s);
            //找出实体类
            DevicePageShow show = array.get(type);
            //放入存放支持显示的列表
            supportList.add(show);
        }
        mView.showPageList(supportList);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setItemEnable(int index, boolean isEanble) {
        // index is a position in supportList, the same list the adapter shows.
        DevicePageShow show = supportList.get(index);
        show.setEanble(isEanble);
        supportList.set(index, show);
    }

    /**
     * 保存数据到本地 并发送给手表
     */
    @Override
    public void saveData() {
        StringBuilder builder = new StringBuilder();
        // Example: types 3, 1, 5 with states on, off, on give "3-5".
        for (int i = 0; i < supportList.size(); i++) {
            DevicePageShow devicePageShow = supportList.get(i);
            if (devicePageShow.isEanble()) {
                int type = devicePageShow.getType();
                // The last item in the list gets no dash after it.
                if (i == supportList.size() - 1) {
                    builder.append(type);
                } else {
                    builder.append(type).append("-");
                }
            }
        }
        String functionSerial = builder.toString();
        // Stored before sending, so the next getData marks exactly these types as enabled.
        preferencesHelper.setFunctionSerial(functionSerial);
        //发送给手表
        sendCommand(functionSerial);
    }

    private void sendCommand(String functionSerial) {
        FunctionReturn functionSupport = new FunctionReturn();

        int function = preferencesHelper.getDeviceFunction();
        // An empty string splits into one empty part, which the check below turns into an empty
        // array, so turning every page off sends zero serials. "3-5" becomes [3, 5].
        String[] split = functionSerial.split("-");
        int size = split.length;
        int[] serial = new int[size];
        for (int i = 0; i < split.length; i++) {
            if (TextUtils.isEmpty(split[i])) {
                serial = new int[0];
                break;
            }
            serial[i] = Integer.parseInt(split[i]);
        }
        Log.d(TAG, "sendCommand: functionSerial = " + Arrays.toString(serial));

        // The device function value comes from preferences unchanged; only the serial list
        // reflects the edit.
        functionSupport.setFunction(function);
        functionSupport.setSerial(serial);
        functionSupport.setSerialLength(serial.length);

        BTCommandManager.getInstance().command_a2d_setDeviceFunction(functionSupport);
    }
}
