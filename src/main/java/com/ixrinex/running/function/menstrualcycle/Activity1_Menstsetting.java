/*
 * Edits the menstrual cycle and symptom reminder settings, stores them in AppConfig and sends them
 * to a connected device. onCreate reads the stored values into the activity's int fields through
 * loadSettings, shows them in the switches and text rows, and wires each row to a bottom-sheet
 * picker. Each picker's confirm handler writes the chosen value into its TextView and into the
 * matching field, so the fields hold the pending state. saveSettings copies those fields into
 * AppConfig and into a CycleSettingsData packet, sends the packet through BtCommandManager on a
 * TaskExecutor thread, and closes the screen. loadSettings registers responseCallback with
 * CommandResponder, and onDestroy removes it.
 */
package com.ixrinex.running.function.menstrualcycle;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.R;

import java.util.Calendar;

import unnamed.AppConfig;
import unnamed.BtCommandManager;
import unnamed.CommandResponder;
import unnamed.CycleSettingsData;
import unnamed.Logger;
import unnamed.OtaCommandCallback;
import unnamed.TaskExecutor;

public class Activity1_Menstsetting extends AppCompatActivity {
    public static final String TAG = Activity1_Menstsetting.class.getSimpleName();
    /**
     * 1 when the period switch is on and 0 when off; onCreate tests for 1, so any other stored
     * value shows as off.
     */
    public int periodEnabled;
    /**
     * Uses the same 1/0 convention for the symptom switch.
     */
    public int symptomEnabled;
    /**
     * Set from the "2" to "10" option list through cycleLengthText.
     */
    public int cycleLength;
    /**
     * Set from the "20" to "35" option list through periodLengthText.
     */
    public int periodLength;
    public int lastPeriodYear;
    /**
     * The month is 1-based (1 to 12), as produced by the date picker and by the today fallback in
     * onCreate.
     */
    public int lastPeriodMonth;
    public int lastPeriodDay;
    public LinearLayout cycleLengthRow;
    public LinearLayout cycleRangeRow;
    public LinearLayout lastPeriodRow;
    public TextView cycleLengthText;
    public TextView periodLengthText;
    public TextView lastPeriodText;
    public ToggleButton periodSwitch;
    public View periodDetailsView;
    public LinearLayout periodDetailsLayout;
    public ToggleButton symptomSwitch;
    /**
     * Chosen through periodDaysText (options 1 to 3), the pairing used by showNumberPicker,
     * onNumberConfirmed and onCreate.
     */
    public int lutealDays;
    /**
     * Chosen through lutealDaysText (options 1 to 3).
     */
    public int ovulationDays;
    public View symptomDetailsView;
    public Button saveButton;
    public ImageButton backButton;

    /**
     * Written only by the time picker's confirm handler and by loadSettings; saveSettings sends
     * both as bytes.
     */
    public int reminderHour;
    public int reminderMinute;

    public LinearLayout periodLengthRow;
    public LinearLayout periodDaysRow;
    public LinearLayout reminderTimeRow;
    public TextView periodDaysText;
    public TextView lutealDaysText;
    public TextView reminderTimeText;

    public AppConfig cycleStore;
    public BtCommandManager settingsRepository;

    /**
     * Registered with CommandResponder in loadSettings and removed in onDestroy; neither handler
     * stores anything from a response.
     */
    public OtaCommandCallback responseCallback = new OtaCommandCallback() {
        @Override
        public void onResponse(byte regsh) {
            new StringBuilder().append("onResponse:").append(regsh);
        }

        @Override
        public void onDataResponse(byte regsh, Object data) {
        }
    };

    /**
     * 生理期开关切换监听器
     * 根据开关状态显示/隐藏生理期详细设置面板
     */
    private void onPeriodSwitchChanged(CompoundButton button, boolean checked) {
        // The details view and the details layout are toggled together, and periodEnabled follows
        // the switch so that saveSettings sends the change.
        if (checked) {
            this.periodDetailsView.setVisibility(View.VISIBLE);
            this.periodDetailsLayout.setVisibility(View.VISIBLE);
            this.periodEnabled = 1;
        } else {
            this.periodDetailsView.setVisibility(View.GONE);
            this.periodDetailsLayout.setVisibility(View.GONE);
            this.periodEnabled = 0;
        }
    }

    /**
     * 症状开关切换监听器
     * 根据开关状态显示/隐藏症状详细设置面板
     */
    private void onSymptomSwitchChanged(CompoundButton button, boolean checked) {
        // Only symptomDetailsView is toggled; the symptom rows are shown or hidden with it.
        if (checked) {
            this.symptomDetailsView.setVisibility(View.VISIBLE);
            this.symptomEnabled = 1;
        } else {
            this.symptomDetailsView.setVisibility(View.GONE);
            this.symptomEnabled = 0;
        }
    }

    /**
     * 显示周期长度选择器
     */
    private void showCycleLengthPicker(final String[] options, View view) {
        // All four number pickers go through showNumberPicker; the TextView passed last later
        // decides which field the confirm handler updates.
        this.showNumberPicker(getString(2131886877), options, getString(2131887808), this.cycleLengthText);
    }

    /**
     * 显示周期范围选择器
     */
    private void showCycleRangePicker(final String[] options, View view) {
        this.showNumberPicker(getString(2131886872), options, getString(2131887808), this.periodLengthText);
    }

    /**
     * 显示生理期长度选择器
     */
    private void showPeriodLengthPicker(final String[] options, View view) {
        this.showNumberPicker(getString(2131886879), options, getString(R.string.day), this.periodDaysText);
    }

    /**
     * 显示黄体期天数选择器
     */
    private void showLutealPicker(final String[] options, View view) {
        this.showNumberPicker(getString(2131886881), options, getString(R.string.day), this.lutealDaysText);
    }

    /**
     * 发送生理期设置数据
     */
    public static void sendSettings(CycleSettingsData settings) {
        // saveSettings calls this on a TaskExecutor thread, not on the UI thread.
        BtCommandManager.getInstance().sendScheduleData(settings);
    }

    /**
     * 月份选择器数值变化监听器
     * 更新日期范围显示
     */
    private void onDatePickerScrolled(NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker, NumberPicker numberPicker, int oldValue, int newValue) {
        // The changed picker and its old and new values go unused; the day range is recomputed
        // from all three pickers' current values.
        this.updateDayRange(yearPicker, monthPicker, dayPicker);
    }

    /**
     * 日期选择器确认监听器
     * 保存用户选择的日期并更新界面显示
     */
    private void onDateConfirmed(NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker, TextView dateText, BottomSheetDialog dialog, View view) {
        int selectedYear = yearPicker.getValue();
        int selectedMonth = monthPicker.getValue();
        int selectedDay = dayPicker.getValue();
        // No zero padding, e.g. year/3/5. onCreate also sets the fields when it shows a fallback
        // date.
        dateText.setText(selectedYear + "/" + selectedMonth + "/" + selectedDay);
        this.lastPeriodYear = selectedYear;
        this.lastPeriodMonth = selectedMonth;
        this.lastPeriodDay = selectedDay;
        dialog.dismiss();
    }

    /**
     * 日期选择器取消监听器
     * 关闭对话框
     */
    public static void cancelDatePicker(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 数字选择器确认监听器
     * 根据数字选择器类型保存对应的值
     */
    private void onNumberConfirmed(NumberPicker numberPicker, String[] options, TextView displayText, BottomSheetDialog dialog, View view) {
        // The picker value is an index into options, so the string at that index is parsed back to
        // a number. Example: index 5 in the 20 to 35 list is "25", which sets periodLength to 25.
        String selectedValue = options[numberPicker.getValue()];
        displayText.setText(selectedValue);
        // The field is chosen by comparing TextView references; periodDaysText feeds lutealDays
        // and lutealDaysText feeds ovulationDays.
        if (displayText == this.cycleLengthText) {
            this.cycleLength = Integer.parseInt(selectedValue);
        } else if (displayText == this.periodLengthText) {
            this.periodLength = Integer.parseInt(selectedValue);
        } else if (displayText == this.periodDaysText) {
            this.lutealDays = Integer.parseInt(selectedValue);
        } else if (displayText == this.lutealDaysText) {
            this.ovulationDays = Integer.parseInt(selectedValue);
        }
        dialog.dismiss();
    }

    /**
     * 数字选择器取消监听器
     * 关闭对话框
     */
    public static void cancelNumberPicker(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 时间选择器取消监听器
     * 关闭对话框
     */
    public static void cancelTimePicker(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 保存所有生理期设置
     * 将设置保存到本地存储并同步到设备
     */
    public final void saveSettings() {
        // 保存到本地存储
        cycleStore.setPeriodEnabled(this.periodEnabled);
        cycleStore.setSymptomEnabled(this.symptomEnabled);
        cycleStore.setCycleLength(this.cycleLength);
        cycleStore.setPeriodLength(this.periodLength);
        cycleStore.setLastPeriodYear(this.lastPeriodYear);
        cycleStore.setLastPeriodMonth(this.lastPeriodMonth);
        cycleStore.setLastPeriodDay(this.lastPeriodDay);
        cycleStore.setLutealDays(this.lutealDays);
        cycleStore.setOvulationDays(this.ovulationDays);
        cycleStore.setReminderHour(this.reminderHour);
        cycleStore.setReminderMinute(this.reminderMinute);

        // 创建协议对象并发送到设备
        CycleSettingsData protocolData = new CycleSettingsData();
        // Values from the pickers (lengths 2 to 35, days 1 to 3, months 1 to 12, hours 0 to 23,
        // minutes 0 to 59) fit in a byte; the year goes in a short.
        protocolData.setPeriodEnabled((byte) this.periodEnabled);        // 生理期开关
        protocolData.setSymptomEnabled((byte) this.symptomEnabled);      // 症状开关
        protocolData.setCycleLength((byte) this.cycleLength);            // 周期长度
        protocolData.setPeriodLength((byte) this.periodLength);          // 生理期长度
        protocolData.setLastPeriodYear((short) this.lastPeriodYear);     // 上次生理期年份
        protocolData.setLastPeriodMonth((byte) this.lastPeriodMonth);    // 上次生理期月份
        protocolData.setLastPeriodDay((byte) this.lastPeriodDay);        // 上次生理期日期
        protocolData.setLutealDays((byte) this.lutealDays);              // 黄体期天数
        protocolData.setOvulationDays((byte) this.ovulationDays);        // 排卵日
        protocolData.setReminderHour((byte) this.reminderHour);          // 提醒小时
        protocolData.setReminderMinute((byte) this.reminderMinute);      // 提醒分钟

        Logger.log(TAG, "生理期设置：" + protocolData);
        // AppConfig was already written synchronously above; only the device send is deferred, and
        // finish() runs without waiting for it.
        TaskExecutor.getInstance().execute(() -> sendSettings(protocolData));  // 异步发送设置

        this.finish();
    }

    /**
     * 显示日期选择对话框
     */
    public final void showDatePicker(String title, final TextView dateDisplay) {
        // Each call builds and inflates a new dialog; nothing is kept between openings.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = this.getLayoutInflater().inflate(2131493405, null);
        dialog.setContentView(dialogView);

        TextView titleView = dialogView.findViewById(com.yd.saas.gdt.R.id.text_title);
        titleView.setText(title);

        NumberPicker yearPicker = dialogView.findViewById(2131298898);
        NumberPicker monthPicker = dialogView.findViewById(2131297778);
        NumberPicker dayPicker = dialogView.findViewById(2131296557);

        // Today's date sets the upper bounds, so the starting ranges allow no date after today.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Years run from 2023 to the current year. Because the pickers start on today, month and
        // day are capped at today's month and day until the year or month changes.
        yearPicker.setMinValue(2023);
        yearPicker.setMaxValue(currentYear);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(currentMonth);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(currentDay);
        yearPicker.setValue(currentYear);
        monthPicker.setValue(currentMonth);
        dayPicker.setValue(currentDay);

        // On a year change, the month ceiling becomes today's month for the current year or 12 for
        // earlier years, and then the day range is recomputed.
        yearPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            Logger.log(TAG, "选择的年份值：" + newVal);
            if (newVal == currentYear) {
                monthPicker.setMaxValue(currentMonth); // 当前年份：月份最大值为当前月份
            } else {
                monthPicker.setMaxValue(12);           // 其他年份：月份最大值为12
            }
            Activity1_Menstsetting.this.updateDayRange(yearPicker, monthPicker, dayPicker);
        });

        // A month change only recomputes the day range.
        monthPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            onDatePickerScrolled(yearPicker, monthPicker, dayPicker, numberPicker, oldVal, newVal);
        });

        ImageButton confirmButton = dialogView.findViewById(2131296459);
        ImageButton cancelButton = dialogView.findViewById(2131296458);
        // Confirm copies the picked date into dateDisplay and the lastPeriod fields; cancel only
        // dismisses and leaves the fields as they were.
        confirmButton.setOnClickListener(view -> onDateConfirmed(yearPicker, monthPicker, dayPicker, dateDisplay, dialog, view));
        cancelButton.setOnClickListener(view -> cancelDatePicker(dialog, view));
        dialog.show();
    }

    /**
     * 显示数字选择对话框
     */
    public final void showNumberPicker(String title, String[] options, String unit, final TextView valueDisplay) {
        // Follows the same layout pattern as showDatePicker: title, picker, unit label and confirm
        // and cancel buttons are looked up by id in the inflated view.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = this.getLayoutInflater().inflate(2131493406, null);
        dialog.setContentView(dialogView);

        TextView titleView = dialogView.findViewById(com.yd.saas.gdt.R.id.text_title);
        titleView.setText(title);

        NumberPicker picker = dialogView.findViewById(2131297840);
        // The picker works on indices 0 to length-1 and shows the option strings; with wrapping
        // off, the wheel stops at both ends.
        picker.setMinValue(0);
        picker.setMaxValue(options.length - 1);
        picker.setDisplayedValues(options);
        picker.setWrapSelectorWheel(false);

        // Index 1 is kept only if valueDisplay matches none of the four TextViews tested below.
        int initialValue = 1;
        picker.setValue(initialValue);
        
        // 设置初始值为当前对应的值（选项分别从 2、20、1、1 开始）
        if (valueDisplay == this.cycleLengthText) {
            // Subtracting each list's first option maps a stored value to its index. Example:
            // cycleLength 5 gives index 3, which displays "5"; the 20-based list uses 20 the same
            // way.
            picker.setValue(this.cycleLength - 2);    // 周期长度
        } else if (valueDisplay == this.periodLengthText) {
            picker.setValue(this.periodLength - 20);  // 生理期长度
        } else if (valueDisplay == this.periodDaysText) {
            picker.setValue(this.lutealDays - 1);     // 黄体期天数
        } else if (valueDisplay == this.lutealDaysText) {
            picker.setValue(this.ovulationDays - 1);  // 排卵日
        }
        TextView unitText = dialogView.findViewById(2131298301);
        unitText.setText(unit);
        ImageButton confirmButton = dialogView.findViewById(2131296459);
        ImageButton cancelButton = dialogView.findViewById(2131296458);
        // Confirm parses the chosen option into a field through onNumberConfirmed; cancel discards
        // the selection.
        confirmButton.setOnClickListener(view -> onNumberConfirmed(picker, options, valueDisplay, dialog, view));
        cancelButton.setOnClickListener(view -> cancelNumberPicker(dialog, view));
        dialog.show();
    }

    /**
     * 显示时间选择对话框
     * 用于设置生理期提醒时间
     */
    public final void showTimePicker(String title, final TextView timeDisplay) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = this.getLayoutInflater().inflate(2131493407, null);
        dialog.setContentView(dialogView);

        TextView titleView = dialogView.findViewById(com.yd.saas.gdt.R.id.text_title);
        if (titleView != null) {
            titleView.setText(title);
        }

        final NumberPicker hourPicker = dialogView.findViewById(2131296712);
        final NumberPicker minutePicker = dialogView.findViewById(2131297770);

        ImageButton confirmButton = dialogView.findViewById(2131296459);
        ImageButton cancelButton = dialogView.findViewById(2131296458);

        // The null checks let this code run even if the inflated layout lacks one of these views.
        if (hourPicker != null) {
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            // The picker starts at a fixed 16:35, not at the stored reminderHour and
            // reminderMinute.
            hourPicker.setValue(16);
        }

        if (minutePicker != null) {
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(59);
            minutePicker.setValue(35);
        }

        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hourPicker != null && minutePicker != null) {
                        int selectedHour = hourPicker.getValue();
                        int selectedMinute = minutePicker.getValue();
                        // Zero-padded; hour 7 and minute 5 show as 07:05, the same format onCreate
                        // uses for the stored time.
                        timeDisplay.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
                    }

                    // saveSettings later sends these values.
                    reminderHour = hourPicker.getValue();
                    reminderMinute = minutePicker.getValue();
                    dialog.dismiss();
                }
            });
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(view -> cancelTimePicker(dialog, view));
        }

        dialog.show();
    }

    /**
     * 动态更新日期范围
     * 根据选择的年份和月份计算可选的最大天数
     */
    public final void updateDayRange(NumberPicker yearPicker, NumberPicker monthPicker, NumberPicker dayPicker) {
        int selectedYear = yearPicker.getValue();
        int selectedMonth = monthPicker.getValue();

        // Month picker values are 1-based, so 1 is subtracted for Calendar. Setting day 1 keeps
        // today's day from spilling into the next month before getActualMaximum runs.
        Calendar calendar = Calendar.getInstance();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        Calendar currentDate = Calendar.getInstance();
        int currentMonth = currentDate.get(Calendar.MONTH);
        int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);

        // For today's year and month the ceiling is today's day; otherwise it is the month length,
        // e.g. 29 for February of a leap year.
        if (selectedYear == currentDate.get(Calendar.YEAR) && selectedMonth == currentMonth + 1) {
            dayPicker.setMaxValue(currentDay);
        } else {
            dayPicker.setMaxValue(daysInMonth);
        }

        // Lowers a day that now exceeds the month length; e.g. 31 becomes 30 when moving to a
        // 30-day month.
        if (dayPicker.getValue() > daysInMonth) {
            dayPicker.setValue(daysInMonth);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493409);
        // cycleStore must be set before loadSettings runs, because loadSettings reads every field
        // from it.
        this.cycleStore = AppConfig.getInstance();

        getWindow().clearFlags(67108864);
        getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(0);

        this.periodSwitch = findViewById(2131298205);
        this.symptomSwitch = findViewById(2131298206);
        this.cycleLengthRow = findViewById(2131297721);
        this.cycleRangeRow = findViewById(2131297717);
        this.lastPeriodRow = findViewById(2131297718);
        this.periodDetailsLayout = findViewById(2131296529);
        this.cycleLengthText = findViewById(2131298297);
        this.periodLengthText = findViewById(2131298288);
        this.lastPeriodText = findViewById(2131298293);
        this.periodDetailsView = findViewById(2131297881);
        this.symptomDetailsView = findViewById(2131297883);
        this.saveButton = findViewById(2131296461);
        this.backButton = findViewById(2131296457);

        this.periodLengthRow = findViewById(2131297719);
        this.periodDaysRow = findViewById(2131297720);
        this.reminderTimeRow = findViewById(2131297722);

        this.periodDaysText = findViewById(2131298294);
        this.lutealDaysText = findViewById(2131298296);
        this.reminderTimeText = findViewById(2131298298);

        // 读取现有规则
        loadSettings();
        // Views are filled from the loaded fields before the switch listeners are attached below,
        // so setChecked here does not call onPeriodSwitchChanged or onSymptomSwitchChanged.
        if (this.periodEnabled == 1) {
            this.periodSwitch.setChecked(true);
            this.periodDetailsView.setVisibility(View.VISIBLE);
            this.periodDetailsLayout.setVisibility(View.VISIBLE);
            this.cycleLengthText.setText(String.valueOf(this.cycleLength));
            this.periodLengthText.setText(String.valueOf(this.periodLength));
            String dateStr;
            // Year 0 means no stored date, so today is shown instead and the lastPeriod fields are
            // set to today.
            if (this.lastPeriodYear != 0) {
                dateStr = this.lastPeriodYear + "/" + this.lastPeriodMonth + "/" + this.lastPeriodDay;
                this.lastPeriodText.setText(dateStr);
            } else {
                Calendar today = Calendar.getInstance();
                this.lastPeriodYear = today.get(Calendar.YEAR);
                this.lastPeriodMonth = today.get(Calendar.MONTH) + 1;
                this.lastPeriodDay = today.get(Calendar.DAY_OF_MONTH);
                dateStr = today.get(Calendar.YEAR) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DAY_OF_MONTH);
                this.lastPeriodText.setText(dateStr);
            }
        } else {
            // With the period switch off, the period text rows keep their layout text and the
            // lastPeriod fields keep whatever loadSettings read.
            this.periodSwitch.setChecked(false);
            this.periodDetailsView.setVisibility(View.GONE);
            this.periodDetailsLayout.setVisibility(View.GONE);
        }

        if (this.symptomEnabled == 1) {
            this.symptomSwitch.setChecked(true);
            this.symptomDetailsView.setVisibility(View.VISIBLE);
            this.periodDaysText.setText(String.valueOf(this.lutealDays));
            this.lutealDaysText.setText(String.valueOf(this.ovulationDays));
            // The time shows as HH:MM; hour 9 and minute 0 give 09:00.
            this.reminderTimeText.setText(String.format("%02d:%02d", this.reminderHour, this.reminderMinute));
        } else {
            this.symptomSwitch.setChecked(false);
            this.symptomDetailsView.setVisibility(View.GONE);
        }

        this.periodSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Activity1_Menstsetting.this.onPeriodSwitchChanged(buttonView, isChecked);
        });
        
        this.symptomSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Activity1_Menstsetting.this.onSymptomSwitchChanged(buttonView, isChecked);
        });

        // Each option list holds decimal strings that start at 2, 20, 1 and 1; showNumberPicker
        // subtracts those starts to find an index, and onNumberConfirmed parses the string back.
        final String[] cycleLengthOptions = new String[9];
        for (int i = 2; i <= 10; i++) {
            cycleLengthOptions[i - 2] = String.valueOf(i);
        }

        // 16 entries, "20" through "35".
        final String[] cycleRangeOptions = new String[16];
        for (int i = 20; i <= 35; i++) {
            cycleRangeOptions[i - 20] = String.valueOf(i);
        }

        final String[] periodDaysOptions = new String[3];
        for (int i = 1; i <= 3; i++) {
            periodDaysOptions[i - 1] = String.valueOf(i);
        }

        final String[] lutealDaysOptions = new String[3];
        for (int i = 1; i <= 3; i++) {
            lutealDaysOptions[i - 1] = String.valueOf(i);
        }

        // Each row opens a fresh bottom sheet, and a value changes only when that sheet is
        // confirmed.
        this.cycleLengthRow.setOnClickListener(view -> showCycleLengthPicker(cycleLengthOptions, view));
        this.cycleRangeRow.setOnClickListener(view -> showCycleRangePicker(cycleRangeOptions, view));
        this.lastPeriodRow.setOnClickListener(view -> showDatePicker(getString(2131886874), lastPeriodText));
        this.periodLengthRow.setOnClickListener(view -> showPeriodLengthPicker(periodDaysOptions, view));
        this.periodDaysRow.setOnClickListener(view -> showLutealPicker(lutealDaysOptions, view));
        this.reminderTimeRow.setOnClickListener(view -> showTimePicker(getString(2131886886), reminderTimeText));

        // Nothing is stored or sent until save is tapped; back leaves without saving the picked
        // values.
        this.saveButton.setOnClickListener(view -> saveSettings());
        this.backButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addCallback in loadSettings, so CommandResponder stops holding this
        // activity's callback once the activity is destroyed.
        CommandResponder.getInstance().removeListener(responseCallback);
    }

    /**
     * 从本地存储加载生理期设置
     * 包括命令响应器回调注册和各项设置值的读取
     */
    public final void loadSettings() {
        // Registers responseCallback with CommandResponder until onDestroy. It then reads the
        // same fields saveSettings writes.
        this.settingsRepository = BtCommandManager.getInstance();
        CommandResponder.getInstance().addCallback(responseCallback);

        // 从本地存储读取各项设置
        this.periodEnabled = this.cycleStore.getPeriodEnabled();          // 生理期开关状态
        this.symptomEnabled = this.cycleStore.getSymptomEnabled();        // 症状开关状态
        this.cycleLength = this.cycleStore.getCycleLength();              // 周期长度
        this.periodLength = this.cycleStore.getPeriodLength();            // 生理期长度
        this.lastPeriodYear = this.cycleStore.getLastPeriodYear();        // 上次生理期年份
        this.lastPeriodMonth = this.cycleStore.getLastPeriodMonth();      // 上次生理期月份
        this.lastPeriodDay = this.cycleStore.getLastPeriodDay();          // 上次生理期日期
        this.lutealDays = this.cycleStore.getLutealDays();                // 黄体期天数
        this.ovulationDays = this.cycleStore.getOvulationDays();          // 排卵日
        this.reminderHour = this.cycleStore.getReminderHour();            // 提醒小时
        this.reminderMinute = this.cycleStore.getReminderMinute();        // 提醒分钟
    }



}
