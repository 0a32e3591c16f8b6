/*
 * Presenter for a device firmware or UI-image update screen. setUpdateTarget picks the target,
 * where 0 means the OTA image and any other value the UI image. onResume reads device versions and
 * may call prepareUpdate, which leads to fetchOtaConfig, then prepareFirmwareFile, then either
 * reports an existing local file or calls requestUpdateInfo. startUpdate then downloads the file
 * if needed and either pushes its bytes through otaManager (.bin mode) or asks the view to enter a
 * separate update mode (.ufw mode). OtaManager, Bluetooth and timer callbacks post message codes
 * to a main-looper Handler, which maps each code to a view call.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.main.App;
import com.ixrinex.running.net.bean.OtaConfigEntity;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.ixrinex.running.service.MainService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;

public class OtaUpdatePresenter implements OtaPresenterContract {

  private static final String TAG = "z84";
  /**
   * Message codes posted to handler and decoded in the switch built in the constructor.
   */
  private final int MSG_PROGRESS = 0;
  private final int MSG_FINISH = 1;
  private final int MSG_ERROR = 2;
  private final int MSG_DOWNLOADING = 3;
  private final int MSG_INSTALL = 4;
  private final int MSG_INSTALL_FAILED = 5;
  private final int MSG_PROMPT_ERROR = 6;
  private final int MSG_RESTART = 7;
  private final int MSG_SHOW_DIALOG = 8;
  private final int MSG_REQUEST_UPDATE_MODE = 9;
  private final int MSG_ENTER_UPDATE = 10;
  /**
   * Local file names; in .ufw mode '.bin' is replaced by '.ufw' and the file sits in a separate
   * directory.
   */
  private final String OTA_FILE_NAME = "bracelet_ota.bin";
  private final String UI_FILE_NAME = "bracelet_ui.bin";

  /**
   * updateInfoObserver treats CODE_SUCCESS as an available update; any other code shows an error
   * toast.
   */
  private final String CODE_SUCCESS = "CD000001";
  private final String CODE_UPDATE_AVAILABLE = "CD001003";
  private final String CODE_DOWNLOAD_READY = "CD001008";
  private final String CODE_DEVICE_BUSY = "CD001009";
  /**
   * Armed for 15 s after the enter-update command; if no 0x84 response arrives first,
   * onEnterUpdateTimeout switches to update mode anyway.
   */
  private final CountdownTimer enterUpdateTimer;
  private final OtaCommandCallback logCallback;
  private OtaView view;
  private OtaManager otaManager;
  /**
   * Armed for 120 s once bytes go to otaManager. Expiry resets the transfer and shows the error;
   * onUpdateRequestResponse and release cancel it.
   */
  private CountdownTimer downloadTimer;
  private Context context;
  private Handler handler;
  private BtCommandManager updateHelper;

  /**
   * Path ending in '/', set by prepareFirmwareFile or requestUpdateInfo; startUpdate and
   * onUpdateFinished build file paths from it.
   */
  private String downloadDir;

  /**
   * Last parsed update-check reply; startUpdate reads its download address when no local file
   * exists.
   */
  private UpdateInfoEntity updateInfo;

  private int updateTarget = 0;
  private boolean autoStart = false;

  /**
   * Selects the 'prod' or 'dev' instance in requestUpdateInfo and is refreshed from AppConfig on
   * each onResume.
   */
  private boolean prodEnv = true;

  private AppConfig deviceManager;

  /**
   * Receives the update-check reply on the main thread and parses it into updateInfo. A null parse
   * result is dropped silently. I/O and JSON errors are only printed, so the view gets no feedback
   * in those cases.
   */
  private final Observer<ResponseBody> updateInfoObserver =
    new Observer<ResponseBody>() {
      private Disposable disposable;

      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onNext(ResponseBody jsonString) {
        try {
          String s = jsonString.string();
          updateInfo = new Gson().fromJson(s, UpdateInfoEntity.class);
          if (updateInfo == null) return;
          if (!CODE_SUCCESS.equals(updateInfo.getCode())) {
            String e = ResourceUtils.getString(2131887835);
            view.showToast(e);
          } else {
            view.onUpdateAvailable();
          }
          StringBuilder sbUpdate = new StringBuilder();
          sbUpdate.append("onNext: update : ").append(s);
        } catch (IOException e) {
          e.printStackTrace();
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(Throwable e) {
        // The subscription is disposed once the stream ends, either way; the check avoids
        // disposing it twice.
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
    };

  /**
   * OtaManager events during a .bin transfer; view work is posted through handler instead of being
   * done here.
   */
  private OtaUpdateCallback otaCallback =
    new OtaUpdateCallback() {
      @Override
      public void onNewVersionInfo(int updateType, String version, int total) {
        StringBuilder sbNew = new StringBuilder();
        sbNew.append("onReturnNewVersionInfo: updateType = ").append(updateType);
        StringBuilder sbNew1 = new StringBuilder();
        sbNew1.append("onReturnNewVersionInfo: version = ").append(version);
        StringBuilder sbNew2 = new StringBuilder();
        sbNew2.append("onReturnNewVersionInfo: size = ").append(total);
      }

      @Override
      public void onUpdateFinished() {
        // firmwareLoaded is cleared first so a later disconnect is not reported as an error.
        // Deleting the directory makes the next prepareFirmwareFile find no file and ask the
        // server again.
        firmwareLoaded = false;
        handler.sendEmptyMessage(MSG_FINISH);
        FileUtil.deleteDir(downloadDir);
      }

      @Override
      public void onUpdateRequestResponse(int result) {
        // The device has answered, so the 120 s timeout no longer applies; result 0 also ends the
        // transfer state.
        cancelDownloadTimer();
        handler.sendEmptyMessage(MSG_SHOW_DIALOG);
        if (result == 0) {
          firmwareLoaded = false;
        }
        StringBuilder sbLog = new StringBuilder();
        sbLog.append("onResponseUpdateRequest: state = ").append(result);
      }

      @Override
      public void onProgress(float progress) {
        StringBuilder sbLog = new StringBuilder();
        sbLog.append("onResponseUpdateProgress: progress = ").append(progress);
        // The float is boxed into msg.obj and unboxed again in handleMessage.
        Message msg = new Message();
        msg.what = MSG_PROGRESS;
        msg.obj = progress;
        handler.sendMessage(msg);
      }

      @Override
      public void onUpdateError() {
        firmwareLoaded = false;
        handler.sendEmptyMessage(MSG_ERROR);
      }
    };
  private String firmwareVersion = "";
  private BluetoothStateCallback bluetoothCallback =
    new BluetoothStateCallback() {
      @Override
      public void onStateChanged(BleState state) {}

      @Override
      public void onGattEvent(BluetoothGatt gatt, int status, int newState) {}

      @Override
      public void onDeviceConnected(BluetoothDevice device) {}

      @Override
      public void onDataReceived(byte[] rawData) {}

      // Ignored while ActivityChecker reports busy. Otherwise any connection change during a
      // transfer shows the error, and the flag is cleared either way.
      @Override
      public void onConnectionStateChanged(int isConnect) {
        if (ActivityChecker.isBusy()) return;
        if (firmwareLoaded) {
          handler.sendEmptyMessage(MSG_ERROR);
        }
        firmwareLoaded = false;
      }
    };
  private WeakReference<byte[]> cachedBytes = null;
  /**
   * True from loadFirmwareFile until finish, error, result 0, a connection change or release; it
   * marks a .bin transfer in progress.
   */
  private boolean firmwareLoaded = false;
  /**
   * Set in onResume and possibly overridden by a matching OTA config entry. In this mode the
   * device is switched into update mode instead of receiving bytes from otaManager.
   */
  private boolean useUfw;

  public OtaUpdatePresenter(OtaView view, int target, Context ctx) {
    // Runs on the main looper and holds the presenter's lock while handling each message; messages
    // that arrive after the view has started finishing are dropped.
    handler =
      new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
          synchronized (OtaUpdatePresenter.this) {
            if (view.isFinishing()) {
              return;
            }
            switch (msg.what) {
              case MSG_FINISH:
                view.onTransferReset();
                break;
              case MSG_PROGRESS:
                float progress = (float) msg.obj;
                view.setProgress(progress);
                break;
              case MSG_INSTALL:
                view.dismissDialog();
                break;
              case MSG_INSTALL_FAILED:
                view.dismissDialog();
                view.showToast(ResourceUtils.getString(2131887830));
                break;
              case MSG_ERROR:
                view.showEnterError();
                break;
              case MSG_PROMPT_ERROR:
                String perror = ResourceUtils.getString(2131887840);
                view.showUpdateError(perror);
                break;
              case MSG_DOWNLOADING:
                String msgDownload = ResourceUtils.getString(2131887831);
                view.showError(msgDownload);
                break;
              case MSG_RESTART:
                // MSG_RESTART comes from the download timeout; the reset runs here on the main
                // thread and then posts MSG_ERROR.
                resetTransfer();
                break;
              case MSG_SHOW_DIALOG:
                view.showRestartPrompt();
                break;
              case MSG_REQUEST_UPDATE_MODE:
                // true comes from onEnterUpdateTimeout and false from notifyExitUpdateMode.
                boolean autoStartUpdate = (boolean) msg.obj;
                view.setUpdateModeResult(autoStartUpdate);
                break;
              case MSG_ENTER_UPDATE:
                view.dismissDialog();
                view.showRetryPrompt();
                break;
            }
          }
          super.handleMessage(msg);
        }
      };
    enterUpdateTimer = new CountdownTimer();
    // A 0x84 response ends the wait started by enterUpdateMode: it stops the 15 s timer and
    // reports false to the view through notifyExitUpdateMode.
    logCallback = new OtaCommandCallback() {
      @Override
      public void onCommandResponse(byte commandId) {
        if (commandId == (byte) 0x84) {
          Logger.info(TAG, "杰里OTA指令已响应");
          cancelEnterUpdateTimer();
          notifyExitUpdateMode();
        }
      }

      @Override
      public void onCommandData(byte dataType, Object data) {
      }
    };
    this.view = view;
    this.context = ctx;
    view.setPresenter(this);
    deviceManager = AppConfig.getInstance();
    otaManager = OtaManager.getInstance();
    downloadTimer = new CountdownTimer();
    updateHelper = BtCommandManager.getInstance();
  }

  private void onDownloadTimeout() {
    handler.sendEmptyMessage(MSG_RESTART);
  }

  /**
   * Runs when the 15 s pass with no response: it posts the same event as the response path but
   * reports true to the view.
   */
  private void onEnterUpdateTimeout() {
    Logger.info(TAG, "杰里OTA指令超时未响应");
    EventMainService event = new EventMainService("action_jl_update_enter");
    EventBus.getDefault().post(event);

    Message msg = new Message();
    msg.what = MSG_REQUEST_UPDATE_MODE;
    msg.obj = true;
    handler.sendMessage(msg);
  }

  private void cancelDownloadTimer() {
    downloadTimer.cancel();
  }

  /**
   * Undoes onResume's registrations, stops both timers and ends any transfer state.
   */
  @Override
  public void release() {
    cancelDownloadTimer();
    cancelEnterUpdateTimer();
    firmwareLoaded = false;
    otaManager.release();
    BtConnection.getInstance().unregister(bluetoothCallback);
    CommandResponder.getInstance().unregister(logCallback);
  }

  private void resetTransfer() {
    otaManager.reset();
    handler.sendEmptyMessage(MSG_ERROR);
  }

  private void cancelEnterUpdateTimer() {
    enterUpdateTimer.cancel();
  }

  private void startEnterUpdateTimer() {
    // 15000 ms; cancelled by the 0x84 response or by release.
    enterUpdateTimer.start(15000, this::onEnterUpdateTimeout);
  }

  @Override
  public int getUpdateTarget() {
    return updateTarget;
  }

  /**
   * Chooses the file name and directory for the current target and mode. An existing file is
   * offered to the view at once; otherwise the server is asked. For example, target 1 with useUfw
   * gives bracelet_ui.ufw in the .ufw directory.
   */
  private void prepareFirmwareFile(String serial, String version) {
    String fileName =
      updateTarget == 0 ? OTA_FILE_NAME : UI_FILE_NAME;
    if (useUfw) {
      fileName =
        updateTarget == 0
          ? OTA_FILE_NAME.replace(".bin", ".ufw")
          : UI_FILE_NAME.replace(".bin", ".ufw");
    }
    if (useUfw) {
      downloadDir = FileUtil.getUfwDir(ResourceUtils.getContext()).getPath() + "/";
    } else {
      downloadDir = FileUtil.getBinDir(ResourceUtils.getContext()).getPath() + "/";
    }

    // otaManager is attached only in .bin mode, which is the mode that sends bytes through it.
    if (!useUfw) {
      otaManager.setCallback(otaCallback);
    }

    if (FileUtil.exists(downloadDir + fileName)) {
      view.onUpdateAvailable();
      File file = new File(downloadDir + fileName);
      view.onFileReady(file.getAbsolutePath());
    } else {
      requestUpdateInfo(serial, version);
    }
  }

  @Override
  public void onResume() {
    // With no connection, .ufw mode is assumed; when connected, bit 0x20 of the function flags
    // decides. For example, flags 0x25 give true and 0x05 give false.
    useUfw =
      isConnected() ? ((AppConfig.getInstance().getFunctionFlags() & 0x20) != 0) : true;
    // Registered on each resume; release removes them.
    BtConnection.getInstance().register(bluetoothCallback);
    CommandResponder.getInstance().register(logCallback);
    // Target 0 reads the firmware version and other targets read the UI version; the callback
    // setup is the same in both.
    if (updateTarget == 0) {
      firmwareVersion = deviceManager.getFirmwareVersion();
      if (!useUfw) {
        otaManager.setCallback(otaCallback);
      }
    } else {
      if (!useUfw) {
        otaManager.setCallback(otaCallback);
      }
      firmwareVersion = deviceManager.getUiVersion();
    }
    prodEnv = deviceManager.isProdEnv();
    String version = deviceManager.getDeviceVersion();
    view.bindVersion(firmwareVersion, version);
    // autoStart from setUpdateTarget reruns the check on every resume.
    if (autoStart) {
      prepareUpdate();
    }
  }

  @Override
  public boolean isProdEnv() {
    return prodEnv;
  }

  @Override
  public void setProdEnv(boolean prodEnv) {
    this.prodEnv = prodEnv;
    deviceManager.setProdEnv(prodEnv);
  }

  @Override
  public boolean isUsingUfw() {
    return useUfw;
  }

  @Override
  public void prepareUpdate() {
    String v = "";
    if (updateTarget == 0) {
      String[] split = firmwareVersion.split("\\.");
      if (split.length == 4) {
        v = split[1] + "." + split[2] + "." + split[3];
      }
    } else {
      v = firmwareVersion;
    }
    fetchOtaConfig(String.valueOf(deviceManager.getSerialNumber()), v);
  }

  /**
   * Connected means the main service reports state 2; with no service yet, the result is false.
   */
  public boolean isConnected() {
    MainService service = App.getInstance().getMainService();
    if (service == null) {
      return false;
    }
    return service.getConnectionState() == 2;
  }

  private int parseFirmwareVersion(String version) {
    int versionCode = 0;
    if (!version.equals("")) {
      String[] split = version.split("\\.");
      if (split.length == 4) {
        try {
          versionCode = Integer.parseInt(split[1] + split[2] + split[3]);
        } catch (NumberFormatException ignored) {
        }
      }
    }
    return versionCode;
  }

  /**
   * Uses the same file-name rule as prepareFirmwareFile and builds paths from downloadDir set
   * there. An existing file goes straight to update mode (.ufw) or to otaManager (.bin) on the
   * thread pool. Otherwise the file is downloaded from updateInfo's address on another executor,
   * and the outcome is posted to the handler.
   */
  @Override
  public void startUpdate() {
    String fileName =
      updateTarget == 0
        ? useUfw
        ? OTA_FILE_NAME.replace(".bin", ".ufw")
        : OTA_FILE_NAME
        : useUfw
        ? UI_FILE_NAME.replace(".bin", ".ufw")
        : UI_FILE_NAME;
    if (FileUtil.exists(downloadDir + fileName)) {
      final String localName = fileName;
      ThreadPool.getInstance()
        .execute(
          new Runnable() {
            @Override
            public void run() {
              if (useUfw) {
                handler.sendEmptyMessage(MSG_ENTER_UPDATE);
              } else {
                File file = new File(downloadDir, localName);
                loadFirmwareFile(file);
              }
            }
          });
    } else {
      // This path needs updateInfo from a completed update check.
      String url = updateInfo.getBody().getDownload_address();
      final String localName = fileName;
      final String finalUrl = url;
      TaskExecutor.getInstance()
        .execute(
          new Runnable() {
            @Override
            public void run() {
              handler.sendEmptyMessage(MSG_DOWNLOADING);
              FileUtil.download(finalUrl, downloadDir, localName);
              // Download failure is detected only by the file being absent afterwards.
              if (FileUtil.exists(downloadDir + localName)) {
                File file = new File(downloadDir + localName);
                view.onFileReady(file.getAbsolutePath());
                // If the screen closed during the download, the transfer does not start.
                if (!view.isFinishing()) {
                  if (useUfw) {
                    handler.sendEmptyMessage(MSG_ENTER_UPDATE);
                  } else {
                    handler.sendEmptyMessage(MSG_INSTALL);
                    File f = new File(downloadDir, localName);
                    loadFirmwareFile(f);
                  }
                }
              } else {
                handler.sendEmptyMessage(MSG_INSTALL_FAILED);
              }
            }
          });
    }
  }

  /**
   * Devices that isEnterUpdateModeRequired matches switch at once, with no command. All others get
   * sendByteCommand124(1) and a 15 s wait for the 0x84 response.
   */
  @Override
  public void enterUpdateMode() {
    if (isEnterUpdateModeRequired()) {
      EventMainService event = new EventMainService("action_jl_update_enter");
      EventBus.getDefault().post(event);
      view.setUpdateModeResult(true);
    } else {
      startEnterUpdateTimer();
      updateHelper.sendByteCommand124(1);
    }
  }

  /**
   * Loads the OTA config list from the network when it is available, and from the bundled asset
   * otherwise. It then looks for entries whose current serial and version both match. A match
   * replaces serial with the entry's new serial and sets useUfw when its update mode is "0".
   * serial changes inside the loop, so a later entry can match the replaced serial and chain the
   * mapping. Both paths continue to prepareFirmwareFile.
   */
  private void fetchOtaConfig(String serial, String version) {
    String content;
    if (NetworkUtil.isNetworkAvailable(context)) {
      final String currentSerial = serial;
      RetrofitClient.getInstance()
        .getRetrofit("https://ota-config.example/")
        .create(UpdateApi.class)
        .getOtaConfig()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody response) {
              // A local copy is needed because the loop reassigns it and the captured value is
              // final.
              String serial = currentSerial;
              // Any I/O or runtime error, including a body that parses to null, ends in the toast
              // and skips prepareFirmwareFile.
              try {
                String content = response.string();
                OtaConfigEntity[] configs = new Gson().fromJson(content, OtaConfigEntity[].class);
                for (OtaConfigEntity config : configs) {
                  Logger.debug(TAG, "OTA配置：" + config.toString());
                  if (String.valueOf(serial).equals(config.getCurSerial()) && version.equals(config.getVersion())) {
                    Logger.debug(TAG, "匹配到系列号：" + serial + " 新系列号：" + config.getNewSerial());
                    serial = config.getNewSerial();
                    useUfw = config.getUpdateMode().equals("0");
                  }
                }
                prepareFirmwareFile(serial, version);
              } catch (IOException | RuntimeException e) {
                Logger.info(TAG, "OTA config: " + e);
                view.showToast(ResourceUtils.getString(2131887830));
              }
            }

            @Override
            public void onError(Throwable e) {
              Logger.info(TAG, "OTA config: " + e);
              view.showToast(ResourceUtils.getString(2131887830));
            }

            @Override
            public void onComplete() {
            }
          });
    } else {
      // Offline fallback that reads the same config format from the app's assets.
      String path = "qxOtaConfig.json";
      content = FileUtil.readAsset(context, path);
      OtaConfigEntity[] configs = new Gson().fromJson(content, OtaConfigEntity[].class);
      for (OtaConfigEntity config : configs) {
        Logger.debug(TAG, "OTA配置：" + config.toString());
        if (String.valueOf(serial).equals(config.getCurSerial()) && version.equals(config.getVersion())) {
          Logger.debug(TAG, "匹配到系列号：" + serial + " 新系列号：" + config.getNewSerial());
          serial = config.getNewSerial();
          useUfw = config.getUpdateMode().equals("0");
        }
      }
      prepareFirmwareFile(serial, version);
    }
  }

  public boolean isEnterUpdateModeRequired() {
    String firmwareVersion = deviceManager.getFirmwareVersion();
    int serialNumber = deviceManager.getSerialNumber();
    int parsedVersion = parseFirmwareVersion(firmwareVersion);
    StringBuilder log = new StringBuilder("isPromptEnterUpdateMode: firmwareVersion = ");
    log.append(parsedVersion).append(",serialNumber = ").append(serialNumber);
    Logger.info(TAG, log.toString());
    return parsedVersion <= 124 && serialNumber == 196;
  }

  /**
   * Called when the device answers. It posts the same event as the timeout path but reports false
   * to the view.
   */
  public void notifyExitUpdateMode() {
    EventMainService event = new EventMainService("action_jl_update_enter");
    EventBus.getDefault().post(event);
    Message msg = new Message();
    msg.what = MSG_REQUEST_UPDATE_MODE;
    msg.obj = false;
    handler.sendMessage(msg);
  }

  /**
   * onResume and the file-name logic read both values, so set them before onResume.
   */
  public void setUpdateTarget(int target, boolean auto) {
    updateTarget = target;
    autoStart = auto;
  }

  /**
   * Asks the update API for the latest 'OTA' or 'UI' file for the given model and version on the
   * prod or dev instance. The reply reaches updateInfoObserver on the main thread.
   */
  private void requestUpdateInfo(String serial, String version) {
    if (useUfw) {
      downloadDir = FileUtil.getUfwDir(ResourceUtils.getContext()).getPath() + "/";
    } else {
      downloadDir = FileUtil.getBinDir(ResourceUtils.getContext()).getPath() + "/";
    }
    UpdateApi api = ApiManager.getInstance().getUpdateApi();
    String type =
      updateTarget == 0 ? "OTA"
        : "UI";
    UpdateRequestEntity entity = new UpdateRequestEntity();

    String instance = prodEnv ? "prod" : "dev";
    entity.setModel(serial);
    entity.setType(type);
    entity.setVersion(version);
    api.checkUpdate(instance, entity).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe(updateInfoObserver);
  }

  @Override
  public void enterUseUfwModel() {
  }

  /**
   * Reads the whole file into memory, sends it through otaManager, marks the transfer active and
   * starts the 120 s timeout; both callers run it from an executor task.
   */
  private void loadFirmwareFile(File file) {
    byte[] bytes = FileUtil.readBytes(file);
    cachedBytes = new WeakReference<>(bytes);
    otaManager.sendFirmware(bytes);
    firmwareLoaded = true;
    startDownloadTimer();
    handler.sendEmptyMessage(MSG_PROMPT_ERROR);
  }

  private void startDownloadTimer() {
    // 120000 ms is 2 minutes; onDownloadTimeout posts MSG_RESTART, which resets otaManager.
    downloadTimer.start(120000, this::onDownloadTimeout);
  }
}
