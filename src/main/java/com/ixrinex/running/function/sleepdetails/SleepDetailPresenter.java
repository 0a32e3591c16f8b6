/*
 * Builds the sleep detail screen, either for one week with seven bars or for one calendar month
 * with one bar per day. numberOfPoints holds the bar count and also decides the mode: 7 means week
 * view and any other value means month view, and a month never has seven days. The date-switch
 * methods update currentWeekDate or currentMonthDate, show a title, and start a background
 * database query. The shared observer receives the result on the main thread and passes it to
 * showWeekChartData or showMonthChartData. Both group records by day, turn adjacent records into
 * intervals, store one DaySleepPool per day in sparseArray, and show totals, averages and a
 * default day. onLoadData must run first because it sets the dates that every other method reads.
 */
package com.ixrinex.running.function.sleepdetails;

import android.util.Log;
import android.util.SparseArray;

import com.ixrinex.data.bean.Sleep;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.utils.UtilsDate;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SleepDetailPresenter implements SleepDetailContract.Presenter {

    private static final String TAG = SleepDetailPresenter.class.getSimpleName();
    /**
     * Bar count, and also the mode flag: 7 in week view, or the day count of the shown month in
     * month view.
     */
    private int numberOfPoints;

    /**
     * Reference dates for each view, split on "-" into year and month by setDateString; both stay
     * null until onLoadData runs.
     */
    private String currentWeekDate;
    private String currentMonthDate;
    private PreferencesHelper preferencesHelper;

    /**
     * Per-day results of the latest query, keyed by zero-based bar position; a new array replaces
     * it each time a result arrives.
     */
    private SparseArray<DaySleepPool> sparseArray;
    /**
     * Minutes in a day; when an interval ends on a smaller timestamp than it starts, this is added
     * to its end to carry it past midnight.
     */
    private final int CHART_TOTAL = 24 * 60;
    private String hourUnit = UIUtils.getString(R.string.detail_sleep_hour);
    private String minuteUnit = UIUtils.getString(R.string.detail_sleep_minute);

    private SleepDetailContract.View mView;
    /**
     * This field has the same name as its type, so calls such as SleepDetailModel.getSleepWeekList
     * resolve to this instance, not to a static method.
     */
    private SleepDetailModel SleepDetailModel;

    /**
     * Instantiates a new Sleep detail presenter.
     *
     * @param mView the m view
     */
    public SleepDetailPresenter(SleepDetailContract.View mView) {
        // Week view is the starting mode.
        numberOfPoints = 7;
        this.mView = mView;
        mView.setPresenter(this);
        SleepDetailModel = new SleepDetailModel();
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void onLoadData() {
        // Both views start at today's date, so switching to month view later shows the current
        // month.
        currentMonthDate = currentWeekDate = BtPactUtil.getCurDateStr();
        Log.d(TAG, "onLoadData: currentWeekDate = " + currentWeekDate);
        preferencesHelper = PreferencesHelper.getInstance();
        setWeekData();
    }

    /**
     * Shows an empty state: zero bars, zero durations, and the date of the current period with a
     * zero total.
     */
    private void initData() {
        float[] data = new float[numberOfPoints];
        mView.showChartData(numberOfPoints, data);

        String awake = formatTimes(0);
        String light = formatTimes(0);
        String deep = formatTimes(0);
        String total = formatTimes(0);
        mView.showTvSleepTimes(awake, light, deep, total);

        // Picks the date for the active mode, using the same test as everywhere else.
        Date date = BtPactUtil.str2Date(numberOfPoints == 7 ? currentWeekDate : currentMonthDate);
        int month = DateTools.getMonth(date);
        int day = DateTools.getDay(date);
        String monthStr = month + UIUtils.getString(R.string.detail_tab_month);
        String dayStr = day + UIUtils.getString(R.string.detail_tab_day);
        String monthContent = monthStr + dayStr;

        String contentStr = "" + Arith.round(0.0, 1);
        mView.showTvDayData(monthContent, contentStr);
    }

    @Override
    public void setDatePrevious() {
        // Week view: steps back seven days, then queries by calendar year and the week-of-year
        // number worked out from the new date.
        if (numberOfPoints == 7) {
            // 切换前一周数据
            String previousDay = UtilsDate.getPreviousWeekStr(currentWeekDate);
            Date date = BtPactUtil.str2Date(previousDay);
            currentWeekDate = BtPactUtil.date2Str(date);
            int year = DateTools.getYear(date);
            int yearToWeek = BtPactUtil.getYearToWeek(currentWeekDate);
            setDateString(currentWeekDate);
            getWeekData(year, yearToWeek);
        } else {
            // 切换前一个月数据
            String previousMonthStr = DateTools.getPreviousMonthStr(currentMonthDate);
            Date dateMonth = BtPactUtil.str2Date(previousMonthStr);
            currentMonthDate = BtPactUtil.date2Str(dateMonth);
            int year = DateTools.getYear(dateMonth);
            int month = DateTools.getMonth(dateMonth);
            // Recounts the bars for the new month; for example, moving from March 2024 to February
            // 2024 gives 29. The observer reads this value when the result arrives, so it must be
            // set before the query starts.
            numberOfPoints = DateTools.getMonthLastDay(year, month);
            setDateString(currentMonthDate);
            getMonthData(year, month);
        }
    }

    @Override
    public void setDateNext() {
        if (numberOfPoints == 7) {
            // 切换下一周数据
            String nextDay = UtilsDate.getNextWeekStr(currentWeekDate);
            Date nextWeek = BtPactUtil.str2Date(nextDay);
            // Refuses to move to a week whose reference date is after today: it shows a toast and
            // leaves every field unchanged.
            if (DateTools.isAfter(nextWeek, BtPactUtil.str2Date(BtPactUtil.getCurDateStr()))) {
                mView.showToast(UIUtils.getString(R.string.date_switch_week_prompt));
                return;
            }
            currentWeekDate = BtPactUtil.date2Str(nextWeek);
            int year = DateTools.getYear(nextWeek);
            int yearToWeek = BtPactUtil.getYearToWeek(currentWeekDate);
            setDateString(currentWeekDate);
            getWeekData(year, yearToWeek);
        } else {
            // 切换下一个月数据
            String nextMonthStr = DateTools.getNextMonthStr(currentMonthDate);
            Date nextMonth = BtPactUtil.str2Date(nextMonthStr);
            // Same limit for months: the next month's date may not be after today.
            if (DateTools.isAfter(nextMonth, BtPactUtil.str2Date(BtPactUtil.getCurDateStr()))) {
                mView.showToast(UIUtils.getString(R.string.date_switch_month_prompt));
                return;
            }
            currentMonthDate = BtPactUtil.date2Str(nextMonth);
            int year = DateTools.getYear(nextMonth);
            int month = DateTools.getMonth(nextMonth);
            numberOfPoints = DateTools.getMonthLastDay(year, month);
            setDateString(currentMonthDate);
            getMonthData(year, month);
        }
    }

    @Override
    public void setDayChartData(int index) {
        // index is a zero-based bar position. sparseArray exists only after at least one query
        // result has arrived, so this needs a completed load.
        DaySleepPool pool = sparseArray.get(index);
        // 上方图表数据
        Date date = BtPactUtil.str2Date(pool.getDateStr());
        int month = DateTools.getMonth(date);
        int day = DateTools.getDay(date);
        String dateStr = month + UIUtils.getString(R.string.detail_tab_month) + day + UIUtils.getString(R.string.detail_tab_day);
        // Total sleep in minutes divided by 60 and shown with one decimal place as hours.
        String contentStr = "" + Arith.divRoundDown(pool.getTotalSleep(), 60.0, 1);
        mView.showTvDayData(dateStr, contentStr);
        // 下方图表数据
        mView.showDayChartData(pool);
    }

    /**
     * The parameter shadows the field; the month branches pass currentMonthDate here. In week
     * view, for a date string 2024-05-15 in a week running from the 13th to the 19th, the title is
     * "2024/05/13-19". The year and month come from the reference date, not from the week start.
     */
    private void setDateString(String currentWeekDate) {
        String dateString;
        if (numberOfPoints == 7) {
            String weekStartStr = UtilsDate.getWeekStartStr(currentWeekDate);
            String weekEndStr = UtilsDate.getWeekEndStr(currentWeekDate);
            Date weekStartDate = BtPactUtil.str2Date(weekStartStr);
            Date weekEndDate = BtPactUtil.str2Date(weekEndStr);
            int startDay = DateTools.getDay(weekStartDate);
            int endDay = DateTools.getDay(weekEndDate);
            String dateStr = startDay + "-" + endDay;
            String[] split = currentWeekDate.split("-");
            dateString = split[0] + "/" + split[1] + "/" + dateStr;
        } else {
            String[] split = currentWeekDate.split("-");
            dateString = split[0] + "/" + split[1];
        }
        mView.showTvDate(dateString);
    }

    // 根据当前日期更新周数据
    @Override
    public void setWeekData() {
        Date date = BtPactUtil.str2Date(currentWeekDate);
        String weekDate = BtPactUtil.date2Str(date);
        int year = DateTools.getYear(date);
        // Week number is taken from the string form so it matches how setDatePrevious and
        // setDateNext compute it.
        int yearToWeek = BtPactUtil.getYearToWeek(weekDate);
        numberOfPoints = 7;
        setDateString(weekDate);
        getWeekData(year, yearToWeek);
    }

    // 获取指定周数据
    private void getWeekData(int year, int week) {
        // Queries on an IO thread and delivers on the main thread. An empty list is still emitted,
        // but a null result emits nothing and never completes.
        io.reactivex.Observable.create((ObservableOnSubscribe<List<Sleep>>) e -> {
            List<Sleep> sleepList = SleepDetailModel.getSleepWeekList(year, week);
            if (sleepList != null) {
                e.onNext(sleepList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Walks the seven days from the week start. For each day it turns that day's records into
     * intervals, sums them by mode, and stores a DaySleepPool at position x.
     */
    private void showWeekChartData(List<Sleep> data) {
        HashMap<String, ArrayList<Sleep>> stringArrayListHashMap = sortDaySleep(data);
        int timestamp1;
        int timestamp2;
        int mode1;

        sparseArray = new SparseArray<>();
        float[] totalData = new float[numberOfPoints];
        int weekSleepLen = 0;
        int weekStaSum = 0;
        int weekLigSum = 0;
        int weekDeeSum = 0;
        int weekSleSum = 0;
        // x counts days from the week start, and each pass adds one day to this string, so
        // position x is always start plus x days.
        String weekDataStr = UtilsDate.getWeekStartStr(currentWeekDate);
        Log.d(TAG, "showWeekChartData: currentWeekDate = " + this.currentWeekDate);
        for (int x = 0; x < numberOfPoints; x++) {

            ArrayList<Sleep> sleeps = stringArrayListHashMap.get(weekDataStr);
            Log.d(TAG, "showWeekData1: weekDataStr = " + weekDataStr);
            float[] sleepData;
            int[] sleepMode;

            int staSum = 0;
            int ligSum = 0;
            int deeSum = 0;
            int sleSum = 0;

            DaySleepPool daySleepPool = new DaySleepPool();
            if (sleeps != null && !sleeps.isEmpty()) {
                int size = sleeps.size();
                // n records give n - 1 intervals. Each interval runs from one record to the next
                // and takes the first record's mode, so the last record only marks the end time. A
                // day with a single record gets no intervals and zero totals, but it still counts
                // in weekSleepLen.
                int sleepSize = size - 1;
                daySleepPool.setDataLength(sleepSize);
                sleepData = new float[sleepSize];
                sleepMode = new int[sleepSize];

                for (int i = 0; i < sleepSize; i++) {
                    Sleep sleep1 = sleeps.get(i);
                    Sleep sleep2 = sleeps.get(i + 1);
                    mode1 = sleep1.getMode();
                    timestamp1 = sleep1.getTimestamp();
                    timestamp2 = sleep2.getTimestamp();

                    // Midnight wrap: a start of 1380 with a next record at 60 becomes 60 + 1440 =
                    // 1500, which gives a 120-minute interval.
                    if (timestamp2 < timestamp1) {
                        timestamp2 += CHART_TOTAL;
                    }
                    int timestamp = timestamp2 - timestamp1;
                    // Mode 0 counts as awake, 1 as light and 2 as deep. Any other mode is still
                    // stored in sleepMode but is left out of every sum.
                    if (mode1 == 0) {
                        staSum += timestamp;
                    } else if (mode1 == 1) {
                        ligSum += timestamp;
                    } else if (mode1 == 2) {
                        deeSum += timestamp;
                    }
                    sleepMode[i] = mode1;
                    sleepData[i] = timestamp;
                    // The start comes from the first interval. The end is set on the interval at
                    // index size - 2, which may also be index 0.
                    if (i == 0) {
                        daySleepPool.setStartTimestamp(timestamp1);
                    }
                    if (i == size - 2) {
                        daySleepPool.setEndTimestamp(timestamp2);
                    }
                }
                // Total sleep is light plus deep, so awake time is not counted in the bar.
                sleSum = deeSum + ligSum;
                totalData[x] = sleSum;
                daySleepPool.setTotalSleep(sleSum);
                daySleepPool.setAwake(staSum);

                weekStaSum += staSum;
                weekLigSum += ligSum;
                weekDeeSum += deeSum;
                weekSleSum += sleSum;
                // Number of days that had records; it is the divisor for the averages, so empty
                // days do not pull them down.
                weekSleepLen++;
            } else {
                daySleepPool.setDataLength(0);
                sleepData = new float[0];
                sleepMode = new int[0];
                Log.d(TAG, "showWeekData1: sleeps is null");
            }
            daySleepPool.setSleepValue(sleepData);
            daySleepPool.setSleepMode(sleepMode);
            daySleepPool.setDateStr(weekDataStr);
            sparseArray.put(x, daySleepPool);
            weekDataStr = Utils.getAddDay(weekDataStr);
        }

        mView.showChartData(numberOfPoints, totalData);
        if (weekSleepLen != 0) {
            // Averages per recorded day, with zero decimals and then cast to int. For example, 900
            // light minutes over 3 days gives 300, shown as 5 hours 00 minutes.
            int ligSum = (int) Arith.div(weekLigSum, weekSleepLen, 0);
            int staSum = (int) Arith.div(weekStaSum, weekSleepLen, 0);
            int deeSum = (int) Arith.div(weekDeeSum, weekSleepLen, 0);
            int sleSum = (int) Arith.div(weekSleSum, weekSleepLen, 0);

            String awake = formatTimes(staSum);
            String light = formatTimes(ligSum);
            String deep = formatTimes(deeSum);
            String total = formatTimes(sleSum);

            mView.showTvSleepTimes(awake, light, deep, total);
        } else {
            String awake = formatTimes(0);
            String light = formatTimes(0);
            String deep = formatTimes(0);
            String total = formatTimes(0);
            mView.showTvSleepTimes(awake, light, deep, total);
        }
        // Finishes by selecting the default day, which reads the sparseArray just built.
        setDayChartData();
    }

    /**
     * Groups records by their date string. Each day's list keeps the order of the query result,
     * and the interval loops depend on that order because they pair neighbouring records.
     */
    private HashMap<String, ArrayList<Sleep>> sortDaySleep(List<Sleep> sleeps) {
        int length = sleeps.size();
        HashMap<String, ArrayList<Sleep>> stringArrayListHashMap = new HashMap<>();
        for (int x = 0; x < length; x++) {
            Sleep sleep = sleeps.get(x);
            String date = sleep.getDate();
            ArrayList<Sleep> arrayDataSleeps = stringArrayListHashMap.get(date);
            if (arrayDataSleeps == null) {
                arrayDataSleeps = new ArrayList<>();
            }
            arrayDataSleeps.add(sleep);
            stringArrayListHashMap.put(date, arrayDataSleeps);
        }
        return stringArrayListHashMap;
    }

    @Override
    public void setMonthData() {
        Date date = BtPactUtil.str2Date(currentMonthDate);
        String monthDate = BtPactUtil.date2Str(date);
        int year = DateTools.getYear(date);
        int month = DateTools.getMonth(date);
        numberOfPoints = DateTools.getMonthLastDay(year, month);
        setDateString(monthDate);
        getMonthData(year, month);
    }

    private void getMonthData(int year, int month) {
        // Same threading and null handling as getWeekData.
        io.reactivex.Observable.create((ObservableOnSubscribe<List<Sleep>>) e -> {
            List<Sleep> sleepList = SleepDetailModel.getSleepMonthList(year, month);
            if (sleepList != null) {
                e.onNext(sleepList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One observer serves both week and month queries. onNext reads numberOfPoints when the result
     * arrives, not when the query started.
     */
    private Observer<List<Sleep>> observer = new Observer<List<Sleep>>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // A new subscription first disposes the previous one if it is still active, so the
            // observer only tracks the latest query.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Sleep> sleeps) {
            if (numberOfPoints == 7) {
                showWeekChartData(sleeps);
            } else {
                showMonthChartData(sleeps);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors are not shown to the user; the screen keeps whatever it displayed before.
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


    private void showMonthChartData(List<Sleep> data) {
        HashMap<String, ArrayList<Sleep>> stringArrayListHashMap = sortDaySleep(data);
        int timestamp1;
        int timestamp2;
        int mode1;
        sparseArray = new SparseArray<>();
        float[] totalData = new float[numberOfPoints];
        int monthSleepLen = 0;
        int monthStaSum = 0;
        int monthLigSum = 0;
        int monthDeeSum = 0;
        int monthSleSum = 0;
        // Starts at day 1 of the month. x runs from 1 to numberOfPoints and is stored at x - 1, so
        // bar positions are zero-based, as in week view.
        String monthDataStr = DateTools.getMonthStartDay(currentMonthDate);
        for (int x = 1; x <= numberOfPoints; x++) {

            ArrayList<Sleep> sleeps = stringArrayListHashMap.get(monthDataStr);
            float[] sleepData;
            int[] sleepMode;

            int staSum = 0;
            int ligSum = 0;
            int deeSum = 0;
            int sleSum = 0;

            DaySleepPool daySleepPool = new DaySleepPool();
            if (sleeps != null && !sleeps.isEmpty()) {
                int size = sleeps.size();
                int sleepSize = size - 1;
                daySleepPool.setDataLength(sleepSize);
                sleepData = new float[sleepSize];
                sleepMode = new int[sleepSize];

                for (int i = 0; i < sleepSize; i++) {
                    Sleep sleep1 = sleeps.get(i);
                    Sleep sleep2 = sleeps.get(i + 1);
                    mode1 = sleep1.getMode();
                    timestamp1 = sleep1.getTimestamp();
                    timestamp2 = sleep2.getTimestamp();
                    if (timestamp2 < timestamp1) {
                        timestamp2 += CHART_TOTAL;
                    }
                    int timestamp = timestamp2 - timestamp1;
                    if (mode1 == 0) {
                        staSum += timestamp;
                    } else if (mode1 == 1) {
                        ligSum += timestamp;
                    } else if (mode1 == 2) {
                        deeSum += timestamp;
                    }
                    sleepMode[i] = mode1;
                    sleepData[i] = timestamp;
                    if (i == 0) {
                        daySleepPool.setStartTimestamp(timestamp1);
                    }
                    if (i == size - 2) {
                        daySleepPool.setEndTimestamp(timestamp2);
                    }
                }
                sleSum = deeSum + ligSum;
                totalData[x - 1] = sleSum;
                daySleepPool.setTotalSleep(sleSum);
                daySleepPool.setAwake(staSum);
                monthStaSum += staSum;
                monthLigSum += ligSum;
                monthDeeSum += deeSum;
                monthSleSum += sleSum;
                monthSleepLen++;
            } else {
                daySleepPool.setDataLength(0);
                sleepData = new float[0];
                sleepMode = new int[0];
                Log.d(TAG, "showMonthChartData: sleeps is null");
            }
            daySleepPool.setSleepValue(sleepData);
            daySleepPool.setSleepMode(sleepMode);
            daySleepPool.setDateStr(monthDataStr);
            sparseArray.put(x - 1, daySleepPool);
            monthDataStr = Utils.getAddDay(monthDataStr);
        }


        mView.showChartData(numberOfPoints, totalData);
        if (monthSleepLen != 0) {
            int ligSum = (int) Arith.div(monthLigSum, monthSleepLen, 0);
            int staSum = (int) Arith.div(monthStaSum, monthSleepLen, 0);
            int deeSum = (int) Arith.div(monthDeeSum, monthSleepLen, 0);
            int sleSum = (int) Arith.div(monthSleSum, monthSleepLen, 0);

            String awake = formatTimes(staSum);
            String light = formatTimes(ligSum);
            String deep = formatTimes(deeSum);
            String total = formatTimes(sleSum);

            mView.showTvSleepTimes(awake, light, deep, total);
        } else {
            String awake = formatTimes(0);
            String light = formatTimes(0);
            String deep = formatTimes(0);
            String total = formatTimes(0);
            mView.showTvSleepTimes(awake, light, deep, total);
        }

        setDayChartData();
    }

    /**
     * Chooses the day shown by default: the weekday of currentWeekDate in week view, or its day of
     * month in month view.
     */
    private void setDayChartData() {
        // 上方图表数据
        Date date;
        int todayPosition;
        if (numberOfPoints == 7) {
            date = BtPactUtil.str2Date(currentWeekDate);
            // A value of 1 becomes 8, and then 2 is subtracted, so the values 2 to 8 map to
            // positions 0 to 6. This matches a week that starts on the day getWeek reports as 2.
            todayPosition = UtilsDate.getWeek(date);
            if (todayPosition == 1) {
                todayPosition = 8;
            }
            todayPosition -= 2;
        } else {
            date = BtPactUtil.str2Date(currentMonthDate);
            todayPosition = DateTools.getDay(date);
            // Day of month minus one; for example, the 15th is position 14.
            todayPosition -= 1;
        }
        int month = DateTools.getMonth(date);
        int day = DateTools.getDay(date);
        String dateStr = month + UIUtils.getString(R.string.detail_tab_month) + day + UIUtils.getString(R.string.detail_tab_day);

        // 设置默认日期的数据
        DaySleepPool pool = sparseArray.get(todayPosition);
        String contentStr = "" + Arith.divRoundDown(pool.getTotalSleep(), 60.0, 1);
        mView.showTvDayData(dateStr, contentStr);

        // 设置默认日期的图表数据
        mView.showDayChartData(pool);
    }


    /**
     * Turns minutes into whole hours plus two-digit minutes. For example, 455 gives 7 hours and
     * "35", and 5 gives 0 hours and "05".
     */
    private String formatTimes(int currentTimes) {
        int timesHour = (int) Math.floor(currentTimes / 60.0F);
        String timesMinute = String.format(Locale.CHINESE, "%02d", currentTimes % 60);
        return timesHour + hourUnit + timesMinute + minuteUnit;
    }
}
