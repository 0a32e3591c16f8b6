/*
 * Receives decoded watch messages through dispatchMessage and acts on each one. Every message
 * first goes to the device session, then a switch on the signed signal byte routes it to one
 * handler. Handlers copy settings into the AppConfig singleton, upsert reminder rows, merge
 * per-day health samples into ObjectBox boxes keyed by date, BLE address and minute, or start
 * phone-side actions such as camera, music, call and AI dial screens. After storing today's
 * samples, the newest row goes to HealthDataManager or BloodDataObserver, and many handlers
 * acknowledge their signal through CommandResponder. initDependencies must run after construction
 * and before the first message, because every handler reads the fields it fills.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodFatColumns;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.BloodSugarColumns;
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRateColumns;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.OxygenColumns;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.PressureColumns;
import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.RemindColumns;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.SleepColumns;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportHeartRate;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.StepsColumns;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.data.bean.TemperatureColumns;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.data.bean.UricAcidColumns;
import com.ixrinex.running.function.aiDial.AiDialActivity;
import com.ixrinex.running.function.camera.CameraActivity1;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements MessageListener for a MainService. The service supplies the session, the command
 * manager and the notification helper, and the other collaborators are process-wide singletons
 * fetched by getInstance.
 */
public class DeviceMessageHandler implements MessageListener {

    /**
     * These collaborator fields stay null until initDependencies runs. dispatchMessage calls
     * deviceSession before anything else, so a message that arrives earlier fails with a
     * NullPointerException. The fields are public and not final, so code holding this handler can
     * swap them.
     */
    public DeviceSession deviceSession;
    /**
     * Used only by scheduleDelayedRequest, to send a follow-up command to the watch two seconds
     * after a report.
     */
    public BtCommandManager sessionCallback;
    /**
     * Target of nearly every settings handler. It is also where the BLE address comes from, and
     * that address tags every stored health, sport and sleep row.
     */
    public AppConfig deviceSettings;
    /**
     * Supplies the ObjectBox boxes that rows are put into, and the query builders used to find
     * existing rows before merging.
     */
    public AppDatabase boxStoreProvider;
    public NotificationHelper notificationHelper;
    /**
     * Told about the newest stored row of today for temperature, heart rate, sleep, steps,
     * pressure and oxygen, and about every sport record regardless of date.
     */
    public HealthDataManager healthDataObserver;
    /**
     * Told about the newest stored row of today for blood sugar, blood fat and uric acid.
     */
    public BloodDataObserver bloodDataObserver;
    /**
     * Receives acknowledgements through onCommandReturn and onResponseState, and raw forwards of
     * signals this class does not interpret through notifyData.
     */
    public CommandResponder commandResponder;


    public MainService service;

    /**
     * Only keeps the service reference; all other collaborators are looked up later by
     * initDependencies.
     */
    public DeviceMessageHandler(MainService service) {
        this.service = service;
    }

    /**
     * Reads the session, command manager and notification helper from the service, and the
     * remaining collaborators from their singletons. Calling it again picks up whatever objects
     * the service returns at that moment.
     */
    public void initDependencies() {
        deviceSession = service.getDeviceSession();
        sessionCallback = service.getCommandManager();
        deviceSettings = AppConfig.getInstance();
        boxStoreProvider = AppDatabase.getInstance();
        notificationHelper = service.getNotificationHelper();
        healthDataObserver = HealthDataManager.getInstance();
        bloodDataObserver = BloodDataObserver.getInstance();
        commandResponder = CommandResponder.getInstance();
    }

    /**
     * Acts only on successful responses: the responder is told the response type. A type of 0x62
     * additionally unbinds the session. A failed response changes nothing and is not forwarded.
     */
    public final void handleResponseState(ResponseState object) {
        new StringBuilder().append("responseStateReturn: \u54cd\u5e94 ID = ")
                .append(HexUtils.bytesToHex(new byte[]{object.getType()})).append(",State = ").append(object.isSuccess());
        //命令响应
        if (object.isSuccess()) {
            commandResponder.onResponseState(object.getType());
            // The responder hears about the 0x62 response before the session unbinds, so anything
            // waiting on that acknowledgement is released first.
            if (object.getType() == (byte) 0x62) {
                deviceSession.unbind();
            }
        }
    }


    /**
     * Handles signal 97. State 1 unbinds the session. State 0 stores the versions, the adjusted
     * device type, the feature masks and the derived menu, music and blood flags, then reports
     * bind success. Any other state, or a payload that is not a BindPacket, is ignored and not
     * acknowledged.
     */
    public final void handleBindReturn(byte id, Object object) {
        if (!(object instanceof BindPacket))
            return;

        BindPacket bindResponse = (BindPacket) object;
        int state = bindResponse.getState();
        if (state == 1) {
            deviceSession.unbind();
        } else if (state == 0) {
            int function = bindResponse.getFunction();
            int functionEx = bindResponse.getFunctionEx();

            int deviceType = bindResponse.getDeviceType();

            // The type is corrected from the firmware version before it is stored, so
            // setDeviceType never sees the raw 109, 114 or 116 when adjustDeviceType remaps them.
            deviceType = adjustDeviceType(bindResponse, deviceType);

            deviceSettings.setHardwareVersion(bindResponse.getHardwareVersion());
            deviceSettings.setFirmwareVersion(bindResponse.getFirmwareVersion());
            deviceSettings.setDeviceType(deviceType);
            deviceSettings.setFunction(function);
            deviceSettings.setFunctionEx(functionEx);
            deviceSettings.setSoftwareVersion(bindResponse.getSoftwareVersion());
            // Bit 9 (value 512) of function decides this flag. When the bit is clear,
            // setBooleanSetting(true) is written. When it is set, the stored value is left as it
            // was, for example as last written by signal 19.
            boolean is24 = (function & 512) != 0;
            boolean open = is24;
            if (!open) {
                deviceSettings.setBooleanSetting(true);
            }

            // The menu bit is 1 only when bit 13 of function is set and
            // BitUtils.isMenuSupported(functionEx) is true. The two parts are ANDed as 0 or 1
            // integers.
            int menu = ((function >> 13) & 0x01) & (BitUtils.isMenuSupported(functionEx) ? 1 : 0);
            boolean spO2 = ((functionEx >> 7) & 0x01) == 1;
            boolean bpO2 = ((function >> 19) & 0x01) == 1;
            boolean bloodSugar = ((functionEx >> 11) & 0x01) == 1;
            boolean UricAcid = ((functionEx >> 12) & 0x01) == 1;
            int bloodFat = ((functionEx >> 13) & 0x01);
            // Bits 0-2 of function are kept and bit 3 is always forced on. For example, function
            // 0x2005 gives (5 | 8) = 13.
            int pressure = ((function & 0x07) | 0x08);
            // enableMenu layout: bits 0-3 pressure, bit 4 menu, bit 5 from function bit 19, bit 6
            // blood sugar, bit 7 uric acid, bit 8 blood fat, bit 9 spO2. Continuing the example
            // with menu 1, 29 results. With functionEx 0x880, the blood sugar and spO2 bits add
            // 0x40 and 0x200, giving 605.
            int enableMenu = (menu << 4) | pressure | (bpO2 ? (1 << 5) : 0);
            enableMenu |= bloodSugar ? 0x40 : 0;
            enableMenu |= UricAcid ? 0x80 : 0;
            enableMenu |= bloodFat << 8;
            enableMenu |= spO2 ? (1 << 9) : 0;

            boolean musicOpen = ((functionEx >> 16) & 0x01) == 1;

            // supported menu bits are masked with the user's menu settings; on first bind all are kept
            int menuMask;
            // 1023 covers bits 0-9, so on the first bind every supported bit survives. The
            // first-bind flag is cleared at once, so later binds always take the else branch.
            if (deviceSettings.isFirstBind()) {
                deviceSettings.setFirstBind(false);
                menuMask = 1023;
            } else {
                // After the first bind, the user's menu settings filter the supported bits. The
                // spO2 bit is forced into the mask, so that bit follows only what the device
                // reports.
                menuMask = (spO2 ? (1 << 9) : 0) | deviceSettings.getMenuSettings();
            }
            deviceSettings.setEnabledMenu(enableMenu & menuMask);

            deviceSettings.setMusicOpen(musicOpen);

            // Blood is enabled only when both function bit 21 (0x200000) is set and the user's
            // blood switch is on. Either one off stores false.
            boolean blood = (function & 0x200000) != 0;
            boolean bloodSwitch = deviceSettings.isBloodSwitchOn();
            deviceSettings.setBloodEnabled(blood && bloodSwitch);

            // All settings above are written before onBindSuccess and the acknowledgement, so
            // reads made from those calls see this bind's values.
            deviceSession.onBindSuccess();
            commandResponder.onCommandReturn(id);
            new StringBuilder().append("bindReturn: bindResponse = ").append(bindResponse.toString());
        }
    }

    /**
     * Remaps some device types by firmware version, which is expected as four dot-separated
     * numbers. Other types, and versions without exactly four parts, come back unchanged. A
     * non-numeric part makes Integer.valueOf throw NumberFormatException, which propagates out of
     * handleBindReturn.
     */
    public final int adjustDeviceType(BindPacket bindResponse, int deviceType) {
        if (deviceType == 109 || deviceType == 114) {
            String[] versionArray = bindResponse.getFirmwareVersion().split("\\.");
            if (versionArray.length == 4) {
                String measure = versionArray[3];
                int value = Integer.valueOf(measure);
                if (value < 6) {
                    deviceType = 1;
                }
            }
        }

        // This check runs after the first block, which only ever produces 1. So a 109 or 114 can
        // never fall into the 116 branch.
        if (deviceType == 116) {
            String[] versionArray = bindResponse.getFirmwareVersion().split("\\.");
            if (versionArray.length == 4) {
                int value = Integer.valueOf(versionArray[1] + versionArray[2] + versionArray[3]);
                if (value <= 114 && value >= 111) {
                    deviceType = 0;
                }
            }
        }
        return deviceType;
    }

    /**
     * Handles signal 82. It stores the integer and acknowledges only when the payload is an
     * Integer; any other payload is dropped without acknowledgement.
     */
    public final void handleBatteryLevel(byte id, Object object) {
        if (object instanceof Integer) {//低电量数据
            new StringBuilder().append("batteryReturn: ").append(object.toString());
            int batteryLower = (int) object;
            deviceSettings.setBatteryLower(batteryLower);
            commandResponder.onCommandReturn(id);
        }
    }

    /**
     * Handles signal 27. It stores the integer and acknowledges it; a non-Integer payload gets no
     * acknowledgement.
     */
    public final void handleSettingInt(byte id, Object object) {
        if (object instanceof Integer) {
            int value = (int) object;
            deviceSettings.setIntSetting(value);
            commandResponder.onCommandReturn(id);
        }
    }

    /**
     * Handles signal -42. It stores the unit and sends no acknowledgement.
     */
    public final void handleUnitSetting(Object object) {
        if (object instanceof Integer) {
            int unit = (int) object;
            deviceSettings.setUnit(unit);
        }
    }

    /**
     * Handles signal 28. It packs the dial record into one int and stores it. The acknowledgement
     * is sent whether or not the payload had the expected type.
     */
    public final void handleMoreDialRecord(byte id, Object object) {
        if (object instanceof MoreDialPacket) {
            BioLogger.log("MoreDial: " + object.toString());
            MoreDialPacket moreDialPacket = (MoreDialPacket) object;
            int file = moreDialPacket.getType();
            int height = moreDialPacket.getHeight();
            int width = moreDialPacket.getWidth();
            int shape = moreDialPacket.getShape();
            // Each field keeps only its low 8 bits, laid out file, height, width, shape from the
            // high byte down. For example, 2, 240, 240, 1 gives 33554432 + 15728640 + 61440 + 1 =
            // 49344513. A file value of 128 or more makes the result negative.
            int result = ((file & 0xff) << 24) + ((height & 0xff) << 16) + ((width & 0xff) << 8) + (shape & 0xff);
            deviceSettings.setMoreDial(result);
        }
        commandResponder.onCommandReturn(id);
    }

    /**
     * Handles signal 17. The whole packet is serialised with a default Gson and stored as text. No
     * acknowledgement is sent.
     */
    public final void handleConfigJson(byte id, Object object) {
        if (object instanceof ConfigPacket) {
            ConfigPacket configEntity = (ConfigPacket) object;
            String configJson = new Gson().toJson(configEntity);
            deviceSettings.setDeviceConfigJson(configJson);
        }
    }

    /**
     * Handles signal 8. It stores the boolean as received.
     */
    public final void handleBooleanFlag(Object object) {
        if (object instanceof Boolean) {
            boolean d = (boolean) object;
            deviceSettings.setBooleanFlag(d);
        }
    }

    /**
     * Handles signal 16. The status packet is stored as Gson JSON, with no acknowledgement.
     */
    public final void handleJsonStatus(byte id, Object object) {
        if (object instanceof StatusPacket) {
            StatusPacket statusPacket = (StatusPacket) object;
            String statusJson = new Gson().toJson(statusPacket);
            deviceSettings.setStatusJson(statusJson);
        }
    }

    /**
     * Handles signal 50. It merges one day of temperature samples into the temperature box. The
     * method is synchronized, like the other per-day record handlers, so two packets for the same
     * day cannot interleave their lookups and puts on this instance.
     */
    public final synchronized void handleTemperatureRecord(Object object) {
        if (object instanceof TemperaturePacket) {
            Box<Temperature> box = boxStoreProvider.getTemperatureBox();
            TemperaturePacket temperatureResponse = (TemperaturePacket) object;
            // The packet year counts from 2000, so a year of 24 is stored and formatted as 2024.
            int year = temperatureResponse.getYear() + 2000;
            int month = temperatureResponse.getMonth();
            int day = temperatureResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year, month, day));
            int todayIndex = DateUtils.getDayIndex(date);

            String bleAddress = this.deviceSettings.getBleAddress();

            ArrayList<TemperaturePacket.TemperatureEntry> temperatureList = temperatureResponse.getEntries();

            // The current time as minutes since midnight; for example, 10:30 gives 630. It is
            // compared against sample minutes to drop today's samples that lie in the future.
            int currentTime = TimeUtils.getHour(new Date()) * 60 + TimeUtils.getMinute(new Date());
            boolean isToday = DateUtils.formatDate(new Date()).equals(date);//当天的数据过滤
            SparseArray<TemperaturePacket.TemperatureEntry> temps = new SparseArray<>();
            for (int i = 0; i < temperatureList.size(); i++) {
                TemperaturePacket.TemperatureEntry temperatureEntity = temperatureList.get(i);
                int minutes = temperatureEntity.getRawTime();
                int temperature = temperatureEntity.getValue();

                // A zero time or zero value is treated as no sample. This also discards a real
                // sample taken at time 0.
                if (minutes == 0 || temperature == 0)
                    continue;
                // The raw time is divided by 60 and rounded to no decimals by MathUtils.divide.
                // For example, a raw time of 5400 becomes minute 90. That minute is the key used
                // for both dedup and storage.
                int minutesTotal = (int) MathUtils.divide(minutes, 60.0, 0);

                // For today at 10:30, a sample at minute 700 is dropped and one at 600 kept. For
                // past days every sample passes.
                if (!isToday || minutesTotal <= currentTime) {
                    // Keying by minute keeps only the last entry for each minute when the packet
                    // repeats one.
                    temps.put(minutesTotal, temperatureEntity);
                }

            }
            int tempsSize = temps.size();
            ArrayList<Temperature> temperatureEntities = new ArrayList<>();

            // SparseArray keeps its keys sorted, so samples are processed in ascending minute
            // order. The last built row is therefore the latest minute.
            for (int i = 0; i < tempsSize; i++) {
                TemperaturePacket.TemperatureEntry temperatureEntity = temps.valueAt(i);
                int minutesTotal = temps.keyAt(i);

                int minutes = temperatureEntity.getRawTime();

                // Each sample is matched against a stored row by date, device and minute.
                Temperature temperature = boxStoreProvider.getTemperatureQuery().equal(TemperatureColumns.date, date)
                        .equal(TemperatureColumns.bleAddress, bleAddress)
                        .equal(TemperatureColumns.minute, minutesTotal).build().findFirst();

                // A new row gets the identity fields and the raw time. An existing row keeps them
                // and only receives the new value and record type below.
                if (temperature == null) {
                    temperature = new Temperature();
                    temperature.setUpload(false);
                    temperature.setBleAddress(bleAddress);
                    temperature.setDate(date);
                    temperature.setYear(year);
                    temperature.setMonth(month);
                    temperature.setDay(day);
                    temperature.setDayIndex(todayIndex);
                    temperature.setRawTime(minutes);
                    temperature.setMinute(minutesTotal);
                }
                temperature.setValue(temperatureEntity.getValue());
                temperature.setRecordType(temperatureResponse.getRecordType());

                temperatureEntities.add(temperature);
            }
            // All rows are put in one batch. The observer is told only when the packet's date is
            // today, and receives the row with the highest minute.
            if (!temperatureEntities.isEmpty()) {
                box.put(temperatureEntities);
                //提醒数据更新
                if (DateUtils.getToday().equals(date)) {
                    Temperature lastTemperature = temperatureEntities.get(temperatureEntities.size() - 1);
                    healthDataObserver.updateTemperature(lastTemperature);
                }
            }

        }
    }


    /**
     * Handles signal 39. It stores the battery level and acknowledges only when the payload is a
     * BatteryPacket.
     */
    public final void handleBatteryReturn(byte id, Object object) {
        if (object instanceof BatteryPacket) {
            new StringBuilder().append("batteryReturn: ").append(object.toString());
            BatteryPacket batteryEntity = (BatteryPacket) object;

            deviceSettings.setBattery(batteryEntity.getLevel());
            commandResponder.onCommandReturn(id);
        }
    }


    /**
     * Handles signal 40. It refreshes the three version strings that a bind also writes, and
     * acknowledges only for a VersionPacket.
     */
    public final void handleVersionReturn(byte id, Object object) {
        if (object instanceof VersionPacket) {
            new StringBuilder().append("versionReturn: ").append(object.toString());
            VersionPacket versionBean = (VersionPacket) object;

            deviceSettings.setHardwareVersion(versionBean.getHardwareVersion());
            deviceSettings.setFirmwareVersion(versionBean.getFirmwareVersion());
            deviceSettings.setSoftwareVersion(versionBean.getSoftwareVersion());

            commandResponder.onCommandReturn(id);
        }
    }

    /**
     * Handles signal 25. It stores the theme id and type. The acknowledgement is sent even when
     * the payload is not a PairValue.
     */
    public final void handleThemeReturn(byte id, Object object) {
        if (object instanceof PairValue) {
            new StringBuilder().append("themeReturn: ").append(object.toString());
            PairValue themeBean = (PairValue) object;
            deviceSettings.setThemeId(themeBean.getFirst());
            deviceSettings.setThemeType(themeBean.getSecond());
        }
        commandResponder.onCommandReturn(id);
    }

    /**
     * Handles signal 26. It stores the four custom theme fields and acknowledges in every case.
     */
    public final void handleCustomTheme(byte id, Object object) {
        if (object instanceof CustomThemePacket) {
            new StringBuilder().append("CustomTheme: ").append(object.toString());
            CustomThemePacket customThemeBean = (CustomThemePacket) object;

            deviceSettings.setCustomPosition(customThemeBean.getPosition());
            deviceSettings.setCustomBackground(customThemeBean.getBackground());
            deviceSettings.setCustomStyle(customThemeBean.getStyle());
            deviceSettings.setCustomColor(customThemeBean.getColor());
        }
        commandResponder.onCommandReturn(id);
    }

    /**
     * Handles signal 36. It uses the same filtering as temperature, but reads all of the day's
     * stored rows for this device in one query instead of one query per minute.
     */
    public final synchronized void handleHeartRateRecord(Object object) {
        if (object instanceof HeartRatePacket) {
            Box<HeartRate> box = boxStoreProvider.getHeartRateBox();
            QueryBuilder<HeartRate> query = boxStoreProvider.getHeartRateQuery();

            HeartRatePacket heartRateResponse = (HeartRatePacket) object;

            int year = heartRateResponse.getYear() + 2000;
            int month = heartRateResponse.getMonth();
            int day = heartRateResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year, month, day));
            int weekDayIndex = DateUtils.getDayIndex(date);

            String bleAddress = this.deviceSettings.getBleAddress();

            ArrayList<HeartRatePacket.HeartRateEntry> heartRateList = heartRateResponse.getEntries();


            int currentTime = TimeUtils.getHour(new Date()) * 60 + TimeUtils.getMinute(new Date());
            boolean isToday = DateUtils.formatDate(new Date()).equals(date);//当天的数据过滤
            SparseArray<HeartRatePacket.HeartRateEntry> heartRates = new SparseArray<>();


            for (int i = 0; i < heartRateList.size(); i++) {
                HeartRatePacket.HeartRateEntry heartRateEntity = heartRateList.get(i);
                int minutes = heartRateEntity.getMinute();
                int rate = heartRateEntity.getValue();
                // A zero minute or zero rate counts as an empty slot. Midnight samples are
                // therefore never stored.
                if (minutes == 0 || rate == 0)
                    continue;

                // Future minutes are dropped only for today. For example, at 08:00 (480) a sample
                // at minute 500 is skipped.
                if (!isToday || minutes <= currentTime) {
                    heartRates.put(minutes, heartRateEntity);
                }

            }
            // The day's existing rows are indexed by minute. If the store holds two rows for the
            // same minute, the later one in the result wins and only that one is updated.
            List<HeartRate> data = query.equal(HeartRateColumns.date, date)
                    .equal(HeartRateColumns.bleAddress, bleAddress).build().find();
            SparseArray<HeartRate> oldHeartRates = new SparseArray<>();
            for (HeartRate heartRate : data) {
                oldHeartRates.put(heartRate.getMinute(), heartRate);
            }
            int heartRatesSize = heartRates.size();
            ArrayList<HeartRate> heartRateEntities = new ArrayList<>();
            // Iterates ascending minutes. A matched row is updated in place, so the put below
            // overwrites it rather than adding a duplicate.
            for (int i = 0; i < heartRatesSize; i++) {
                HeartRatePacket.HeartRateEntry heartRateEntity = heartRates.valueAt(i);
                int minutes = heartRateEntity.getMinute();
                HeartRate data1 = oldHeartRates.get(minutes);

                if (data1 == null) {
                    data1 = new HeartRate();
                    data1.setUpload(false);
                    data1.setBleAddress(bleAddress);
                    data1.setDate(date);
                    data1.setYear(year);
                    data1.setMonth(month);
                    data1.setDay(day);
                    data1.setDayIndex(weekDayIndex);
                    data1.setMinute(minutes);
                }
                data1.setValue(heartRateEntity.getValue());
                data1.setRecordType(heartRateResponse.getRecordType());

                heartRateEntities.add(data1);
            }

            // Saved as one batch. For today, the latest-minute row goes to the observer as the
            // current heart rate.
            if (!heartRateEntities.isEmpty()) {
                box.put(heartRateEntities);
                //显示实时心跳
                if (DateUtils.getToday().equals(date)) {
                    HeartRate lastHeartRate = heartRateEntities.get(heartRateEntities.size() - 1);
                    healthDataObserver.updateHeartRate(lastHeartRate);
                }
            }

        }
    }


    /**
     * Handles signal 35. Sleep is written once per date and device. When any row for that date
     * already exists, the whole packet is ignored, even if it carries more entries than were
     * stored.
     */
    public final synchronized void handleSleepRecord(Object object) {
        if (object instanceof SleepPacket) {
            Box<Sleep> box = boxStoreProvider.getSleepBox();
            QueryBuilder<Sleep> query = boxStoreProvider.getSleepQuery();
            SleepPacket sleepResponse = (SleepPacket) object;
            // Here the raw year is kept, and 2000 is added at each use: when building the date and
            // when filling rows.
            int year = sleepResponse.getYear();
            int month = sleepResponse.getMonth();
            int day = sleepResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year + 2000, month, day));
            String bleAddress = this.deviceSettings.getBleAddress();
            Sleep sleep = query.equal(SleepColumns.date, date)
                    .equal(SleepColumns.bleAddress, bleAddress).build().findFirst();
            if (sleep != null) {
                return;
            }

            int todayIndex = DateUtils.getDayIndex(date);

            ArrayList<SleepPacket.SleepEntry> sleepEntityList = sleepResponse.getEntries();

            int size = sleepEntityList.size();
            ArrayList<Sleep> sleepEntities = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                SleepPacket.SleepEntry sleepEntity = sleepEntityList.get(i);
                // Entries with type 0 are skipped. Every other entry becomes a new row, with no
                // today filter and no per-minute dedup.
                if (sleepEntity.getType() == 0)
                    continue;
                Sleep sleepData = new Sleep();
                sleepData.setUpload(false);
                sleepData.setBleAddress(bleAddress);
                sleepData.setDate(date);
                sleepData.setYear(year + 2000);
                sleepData.setMonth(month);
                sleepData.setDay(day);
                sleepData.setDayIndex(todayIndex);
                sleepData.setType(sleepEntity.getType());
                sleepData.setMinute(sleepEntity.getMinute());
                sleepData.setDuration(sleepEntity.getDuration());

                sleepEntities.add(sleepData);
            }

            if (!sleepEntities.isEmpty()) {
                box.put(sleepEntities);
                // For today, the observer receives the last stored entry in packet order, not a
                // sorted one.
                if (DateUtils.getToday().equals(date)) {
                    Sleep lastSleep = sleepEntities.get(sleepEntities.size() - 1);
                    healthDataObserver.updateSleep(lastSleep);
                }
            }
        }
    }

    /**
     * Handles signal 34. Each entry with calories becomes or updates an interval row (dayData
     * false) matched by its exact timestamp. The packet's last entry also updates a single day row
     * (dayData true). Everything is saved in one put.
     */
    public final synchronized void handleStepsRecord(Object object) {
        if (object instanceof StepsPacket) {
            Box<Steps> box = boxStoreProvider.getStepsBox();

            StepsPacket stepResponse = (StepsPacket) object;

            int year = stepResponse.getYear() + 2000;
            int month = stepResponse.getMonth();
            int day = stepResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year, month, day));
            int todayIndex = DateUtils.getDayIndex(date);

            String bleAddress = this.deviceSettings.getBleAddress();

            ArrayList<StepsPacket.StepsEntry> stepList = stepResponse.getEntries();

            int entitiesSize = stepList.size();
            ArrayList<Steps> stepEntities = new ArrayList<>();

            for (int i = 0; i < entitiesSize; i++) {
                StepsPacket.StepsEntry entity = stepList.get(i);
                int time = entity.getTimestamp();
                int calories = entity.getCalories();
                // Entries with zero calories are skipped entirely, even if they report steps or
                // distance.
                if (calories == 0) {
                    continue;
                }

                // Each entry is matched by timestamp against stored interval rows.
                Steps data = boxStoreProvider.getStepsQuery().equal(StepsColumns.bleAddress, bleAddress)
                        .equal(StepsColumns.date, date)
                        .equal(StepsColumns.dayData, false)
                        .equal(StepsColumns.timestamp, time).build().findFirst();
                if (data == null) {
                    data = new Steps();

                    // The minute of day is derived from the timestamp only when the row is
                    // created; an existing row keeps its stored minute.
                    int timeMinute = DateUtils.getMinuteOfDay(time);
                    data.setUpload(false);
                    data.setDayData(false);
                    data.setBleAddress(bleAddress);
                    data.setDate(date);
                    data.setYear(year);
                    data.setMonth(month);
                    data.setDay(day);
                    data.setDayIndex(todayIndex);
                    data.setMinute(timeMinute);
                    data.setTimestamp(time);
                }
                data.setDuration(entity.getDuration());
                data.setCalories(entity.getCalories());
                data.setActiveTime(entity.getActiveTime());
                data.setDistance(entity.getDistance());
                data.setSteps(entity.getSteps());
                stepEntities.add(data);
            }

            // An empty packet returns here without writing anything.
            if (entitiesSize == 0) {
                return;
            }
            // The packet's last entry supplies the values for the day summary row.
            StepsPacket.StepsEntry entity = stepList.get(entitiesSize - 1);

            int calories = entity.getCalories();
            // If that last entry has zero calories, the method returns before box.put. None of the
            // interval rows gathered above are written either.
            if (calories == 0) {
                return;
            }


            // At most one day row per date and device is expected. findFirst takes the first
            // match, which is created if missing.
            Steps steps = boxStoreProvider.getStepsQuery().equal(StepsColumns.date, date)
                    .equal(StepsColumns.bleAddress, bleAddress)
                    .equal(StepsColumns.dayData, true).build().findFirst();
            if (steps == null) {
                steps = new Steps();
                steps.setUpload(false);
                steps.setDayData(true);
                steps.setBleAddress(bleAddress);
                steps.setDate(date);
                steps.setYear(year);
                steps.setMonth(month);
                steps.setDay(day);
                steps.setDayIndex(todayIndex);
            }

            steps.setDuration(entity.getDuration());
            steps.setCalories(entity.getCalories());
            steps.setActiveTime(entity.getActiveTime());
            steps.setDistance(entity.getDistance());
            steps.setSteps(entity.getSteps());
            // The day row joins the interval rows, so one put writes the whole packet.
            stepEntities.add(steps);

            box.put(stepEntities);

            // For today, the observer receives the day summary row rather than an interval row.
            if (DateUtils.getToday().equals(date)) {
                healthDataObserver.updateSteps(steps);
            }
        }
    }

    /**
     * Handles signal 37. It merges blood pressure by minute like heart rate, but without dropping
     * future minutes for today.
     */
    public final synchronized void handlePressureRecord(Object object) {

        if (object instanceof PressurePacket) {
            Box<Pressure> box = boxStoreProvider.getPressureBox();
            QueryBuilder<Pressure> query = boxStoreProvider.getPressureQuery();

            PressurePacket pressureResponse = (PressurePacket) object;

            int year = pressureResponse.getYear() + 2000;
            int month = pressureResponse.getMonth();
            int day = pressureResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year, month, day));
            int todayIndex = DateUtils.getDayIndex(date);

            String bleAddress = this.deviceSettings.getBleAddress();

            ArrayList<PressurePacket.PressureEntry> pressureList = pressureResponse.getEntries();

            SparseArray<PressurePacket.PressureEntry> pressures = new SparseArray<>();
            for (int i = 0; i < pressureList.size(); i++) {
                PressurePacket.PressureEntry pressureEntity = pressureList.get(i);
                int minutes = pressureEntity.getMinute();
                int high = pressureEntity.getHigh();
                int low = pressureEntity.getLow();
                // A sample is skipped when its minute, high or low value is zero.
                if (minutes == 0 || high == 0 || low == 0)
                    continue;
                pressures.put(minutes, pressureEntity);
            }

            List<Pressure> data = query.equal(PressureColumns.date, date)
                    .equal(PressureColumns.bleAddress, bleAddress).build().find();
            SparseArray<Pressure> oldPressures = new SparseArray<>();
            for (Pressure pressure : data) {
                oldPressures.put(pressure.getMinute(), pressure);
            }
            int pressuresSize = pressures.size();
            ArrayList<Pressure> pressureEntities = new ArrayList<>();

            for (int i = 0; i < pressuresSize; i++) {
                PressurePacket.PressureEntry pressureEntity = pressures.valueAt(i);
                int minutes = pressureEntity.getMinute();
                Pressure pressureData = oldPressures.get(minutes);
                if (pressureData == null) {
                    pressureData = new Pressure();
                    pressureData.setUpload(false);
                    pressureData.setBleAddress(bleAddress);
                    pressureData.setDate(date);
                    pressureData.setYear(year);
                    pressureData.setMonth(month);
                    pressureData.setDay(day);
                    pressureData.setDayIndex(todayIndex);
                    pressureData.setMinute(minutes);
                }
                // The high value, low value and record type overwrite any stored values for that
                // minute.
                pressureData.setHigh(pressureEntity.getHigh());
                pressureData.setLow(pressureEntity.getLow());
                pressureData.setRecordType(pressureResponse.getRecordType());

                pressureEntities.add(pressureData);
            }
            if (!pressureEntities.isEmpty()) {
                box.put(pressureEntities);
//显示最后个
                if (DateUtils.getToday().equals(date)) {
                    Pressure lastPressure = pressureEntities.get(pressureEntities.size() - 1);
                    // The highest-minute row of today's batch is reported.
                    healthDataObserver.updatePressure(lastPressure);
                }
            }

        }
    }

    /**
     * Handles signal 38. It merges oxygen samples by minute, using the same shape as pressure,
     * with no future-minute filter.
     */
    public final synchronized void handleOxygenRecord(Object object) {
        if (object instanceof OxygenPacket) {
            Box<Oxygen> box = boxStoreProvider.getOxygenBox();
            QueryBuilder<Oxygen> query = boxStoreProvider.getOxygenQuery();
            OxygenPacket oxygenResponse = (OxygenPacket) object;

            int year = oxygenResponse.getYear() + 2000;
            int month = oxygenResponse.getMonth();
            int day = oxygenResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year, month, day));
            int todayIndex = DateUtils.getDayIndex(date);

            String bleAddress = this.deviceSettings.getBleAddress();


            ArrayList<OxygenPacket.OxygenEntry> oxygenList = oxygenResponse.getEntries();


            SparseArray<OxygenPacket.OxygenEntry> oxygenBeans = new SparseArray<>();
            for (int i = 0; i < oxygenList.size(); i++) {
                OxygenPacket.OxygenEntry oxygenEntity = oxygenList.get(i);
                int minutes = oxygenEntity.getMinute();
                int oxygen = oxygenEntity.getValue();
                // A zero minute or zero value marks an empty slot.
                if (minutes == 0 || oxygen == 0)
                    continue;
                oxygenBeans.put(minutes, oxygenEntity);
            }

            List<Oxygen> data = query.equal(OxygenColumns.date, date)
                    .equal(OxygenColumns.bleAddress, bleAddress).build().find();
            SparseArray<Oxygen> oldOxygens = new SparseArray<>();
            for (Oxygen oxygen : data) {
                oldOxygens.put(oxygen.getMinute(), oxygen);
            }
            int oxygenBeansSize = oxygenBeans.size();
            ArrayList<Oxygen> oxygenEntities = new ArrayList<>();

            for (int i = 0; i < oxygenBeansSize; i++) {
                OxygenPacket.OxygenEntry oxygenEntity = oxygenBeans.valueAt(i);
                int minutes = oxygenEntity.getMinute();
                Oxygen ecgData = oldOxygens.get(minutes);
                if (ecgData == null) {
                    ecgData = new Oxygen();
                    ecgData.setUpload(false);
                    ecgData.setBleAddress(bleAddress);
                    ecgData.setDate(date);
                    ecgData.setYear(year);
                    ecgData.setMonth(month);
                    ecgData.setDay(day);
                    ecgData.setDayIndex(todayIndex);
                    ecgData.setMinute(minutes);
                }
                ecgData.setValue(oxygenEntity.getValue());
                ecgData.setRecordType(oxygenResponse.getRecordType());

                oxygenEntities.add(ecgData);
            }
            // Saved as one batch. For today, the observer receives the latest-minute oxygen row.
            if (!oxygenEntities.isEmpty()) {
                box.put(oxygenEntities);
                if (DateUtils.getToday().equals(date)) {
                    Oxygen lastOxygen = oxygenEntities.get(oxygenEntities.size() - 1);
                    healthDataObserver.updateOxygen(lastOxygen);
                }
            }

        }
    }


    //    运动
    public final void handleSportRecord(Object object) {
        // Handles signal 46. Every call inserts a new Sport row with no lookup, so a repeated
        // record is stored twice. Unlike the per-day handlers, it is not synchronized, and the
        // observer is told whatever the date.
        if (object instanceof SportPacket) {
            SportPacket packet = (SportPacket) object;
            long timestamp = packet.getStartTime();
            // The start time is in seconds and is converted to milliseconds. For example, 3600
            // becomes 3,600,000. adjustTimeZone then shifts the date before the date string, week
            // and weekday are derived.
            Date parser = new Date(timestamp * 1000);
            parser = TimeUtils.adjustTimeZone(parser);
            String date = DateUtils.formatDate(parser);
            int week = TimeUtils.getWeek(parser);
            int weekDay = TimeUtils.getWeekDay(parser);
            int weekDayIndex = DateUtils.getDayIndex(date);
            String bleAddress = this.deviceSettings.getBleAddress();
            Sport sport = new Sport();
            sport.setUpload(false);
            sport.setBleAddress(bleAddress);
            sport.setDate(date);
            sport.setWeek(week);
            sport.setWeekDay(weekDay);
            sport.setDayIndex(weekDayIndex);
            // The stored start time stays in raw seconds. It is the value that speed and
            // heart-rate samples carry as their sport start time.
            sport.setStartTime(timestamp);
            sport.setMaxHeartRate(packet.getMaxHeartRate());
            sport.setMinHeartRate(packet.getMinHeartRate());
            sport.setDuration(packet.getDuration());
            sport.setSteps(packet.getSteps());
            sport.setDistance(packet.getDistance());
            sport.setCalories(packet.getCalories());
            sport.setSportType(packet.getSportType());
            sport.setAvgStepFrequency(packet.getAvgStepFrequency());
            sport.setAvgHeartRate(packet.getAvgHeartRate());
            sport.setAvgSpeed(packet.getAvgSpeed());
            sport.setAvgStride(packet.getAvgStride());
            sport.setAvgPace(packet.getAvgPace());
            sport.setMaxSpeed(packet.getMaxSpeed());
            new StringBuilder().append("sportReturn: sport = ").append(sport.toString());
            boxStoreProvider.getSportBox().put(sport);
            healthDataObserver.updateSport(sport);
        }
    }

    /**
     * Handles signals 48 and 49, which pass type 0 and 1 respectively. Each list element becomes a
     * new SportSpeed row tagged with that type and linked only by sport start time.
     */
    public final void handleSportSpeed(Object object, int type) {
        if (object instanceof ArrayList) {
            // The cast is unchecked. An element of another class fails with ClassCastException
            // when list.get assigns it.
            ArrayList<SportSpeedEntry2> list = (ArrayList<SportSpeedEntry2>) object;
            if (list.isEmpty()) {
                return;
            }


            ArrayList<SportSpeed> sportSpeeds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SportSpeed sportSpeed = new SportSpeed();
                SportSpeedEntry2 entity = list.get(i);
                sportSpeed.setUpload(false);
                sportSpeed.setSportStartTime(entity.getSportStartTime());
                sportSpeed.setSpeedType(type);
                sportSpeed.setValue(entity.getValue());
                sportSpeeds.add(sportSpeed);
            }
            boxStoreProvider.getSportSpeedBox().put(sportSpeeds);
        }
    }

    /**
     * Handles signal 47. Each element becomes a new SportHeartRate row linked by sport start time,
     * with no dedup. An empty list writes nothing.
     */
    public final void handleSportHeartRates(Object object) {
        if (object instanceof ArrayList) {
            ArrayList<SportHeartRateEntry> list = (ArrayList<SportHeartRateEntry>) object;
            if (list.isEmpty()) {
                return;
            }
            ArrayList<SportHeartRate> data = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SportHeartRate sport = new SportHeartRate();
                SportHeartRateEntry entity = list.get(i);
                sport.setUpload(false);
                sport.setSportStartTime(entity.getSportStartTime());
                sport.setHeartRate(entity.getHeartRate());
                sport.setTime(entity.getTime());
                data.add(sport);
            }
            boxStoreProvider.getSportHeartRateBox().put(data);
        }
    }

    /**
     * Handles signal 1. It stores the integer display setting.
     */
    public final void handleDisplaySetting(Object object) {
        if (object instanceof java.lang.Integer) {
            int displaySettings = (int) object;
            deviceSettings.setDisplaySetting(displaySettings);
        }
    }

    /**
     * Handles signal -118. It stores the weight and height from the profile; other profile fields
     * are not read.
     */
    public void handleUserProfile(Object object) {
        if (object instanceof UserProfilePacket) {
            UserProfilePacket userSetting = (UserProfilePacket) object;
            deviceSettings.setUserWeight(userSetting.getWeight());
            deviceSettings.setUserHeight(userSetting.getHeight());
        }
    }

    /**
     * Handles signal 20. It stores the boolean as received.
     */
    public final void handleNotifySetting(Object object) {
        if (object instanceof Boolean) {
            boolean d = (boolean) object;
            deviceSettings.setNotifySetting(d);
        }
    }

    /**
     * Handles signal 21. The stored value is the inverse of the received flag: true from the watch
     * saves false.
     */
    public final void handleInvertedSetting(Object object) {
        if (object instanceof Boolean) {
            boolean negativeScreen = (boolean) object;
            deviceSettings.setInverted(!negativeScreen);
        }
    }

    /**
     * Handles signal 64. It stores the integer.
     */
    public final void applyIntSettingD(Object object) {
        if (object instanceof java.lang.Integer) {
            int d = (int) object;
            deviceSettings.setIntSettingD(d);
        }
    }

    /**
     * Handles signal 67. It stores the integer.
     */
    public final void applyIntSettingE(Object object) {
        if (object instanceof java.lang.Integer) {
            int e = (int) object;
            deviceSettings.setIntSettingE(e);
        }
    }

    /**
     * Handles signal 66. It stores the integer mode.
     */
    public final void applyModeSetting(Object object) {
        if (object instanceof java.lang.Integer) {
            int a = (int) object;
            deviceSettings.setModeSetting(a);
        }
    }

    /**
     * Handles signal 19. The same setting is forced to true by handleBindReturn when function bit
     * 9 is clear.
     */
    public final void applyBooleanSetting(Object object) {
        if (object instanceof Boolean) {
            boolean c = (boolean) object;
            deviceSettings.setBooleanSetting(c);
        }
    }

    /**
     * Handles signal 12. It stores the selected color and the color list as one dash-joined
     * string.
     */
    public final void handleFunctionReturn(Object object) {
        if (object instanceof ColorList) {
            ColorList functionReturn = (ColorList) object;

            new StringBuilder().append("functionReturn: functionReturn = ").append(functionReturn.toString());
            int selectColor = functionReturn.getSelectColor();
            int colorLength = functionReturn.getColorCount();
            int[] colorList = functionReturn.getColors();

            StringBuilder stringBuilder = new StringBuilder();
            // Only the first colorCount entries are joined, each followed by a dash. For example,
            // colors 3, 7, 9 give "3-7-9-". A count of zero gives an empty string.
            for (int i = 0; i < colorLength; i++) {
                stringBuilder.append(colorList[i]).append("-");
            }
            String colorStr = stringBuilder.toString();

            deviceSettings.setSelectColor(selectColor);

            deviceSettings.setColorList(colorStr);
            // The default list is written only while it is null or empty, so it keeps the first
            // list ever received.
            if (TextUtils.isEmpty(deviceSettings.getDefaultColorList())) {
                deviceSettings.setDefaultColorList(colorStr);
            }
        }
    }


    /**
     * Handles signal 3. It replaces every alarm reminder (remindType 3) with the alarms in the
     * list. An empty list just deletes them.
     */
    public final void handleAlarmClocks(Object object) {
        if (object instanceof ArrayList) {
            ArrayList<AlarmClock> alarmClocks = (ArrayList<AlarmClock>) object;
            Box<Remind> alarmClockReminds = boxStoreProvider.getRemindBox();

            List<Remind> reminds = boxStoreProvider.getRemindQuery()
                    .equal(RemindColumns.remindType, 3L).build().find();
            if (alarmClocks.isEmpty()) {
                alarmClockReminds.remove(reminds);
            } else {
                // All old alarm rows are removed before the new list is written. Alarms missing
                // from the new list therefore do not survive.
                alarmClockReminds.remove(reminds);

                int size = alarmClocks.size();

                ArrayList<Remind> data = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    AlarmClock alarmClock = alarmClocks.get(i);
                    new StringBuilder().append("alarmClockReturn:  alarmClock = ").append(alarmClock.toString());

                    Remind remind;
                    // Old Remind objects are reused by position, and extra alarms get new objects.
                    // Old objects beyond the new count stay removed.
                    if (i < reminds.size()) {
                        remind = reminds.get(i);
                    } else {
                        remind = new Remind();
                    }
                    remind.setRemindType(3);
                    remind.setAlarmType(alarmClock.getType());
                    remind.setOpen(alarmClock.isOpen());
                    remind.setStartHour(alarmClock.getHour());
                    remind.setStartMinute(alarmClock.getMinute());
                    remind.setWeek(alarmClock.getWeek());
                    remind.setRingType(alarmClock.getRingType());
                    remind.setDuration(alarmClock.getDuration());
                    data.add(remind);
                }
                alarmClockReminds.put(data);
            }
            // Acknowledges with 0x03, the same id this handler is dispatched on, whether the list
            // was empty or not.
            commandResponder.onCommandReturn((byte) 0x03);
        }
    }


    /**
     * Handles signal 4. It keeps a single remindType 4 row, creating it if missing, and overwrites
     * open, times, week and interval.
     */
    public final void saveRemindType4(Object object) {
        if (object instanceof RemindPacket) {
            Box<Remind> sedentariness = boxStoreProvider.getRemindBox();

            Remind remind = boxStoreProvider.getRemindQuery()
                    .equal(RemindColumns.remindType, 4L).build().findFirst();
            if (remind == null) {
                remind = new Remind();
            }

            RemindPacket sedentarinessBean = (RemindPacket) object;
            remind.setRemindType(4);
            remind.setOpen(sedentarinessBean.isOpen());
            remind.setStartHour(sedentarinessBean.getStartHour());
            remind.setStartMinute(sedentarinessBean.getStartMinute());

            remind.setEndHour(sedentarinessBean.getEndHour());
            remind.setEndMinute(sedentarinessBean.getEndMinute());

            remind.setWeek(sedentarinessBean.getWeek());
            remind.setInterval(sedentarinessBean.getInterval());
            sedentariness.put(remind);
        }
    }

    /**
     * Handles signal 5. It keeps a single remindType 5 row; only the open flag and the start and
     * end times are written.
     */
    public final void saveRemindType5(Object object) {
        if (object instanceof ModeSetting) {
            Box<Remind> sedentariness = boxStoreProvider.getRemindBox();

            Remind remind = boxStoreProvider.getRemindQuery()
                    .equal(RemindColumns.remindType, 5L).build().findFirst();
            if (remind == null) {
                remind = new Remind();
            }

            ModeSetting sedentarinessBean = (ModeSetting) object;
            remind.setRemindType(5);
            remind.setOpen(sedentarinessBean.isOpen());
            remind.setStartHour(sedentarinessBean.getStartHour());
            remind.setStartMinute(sedentarinessBean.getStartMinute());
            remind.setEndHour(sedentarinessBean.getEndHour());
            remind.setEndMinute(sedentarinessBean.getEndMinute());
            sedentariness.put(remind);
        }
    }

    /**
     * Handles signal 18. It keeps a single remindType 18 row with its open flag and interval.
     */
    public final void saveRemindType18(Object object) {
        if (object instanceof RemindPacket18) {
            Box<Remind> box = boxStoreProvider.getRemindBox();

            Remind remind = boxStoreProvider.getRemindQuery()
                    .equal(RemindColumns.remindType, 18L).build().findFirst();
            if (remind == null) {
                remind = new Remind();
            }
            RemindPacket18 ecgRemindBean = (RemindPacket18) object;
            remind.setRemindType(18);
            remind.setOpen(ecgRemindBean.isOpen());
            remind.setInterval(ecgRemindBean.getInterval());

            box.put(remind);
        }
    }

    /**
     * Handles signal 29. It keeps a single remindType 29 row with its open flag and interval.
     */
    public final void saveRemindType29(Object object) {
        if (object instanceof RemindPacket29) {
            Box<Remind> box = boxStoreProvider.getRemindBox();

            Remind remind = boxStoreProvider.getRemindQuery()
                    .equal(RemindColumns.remindType, 29L).build().findFirst();
            if (remind == null) {
                remind = new Remind();
            }
            RemindPacket29 shakeRemindBean = (RemindPacket29) object;
            remind.setRemindType(29);
            remind.setOpen(shakeRemindBean.isOpen());
            remind.setInterval(shakeRemindBean.getInterval());

            box.put(remind);
        }
    }

    /**
     * Updates the start and end hours of the remindType 11 row; minutes, open flag and interval
     * are untouched. The type is set only on creation, since the query already guarantees it for
     * found rows.
     */
    public final void saveRemindTypeEleven(Object object) {
        if (object instanceof LevelSetting) {
            Box<Remind> box = boxStoreProvider.getRemindBox();

            Remind waterRemind = boxStoreProvider.getRemindQuery()
                    .equal(RemindColumns.remindType, 11L).build().findFirst();
            if (waterRemind == null) {
                waterRemind = new Remind();
                waterRemind.setRemindType(11);
            }
            LevelSetting waterRemindBean = (LevelSetting) object;
            waterRemind.setStartHour(waterRemindBean.getStartHour());

            waterRemind.setEndHour(waterRemindBean.getEndHour());
            box.put(waterRemind);
        }
    }

    /**
     * Updates only the open flag and interval of the same remindType 11 row that
     * saveRemindTypeEleven fills with hours. The two handlers together make one row.
     */
    public final void saveRemindTypeElevenAlt(Object object) {
        if (object instanceof BoolLevelSetting) {
            Box<Remind> box = boxStoreProvider.getRemindBox();

            Remind waterRemind = boxStoreProvider.getRemindQuery()
                    .equal(RemindColumns.remindType, 11L).build().findFirst();
            if (waterRemind == null) {
                waterRemind = new Remind();
                waterRemind.setRemindType(11);
            }
            BoolLevelSetting waterRemindBean = (BoolLevelSetting) object;
            waterRemind.setOpen(waterRemindBean.isOpen());

            waterRemind.setInterval(waterRemindBean.getInterval());
            box.put(waterRemind);
        }
    }

    /**
     * Handles signal -128. It releases the shared MusicPlayer instance.
     */
    public final void releaseMusicPlayer() {
        MusicPlayer.getInstance(ResourceUtils.getContext()).release();
    }

    /**
     * Handles signal -125. Only action 0 does anything: it ends the current call and cancels the
     * call notification. Other actions are ignored.
     */
    public final void handleCallCommand(Object object) {
        if (object instanceof Integer) {
            int action = (int) object;
            new StringBuilder().append("\u6765\u7535\u6307\u4ee4\u8fd4\u56de action = ").append(action);
            if (action == 0) {
                // On API level 28 and above the call is ended through PhoneCallHelper; below that,
                // MusicPlayer.hangUp is used.
                if (Build.VERSION.SDK_INT >= 28) {
                    PhoneCallHelper.endCall(ResourceUtils.getContext());
                } else {
                    MusicPlayer.getInstance(ResourceUtils.getContext()).hangUp();
                }
                notificationHelper.cancelCallNotification();
            }
        }
    }

    /**
     * Handles signal -127. Outside the main process nothing happens.
     */
    public final void handleCameraCommand(Object object) {
        if (object instanceof Integer) {
            if (!App.getInstance().isMainProcess()) {
                return;
            }
            int action = (int) object;
            Context context = ResourceUtils.getContext();
            // Action 2 broadcasts the close action locally and action 4 is forwarded raw. Any
            // other action first makes sure the camera screen is open.
            if (action == 2) {
                LocalBroadcastManager.getInstance(ResourceUtils.getContext()).sendBroadcast(new Intent(CameraActivity1.ACTION_CLOSE_CAMERA));
            } else if (action == 4) {
                commandResponder.notifyData((byte) action, object);
            } else {
                // When the camera screen is not running, it is started in mode 1 from a
                // non-activity context, so FLAG_ACTIVITY_NEW_TASK is required. The action itself
                // is not applied; a shutter action 1 only opens the camera.
                if (!ActivityChecker.isActivityRunning(CameraActivity1.class, context)) {
                    Intent intent = new Intent(context, CameraActivity1.class);
                    intent.putExtra("camera_mode", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // With the screen running, actions 1 and 3 both broadcast the take-photo
                    // action. Action 0 and unknown values do nothing.
                    switch (action) {
                        case 0:
                            break;
                        case 1:
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(CameraActivity1.ACTION_TAKE_PHOTO));
                            break;
                        case 3:
                            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(CameraActivity1.ACTION_TAKE_PHOTO));
                            break;
                    }
                }
            }
        }
    }


    /**
     * Handles signal -126. It maps actions 0-4 to play/pause toggle, next, previous, volume up and
     * volume down; other values are ignored.
     */
    public final void handleMusicControl(Object object) {
        if (object instanceof Integer) {
            int action = (int) object;
            new StringBuilder().append("musicReturn: action = ").append(action);
            Context context = ResourceUtils.getContext();
            if (action == 0) {
                MusicController.getInstance(context).togglePlay(context);
            } else if (action == 1) {
                MusicController.getInstance(context).next();
            } else if (action == 2) {
                MusicController.getInstance(context).previous();
            } else if (action == 3) {
                MusicController.getInstance(context).volumeUp(context);
            } else if (action == 4) {
                MusicController.getInstance(context).volumeDown(context);
            }
        }
    }

    /**
     * Handles signal 0. It stores model, brand and screen shape and size; no acknowledgement is
     * sent.
     */
    public final void handleDeviceInfo(Object object) {
        if (object instanceof DeviceInfoPacket) {
            DeviceInfoPacket versionResponse = (DeviceInfoPacket) object;
            deviceSettings.setModel(versionResponse.getModel());
            deviceSettings.setBrand(versionResponse.getBrand());
            deviceSettings.setScreenWidth(versionResponse.getScreenWidth());
            deviceSettings.setScreenShape(versionResponse.getScreenShape());
            deviceSettings.setScreenHeight(versionResponse.getScreenHeight());
        }

    }


    /**
     * Handles signal 23. A state of 0 schedules command 15 on the thread pool; any other state
     * does nothing.
     */
    public final void scheduleDelayedRequest(Object object) {
        if (object instanceof Integer) {
            int temperatureState = (int) object;
            if (temperatureState == 0) {
                ThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The two-second wait runs on a pool thread, so the message thread is
                            // not blocked. If the wait is interrupted, the trace is printed and
                            // the command is still sent.
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        sessionCallback.sendCommand(15);
                    }
                });

            }
        }
    }

    /**
     * Handles signal -24. Value 0 broadcasts the finish action and value 1 opens the AI dial
     * screen if it is not already running. Both return early outside the main process, which also
     * skips the forward below.
     */
    public final void handleAiDialCommand(byte sign, Object object) {
        if (object instanceof Integer) {
            int functionReturn = (int) object;

            if (functionReturn == 0) {
                if (!App.getInstance().isMainProcess()) {
                    return;
                }
                Intent intent = new Intent(AiDialActivity.ACTION_FINISH_NAME);
                LocalBroadcastManager.getInstance(ResourceUtils.getContext()).sendBroadcast(intent);
            } else if (functionReturn == 1) {
                if (!App.getInstance().isMainProcess()) {
                    return;
                }
                Class<AiDialActivity> pageClass = AiDialActivity.class;
                Context context = ResourceUtils.getContext();
                if (!ActivityChecker.isActivityRunning(pageClass, context)) {
                    Intent intent = new Intent(context,
                            pageClass);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
            // Every Integer value reaches the responder in the main process. Values other than 0
            // and 1 are forwarded in any process.
            commandResponder.notifyData(sign, object);
        }
    }

    /**
     * Single entry point for decoded messages.
     */
    @Override
    public void dispatchMessage(byte signId, Object dataObject) {
        // The session sees every message first, including signals the switch ignores.
        deviceSession.onMessage(signId, dataObject);

        switch (signId) {
            // Java bytes are signed, so ids from 0x80 upward appear as negatives: -128 is 0x80,
            // -127 is 0x81 and -1 is 0xFF.
            case -128:
                releaseMusicPlayer();
                break;
            case -127:
                handleCameraCommand(dataObject);
                break;
            case -126:
                handleMusicControl(dataObject);
                break;
            case -125:
                handleCallCommand(dataObject);
                break;
            case -123:
                commandResponder.notifyData(signId, dataObject);
                break;
            case -122:
                commandResponder.notifyData(signId, dataObject);
                break;
            case -120:
                commandResponder.notifyData(signId, dataObject);
                break;
            case -118:
                handleUserProfile(dataObject);
                break;
            case -42:
                handleUnitSetting(dataObject);
                break;
            case -37:
                commandResponder.notifyData(signId, dataObject);
                break;
            case -32:
                commandResponder.notifyData(signId, dataObject);
                break;
            case -31:
                commandResponder.notifyData(signId, dataObject);
                break;
            case -24:
                handleAiDialCommand(signId, dataObject);
                break;
            // The response state is handled only when the payload is a ResponseState; anything
            // else under -1 is dropped.
            case -1:
                if (dataObject instanceof ResponseState) {
                    handleResponseState((ResponseState) dataObject);
                }
                break;
            case 0:
                handleDeviceInfo(dataObject);
                break;
            case 1:
                handleDisplaySetting(dataObject);
                break;
            case 3:
                handleAlarmClocks(dataObject);
                break;
            case 4:
                saveRemindType4(dataObject);
                break;
            case 5:
                saveRemindType5(dataObject);
                break;
            case 8:
                handleBooleanFlag(dataObject);
                break;
            case 10:
                // type 10 is handled by both type-11 handlers; each checks its own packet type
                saveRemindTypeEleven(dataObject);
                saveRemindTypeElevenAlt(dataObject);
                break;
            // Signal 11 reaches only the open flag and interval half of the remindType 11 row.
            case 11:
                saveRemindTypeElevenAlt(dataObject);
                break;
            case 12:
                handleFunctionReturn(dataObject);
                break;
            case 16:
                handleJsonStatus(signId, dataObject);
                break;
            case 17:
                handleConfigJson(signId, dataObject);
                break;
            case 18:
                saveRemindType18(dataObject);
                break;
            case 19:
                applyBooleanSetting(dataObject);
                break;
            case 20:
                handleNotifySetting(dataObject);
                break;
            case 21:
                handleInvertedSetting(dataObject);
                break;
            case 23:
                scheduleDelayedRequest(dataObject);
                break;
            case 25:
                handleThemeReturn(signId, dataObject);
                break;
            case 26:
                handleCustomTheme(signId, dataObject);
                break;
            case 27:
                handleSettingInt(signId, dataObject);
                break;
            case 28:
                handleMoreDialRecord(signId, dataObject);
                break;
            case 29:
                saveRemindType29(dataObject);
                break;
            case 30:
                // Signal 30 stores a ConfigBundle as JSON, separate from the ConfigPacket JSON
                // stored for signal 17.
                handleJsonConfig(signId, dataObject);
                break;
            // Signal 33 is forwarded only when its payload is an Integer.
            case 33:
                if (dataObject instanceof Integer) {
                    commandResponder.notifyData(signId, dataObject);
                }
                break;
            case 34:
                handleStepsRecord(dataObject);
                break;
            case 35:
                handleSleepRecord(dataObject);
                break;
            case 36:
                handleHeartRateRecord(dataObject);
                break;
            case 37:
                handlePressureRecord(dataObject);
                break;
            case 38:
                handleOxygenRecord(dataObject);
                break;
            case 39:
                handleBatteryReturn(signId, dataObject);
                break;
            case 40:
                handleVersionReturn(signId, dataObject);
                break;
            case 42:
                commandResponder.notifyData(signId, dataObject);
                break;
            // Signal 43 carries nothing used here; it only acknowledges the command.
            case 43:
                commandResponder.onCommandReturn(signId);
                break;
            case 46:
                handleSportRecord(dataObject);
                break;
            case 47:
                handleSportHeartRates(dataObject);
                break;
            // Signals 48 and 49 share one handler; the second argument tags the stored speed type.
            case 48:
                handleSportSpeed(dataObject, 0);
                break;
            case 49:
                handleSportSpeed(dataObject, 1);
                break;
            case 50:
                handleTemperatureRecord(dataObject);
                break;
            case 51:
                commandResponder.notifyData(signId, dataObject);
                break;
            case 54:
                handleBloodSugarRecord(dataObject);
                break;
            case 55:
                handleUricAcidRecord(dataObject);
                break;
            case 56:
                handleBloodFatRecord(dataObject);
                break;
            case 64:
                applyIntSettingD(dataObject);
                break;
            case 66:
                applyModeSetting(dataObject);
                break;
            case 67:
                applyIntSettingE(dataObject);
                break;
            case 68:
                commandResponder.notifyData(signId, dataObject);
                break;
            case 71:
                commandResponder.notifyData(signId, dataObject);
                break;
            case 82:
                handleBatteryLevel(signId, dataObject);
                break;
            case 97:
                handleBindReturn(signId, dataObject);
                break;
            // Unknown signals have already been passed to the session above, so only this switch
            // ignores them.
            default:
                break;
        }
    }

    /**
     * Handles signal 54. It merges blood sugar samples by minute, like oxygen, and reports today's
     * latest-minute row to the blood observer.
     */
    public final synchronized void handleBloodSugarRecord(Object object) {
        if (object instanceof BloodSugarPacket) {
            Box<BloodSugar> box = boxStoreProvider.getBloodSugarBox();
            QueryBuilder<BloodSugar> query = boxStoreProvider.getBloodSugarQuery();
            BloodSugarPacket bloodSugarResponse = (BloodSugarPacket) object;

            int year = bloodSugarResponse.getYear() + 2000;
            int month = bloodSugarResponse.getMonth();
            int day = bloodSugarResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year, month, day));
            int todayIndex = DateUtils.getDayIndex(date);


            String bleAddress = this.deviceSettings.getBleAddress();


            ArrayList<BloodSugarPacket.BloodSugarEntry> bloodSugarList = bloodSugarResponse.getEntries();

            SparseArray<BloodSugarPacket.BloodSugarEntry> bloodSugars = new SparseArray<>();
            for (int i = 0; i < bloodSugarList.size(); i++) {
                BloodSugarPacket.BloodSugarEntry bloodSugarEntity = bloodSugarList.get(i);
                int minutes = bloodSugarEntity.getMinute();
                int oxygen = bloodSugarEntity.getValue();
                // A zero minute or zero value is treated as an empty slot.
                if (minutes == 0 || oxygen == 0)
                    continue;
                bloodSugars.put(minutes, bloodSugarEntity);
            }

            // The day's stored rows for this device are indexed by minute, so a repeated minute
            // updates the existing row instead of adding one.
            List<BloodSugar> data = query.equal(BloodSugarColumns.date, date)
                    .equal(BloodSugarColumns.bleAddress, bleAddress).build().find();
            SparseArray<BloodSugar> oldBloodSugars = new SparseArray<>();
            for (BloodSugar bloodSugar : data) {
                oldBloodSugars.put(bloodSugar.getMinute(), bloodSugar);
            }
            int bloodSugarsSize = bloodSugars.size();
            ArrayList<BloodSugar> bloodSugarEntities = new ArrayList<>();

            for (int i = 0; i < bloodSugarsSize; i++) {
                BloodSugarPacket.BloodSugarEntry bloodSugarEntity = bloodSugars.valueAt(i);
                int minutes = bloodSugarEntity.getMinute();
                BloodSugar ecgData = oldBloodSugars.get(minutes);
                if (ecgData == null) {
                    ecgData = new BloodSugar();
                    ecgData.setUpload(false);
                    ecgData.setBleAddress(bleAddress);
                    ecgData.setDate(date);
                    ecgData.setYear(year);
                    ecgData.setMonth(month);
                    ecgData.setDay(day);
                    ecgData.setDayIndex(todayIndex);
                    ecgData.setMinute(minutes);
                }
                ecgData.setValue(bloodSugarEntity.getValue());
                ecgData.setRecordType(bloodSugarResponse.getRecordType());

                bloodSugarEntities.add(ecgData);
            }
            if (!bloodSugarEntities.isEmpty()) {
                box.put(bloodSugarEntities);

                if (DateUtils.getToday().equals(date)) {
                    BloodSugar lastBloodSugar = bloodSugarEntities.get(bloodSugarEntities.size() - 1);
                    bloodDataObserver.updateBloodSugar(lastBloodSugar);
                }
            }

        }
    }

    /**
     * Handles signal 56. It merges blood fat samples by minute; each row carries cholesterol,
     * triglyceride, HDL and LDL.
     */
    public final synchronized void handleBloodFatRecord(Object object) {
        if (object instanceof BloodFatPacket) {
            Box<BloodFat> box = boxStoreProvider.getBloodFatBox();
            QueryBuilder<BloodFat> query = boxStoreProvider.getBloodFatQuery();
            BloodFatPacket bloodFatResponse = (BloodFatPacket) object;

            int year = bloodFatResponse.getYear() + 2000;
            int month = bloodFatResponse.getMonth();
            int day = bloodFatResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year, month, day));
            int todayIndex = DateUtils.getDayIndex(date);


            String bleAddress = this.deviceSettings.getBleAddress();


            ArrayList<BloodFatPacket.BloodFatEntry> bloodFatList = bloodFatResponse.getEntries();

            SparseArray<BloodFatPacket.BloodFatEntry> bloodFats = new SparseArray<>();
            for (int i = 0; i < bloodFatList.size(); i++) {
                BloodFatPacket.BloodFatEntry bloodFatEntity = bloodFatList.get(i);
                int minutes = bloodFatEntity.getMinute();
                int oxygen = bloodFatEntity.getCholesterol();
                // Only cholesterol decides emptiness. A sample with zero cholesterol is dropped
                // even if its other values are set.
                if (minutes == 0 || oxygen == 0)
                    continue;
                bloodFats.put(minutes, bloodFatEntity);
            }


            List<BloodFat> data = query.equal(BloodFatColumns.date, date)
                    .equal(BloodFatColumns.bleAddress, bleAddress).build().find();
            SparseArray<BloodFat> oldBloodFats = new SparseArray<>();
            for (BloodFat bloodFat : data) {
                oldBloodFats.put(bloodFat.getMinute(), bloodFat);
            }
            int bloodFatsSize = bloodFats.size();
            ArrayList<BloodFat> bloodFatEntities = new ArrayList<>();

            for (int i = 0; i < bloodFatsSize; i++) {
                BloodFatPacket.BloodFatEntry bloodFatEntity = bloodFats.valueAt(i);
                int minutes = bloodFatEntity.getMinute();
                BloodFat ecgData = oldBloodFats.get(minutes);
                if (ecgData == null) {
                    ecgData = new BloodFat();
                    ecgData.setUpload(false);
                    ecgData.setBleAddress(bleAddress);
                    ecgData.setDate(date);
                    ecgData.setYear(year);
                    ecgData.setMonth(month);
                    ecgData.setDay(day);
                    ecgData.setDayIndex(todayIndex);
                    ecgData.setMinute(minutes);
                }
                // All four values and the record type overwrite the stored ones for that minute.
                ecgData.setCholesterol(bloodFatEntity.getCholesterol());
                ecgData.setTriglyceride(bloodFatEntity.getTriglyceride());
                ecgData.setHdl(bloodFatEntity.getHdl());
                ecgData.setLdl(bloodFatEntity.getLdl());
                ecgData.setRecordType(bloodFatResponse.getRecordType());

                bloodFatEntities.add(ecgData);
            }
            if (!bloodFatEntities.isEmpty()) {
                box.put(bloodFatEntities);

                if (DateUtils.getToday().equals(date)) {
                    BloodFat lastBloodFat = bloodFatEntities.get(bloodFatEntities.size() - 1);
                    // For today, the blood observer receives the highest-minute row.
                    bloodDataObserver.updateBloodFat(lastBloodFat);
                }
            }
        }
    }

    /**
     * Handles signal 55. It merges uric acid samples by minute with the same filter and upsert as
     * blood sugar.
     */
    public final synchronized void handleUricAcidRecord(Object object) {
        if (object instanceof UricAcidPacket) {
            Box<UricAcid> box = boxStoreProvider.getUricAcidBox();
            QueryBuilder<UricAcid> query = boxStoreProvider.getUricAcidQuery();
            UricAcidPacket uricAcidResponse = (UricAcidPacket) object;

            int year = uricAcidResponse.getYear() + 2000;
            int month = uricAcidResponse.getMonth();
            int day = uricAcidResponse.getDay();
            String date = DateUtils.formatDate(DateUtils.createDate(year, month, day));
            int todayIndex = DateUtils.getDayIndex(date);


            String bleAddress = this.deviceSettings.getBleAddress();


            ArrayList<UricAcidPacket.UricAcidEntry> uricAcidList = uricAcidResponse.getEntries();

            SparseArray<UricAcidPacket.UricAcidEntry> uricAcids = new SparseArray<>();
            for (int i = 0; i < uricAcidList.size(); i++) {
                UricAcidPacket.UricAcidEntry uricAcidEntity = uricAcidList.get(i);
                int minutes = uricAcidEntity.getMinute();
                int oxygen = uricAcidEntity.getValue();
                // A zero minute or zero value is skipped.
                if (minutes == 0 || oxygen == 0)
                    continue;
                uricAcids.put(minutes, uricAcidEntity);
            }

            List<UricAcid> data = query.equal(UricAcidColumns.date, date)
                    .equal(UricAcidColumns.bleAddress, bleAddress).build().find();
            SparseArray<UricAcid> oldUricAcids = new SparseArray<>();
            for (UricAcid uricAcid : data) {
                oldUricAcids.put(uricAcid.getMinute(), uricAcid);
            }
            int uricAcidsSize = uricAcids.size();
            ArrayList<UricAcid> uricAcidEntities = new ArrayList<>();

            for (int i = 0; i < uricAcidsSize; i++) {
                UricAcidPacket.UricAcidEntry uricAcidEntity = uricAcids.valueAt(i);
                int minutes = uricAcidEntity.getMinute();
                UricAcid ecgData = oldUricAcids.get(minutes);
                if (ecgData == null) {
                    ecgData = new UricAcid();
                    ecgData.setUpload(false);
                    ecgData.setBleAddress(bleAddress);
                    ecgData.setDate(date);
                    ecgData.setYear(year);
                    ecgData.setMonth(month);
                    ecgData.setDay(day);
                    ecgData.setDayIndex(todayIndex);
                    ecgData.setMinute(minutes);
                }
                ecgData.setValue(uricAcidEntity.getValue());
                ecgData.setRecordType(uricAcidResponse.getRecordType());

                uricAcidEntities.add(ecgData);
            }
            if (!uricAcidEntities.isEmpty()) {
                box.put(uricAcidEntities);

                if (DateUtils.getToday().equals(date)) {
                    UricAcid lastUricAcid = uricAcidEntities.get(uricAcidEntities.size() - 1);
                    // For today, the blood observer receives the latest-minute uric acid row.
                    bloodDataObserver.updateUricAcid(lastUricAcid);
                }
            }

        }
    }

    /**
     * Handles signal 30. The bundle is serialised with a default Gson and stored as text, with no
     * acknowledgement.
     */
    public final void handleJsonConfig(byte sign, Object object) {
        if (object instanceof ConfigBundle) {
            ConfigBundle configEntity = (ConfigBundle) object;

            String configJson = new Gson().toJson(configEntity);
            deviceSettings.setConfigBundleJson(configJson);
        }
    }


}
