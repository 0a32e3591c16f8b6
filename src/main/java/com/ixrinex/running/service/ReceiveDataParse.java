/*
 * Turns each decoded watch frame, handed over as a type byte and a payload object, into stored
 * preferences, database rows, listener callbacks or phone actions. onReceiveData first passes
 * every frame to the bind operator, then counts history frames in synchFrames to drive the sync
 * progress bar, and then dispatches on the type to one handler per reply. Setting replies go to
 * PreferencesHelper or to Remind rows picked by a remind type. Per-day history frames are merged
 * into ObjectBox boxes by date, device address and timestamp, and today's newest row is pushed to
 * the realtime callbacks. Watch-initiated events such as find phone, camera, music, call and AI
 * dial start the matching phone action. init must run after construction and before the first
 * frame, because it sets every collaborator field.
 */
package com.ixrinex.running.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodFat_;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.BloodSugar_;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportHeartRate;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.data.bean.UricAcid_;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.bean.BatteryReturn;
import com.ixrinex.library.bean.BindResponse;
import com.ixrinex.library.bean.BloodFatReturn;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.bean.BloodSugarReturn;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.bean.FunctionReturn;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.bean.HeartRatesReturn;
import com.ixrinex.library.bean.MoreDial;
import com.ixrinex.library.bean.OxygensReturn;
import com.ixrinex.library.bean.PictureSize;
import com.ixrinex.library.bean.PressuresReturn;
import com.ixrinex.library.bean.QRCodeInfoReturn;
import com.ixrinex.library.bean.ResponseState;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.bean.SleepsReturn;
import com.ixrinex.library.bean.SportHeartRateReturn;
import com.ixrinex.library.bean.SportModeReturn;
import com.ixrinex.library.bean.SportReturn;
import com.ixrinex.library.bean.SportSpeedReturn;
import com.ixrinex.library.bean.SportSupportStepsReturn;
import com.ixrinex.library.bean.StepsReturn;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.bean.TempsReturn;
import com.ixrinex.library.bean.Theme;
import com.ixrinex.library.bean.UricAcidReturn;
import com.ixrinex.library.bean.UserReturn;
import com.ixrinex.library.bean.VersionReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.IReceiveListener;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.callback.CallbackRealTimeData;
import com.ixrinex.running.callback.CallbackRealTimeDataBloodSugar;
import com.ixrinex.running.callback.CallbackSynchProgress;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.aiDial.AiDialActivity;
import com.ixrinex.running.function.camera.CameraActivity1;
import com.ixrinex.running.main.App;
import com.ixrinex.running.single.FindPhoneAndCall;
import com.ixrinex.running.single.MusicPlaybackControl;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.ByteConversion;
import com.tool.library.DateTools;
import com.tool.library.PhoneUtil;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import unnamed.ActivityChecker;
import unnamed.AppConfig;

/**
 * 描述：接收设备返回数据解析
 */
public class ReceiveDataParse implements IReceiveListener {
	
	private static final String TAG = "ReceiveDataParse";
	
	/**
	 * Owning service; init reads the bind operator, the command manager and the notification
	 * sender from it.
	 */
	private MainService mService;
	private DBHelper dbHelper;
	private PreferencesHelper preferencesHelper;
	/**
	 * Used only to request sport data after the watch reports sport state 0.
	 */
	private BTCommandManager commandManager;
	/**
	 * Sees every incoming frame before dispatch, confirms or cancels binding on a bind reply, and
	 * is also told to cancel when a type 98 setting is acknowledged.
	 */
	private DeviceBindOperat deviceBindOperat;
	/**
	 * Receives today's newest steps, sleep, heart rate, pressure, oxygen and temperature rows, and
	 * every saved sport session whatever its date.
	 */
	private CallbackRealTimeData callbackRealTimeData;
	/**
	 * Used only to mark a call as hung up after the watch sends call action 0.
	 */
	private NotificationSend notificationSend;
	/**
	 * Receives today's newest blood sugar, uric acid and blood fat rows, kept apart from the other
	 * realtime callback.
	 */
	private CallbackRealTimeDataBloodSugar callbackRealTimeDataBloodSugar;
	/**
	 * Listeners for command replies: some handlers pass only the type, others the type with its
	 * payload, and responseStateReturn passes the type of an acknowledged setting.
	 */
	private CallbackDeviceCmd callbackDeviceCmd;
	/** History frames parsed in the running sync. */
	private int synchFrames;
	
	/**
	 * Only stores the service; every other field stays null until init is called, and
	 * onReceiveData dereferences deviceBindOperat at once, so init has to run before the first
	 * frame arrives.
	 */
	public ReceiveDataParse (MainService mainService){
		mService = mainService;
	}

	/**
	 * Fetches the collaborators that the service owns and the helper and callback singletons that
	 * the handlers below share.
	 */
	public void init (){
		deviceBindOperat = mService.getDeviceBindOperat();
		commandManager = mService.getBTCommandManager();
		preferencesHelper = PreferencesHelper.getInstance();
		dbHelper = DBHelper.getInstance();
		notificationSend = mService.getNotificationSend();
		callbackRealTimeData = CallbackRealTimeData.getInstance();
		callbackRealTimeDataBloodSugar = CallbackRealTimeDataBloodSugar.getInstance();
		callbackDeviceCmd = CallbackDeviceCmd.getInstance();
	}

	/**
	 * 功能：接收设备返回命令
	 * @param type
	 * @param data
	 */
	@Override
	public void onReceiveData(byte type, Object data) {
		// Every frame, whatever its type or payload, is offered to the bind operator first, before
		// progress counting and the type switch below.
		deviceBindOperat.commandReturn(type, data);
		// Each history frame moves the main screen's sync progress; the watch's end of the
		// history (23 with 1) completes it.
		if ((type >= 34 && type <= 38) || type == 46 || type == 50 || (type >= 54 && type <= 56)) {
			// Counted for steps (34), sleep (35), heart rate (36), pressure (37), oxygen (38),
			// sport (46), temperature (50) and blood sugar, uric acid and fat (54 to 56); sport
			// heart rate, pace and speed frames (47 to 49) are not counted.
			synchFrames++;
			// The total is always one more than the count done, so the bar moves but never fills
			// while frames arrive: after the third frame it reports 3 of 4.
			CallbackSynchProgress.getInstance ().callbackSynchProgress (synchFrames, synchFrames + 1);
		} else if (type == 23 && Integer.valueOf (1).equals (data) && synchFrames > 0) {
			// Reports done equal to total to fill the bar, then resets the counter so the next
			// sync starts from zero; with a counter of 0 nothing is reported. The frame still
			// reaches case 23 below, which acts only on a value of 0.
			CallbackSynchProgress.getInstance ().callbackSynchProgress (synchFrames, synchFrames);
			synchFrames = 0;
		}
		// Types are signed bytes, so codes of 0x80 and above arrive as negative numbers; the 0xff
		// label is the byte -1.
		switch (type) {
			case (byte) 0xff: // 设备响应设置
				// Settings acknowledgements; a payload of any other class is dropped here.
				if (data instanceof ResponseState) {
					responseStateReturn ((ResponseState) data);
				}
				break;
			case 97: // 设备绑定命令返回
				bindReturn(type, data);
				break;
			case 0: // 用户信息命令返回
				userInfoReturn(data);
				break;
			case 1: // 目标命令返回
				goalReturn(data);
				break;
			case 3: // 闹钟命令返回
				alarmClockReturn(data);
				// Listeners hear of the alarm reply only after alarmClockReturn has written the
				// Remind rows.
				callbackDeviceCmd.callbackReceive (type);
				break;
			case 4: // 久坐命令返回
				sedentaryReturn(data);
				break;
			case 5: // 勿扰命令返回
				disturbReturn(data);
				break;
			case 10: // 心率预警返回命令
				// With no break, a type 10 frame also runs hrDetectReturn; that call acts only if
				// the payload is an HRDetectReturn, so for an HRAlarmReturn payload only the alarm
				// limits are stored.
				hrAlarmReturn(data);
				// fall through
			case 11: // 心率自动检测返回命令
				hrDetectReturn(data);
				break;
			case 18: // 血压自动检测返回命令
				bloodPressureDetectReturn(data);
				break;
			case 29: // 体温自动检测返回命令
				tempDetectReturn(data);
				break;
			case 12: // 功能表命令返回
				functionReturn(data);
				break;
			case 8: // 抬手亮屏命令返回
				raiseHandReturn(data);
				break;
			case 19: // 返回公英制
				metricReturn(data);
				break;
			case 20: // 喝水提醒命令返回
				drinkEnableReturn(data);
				break;
            case 21: // 12/24小时制命令返回
				hourSystemReturn(data);
				break;
			case 23: // 运动状态
				sportStateReturn(data);
				break;
			case 25: // 获取主题命令返回
				themeReturn(type, data);
				break;
			case 26: // 获取自定义主题命令返回
				customThemeReturn(type, data);
				break;
			case 16: // 支持计步的运动模式返回命令
				sportModeSupportStepsReturn(type, data);
				break;
			case 17: // 二维码信息返回命令
				qrCodeInfoReturn(type, data);
				break;
			case 27: // 待机时间返回命令
				dormantReturn(type, data);
				break;
			case 28: // 推送表盘回令
				pushDialReturn(type, data);
				break;
			case 30: // 运动列表数据返回命令
				sportModeReturn(type, data);
				break;
			// Type 33 is forwarded only with an Integer payload. Types -37, 42, 51, 68 and 71 are
			// forwarded with any payload.
			case 33:
				if (data instanceof Integer){
					callbackDeviceCmd.callbackReceive (type, data);
				}
				break;
			case -37:
			case 42:
			case 51:
			case 68: // 手表请求股票数据
			case 71: // 二维码绑定信息返回 (QrSupportInfo)
				callbackDeviceCmd.callbackReceive (type, data);
				break;
			case 40: // 版本回令
				versionReturn(type, data);
				break;
			case 39: // 电量命令
				batteryReturn(type, data);
				break;
			case 34: // 计步数据返回命令
				stepsReturn(data);
				break;
			case 35: // 睡眠数据返回命令
				sleepsReturn(data);
				break;
			case 36: // 心率数据返回命令
				hrsReturn(data);
				break;
			case 37: // 压力数据返回命令
				pressuresReturn(data);
				break;
			case 38: // 血氧数据返回命令
				oxygensReturn(data);
				break;
			case 50: // 体温数据返回命令
				tempsReturn(data);
				break;
			case 46: // 运动数据返回
				sportReturn(data);
				break;
			case 47: // 运动心率数据返回
				sportHeartRateReturn(data);
				break;
			case 48: // 配速运动数据返回
				// The second argument tags the saved rows: 0 for pace frames (48), 1 for speed
				// frames (49).
				sportSpeedReturn(data, 0);
				break;
			case 49: // 速度运动数据返回
				sportSpeedReturn(data, 1);
				break;
			case 54: // 血糖
				bloodSugarReturn(data);
				break;
			case 55: // 尿酸
				uricAcidReturn(data);
				break;
			case 56: // 血脂
				bloodFatReturn(data);
				break;
			case 64:
				notifySwitchReturn (data);
				break;
			case 82:
				contactsTotalReturn (type, data);
				break;
			case -128:
				// The payload is ignored; any type -128 frame starts ringing and vibration.
				findPhoneReturn ();
				break;
			case -127:
				cameraReturn (data);
				break;
			case -24:
				aiDialReturn (type, data);
				break;
			case -126:
				musicReturn (data);
				break;
			case -125:
				callReturn (data);
				break;
			case -42: // 返回手环闹钟铃声个数作为判断
				alarmRingNumberReturn (data);
				break;
			case -118: // 开机动画图片尺寸
				// The array is read as width at index 0 and height at index 1, so it needs at
				// least two elements.
				if (data instanceof int[]) {
					AppConfig.getInstance ().setScreenWidth (((int[]) data)[0]);
					AppConfig.getInstance ().setScreenHeight (((int[]) data)[1]);
				}
				break;
		}
	}

	/**
	 * Only a BindResponse is handled: state 0 stores the device's versions and feature bits and
	 * confirms the bind, state 1 cancels it, and any other state does nothing.
	 */
	private void bindReturn (byte type, Object data){
		if (data instanceof BindResponse){
			BindResponse bindResponse = (BindResponse) data;
			int bindState = bindResponse.getState ();
			if (bindState == 0){
				int functionConfig = bindResponse.getFunctionConfig ();
				int functionConfig1 = bindResponse.getFunctionConfig1 ();

				int serialNumber = bindResponse.getSerialNumber ();
				// The watch's serial number may be replaced for certain firmware before it is
				// stored.
				serialNumber = versionForciblyModify (bindResponse, serialNumber);

				// The protocol, firmware and UI versions stored here are overwritten again by
				// versionReturn when a type 40 reply arrives.
				preferencesHelper.setPactVersion (bindResponse.getPactVersion ());
				preferencesHelper.setFirmwaVersion (bindResponse.getFirmwaVersion ());
				preferencesHelper.setSerialNumber (serialNumber);
				preferencesHelper.setFunctionConfig (functionConfig);
				preferencesHelper.setFunctionConfig1 (functionConfig1);
				preferencesHelper.setUiVersion (bindResponse.getUiVersion ());
				// functionConfig1 bit 21 is the boot animation (read where it is shown), 22 the wallet, 23 the business card.
				AppConfig.getInstance ().setWalletSupported (((functionConfig1 >> 22) & 0x01) != 0);
				AppConfig.getInstance ().setCardSupported (((functionConfig1 >> 23) & 0x01) != 0);

				// When bit 9 of functionConfig is set the stored unit choice is left alone; only
				// when the bit is clear is the metric preference forced to true. Example:
				// functionConfig 0x200 has bit 9 set, so nothing changes.
				boolean isMetric = ((functionConfig>>9) & 0X01) != 0;
				if (!isMetric){
					preferencesHelper.setMetricSystem (true);
				}

				// The home mask in the order the Home tab reads it: bits 0-3 heart rate, blood
				// pressure, oxygen and sleep support, bit 4 (sport) always set, bit 5 temperature,
				// bits 6-8 functionConfig bits 0-2. Sleep counts only when the device is not a ring
				// and functionConfig bit 13 is set.
				int isSleep = (DeviceFunctionUtils.deviceNotIsRing (functionConfig1) ? 1 : 0) & ((functionConfig >> 13) & 0x01);
				// Each flag is 0 or 1 after the shift and mask, so it can be ORed straight into
				// its own bit of the home mask below.
				int isHr = (functionConfig >> 19) & 0x01;
				int isBp = (functionConfig1 >> 11) & 0x01;
				int isOx = (functionConfig1 >> 12) & 0x01;
				int isTmp = (functionConfig1 >> 13) & 0x01;
				// Example: functionConfig 0x80005 with functionConfig1 0 gives 0x140 | 0x10 | 0x01
				// = 0x151, that is bits 6 and 8, the fixed bit 4, and heart rate from bit 19.
				int homeModule = ((functionConfig & 0x07) << 6) | 0x10;
				homeModule |= (isSleep << 3);
				homeModule |= isHr;
				homeModule |= (isBp << 1);
				homeModule |= (isOx << 2);
				homeModule |= (isTmp << 5);
				// On the first bind the saved mask is all nine bits (0x01FF), so the stored mask
				// equals what the device supports; afterwards the new support bits are ANDed with
				// the stored mask, so a module missing from either is hidden. This method never
				// sets a bit again once the stored mask has it clear. Example: stored 0x151 with
				// device 0x15F stays 0x151.
				int savedModule;
				if (preferencesHelper.isFirstHomeModule ()){
					preferencesHelper.setFirstHomeModule (false);
					savedModule = 0x01FF;
				}else {
					savedModule = preferencesHelper.getHomeModule ();
				}
				preferencesHelper.setHomeModule (homeModule & savedModule);

				// The Bluetooth-call connection preference stays on only if functionConfig bit 21
				// is set and it was already on; this step can turn it off but never on.
				boolean isCallBt = ((functionConfig >> 21) & 0x01) != 0;
				boolean isConnCallBT = preferencesHelper.isConnectCallBT ();
				preferencesHelper.setConnectCallBT (isCallBt && isConnCallBT);

				// Listeners get type 97 only after every preference above is written and the bind
				// operator has confirmed the bind.
				deviceBindOperat.deviceConfirmBind ();
				callbackDeviceCmd.callbackReceive (type);

				Log.d (TAG, "bindReturn: bindResponse = " + bindResponse.toString ());
			}else if (bindState == 1){
				deviceBindOperat.deviceCancelBind ();
			}
		}
	}

	/**
	 * 特定流水号及固件版本下强制修改流水号
	 * @param bindResponse 返回协议版本信息对象
	 * @param serialNumber 流水号，手表设定值
	 * @return 返回流水号
	 */
	private int versionForciblyModify(BindResponse bindResponse, int serialNumber) {
		if (serialNumber == 109 || serialNumber == 114) {
			String[] split = bindResponse.getFirmwaVersion ().split ("\\.");
			if (split.length == 4) {
				// Integer.valueOf throws NumberFormatException for a part that is not a number,
				// and neither block catches it.
				int version = Integer.valueOf (split[3]);
				if (version < 6) {
					serialNumber = 1;
				}
			}
		}
		if (serialNumber == 116) {
			String[] split = bindResponse.getFirmwaVersion ().split ("\\.");
			if (split.length == 4) {
				String str = split[1] + split[2] + split[3];
				int version = Integer.valueOf (str);
				if (version <= 114 && version >= 111) {
					serialNumber = 0;
				}
			}
		}
		return serialNumber;
	}

	/**
	 * 计步数据解析
	 *
	 * @param data 返回数据对象
	 */
	private synchronized void stepsReturn(Object data) {
		// Synchronized like the other per-day history parsers, so two frames cannot run these
		// read-then-write steps at once. Each entry with steps becomes or updates a period row
		// (dayData false) matched by timestamp, and the last entry of the list also fills the
		// day's single summary row (dayData true).
		if (data instanceof StepsReturn) {
			Box<Steps> stepsBox = dbHelper.getStepsBox ();

			StepsReturn stepsReturn = (StepsReturn) data;
			// The device sends the year as an offset from 2000.
			int year = stepsReturn.getYear () + 2000;
			int month = stepsReturn.getMonth ();
			int day = stepsReturn.getDay ();

			Date date = BtPactUtil.getDate (year, month, day);
			String dateStr = BtPactUtil.date2Str (date);
			int week = BtPactUtil.getYearToWeek (dateStr);
			// Rows are keyed by the address of the currently stored device, so data from different
			// watches stays apart.
			String address = preferencesHelper.getDeviceAddress ();

			ArrayList<StepsReturn.Step> stepList = stepsReturn.getStepList ();
			int stepsSize = stepList.size ();

			ArrayList<Steps> stepSaveList = new ArrayList<> ();
			for (int i = 0; i < stepsSize; i++) {
				StepsReturn.Step step = stepList.get (i);
				int timestamp = step.getTimestamp ();
				// Entries with zero steps are neither created nor updated.
				if (step.getStep () == 0){
					continue;
				}
				// Each entry is matched against an existing period row by timestamp.
				Steps steps = dbHelper.getStepsQuery ()
						.equal (Steps_.bleAddress, address)
						.equal (Steps_.date, dateStr)
						.equal (Steps_.dayData, false)
						.equal (Steps_.timestamp, timestamp)
						.build ().findFirst ();
				// Identity fields are set only on a new row; an existing row keeps its upload flag
				// as it was and only its measured values are replaced.
				if (steps == null){
					steps = new Steps ();
					int hour = BtPactUtil.timestampToHour (timestamp);
					steps.setUpload (false);
					steps.setDayData (false);
					steps.setBleAddress (address);
					steps.setDate (dateStr);
					steps.setDateYear (year);
					steps.setDateMonth (month);
					steps.setDateDay (day);
					steps.setDateWeek (week);
					steps.setDateHour (hour);
					steps.setTimestamp (timestamp);
				}
				steps.setMode (step.getMode ());
				steps.setSteps (step.getStep ());
				steps.setTime (step.getTime ());
				steps.setDistance (step.getDistance ());
				steps.setCalorie (step.getCal ());
				stepSaveList.add (steps);
			}

			// An empty list saves nothing. This check and the next come after the loop, so a last
			// entry with zero steps also drops the period rows collected above and nothing of the
			// frame is saved.
			if (stepsSize == 0) {
				return;
			}
			// The day summary copies the values of the last entry in the list and is matched by
			// date and address only, with no hour or timestamp.
			StepsReturn.Step step = stepList.get(stepsSize - 1);
			if (step.getStep () == 0){
				return;
			}
			Steps steps = dbHelper.getStepsQuery ()
					.equal (Steps_.date, dateStr)
					.equal (Steps_.bleAddress, address)
					.equal (Steps_.dayData, true)
					.build ().findFirst ();
			if (steps == null){
				steps = new Steps ();
				steps.setUpload (false);
				steps.setDayData (true);
				steps.setBleAddress (address);
				steps.setDate (dateStr);
				steps.setDateYear (year);
				steps.setDateMonth (month);
				steps.setDateDay (day);
				steps.setDateWeek (week);
			}
			steps.setMode (step.getMode ());
			steps.setSteps (step.getStep ());
			steps.setTime (step.getTime ());
			steps.setDistance (step.getDistance ());
			steps.setCalorie (step.getCal ());
			stepSaveList.add (steps);

			// All period rows and the summary row go to the box in one put.
			stepsBox.put (stepSaveList);

			String curDateStr = BtPactUtil.getCurDateStr ();
			// Only a frame for today's date pushes the summary row to the realtime listener.
			if (curDateStr.equals (dateStr)) {
				callbackRealTimeData.callbackStepsData (steps);
			}

			Log.d (TAG, "stepsReturn ----------------");
		}
	}

	/**
	 *
	 * 功能：睡眠数据同步
	 * @param data
	 */
	private synchronized void sleepsReturn(Object data) {
		// A day is written once: if any Sleep row already exists for this date and device, the
		// whole frame is ignored, so a resent day neither updates nor duplicates rows.
		if (data instanceof SleepsReturn) {
			Box<Sleep> sleepBox = dbHelper.getSleepBox ();
			QueryBuilder<Sleep> builder = dbHelper.getSleepQuery ();

			SleepsReturn sleepsReturn = (SleepsReturn) data;
			int year = sleepsReturn.getYear () + 2000;
			int month = sleepsReturn.getMonth ();
			int day = sleepsReturn.getDay ();
			Date date = BtPactUtil.getDate (year, month, day);
			String s = BtPactUtil.date2Str (date);
			String address = preferencesHelper.getDeviceAddress ();
			Sleep sleepFirst = builder.equal (Sleep_.date, s).equal (Sleep_.bleAddress, address).build ().findFirst ();
			if (sleepFirst != null){
				return;
			}
			int week = BtPactUtil.getYearToWeek (s);
			ArrayList<SleepsReturn.Sleep> sleepList = sleepsReturn.getSleepList ();
			int size = sleepList.size ();

			ArrayList<Sleep> saveSleepList = new ArrayList<> ();
			for (int i = 0; i < size; i++) {

				SleepsReturn.Sleep rSleep = sleepList.get (i);
				// Entries with timestamp 0 are skipped; every other entry becomes a new row
				// without a lookup, which the day check above makes possible.
				if (rSleep.getTimestamp () == 0){
					continue;
				}
				Sleep sleep = new Sleep ();
				sleep.setUpload (false);
				sleep.setBleAddress (address);
				sleep.setDate (s);
				sleep.setDateYear (year);
				sleep.setDateMonth (month);
				sleep.setDateDay (day);
				sleep.setDateWeek (week);
				sleep.setTimestamp (rSleep.getTimestamp ());
				sleep.setMode (rSleep.getMode ());
				sleep.setData (rSleep.getDataStr ());

				saveSleepList.add (sleep);
			}

			// An empty result writes nothing and tells no listener.
			if (!saveSleepList.isEmpty ()) {
				sleepBox.put (saveSleepList);

				String curDateStr = BtPactUtil.getCurDateStr ();
				// For today the last saved entry in list order goes to the realtime listener.
				if (curDateStr.equals (s)){
					Sleep sleep = saveSleepList.get (saveSleepList.size () - 1);
					callbackRealTimeData.callbackSleepData (sleep);
				}
			}

			Log.d (TAG, "sleepsReturn ----------------");
		}
	}

	/**
	 * 功能：获取心率数据返回
	 * @param data
	 */
	private synchronized void hrsReturn(Object data) {
		// Entries are first deduplicated by timestamp, then merged with the day's stored rows: a
		// row with the same timestamp is updated, otherwise a new one is created, and all are
		// written in one put.
		if (data instanceof HeartRatesReturn) {
			Box<HeartRate> heartRateBox = dbHelper.getHeartRateBox ();
			QueryBuilder<HeartRate> builder = dbHelper.getHeartRateQuery ();

			HeartRatesReturn hrsReturn = (HeartRatesReturn) data;
			int year = hrsReturn.getYear () + 2000;
			int month = hrsReturn.getMonth ();
			int day = hrsReturn.getDay ();
			Date date = BtPactUtil.getDate (year, month, day);
			String s = BtPactUtil.date2Str (date);
			int week = BtPactUtil.getYearToWeek (s);
			String address = preferencesHelper.getDeviceAddress ();

			ArrayList<HeartRatesReturn.HeartRate> hrList = hrsReturn.getHrList ();
			// Minutes since midnight right now; the check below compares the timestamp with it as
			// a minute of the day. Example: at 10:30 this is 630, so in today's frame an entry at
			// 700 is dropped.
			int minute = DateTools.getHour (new Date ()) * 60 + DateTools.getMinute (new Date ());
			boolean curDate = BtPactUtil.date2Str (new Date ()).equals (s);
			SparseArray<HeartRatesReturn.HeartRate> sparseHr = new SparseArray<> ();
			for (int i = 0; i < hrList.size (); i++) {
				HeartRatesReturn.HeartRate rHeartRate = hrList.get (i);
				int timestamp = rHeartRate.getTimestamp ();
				int value = rHeartRate.getValue ();
				if (timestamp == 0 || value == 0){
					continue;
				}
				if (curDate && timestamp > minute){
					continue;
				}
				// A later entry with the same timestamp replaces an earlier one in the
				// SparseArray.
				sparseHr.put (timestamp, rHeartRate);
			}

			// The day's stored rows are loaded once and indexed by timestamp, so each entry is
			// matched without a query of its own.
			List<HeartRate> heartRateList = builder.equal (HeartRate_.date, s)
					.equal (HeartRate_.bleAddress, address)
					.build ().find ();

			SparseArray<HeartRate> dbSparseHeartRate = new SparseArray<> ();
			for (HeartRate heartRate : heartRateList) {
				dbSparseHeartRate.put (heartRate.getTimestamp (), heartRate);
			}

			int hrSize = sparseHr.size ();
			ArrayList<HeartRate> hrArray = new ArrayList<> ();
			// SparseArray walks its keys in ascending order, so rows are built from earliest to
			// latest and the last one in hrArray has the highest timestamp.
			for (int i = 0; i < hrSize; i++) {
				HeartRatesReturn.HeartRate rHeartRate = sparseHr.valueAt (i);
				int timestamp = rHeartRate.getTimestamp ();
				HeartRate heartRate = dbSparseHeartRate.get (timestamp);
				if (heartRate == null) {
					heartRate = new HeartRate ();
					heartRate.setUpload (false);
					heartRate.setBleAddress (address);
					heartRate.setDate (s);
					heartRate.setDateYear (year);
					heartRate.setDateMonth (month);
					heartRate.setDateDay (day);
					heartRate.setDateWeek (week);
					heartRate.setTimestamp (timestamp);
				}
				heartRate.setValue (rHeartRate.getValue ());
				// Each row stores the data string of the whole frame, not just its own entry.
				heartRate.setData (hrsReturn.getDataStr ());

				hrArray.add (heartRate);
			}
			if (!hrArray.isEmpty ()) {
				heartRateBox.put (hrArray);

				// The listener gets the latest-timestamp row, only for today and only if something
				// was saved.
				if (BtPactUtil.getCurDateStr ().equals (s)){
					HeartRate heartRate = hrArray.get (hrArray.size () - 1);
					callbackRealTimeData.callbackHeartRateData (heartRate);
				}
			}
		}
	}

	/**
	 * 功能：获取压力数据返回
	 * @param data
	 */
	private synchronized void pressuresReturn(Object data) {
		// Same merge by timestamp as hrsReturn, but an entry needs timestamp, low and high all
		// non-zero, and entries later than the current time are kept.
		if (data instanceof PressuresReturn) {
			Box<Pressure> pressureBox = dbHelper.getPressureBox ();
			QueryBuilder<Pressure>  builder = dbHelper.getPressureQuery ();

			PressuresReturn pressuresReturn = (PressuresReturn) data;
			int year = pressuresReturn.getYear () + 2000;
			int month = pressuresReturn.getMonth ();
			int day = pressuresReturn.getDay ();
			Date date = BtPactUtil.getDate (year, month, day);
			String s = BtPactUtil.date2Str (date);
			int week = BtPactUtil.getYearToWeek (s);
			String address = preferencesHelper.getDeviceAddress ();

			ArrayList<PressuresReturn.Pressure> pressureList = pressuresReturn.getPressureList ();
			int size = pressureList.size ();

			SparseArray<PressuresReturn.Pressure> sparsePressure = new SparseArray<> ();
			for (int i = 0; i < size; i++) {
				PressuresReturn.Pressure rPressure = pressureList.get (i);
				int timestamp = rPressure.getTimestamp ();
				int lowValue = rPressure.getLowValue ();
				int highValue = rPressure.getHighValue ();
				if (timestamp == 0 || lowValue == 0 || highValue == 0){
					continue;
				}
				sparsePressure.put (timestamp, rPressure);
			}

			List<Pressure> pressureList1 = builder.equal (Pressure_.date, s)
					.equal (Pressure_.bleAddress, address)
					.build ().find ();

			SparseArray<Pressure> dbSparsePressure = new SparseArray<> ();
			for (Pressure pressure : pressureList1) {
				dbSparsePressure.put (pressure.getTimestamp (), pressure);
			}

			int pressureSize = sparsePressure.size ();
			ArrayList<Pressure> saveList = new ArrayList<> ();
			for (int i = 0; i < pressureSize; i++) {
				PressuresReturn.Pressure rPressure = sparsePressure.valueAt (i);
				int timestamp = rPressure.getTimestamp ();
				int lowValue = rPressure.getLowValue ();
				int highValue = rPressure.getHighValue ();

				Pressure pressure = dbSparsePressure.get (timestamp);
				if (pressure == null) {
					pressure = new Pressure ();
					pressure.setUpload (false);
					pressure.setBleAddress (address);
					pressure.setDate (s);
					pressure.setDateYear (year);
					pressure.setDateMonth (month);
					pressure.setDateDay (day);
					pressure.setDateWeek (week);
					pressure.setTimestamp (timestamp);
				}
				pressure.setLowValue (lowValue);
				pressure.setHighValue (highValue);
				pressure.setData (pressuresReturn.getDataStr ());

				saveList.add (pressure);
			}
			// With every entry filtered out, nothing is written and no listener is told.
			if (!saveList.isEmpty ()){
				pressureBox.put (saveList);
				String curDateStr = BtPactUtil.getCurDateStr ();
				if (curDateStr.equals (s)){
					Pressure pressure = saveList.get (saveList.size () - 1);
					callbackRealTimeData.callbackPressureData (pressure);
				}
			}

			Log.d (TAG, "pressuresReturn ----------------");
		}
	}

	/**
	 * 功能：获取血氧数据返回
	 * @param data
	 */
	private synchronized void oxygensReturn(Object data) {
		// Same merge by timestamp as hrsReturn, skipping a zero timestamp or value; entries later
		// than the current time are kept.
		if (data instanceof OxygensReturn) {
			Box<Oxygen> oxygenBox = dbHelper.getOxygenBox ();
			QueryBuilder<Oxygen> builder = dbHelper.getOxygenQuery ();

			OxygensReturn oxygensReturn = (OxygensReturn) data;
			int year = oxygensReturn.getYear () + 2000;
			int month = oxygensReturn.getMonth ();
			int day = oxygensReturn.getDay ();
			Date date = BtPactUtil.getDate (year, month, day);
			String s = BtPactUtil.date2Str (date);
			int week = BtPactUtil.getYearToWeek (s);
			String address = preferencesHelper.getDeviceAddress ();

			ArrayList<OxygensReturn.Oxygen> oxygenList = oxygensReturn.getOxygenList ();
			int size = oxygenList.size ();

			SparseArray<OxygensReturn.Oxygen> oxygenSparse = new SparseArray<> ();
			for (int i = 0; i < size; i++) {
				OxygensReturn.Oxygen rOxygen = oxygenList.get (i);
				int timestamp = rOxygen.getTimestamp ();
				int value = rOxygen.getValue ();
				if (timestamp == 0 || value == 0){
					continue;
				}

				// A repeated timestamp keeps the last entry with it in the list.
				oxygenSparse.put (timestamp, rOxygen);
			}

			List<Oxygen> oxygenDbList = builder.equal (Oxygen_.date, s)
					.equal (Oxygen_.bleAddress, address)
					.build ().find ();
			SparseArray<Oxygen> oxygenDbSparse = new SparseArray<> ();
			for (Oxygen oxygen : oxygenDbList) {
				oxygenDbSparse.put (oxygen.getTimestamp (), oxygen);
			}

			int oxygenSize = oxygenSparse.size ();
			ArrayList<Oxygen> oxygenSaveList = new ArrayList<> ();
			for (int i = 0; i < oxygenSize; i++) {
				OxygensReturn.Oxygen rOxygen = oxygenSparse.valueAt (i);
				int value = rOxygen.getValue ();

				Oxygen oxygen = oxygenDbSparse.get (rOxygen.getTimestamp ());
				if (oxygen == null) {
					oxygen = new Oxygen ();
					oxygen.setUpload (false);
					oxygen.setBleAddress (address);
					oxygen.setDate (s);
					oxygen.setDateYear (year);
					oxygen.setDateMonth (month);
					oxygen.setDateDay (day);
					oxygen.setDateWeek (week);
					oxygen.setTimestamp (rOxygen.getTimestamp ());
				}
				oxygen.setValue (value);
				oxygen.setData (oxygensReturn.getDataStr ());
				oxygenSaveList.add (oxygen);
			}
			if (!oxygenSaveList.isEmpty ()){
				oxygenBox.put (oxygenSaveList);
				String curDateStr = BtPactUtil.getCurDateStr ();
				if (curDateStr.equals (s)){
					Oxygen oxygen = oxygenSaveList.get (oxygenSaveList.size () - 1);
					callbackRealTimeData.callbackOxygenData (oxygen);
				}
			}

			Log.d (TAG, "oxygensReturn----------------");
		}
	}

	/**
	 * 功能：血糖返回
	 * @param data
	 */
	private synchronized void bloodSugarReturn(Object data) {
		// Same merge by timestamp as hrsReturn, skipping a zero value or timestamp; today's newest
		// row goes to the blood sugar callback rather than callbackRealTimeData.
		if (data instanceof BloodSugarReturn) {
			Box<BloodSugar> bloodSugarBox = dbHelper.getBloodSugarBox ();
			QueryBuilder<BloodSugar> builder = dbHelper.getBloodSugarQuery ();

			BloodSugarReturn bloodSugarReturn = (BloodSugarReturn) data;
			int year = bloodSugarReturn.getYear () + 2000;
			int month = bloodSugarReturn.getMonth ();
			int day = bloodSugarReturn.getDay ();
			Date date = BtPactUtil.getDate (year, month, day);
			String s = BtPactUtil.date2Str (date);
			int week = BtPactUtil.getYearToWeek (s);
			String address = preferencesHelper.getDeviceAddress ();

			ArrayList<BloodSugarReturn.BloodSugar> bloodSugarList = bloodSugarReturn.getBloodSugarList ();
			int size = bloodSugarList.size ();

			SparseArray<BloodSugarReturn.BloodSugar> sugarSparse = new SparseArray<> ();
			for (int i = 0; i < size; i++) {
				BloodSugarReturn.BloodSugar rSugar = bloodSugarList.get (i);
				int value = rSugar.getValue ();
				int timestamp = rSugar.getTimestamp ();
				if (value == 0 || timestamp == 0){
					continue;
				}
				sugarSparse.put (timestamp, rSugar);
			}

			List<BloodSugar> sugarDbList = builder.equal (BloodSugar_.date, s).equal (BloodSugar_.bleAddress, address)
					.build ().find ();
			SparseArray<BloodSugar> bloodSugarSparse = new SparseArray<> ();
			for (BloodSugar bloodSugar1 : sugarDbList) {
				bloodSugarSparse.put (bloodSugar1.getTimestamp (), bloodSugar1);
			}

			int sugarSize = sugarSparse.size ();
			ArrayList<BloodSugar> sugarSaveList = new ArrayList<> ();
			for (int i = 0; i < sugarSize; i++) {
				BloodSugarReturn.BloodSugar sugar = sugarSparse.valueAt (i);
				BloodSugar bloodSugar = bloodSugarSparse.get (sugar.getTimestamp ());
				if (bloodSugar == null) {
					bloodSugar = new BloodSugar ();
					bloodSugar.setUpload (false);
					bloodSugar.setBleAddress (address);
					bloodSugar.setDate (s);
					bloodSugar.setDateYear (year);
					bloodSugar.setDateMonth (month);
					bloodSugar.setDateDay (day);
					bloodSugar.setDateWeek (week);
					bloodSugar.setTimestamp (sugar.getTimestamp ());
				}
				bloodSugar.setValue (sugar.getValue ());
				bloodSugar.setData (bloodSugarReturn.getDataStr ());
				sugarSaveList.add (bloodSugar);
			}
			if (!sugarSaveList.isEmpty ()){
				bloodSugarBox.put (sugarSaveList);
				String curDateStr = BtPactUtil.getCurDateStr ();
				if (curDateStr.equals (s)){
					BloodSugar bloodSugar = sugarSaveList.get (sugarSaveList.size () - 1);
					callbackRealTimeDataBloodSugar.callbackBloodSugarData (bloodSugar);
				}
			}

			Log.d (TAG, "bloodSugarReturn----------------");
		}
	}

	/**
	 * 功能：尿酸返回
	 * @param data
	 */
	private synchronized void uricAcidReturn(Object data) {
		// Same merge by timestamp as the blood sugar parser; today's newest row goes to the uric
		// acid method of the blood sugar callback.
		if (data instanceof UricAcidReturn) {
			Box<UricAcid> uricAcidBox = dbHelper.getUricAcidBox ();
			QueryBuilder<UricAcid> builder = dbHelper.getUricAcidQuery ();

			UricAcidReturn uricAcidReturn = (UricAcidReturn) data;
			int year = uricAcidReturn.getYear () + 2000;
			int month = uricAcidReturn.getMonth ();
			int day = uricAcidReturn.getDay ();
			Date date = BtPactUtil.getDate (year, month, day);
			String s = BtPactUtil.date2Str (date);
			int week = BtPactUtil.getYearToWeek (s);
			String address = preferencesHelper.getDeviceAddress ();

			ArrayList<UricAcidReturn.UricAcid> uricAcidList = uricAcidReturn.getUricAcidList ();
			int size = uricAcidList.size ();

			SparseArray<UricAcidReturn.UricAcid> uricAcidSparse = new SparseArray<> ();
			for (int i = 0; i < size; i++) {
				UricAcidReturn.UricAcid rUric = uricAcidList.get (i);
				int value = rUric.getValue ();
				int timestamp = rUric.getTimestamp ();
				if (value == 0 || timestamp == 0){
					continue;
				}
				uricAcidSparse.put (timestamp, rUric);
			}
			List<UricAcid> uricAcidList1 = builder.equal (UricAcid_.date, s).equal (UricAcid_.bleAddress, address)
					.build ().find ();
			SparseArray<UricAcid> acidSparse = new SparseArray<> ();
			for (UricAcid uricAcid : uricAcidList1) {
				acidSparse.put (uricAcid.getTimestamp (), uricAcid);
			}

			int uricAcidSize = uricAcidSparse.size ();
			ArrayList<UricAcid> acidSaveList = new ArrayList<> ();
			for (int i = 0; i < uricAcidSize; i++) {
				UricAcidReturn.UricAcid uric = uricAcidSparse.valueAt (i);
				UricAcid uricAcid = acidSparse.get (uric.getTimestamp ());
				if (uricAcid == null) {
					uricAcid = new UricAcid ();
					uricAcid.setUpload (false);
					uricAcid.setBleAddress (address);
					uricAcid.setDate (s);
					uricAcid.setDateYear (year);
					uricAcid.setDateMonth (month);
					uricAcid.setDateDay (day);
					uricAcid.setDateWeek (week);
					uricAcid.setTimestamp (uric.getTimestamp ());
				}
				uricAcid.setValue (uric.getValue ());
				uricAcid.setData (uricAcidReturn.getDataStr ());
				acidSaveList.add (uricAcid);
			}
			if (!acidSaveList.isEmpty ()){
				uricAcidBox.put (acidSaveList);
				String curDateStr = BtPactUtil.getCurDateStr ();
				if (curDateStr.equals (s)){
					UricAcid uricAcid = acidSaveList.get (acidSaveList.size () - 1);
					callbackRealTimeDataBloodSugar.callbackUricAcidData (uricAcid);
				}
			}

			Log.d (TAG, "uricAcidReturn----------------");
		}
	}

	/**
	 * 功能：血脂返回
	 * @param data
	 */
	private synchronized void bloodFatReturn(Object data) {
		// An entry is skipped only when its cholesterol or timestamp is 0; triglyceride and the
		// high and low cholesterol fields may be zero and are still saved.
		if (data instanceof BloodFatReturn) {
			Box<BloodFat> bloodFatBox = dbHelper.getBloodFatBox ();
			QueryBuilder<BloodFat> builder = dbHelper.getBloodFatQuery ();

			BloodFatReturn bloodFatReturn = (BloodFatReturn) data;
			int year = bloodFatReturn.getYear () + 2000;
			int month = bloodFatReturn.getMonth ();
			int day = bloodFatReturn.getDay ();
			Date date = BtPactUtil.getDate (year, month, day);
			String s = BtPactUtil.date2Str (date);
			int week = BtPactUtil.getYearToWeek (s);
			String address = preferencesHelper.getDeviceAddress ();

			ArrayList<BloodFatReturn.BloodFat> bloodFatList = bloodFatReturn.getBloodFatList ();
			int size = bloodFatList.size ();

			SparseArray<BloodFatReturn.BloodFat> bloodFatSparse = new SparseArray<> ();
			for (int i = 0; i < size; i++) {
				BloodFatReturn.BloodFat fat = bloodFatList.get (i);
				int cholesterol = fat.getCholesterol ();
				int timestamp = fat.getTimestamp ();
				if (cholesterol == 0 || timestamp == 0) {
					continue;
				}
				bloodFatSparse.put (timestamp, fat);
			}

			List<BloodFat> BdList = builder.equal (BloodFat_.date, s).equal (BloodFat_.bleAddress, address)
					.build ().find ();
			SparseArray<BloodFat> bloodFatSparse1 = new SparseArray<> ();
			for (BloodFat bloodFat1 : BdList) {
				bloodFatSparse1.put (bloodFat1.getTimestamp (), bloodFat1);
			}

			int bloodFatSize = bloodFatSparse.size ();
			ArrayList<BloodFat> bloodFatSaveList = new ArrayList<> ();
			for (int i = 0; i < bloodFatSize; i++) {
				BloodFatReturn.BloodFat fat = bloodFatSparse.valueAt (i);
				BloodFat bloodFat = bloodFatSparse1.get (fat.getTimestamp ());
				if (bloodFat == null) {
					bloodFat = new BloodFat ();
					bloodFat.setUpload (false);
					bloodFat.setBleAddress (address);
					bloodFat.setDate (s);
					bloodFat.setDateYear (year);
					bloodFat.setDateMonth (month);
					bloodFat.setDateDay (day);
					bloodFat.setDateWeek (week);
					bloodFat.setTimestamp (fat.getTimestamp ());
				}
				bloodFat.setCholesterol (fat.getCholesterol ());
				bloodFat.setTriglyceride (fat.getTriglyceride ());
				bloodFat.setHighCholesterol (fat.getHighCholesterol ());
				bloodFat.setLowCholesterol (fat.getLowCholesterol ());
				bloodFat.setData (bloodFatReturn.getDataStr ());
				bloodFatSaveList.add (bloodFat);
			}
			if (!bloodFatSaveList.isEmpty ()){
				bloodFatBox.put (bloodFatSaveList);
				String curDateStr = BtPactUtil.getCurDateStr ();
				if (curDateStr.equals (s)){
					BloodFat bloodFat = bloodFatSaveList.get (bloodFatSaveList.size () - 1);
					// Today's newest blood fat row goes to the same callback object as blood sugar
					// and uric acid.
					callbackRealTimeDataBloodSugar.callbackBloodFatData (bloodFat);
				}
			}

			Log.d (TAG, "bloodFatReturn----------------");
		}
	}

    /**
     * 功能：体温
     * @param data
     */
    private synchronized void tempsReturn(Object data) {
        // Unlike the other parsers, rows are keyed by the minute derived from the timestamp, and
        // each minute is looked up with its own query instead of a preloaded index.
        if (data instanceof TempsReturn) {
			Box<Temperature> temperatureBox = dbHelper.getTemperatureBox ();

			TempsReturn tempsReturn = (TempsReturn) data;
			int year = tempsReturn.getYear () + 2000;
			int month = tempsReturn.getMonth ();
			int day = tempsReturn.getDay ();
			Date date = BtPactUtil.getDate (year, month,day);
			String s = BtPactUtil.date2Str (date);
			int week = BtPactUtil.getYearToWeek (s);
			String address = preferencesHelper.getDeviceAddress ();

			ArrayList<TempsReturn.Temp> tempList = tempsReturn.getTempList ();
			int minute = DateTools.getHour (new Date ()) * 60 + DateTools.getMinute (new Date ());
			boolean curDate = BtPactUtil.date2Str (new Date ()).equals (s);
			SparseArray<TempsReturn.Temp> tempSparse = new SparseArray<> ();
			for (int i = 0; i < tempList.size (); i++) {
				TempsReturn.Temp temp = tempList.get (i);
				int timestamp = temp.getTimestamp ();
				int value = temp.getValue ();
				if (timestamp == 0 || value == 0) {
					continue;
				}
				// The timestamp divided by 60 through Arith.divRoundDown is the minute key; for
				// example 3720 gives minute 62. Several entries in the same minute collapse to the
				// last one in the list.
				int minute1 = (int) Arith.divRoundDown (timestamp, 60.0, 0);
				// For today, minutes later than the current minute of the day are dropped.
				if (curDate && minute1 > minute) {
					continue;
				}
				tempSparse.put (minute1, temp);
			}

			int size = tempSparse.size ();
			ArrayList<Temperature> temperatureArray = new ArrayList<> ();
			for (int i = 0; i < size; i++) {
				TempsReturn.Temp temp = tempSparse.valueAt (i);
				int key = tempSparse.keyAt (i);
				int timestamp = temp.getTimestamp ();

				Temperature temperature = dbHelper.getTemperatureQuery ().equal (Temperature_.date, s)
						.equal (Temperature_.bleAddress, address)
						.equal (Temperature_.minute, key)
						.build ().findFirst ();
				if (temperature == null) {
					temperature = new Temperature ();
					temperature.setUpload (false);
					temperature.setBleAddress (address);
					temperature.setDate (s);
					temperature.setDateYear (year);
					temperature.setDateMonth (month);
					temperature.setDateDay (day);
					temperature.setDateWeek (week);
					temperature.setTimestamp (timestamp);
					// A new row keeps the raw timestamp of the entry that created it; later
					// updates change value and data but not the timestamp.
					temperature.setMinute (key);
				}
				temperature.setValue (temp.getValue ());
				temperature.setData (tempsReturn.getDataStr ());

				temperatureArray.add (temperature);
			}
			if (!temperatureArray.isEmpty ()){
				temperatureBox.put (temperatureArray);
				String curDateStr = BtPactUtil.getCurDateStr ();
				if (curDateStr.equals (s)){
					Temperature temperature = temperatureArray.get (temperatureArray.size () - 1);
					callbackRealTimeData.callbackTempData (temperature);
				}
			}

            Log.d (TAG, "tempsReturn----------------");
        }
    }

	/**
	 * 功能：运动数据返回
	 * @param data 返回数据对象
	 */
	private void sportReturn(Object data) {
		// Not synchronized and with no lookup: every SportReturn frame inserts a new Sport row, so
		// a session sent twice is stored twice, and the listener gets it whatever its date.
		if (data instanceof SportReturn) {
			SportReturn sportReturn = (SportReturn) data;
			long startTimestamp = sportReturn.getStartTimestamp ();
			// The device's start time is in seconds, so it is multiplied by 1000 for Date; the
			// date string, year, month and week all come from the converted value.
			Date startDate = DateTools.Local2UTC (new Date (startTimestamp * 1000));
			String dateStr = BtPactUtil.date2Str (startDate);
			int year = DateTools.getYear (startDate);
			int month = DateTools.getMonth (startDate);
			int week = BtPactUtil.getYearToWeek (dateStr);
			String address = preferencesHelper.getDeviceAddress ();

			Sport sport = new Sport ();
			sport.setUpload (false);
			sport.setBleAddress (address);
			sport.setDateStr (dateStr);
			sport.setDateYear (year);
			sport.setDateMonth (month);
			sport.setDateWeek (week);
			sport.setStartTimestamp (startTimestamp);
			sport.setEndTimestamp (sportReturn.getEndTimestamp ());
			sport.setMode (sportReturn.getMode ());
			sport.setDuration (sportReturn.getDuration ());
			sport.setStep (sportReturn.getStep ());
			sport.setDistance (sportReturn.getDistance ());
			sport.setCalories (sportReturn.getCalories ());
			sport.setTime (sportReturn.getTime ());
			sport.setAverageSpeed (sportReturn.getAverageSpeed ());
			sport.setAverageEveryKMTime (sportReturn.getAverageEveryKMTime ());
			sport.setAveragePace (sportReturn.getAveragePace ());
			sport.setAverageStride (sportReturn.getAverageStride ());
			sport.setAverageHeartRate (sportReturn.getAverageHeartRate ());
			sport.setMaximumHeartRate (sportReturn.getMaximumHeartRate ());

			Log.d (TAG, "sportReturn: sport = " + sport.toString ());
			dbHelper.getSportBox ().put (sport);
			callbackRealTimeData.callbackSportData (sport);
		}
	}

	/**
	 * 功能：运动心率数据返回
	 * @param data
	 */
	private void sportHeartRateReturn(Object data) {
		// Each list element is cast to SportHeartRateReturn, so an element of another class throws
		// ClassCastException. Rows are tied to their session only through startTimestamp and are
		// always inserted new; an empty list or a payload that is not a list saves nothing.
		if (data instanceof ArrayList){
			ArrayList hrReturns = (ArrayList) data;
			if (!hrReturns.isEmpty ()){
				Box<SportHeartRate> sportHeartRateBox = dbHelper.getSportHeartRateBox ();

				ArrayList<SportHeartRate> saveList = new ArrayList<> ();
				for (int i = 0; i < hrReturns.size (); i++) {
					SportHeartRate sportHeartRate = new SportHeartRate ();
					SportHeartRateReturn rSportHr = (SportHeartRateReturn) hrReturns.get (i);
					sportHeartRate.setUpload (false);
					sportHeartRate.setStartTimestamp (rSportHr.getStartTimestamp ());
					sportHeartRate.setTimestamp (rSportHr.getTimestamp ());
					sportHeartRate.setValue (rSportHr.getValue ());

					saveList.add (sportHeartRate);
				}
				// All samples of the frame are written in one put, with no match against earlier
				// rows.
				sportHeartRateBox.put (saveList);
			}
		}
	}


	/**
	 * 功能：配速、速度运动数据返回
	 * @param data
	 */
	private void sportSpeedReturn(Object data, int type) {
		// The type is stored on every row so pace (0) and speed (1) samples share one box; each
		// value comes from the entry's getTimes.
		if (data instanceof ArrayList){
			ArrayList pReturns = (ArrayList) data;
			if (!pReturns.isEmpty ()){
				Box<SportSpeed> sportSpeedBox = dbHelper.getSportSpeedBox ();

				ArrayList<SportSpeed> saveList = new ArrayList<> ();
				for (int i = 0; i < pReturns.size (); i++) {
					SportSpeed sportSpeed = new SportSpeed ();
					SportSpeedReturn rSportSpeed = (SportSpeedReturn) pReturns.get (i);
					sportSpeed.setUpload (false);
					sportSpeed.setStartTimestamp (rSportSpeed.getStartTimestamp ());
					sportSpeed.setType (type);
					sportSpeed.setValue (rSportSpeed.getTimes ());

					saveList.add (sportSpeed);
				}
				sportSpeedBox.put (saveList);
			}
		}
	}

	/**
	 * 功能：用户信息数据处理
	 *
	 * @param data 返回数据对象
	 */
	private void userInfoReturn(Object data) {
		// The watch's profile replaces the locally stored gender, age, step size, height and
		// weight.
		if (data instanceof UserReturn) {
			UserReturn userReturn = (UserReturn) data;
			preferencesHelper.setGender (userReturn.getSex ());
			preferencesHelper.setAge (userReturn.getAge ());
			preferencesHelper.setStepSize (userReturn.getStepSize ());
			preferencesHelper.setHeight (userReturn.getHeight ());
			preferencesHelper.setWeight (userReturn.getWeight ());
		}
	}

	/**
	 * 功能：目标命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void goalReturn(Object data) {
		// The Integer payload is unboxed and stored as the daily step goal.
		if (data instanceof Integer) {
			int goalReturn = (int) data;
			preferencesHelper.setGoalSteps (goalReturn);
		}
	}

	/**
	 * 闹钟命令返回
	 * 闹钟保存在提醒数据库中 remindType=3 的记录里，按顺序复用已有记录
	 *
	 * @param data 返回数据对象
	 */
	private void alarmClockReturn(Object data) {
		// Alarms are written in received order onto the stored type 3 rows in the order the query
		// returns them, and new rows are added when there are fewer stored. Example: three stored
		// rows and two received alarms overwrite the first two and leave the third as it was.
		if (data instanceof ArrayList) {
			ArrayList alarmClockReturns = (ArrayList) data;
			Box<Remind> remindBox = dbHelper.getRemindBox ();
			List<Remind> remindList = dbHelper.getRemindQuery ().equal (Remind_.remindType, 3L).build ().find ();
			if (!alarmClockReturns.isEmpty ()) {
				int size = alarmClockReturns.size ();
				ArrayList<Remind> remind1ArrayList = new ArrayList<> ();
				for (int i = 0; i < size; i++) {
					// A list element of another class throws ClassCastException.
					AlarmClockReturn alarmClockReturn = (AlarmClockReturn) alarmClockReturns.get (i);
					Log.d (TAG, "alarmClockReturn:  alarmClock = " + alarmClockReturn.toString ());
					Remind remind;
					if (i < remindList.size ()) {
						// 闹钟对象按顺序取
						remind = remindList.get (i);
					} else {
						// 数据库中已有闹钟不足，新建数据
						remind = new Remind ();
					}
					remind.setRemindType (3);
					remind.setAlarmType (alarmClockReturn.getType ());
					remind.setEnable (alarmClockReturn.isEnable ());
					remind.setStartHour (alarmClockReturn.getHour ());
					remind.setStartMinute (alarmClockReturn.getMinute ());
					remind.setRepeat (alarmClockReturn.getRepeat ());
					remind.setRingEnable (alarmClockReturn.isRingEnable ());
					remind.setRingIndex (alarmClockReturn.getRingIndex ());

					remind1ArrayList.add (remind);
				}
				remindBox.put (remind1ArrayList);
			} else {
				// An empty list removes every stored alarm row.
				remindBox.remove (remindList);
			}
		}
	}

	/**
	 * 功能：久坐命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void sedentaryReturn(Object data) {
		// Keeps a single Remind row of type 4: the first stored one is updated, otherwise one is
		// created. The interval comes from the reply's getTime.
		if (data instanceof SedentaryReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox ();
			Remind remindFirst = dbHelper.getRemindQuery ().equal (Remind_.remindType, 4L).build ().findFirst ();
			if (remindFirst == null){
				remindFirst = new Remind ();
			}

			SedentaryReturn sedentaryReturn = (SedentaryReturn) data;
			remindFirst.setRemindType (4);
			remindFirst.setEnable (sedentaryReturn.isEnable ());
			remindFirst.setStartHour (sedentaryReturn.getStartHour ());
			remindFirst.setStartMinute (sedentaryReturn.getStartMinute ());
			remindFirst.setEndHour (sedentaryReturn.getEndHour ());
			remindFirst.setEndMinute (sedentaryReturn.getEndMinute ());
			remindFirst.setRepeat (sedentaryReturn.getRepeat ());
			remindFirst.setInterval (sedentaryReturn.getTime ());
			remindBox.put (remindFirst);
		}
	}

	/**
	 * 功能：勿扰命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void disturbReturn(Object data) {
		// Single Remind row of type 5 holding the do-not-disturb switch and its start and end
		// times; repeat and interval are not touched.
		if (data instanceof DisturbReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox ();
			Remind remindFirst = dbHelper.getRemindQuery ().equal (Remind_.remindType, 5L).build ().findFirst ();
			if (remindFirst == null){
				remindFirst = new Remind ();
			}

			DisturbReturn disturbReturn = (DisturbReturn) data;
			remindFirst.setRemindType (5);
			remindFirst.setEnable (disturbReturn.isEnable ());
			remindFirst.setStartHour (disturbReturn.getStartHour ());
			remindFirst.setStartMinute (disturbReturn.getStartMinute ());
			remindFirst.setEndHour (disturbReturn.getEndHour ());
			remindFirst.setEndMinute (disturbReturn.getEndMinute ());
			remindBox.put (remindFirst);
		}
	}

	/**
	 * 功能：接收心率预警返回
	 *
	 * @param data 返回数据对象
	 */
	private void hrAlarmReturn(Object data) {
		// Shares the type 11 Remind row with hrDetectReturn; the low and high heart-rate limits
		// are stored in the start-hour and end-hour fields, and enable and interval are left as
		// they are.
		if (data instanceof HRAlarmReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox ();
			Remind remindFirst = dbHelper.getRemindQuery ().equal (Remind_.remindType, 11L).build ().findFirst ();
			if (remindFirst == null){
				remindFirst = new Remind ();
				remindFirst.setRemindType (11);
			}

			HRAlarmReturn hrAlarmReturn = (HRAlarmReturn) data;
			remindFirst.setStartHour (hrAlarmReturn.getLowValue ());
			remindFirst.setEndHour (hrAlarmReturn.getHighValue ());
			remindBox.put (remindFirst);
		}
	}

	/**
	 * 功能：接收心率自动检测命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void hrDetectReturn(Object data) {
		// Writes enable and interval onto the same type 11 row that hrAlarmReturn fills with the
		// limits, so neither reply erases the other's fields.
		if (data instanceof HRDetectReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox ();
			Remind remindFirst = dbHelper.getRemindQuery ().equal (Remind_.remindType, 11L).build ().findFirst ();
			if (remindFirst == null){
				remindFirst = new Remind ();
				remindFirst.setRemindType (11);
			}

			HRDetectReturn hrDetectReturn = (HRDetectReturn) data;
			remindFirst.setEnable (hrDetectReturn.isEnable ());
			remindFirst.setInterval (hrDetectReturn.getInterval ());
			remindBox.put (remindFirst);
		}
	}

	/**
	 * 功能：接收血压自动检测命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void bloodPressureDetectReturn(Object data) {
		// Single Remind row of type 18 for automatic blood-pressure detection; only enable and
		// interval are written.
		if (data instanceof BloodPressureDetectReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox ();
			Remind remindFirst = dbHelper.getRemindQuery ().equal (Remind_.remindType, 18L).build ().findFirst ();
			if (remindFirst == null){
				remindFirst = new Remind ();
			}

			BloodPressureDetectReturn bloodPressureDetectReturn = (BloodPressureDetectReturn) data;
			remindFirst.setRemindType (18);
			remindFirst.setEnable (bloodPressureDetectReturn.isEnable ());
			remindFirst.setInterval (bloodPressureDetectReturn.getInterval ());
			remindBox.put (remindFirst);
		}
	}


	/**
	 * 功能：接收体温自动检测命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void tempDetectReturn(Object data) {
		// Single Remind row of type 29 for automatic temperature detection; only enable and
		// interval are written.
		if (data instanceof TempDetectReturn) {
			Box<Remind> remindBox = dbHelper.getRemindBox ();
			Remind remindFirst = dbHelper.getRemindQuery ().equal (Remind_.remindType, 29L).build ().findFirst ();
			if (remindFirst == null){
				remindFirst = new Remind ();
			}

			TempDetectReturn tempDetectReturn = (TempDetectReturn) data;
			ALog.d (TAG, "tempDetectReturn: detect = " + tempDetectReturn);
			remindFirst.setRemindType (29);
			remindFirst.setEnable (tempDetectReturn.isEnable ());
			remindFirst.setInterval (tempDetectReturn.getInterval ());
			remindBox.put (remindFirst);
		}
	}

	/**
	 * 功能：功能表命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void functionReturn(Object data) {
		// The first serialLength values of the serial array are joined with a trailing dash, e.g.
		// 3 and 7 give "3-7-"; a length of 0 gives an empty string. FunctionSerial1 is written
		// only while it is still empty, so it keeps the first non-empty list seen.
		if (data instanceof FunctionReturn) {
			FunctionReturn functionReturn = (FunctionReturn) data;
			Log.d (TAG, "functionReturn: functionReturn = " + functionReturn.toString ());

			int function = functionReturn.getFunction ();
			int serialLength = functionReturn.getSerialLength ();
			int[] serial = functionReturn.getSerial ();
			StringBuilder sb = new StringBuilder ();
			for (int i = 0; i < serialLength; i++) {
				sb.append (serial[i]).append ("-");
			}
			String strSerial = String.valueOf (sb);
			preferencesHelper.setDeviceFunction (function);
			preferencesHelper.setFunctionSerial (strSerial);
			if (TextUtils.isEmpty (preferencesHelper.getFunctionSerial1 ())){
				preferencesHelper.setFunctionSerial1 (strSerial);
			}
		}
	}

	/**
	 * 功能：设备抬手亮屏信息返回
	 *
	 * @param data 返回数据对象
	 */
	private void raiseHandReturn(Object data) {
		// The Boolean payload is stored as the raise-to-wake setting.
		if (data instanceof Boolean) {
			boolean raiseHandReturn = (boolean) data;
			preferencesHelper.setRaiseHand (raiseHandReturn);
		}
	}

	/**
	 * 功能：设备系统单位返回
	 *
	 * @param data 返回数据对象
	 */
	private void metricReturn(Object data) {
		if (data instanceof Boolean) {
			boolean metricReturn = (boolean) data;
			preferencesHelper.setMetricSystem (metricReturn);
		}
	}

	/**
	 * 功能：设备喝水提醒功能返回
	 *
	 * @param data 返回数据对象
	 */
	private void drinkEnableReturn(Object data) {
		if (data instanceof Boolean) {
			boolean metricReturn = (boolean) data;
			preferencesHelper.setDrinkEnable (metricReturn);
		}
	}

    /**
     * 功能：设备12/24小时制返回
     * @param data
     */
    private void hourSystemReturn(Object data) {
        // The stored value is the opposite of the device flag: true from the device is saved as
        // false.
        if (data instanceof Boolean) {
            boolean hourSystem = (boolean) data;
			preferencesHelper.setHourSystem (!hourSystem);
        }
    }

	/**
	 * 功能：设备上报运动状态为0时，延时请求运动数据
	 * @param data 返回数据
	 */
	private void sportStateReturn(Object data) {
		// Only state 0 starts work: a pooled task waits two seconds, then asks the watch for sport
		// data with argument 15. Other states, including the 1 that ends sync progress, do nothing
		// here.
		if (data instanceof Integer) {
			int sportStateReturn = (int) data;
			if (sportStateReturn == 0){
				CachedThreadProxy.getInstance ().executeTask (new Runnable () {
					@Override
					public void run() {
						try {
							Thread.sleep (2000);
						} catch (InterruptedException e) {
							// An interrupt only prints the trace; the request is still sent, just
							// sooner.
							e.printStackTrace ();
						}
						commandManager.command_a2d_requestSportData (15);
					}
				});
			}
		}
	}

	/**
	 * 功能：设备主题返回
	 * @param data 返回数据对象
	 */
	private void themeReturn(byte type, Object data) {
		// Listeners get type 25 whether or not the payload is a Theme.
		if (data instanceof Theme) {
			Log.d (TAG, "themeReturn: " + data.toString ());
			Theme themeReturn = (Theme) data;
			preferencesHelper.setDialCount (themeReturn.getCount ());
			preferencesHelper.setDialIndex (themeReturn.getDialIndex ());
		}
		callbackDeviceCmd.callbackReceive (type);
	}

	/**
	 * 功能：设备自定义主题返回
	 * @param data
	 */
	private void customThemeReturn(byte type, Object data) {
		// Stores whether the dial can be customised, its state and its width and height; listeners
		// get type 26 whether or not the payload is a CustomTheme.
		if (data instanceof CustomTheme) {
			Log.d (TAG, "CustomTheme: " + data.toString ());
			CustomTheme customTheme = (CustomTheme) data;
			preferencesHelper.setDialSupportEdit (customTheme.getSupportCustom ());
			preferencesHelper.setDialEditState (customTheme.getCustomState ());
			preferencesHelper.setDialWidth (customTheme.getWidth ());
			preferencesHelper.setDialHeight (customTheme.getHeight ());
		}
		callbackDeviceCmd.callbackReceive (type);
	}

	/**
	 * 功能：二维码信息返回
	 * @param data
	 */
	private void qrCodeInfoReturn(byte type, Object data) {
		// The whole reply is stored as Gson JSON; no listener is told.
		if (data instanceof QRCodeInfoReturn) {
			QRCodeInfoReturn codeInfoReturn = (QRCodeInfoReturn) data;
			String jsonInfo = new Gson ().toJson (codeInfoReturn);
			preferencesHelper.setQrCodeInfo (jsonInfo);
		}
	}

	/**
	 * 功能：待机时间返回
	 * @param data
	 */
	private void dormantReturn(byte type, Object data) {
		// Listeners get type 27 only when the payload is an Integer.
		if (data instanceof Integer) {
			int time = (int) data;
			preferencesHelper.setDormantTime (time);
			callbackDeviceCmd.callbackReceive (type);
		}
	}

	/**
	 * 功能：推送表盘返回
	 * @param data
	 */
	private void pushDialReturn(byte type, Object data) {
		if (data instanceof MoreDial) {
			XLog.d ("MoreDial: " + data.toString ());
			MoreDial dial = (MoreDial) data;
			int type1 = dial.getType ();
			int totalDial = dial.getTotalDial ();
			int isShow = dial.getIsShow ();
			int showDial = dial.getShowDial ();
			// Packs four fields into one int, one byte each from high to low: type, total dials,
			// show flag and shown dial, each masked to its low 8 bits first. Example: 1, 5, 1, 2
			// gives 0x01050102.
			int tmp = ((type1 & 0xFF) << 24);
			tmp |= ((totalDial & 0xFF) << 16);
			tmp |= ((isShow & 0xFF) << 8);
			tmp |= (showDial & 0xFF);
			preferencesHelper.setMoreDial (tmp);
		}
		// Listeners get type 28 whether or not the payload is a MoreDial.
		callbackDeviceCmd.callbackReceive (type);
	}

	/**
	 * 功能：运动数据格式返回
	 * @param data
	 */
	private void sportModeReturn(byte type, Object data) {
		// The sport list is stored as Gson JSON of the whole reply; no listener is told.
		if (data instanceof SportModeReturn) {
			SportModeReturn sportModeReturn = (SportModeReturn) data;
			String jsonSportMode = new Gson ().toJson (sportModeReturn);
			preferencesHelper.setSportModes (jsonSportMode);
		}
	}

	/**
	 * 功能：支持计步的运动模式列表返回
	 * @param data
	 */
	private void sportModeSupportStepsReturn(byte type, Object data) {
		// The list of sport modes that count steps is stored as Gson JSON; no listener is told.
		if (data instanceof SportSupportStepsReturn) {
			SportSupportStepsReturn supportStepsReturn = (SportSupportStepsReturn) data;
			String jsonSportSupportSteps = new Gson ().toJson (supportStepsReturn);
			preferencesHelper.setSportSupportSteps (jsonSportSupportSteps);
		}
	}

	/**
	 * 功能：版本命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void versionReturn(byte type, Object data) {
		// Overwrites the same version preferences as a bind, but leaves the serial number and
		// feature bits alone.
		if (data instanceof VersionReturn) {
			Log.d (TAG, "versionReturn: " + data.toString ());
			VersionReturn versionReturn = (VersionReturn) data;
			preferencesHelper.setPactVersion (versionReturn.getPactVersion ());
			preferencesHelper.setFirmwaVersion (versionReturn.getFirmwareVersion ());
			preferencesHelper.setUiVersion (versionReturn.getUiVersion ());
			callbackDeviceCmd.callbackReceive (type);
		}
	}

	/**
	 * 功能：电量命令返回
	 *
	 * @param data 返回数据对象
	 */
	private void batteryReturn(byte type, Object data) {
		// Stores the battery level and then tells listeners type 39; other payloads are dropped
		// silently.
		if (data instanceof BatteryReturn) {
			Log.d (TAG, "batteryReturn: " + data.toString ());
			BatteryReturn batteryReturn = (BatteryReturn) data;
			preferencesHelper.setDeviceBattery (batteryReturn.getBattery ());
			callbackDeviceCmd.callbackReceive (type);
		}
	}

	/**
	 * 功能：其他APP响铃提醒开关返回
	 * @param data
	 */
	private void notifySwitchReturn(Object data) {
		// The Integer payload is stored as the other-app ringing reminder switch state.
		if (data instanceof Integer) {
			int switchState = (int) data;
			preferencesHelper.setNotifyState (switchState);
		}
	}

	/**
	 * 功能：查找手机返回
	 */
	private void findPhoneReturn() {
		// Any type -128 frame makes the phone ring and vibrate through the FindPhoneAndCall
		// singleton.
		FindPhoneAndCall.getInstance (UIUtils.getContext ()).applyRingAndVib ();
	}

	/**
	 * 功能：联系人总数返回
	 */
	private void contactsTotalReturn(byte type, Object data) {
		// Stores the contact count and then tells listeners type 82, only for an Integer payload.
		if (data instanceof Integer) {
			Log.d (TAG, "batteryReturn: " + data.toString ());
			int count = (int) data;
			preferencesHelper.setContactsTotal (count);
			callbackDeviceCmd.callbackReceive (type);
		}
	}

	/**
	 * AI dial from the watch: 0 closes the AI-dial screen, 1 opens it when it is not running; every value
	 * (and the wearer's prompt) also goes to the listeners (AiDialManager).
	 */
	private void aiDialReturn(byte type, Object data) {
		if (data instanceof Integer) {
			Context context = UIUtils.getContext ();
			if ((int) data == 0) {
				// The close request is a local broadcast sent whether or not the screen is open.
				LocalBroadcastManager.getInstance (context).sendBroadcast (new Intent (AiDialActivity.ACTION_FINISH_NAME));
			} else if ((int) data == 1 && !ActivityChecker.isActivityRunning (AiDialActivity.class, context)) {
				Intent intent = new Intent (context, AiDialActivity.class);
				// NEW_TASK lets the activity start from a context that is not an Activity.
				intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity (intent);
			}
		}
		callbackDeviceCmd.callbackReceive (type, data);
	}

	/**
	 * 功能：设备端拍照事件返回
	 * @param data
	 */
	private void cameraReturn(Object data) {

	    // While the app is in the background every value, including 2, is ignored. Value 2 closes
	    // the camera screen by broadcast; otherwise, with the camera screen on top, 1 and 3 both
	    // send the take-picture broadcast and 0 does nothing, and with it not on top any other
	    // value opens it in camera_mode 1.
	    if (data instanceof Integer){
	        if (!App.getInstance ().isAppInForeground ()){
	            return;
            }

			int cameraReturn = (int) data;
			Context context = UIUtils.getContext ();
			// 2：关闭拍照界面
			if (cameraReturn == 2) {
				LocalBroadcastManager.getInstance (UIUtils.getContext ()).
						sendBroadcast (new Intent (CameraActivity1.ACTION_CLOSE_CAMERA));
				return;
			}

			boolean top = Utils.isActivityTop (CameraActivity1.class, context);
			if (top){
			    if (cameraReturn != 0){
					if (cameraReturn == 1) {
						LocalBroadcastManager.getInstance (context).
								sendBroadcast (new Intent (CameraActivity1.ACTION_TAKE_PICTURES));
					} else if (cameraReturn == 3) {
						LocalBroadcastManager.getInstance (context).
								sendBroadcast (new Intent (CameraActivity1.ACTION_TAKE_PICTURES));
					}
                }
            }else {
			    Intent cameraIntent = new Intent (context, CameraActivity1.class);
			    cameraIntent.putExtra ("camera_mode", 1);
			    cameraIntent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
			    // 跳转至相机界面
                context.startActivity (cameraIntent);
            }
		}
	}

	/**
	 * 功能：音乐控制返回
	 * @param data
	 */
	private void musicReturn(Object data) {
		// Values 0 to 4 map to play or pause, volume up, volume down, next track and previous
		// track; any other value is ignored.
		if (data instanceof Integer) {
			int musicReturn = (int) data;
			Log.e (TAG, "musicReturn: action = " + musicReturn);
			Context context = UIUtils.getContext();
			if (musicReturn == 0) {
				MusicPlaybackControl.getInstance(context).playPauseMusic(context);
			} else if (musicReturn == 1) {
				MusicPlaybackControl.getInstance(context).volumeUp();
			} else if (musicReturn == 2) {
				MusicPlaybackControl.getInstance(context).volumeDown();
			} else if (musicReturn == 3) {
				MusicPlaybackControl.getInstance(context).nextMusic(context);
			} else if (musicReturn == 4) {
				MusicPlaybackControl.getInstance(context).lastMusic(context);
			}
		}
	}

	/**
	 * 功能：来电指令返回
	 * @param data
	 */
	private void callReturn(Object data) {
		// Only action 0 is handled; every other value is just logged.
		if (data instanceof Integer) {
			int action = (int) data;
			Log.d (TAG, "来电指令返回 action = " + action);
			if (action == 0) {

				// On API 28 and later the call is ended through PhoneUtil, on earlier versions
				// through FindPhoneAndCall.
				if (Build.VERSION.SDK_INT >= 28) {
					PhoneUtil.endCall (UIUtils.getContext () );
				} else {
					FindPhoneAndCall.getInstance (UIUtils.getContext () ).setEndCall();
				}
				// Runs after either branch, so the notification sender is always told the call was
				// hung up.
				notificationSend.setHangCall();
			}
		}
	}

	/**
	 * 功能：手环闹钟铃声个数
	 * @param data
	 */
	private void alarmRingNumberReturn(Object data) {
		// The number of alarm ringtones on the watch is stored for later choices of ring index.
		if (data instanceof Integer) {
			int number = (int) data;
			preferencesHelper.setAlarmRingNumber (number);
		}
	}

	/**
	 * 功能：返回表盘图片尺寸
	 * @param data
	 */
	private void pictureSizeReturn(Object data) {
		boolean isPictureSize = data instanceof PictureSize;
	}

	/**
	 * 功能：协议设置响应处理
	 * @param data
	 */
	private void responseStateReturn(ResponseState data) {
		// The type byte is turned into hex only for the log line.
		String typeString = ByteConversion.bin2HexStr (new byte[]{data.getType ()});
		Log.e (TAG, "responseStateReturn: 响应 ID = " + typeString + ",State = " + data.isState ());
		// Only a successful state reaches listeners, with the acknowledged setting type; a failure
		// is just logged. A successful acknowledgement of type 98 also cancels the bind.
		if (data.isState ()) {
			callbackDeviceCmd.callbackResponse (data.getType ());
			if (data.getType () == 98){
				deviceBindOperat.deviceCancelBind ();
			}
		} else {
			Log.d (TAG, "responseStateReturn: 响应状态错误");
		}
	}
}
