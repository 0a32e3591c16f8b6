/*
 * Owns one OTAManager for the view model's life, and release frees it. connectDevice checks the
 * address and falls back to the one given to setDeviceAddress. It then connects through
 * JLBluetoothHelper, picks an image and starts the upgrade. Results go to three LiveData streams
 * through postValue, so the upgrade callbacks can post from any thread and observers receive the
 * values on the main thread. devOta is set before startOTA and cleared only by the stop, cancel
 * and error callbacks. The factory exists because the constructor needs a Context.
 */
package com.ixrinex.running.function.updateJL;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrinex.running.utils.UIUtils;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.watchtool.JLBluetoothHelper;
import com.jieli.watchtool.tool.upgrade.OTAManager;
import com.jieli.watchtool.ui.upgrade.OtaState;
import com.tool.library.FileUtils;

import java.io.File;

/**
 * The JieLi upgrade of the update screen: once the watch link has made way, connects the watch over the JieLi
 * link and upgrades it with the downloaded .ufw image, reporting readiness (initStateLiveData), the
 * preparation (otaStatusLiveData: 0 preparing, -1 failed) and each OtaState (progress, end).
 */
public class MyUpdateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> initStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> otaStatusLiveData = new MutableLiveData<>();
    public final MutableLiveData<OtaState> otaStateLiveData = new MutableLiveData<>();
    private final OTAManager otaManager;
    private String deviceAddress = "";
    private boolean devOta;

    public MyUpdateViewModel(Context context) {
        otaManager = new OTAManager(context);
    }

    public void setDeviceAddress(String address) {
        deviceAddress = address;
    }

    /** True while an upgrade runs. */
    public boolean isDevOta() {
        return devOta;
    }

    public void connectDevice(String address) {
        // A null or invalid argument falls back to the stored address; for example, a null address
        // with a valid stored one connects to the stored one.
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            address = deviceAddress;
        }
        // Neither address is valid, so readiness is never posted and the status becomes -1.
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            otaStatusLiveData.postValue(-1);
            return;
        }
        JLBluetoothHelper.getInstance().connectDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
        // Readiness is posted as soon as the connect call returns, before an image is looked for.
        initStateLiveData.postValue(true);
        File image = firmware();
        // With no image, the status goes to -1 even though readiness was already posted as true.
        if (image == null) {
            otaStatusLiveData.postValue(-1);
            return;
        }
        otaStatusLiveData.postValue(0);
        otaManager.getBluetoothOption().setFirmwareFilePath(image.getPath());
        // Set before startOTA so isDevOta is already true when early callbacks arrive.
        devOta = true;
        otaManager.startOTA(new IUpgradeCallback() {
            @Override
            public void onStartOTA() {
                otaStateLiveData.postValue(new OtaState(OtaState.OTA_STATE_IDLE));
            }

            @Override
            public void onNeedReconnect(String address, boolean isNewReconnectWay) {
            }

            @Override
            public void onProgress(int type, float progress) {
                // Each report becomes a new OtaState with both trailing values zero; postValue
                // keeps only the latest when several are posted before the main thread runs, so
                // observers may skip steps.
                otaStateLiveData.postValue(OtaState.progress(type, progress, 0, 0));
            }

            @Override
            public void onStopOTA() {
                devOta = false;
                otaStateLiveData.postValue(OtaState.stop(OtaState.STOP_FINISH, null));
            }

            @Override
            public void onCancelOTA() {
                devOta = false;
                otaStateLiveData.postValue(OtaState.stop(OtaState.STOP_CANCEL, null));
            }

            @Override
            public void onError(BaseError error) {
                devOta = false;
                otaStateLiveData.postValue(OtaState.stop(OtaState.STOP_ERROR, error));
            }
        });
    }

    /** The downloaded firmware image, else the UI image, in the upgrade folder. */
    private static File firmware() {
        File dir = FileUtils.getPathUpgrade(UIUtils.getContext());
        for (String name : new String[]{"bracelet_ota.ufw", "bracelet_ui.ufw"}) {
            File file = new File(dir, name);
            if (file.isFile()) return file;
        }
        return null;
    }

    public void release() {
        // Not called from onCleared here, so the view model's owner calls it when finished.
        otaManager.release();
    }

    /**
     * Needed because the view model takes a Context, which the default factory cannot supply.
     */
    public static class UpdateViewModelFactory implements ViewModelProvider.Factory {
        private final Context context;

        public UpdateViewModelFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so a MyUpdateViewModel is returned for any class requested.
            return (T) new MyUpdateViewModel(context);
        }
    }
}
