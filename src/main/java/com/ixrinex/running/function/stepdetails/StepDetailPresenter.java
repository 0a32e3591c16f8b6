/*
 * Drives a step-statistics screen with day, week and month tabs: each tab switch or arrow press
 * updates that tab's date, writes the header label, then loads Steps rows from StepDetailModel on
 * an IO thread and delivers them on the main thread to one shared observer. numberOfPoints doubles
 * as the mode flag: 24 means day (hours 0-23), 7 means week, and any other value is the day count
 * of the shown month. The observer picks the day, week or month builder from that flag when the
 * rows arrive. Each builder rebuilds stepsSparseArray with one ItemStepPool per chart index, which
 * chart taps and the selected-item label later read, and pushes calories, distance, hh:mm time and
 * total steps to the view.
 */
package com.ixrinex.running.function.stepdetails;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ixrinex.data.bean.Steps;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.ItemStepPool;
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

import java.util.Date;
import java.util.List;

public class StepDetailPresenter implements StepDetailContract.Presenter {
    private static final String TAG = "StepDetailPresenter";
    private StepDetailContract.View mView;
    private StepDetailModel stepDetailModel;

    /**
     * Date the screen opens on; onLoadData replaces it with today's date when it is empty.
     */
    private String initDateStr;

    /**
     * Each tab keeps its own date, so returning to a tab shows the period last viewed there.
     */
    private String currentDate;//format:yyyy-MM-dd
    private String currentWeekDate;//format:yyyy-MM-dd 这天所在的周
    private String currentMonthDate;//format:yyyy-MM-dd 这天所在的月

    /**
     * Month lengths are 28-31, so a month value never equals the day (24) or week (7) value and
     * the three modes stay distinct.
     */
    private int numberOfPoints = 24;//X坐标点个数: 天为24小时(0-23), 周为7天, 月为当月天数
    /**
     * Keyed by chart index: hour 0-23, weekday 0-6, or day of month minus one. Replaced wholesale
     * on every load, never merged.
     */
    private SparseArray<ItemStepPool> stepsSparseArray;
    /**
     * Read from preferences on load; false switches distances to miles.
     */
    private boolean metric = true;
    private PreferencesHelper preferencesHelper;

    public StepDetailPresenter(StepDetailContract.View view, String initDateStr) {
        this.mView = view;
        this.initDateStr = initDateStr;
        // Registers with the view so tab, arrow and chart events are forwarded here.
        mView.setPresenter(this);
        stepDetailModel = new StepDetailModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        if (TextUtils.isEmpty(initDateStr)) {//默认显示天
            initDateStr = BtPactUtil.getCurDateStr();
        }
        // All three tab dates start on the same day, so the first switch to week or month shows
        // the period containing it.
        this.currentDate = initDateStr;
        this.currentWeekDate = initDateStr;
        this.currentMonthDate = initDateStr;
        metric = preferencesHelper.isMetricSystem();
        // Only the non-metric case changes the unit label; in metric mode the view keeps its own
        // label.
        if (!metric) {
            mView.setTvDisUnit(UIUtils.getString(R.string.unit_mile));
        }
        // The screen always starts on the day tab.
        setDayData();
    }

    @Override
    public void onVisibleChange() {
    }

    private void initViewData() {
        //初始化坐标轴数据,给统计详情初始化数据
        mView.showChartData(numberOfPoints, new float[numberOfPoints]);
        String time = Utils.formatTimeString(0) + ":" + Utils.formatTimeString(0);
        mView.showTvCal("0");
        mView.showTvDis("0");
        mView.showTvTime(time);
        mView.showTvTotalStep("0");
        String date = null;
        Date date1 = BtPactUtil.str2Date(numberOfPoints == 7 ? currentWeekDate : currentMonthDate);
        int month=DateTools.getMonth(date1);
        int day=DateTools.getDay(date1);
        date = month + UIUtils.getString(R.string.detail_tab_month) + day + UIUtils.getString(R.string.detail_tab_day);
        date = numberOfPoints == 24 ? "00:00-01:00" : date;
        mView.showTvStepAndDescribe(date, "0");
    }

    @Override
    public void setDatePrevious() {
        // Mode comes from numberOfPoints, so this steps whichever tab was loaded last, and only
        // that tab's date moves.
        if (numberOfPoints == 24) {//显示前一天
            // Going back has no lower bound and is never refused, unlike setDateNext.
            currentDate = Utils.getSubtractDay(currentDate);
            setDateString(currentDate);
            getDayData(currentDate);
        } else if (numberOfPoints == 7) {//显示前一周
            String weekStr = UtilsDate.getPreviousWeekStr(currentWeekDate);//返回的是yyyy-MM-dd
            Date date = BtPactUtil.str2Date(weekStr);
            currentWeekDate = BtPactUtil.date2Str(date);
            int year = DateTools.getYear(date);
            // The year comes from the Date and the week number from BtPactUtil.getYearToWeek; both
            // go to the model query.
            int week = BtPactUtil.getYearToWeek(currentWeekDate);
            setDateString(currentWeekDate);
            getWeekData(year, week);
        } else {//显示前一月
            String date = DateTools.getPreviousMonthStr(currentMonthDate);
            Date date1 = BtPactUtil.str2Date(date);
            currentMonthDate = BtPactUtil.date2Str(date1);

            int year = DateTools.getYear(date1);
            int month = DateTools.getMonth(date1);
            // Recomputed for the target month so the chart gets one point per day, e.g. 29 for a
            // leap-year February. The value stays in month mode because 28-31 is neither 24 nor 7.
            numberOfPoints = DateTools.getMonthLastDay(year, month);

            setDateString(currentMonthDate);
            getMonthData(year, month);
        }
    }

    @Override
    public void setDateNext() {
        if (numberOfPoints == 24) {//显示后一天
            // Refuses to move past today. The check compares strings, so currentDate must be in
            // the same form that getCurDateStr returns.
            if (currentDate.equals(BtPactUtil.getCurDateStr())) {
                mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                return;
            }
            currentDate = Utils.getAddDay(currentDate);
            setDateString(currentDate);
            getDayData(currentDate);
        } else if (numberOfPoints == 7) {//显示后一周
            String weekStr = UtilsDate.getNextWeekStr(currentWeekDate);//返回的是yyyy-MM-dd
            Date date = BtPactUtil.str2Date(weekStr);
            // Today is turned into a Date through its string, the same way as the candidate date,
            // so both compare on the same footing.
            Date nowDate = BtPactUtil.str2Date(BtPactUtil.getCurDateStr());
            // Refused when the date from getNextWeekStr falls after today. The check runs before
            // currentWeekDate changes, so a refused step leaves all state untouched.
            if (DateTools.isAfter(date, nowDate)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_week_prompt));
                return;
            }
            currentWeekDate = BtPactUtil.date2Str(date);
            int year = DateTools.getYear(date);
            int week = BtPactUtil.getYearToWeek(currentWeekDate);
            setDateString(currentWeekDate);

            getWeekData(year, week);
        } else {//显示后一月
            String date = DateTools.getNextMonthStr(currentMonthDate);
            Date date1 = BtPactUtil.str2Date(date);
            Date nowDate = BtPactUtil.str2Date(BtPactUtil.getCurDateStr());
            // Same guard for months: the next month's date must not be after today, and state is
            // unchanged when it is refused.
            if (DateTools.isAfter(date1, nowDate)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_month_prompt));
                return;
            }
            currentMonthDate = BtPactUtil.date2Str(date1);

            int year = DateTools.getYear(date1);
            int month = DateTools.getMonth(date1);
            // As in setDatePrevious, the point count follows the new month's length.
            numberOfPoints = DateTools.getMonthLastDay(year, month);

            setDateString(currentMonthDate);
            getMonthData(year, month);
        }
    }

    @Override
    public void setChartSelectedData(int index) {
        // An index with no entry yields null and nothing is shown. The builders fill every chart
        // index, so this happens only for indices outside the chart.
        ItemStepPool itemStepPool = stepsSparseArray.get(index);
        if (itemStepPool != null) {
            Date date = null;
            String dateStr = null;
            int step = 0, month, day;
            // Day mode labels the hour range, e.g. index 23 gives 23:00-24:00. Week and month
            // modes label the stored day as month and day using localized unit strings.
            if (numberOfPoints == 24) {
                // These are per-hour differences written back by showDayChartData, not the
                // cumulative totals the rows carried.
                step = itemStepPool.getSteps();
                dateStr = Utils.formatTimeString(index) + ":00-" + Utils.formatTimeString(index + 1) + ":00";
                mView.showTvStepAndDescribe(dateStr, step + "");
            } else {
                date = BtPactUtil.str2Date(itemStepPool.getDateStr());
                step = itemStepPool.getSteps();
                month=DateTools.getMonth(date);
                day=DateTools.getDay(date);
                dateStr = month + UIUtils.getString(R.string.detail_tab_month) + day
                        + UIUtils.getString(R.string.detail_tab_day);
                mView.showTvStepAndDescribe(dateStr, step + "");
            }
        }
    }

    /**
     * @param time yyyy-MM-dd
     */
    private void setDateString(String time) {
        String dateStr = null;
        // Day mode shows year/month/day and month mode shows year/month. Week mode shows the first
        // day's year and month followed by first-last day numbers, so a week that crosses months
        // prints an end number smaller than its start.
        if (numberOfPoints == 24) {
            Date date = BtPactUtil.str2Date(time);
            int year = DateTools.getYear(date);
            int month = DateTools.getMonth(date);
            int day = DateTools.getDay(date);
            dateStr = year + "/" + Utils.formatTimeString(month) + "/" + Utils.formatTimeString(day);
        } else if (numberOfPoints == 7) {
            String startTime = UtilsDate.getWeekStartStr(time);
            String endTime = UtilsDate.getWeekEndStr(time);
            Date date1 = BtPactUtil.str2Date(startTime);
            Date date2 = BtPactUtil.str2Date(endTime);
            int start = DateTools.getDay(date1);
            int end = DateTools.getDay(date2);

            dateStr = DateTools.getYear(date1) + "/" + Utils.formatTimeString(DateTools.getMonth(date1))
                    + "/" + start + "-" + end;
        } else {
            Date date1 = BtPactUtil.str2Date(time);
            dateStr = DateTools.getYear(date1) + "/" + Utils.formatTimeString(DateTools.getMonth(date1));
        }
        mView.showTvDate(dateStr);
    }

    /**
     * PagerView，天
     */
    @Override
    public void setDayData() {
        // The round trip through Date puts currentDate into date2Str's format before it is shown
        // and queried.
        String dateStr = BtPactUtil.date2Str(BtPactUtil.str2Date(currentDate));
        // Must be set before the query, because the observer reads it on delivery to choose the
        // day builder.
        numberOfPoints = 24;
        setDateString(dateStr);
        //获取天的数据
        getDayData(dateStr);
    }

    private void getDayData(String dateStr) {
        // Runs the model query off the main thread. A null result emits nothing and never
        // completes, so the screen keeps its previous contents until the next load replaces the
        // subscription.
        Observable.create((ObservableOnSubscribe<List<Steps>>) e -> {
            List<Steps> steps = stepDetailModel.getStepsDayList(dateStr);
            if (steps != null) {
                e.onNext(steps);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsObserver);
    }

    private void showDayChartData(List<Steps> data) {
        int size = data.size();
        // Rebuilt from scratch; the second loop fills every hour 0-23, so later lookups never get
        // null.
        stepsSparseArray = new SparseArray<>();
        Steps steps;
        ItemStepPool itemStepPool ;
        int dateHour;
        ItemStepPool pool1 = new ItemStepPool();//当天的统计数据
        ItemStepPool pool;//每小时数据
        for (int i = 0; i < size; i++) {
            steps = data.get(i);
            dateHour = steps.getDateHour();
            // Hourly rows are stored by hour. The row flagged as day data carries the day totals,
            // and if several such rows appear the last one's values win because pool1 is
            // overwritten.
            if (!steps.isDayData()) {
                pool = new ItemStepPool();
                pool.setDateStr(steps.getDate());//设置日期yyyy-MM-dd
                pool.setSteps(steps.getSteps());//steps
                pool.setTime(steps.getTime());//time
                pool.setDis(steps.getDistance());
                pool.setCal(steps.getCalorie());
                stepsSparseArray.put(dateHour, pool);

            } else {
                pool1.setSteps(steps.getSteps());//steps
                pool1.setTime(steps.getTime());//time
                pool1.setDis(steps.getDistance());
                pool1.setCal(steps.getCalorie());
            }
        }

        int stepSum = 0;
        float[] yDate = new float[numberOfPoints];
        int pre = -1;
        for (int i = 0; i < numberOfPoints; i++) {
            itemStepPool = stepsSparseArray.get(i);
            int step;
            if (itemStepPool != null) {
                // Hourly values are running totals, so each hour is its total minus the last
                // non-empty hour's total, e.g. 500 at 08 and 1200 at 09 gives 700 for 09. A
                // missing hour leaves stepSum unchanged, so the next present hour absorbs the gap.
                int currentSum = itemStepPool.getSteps();
                step = currentSum - stepSum;//算出一小时的步数,点击事件显示一小时步数
                // pre becomes the first hour with a non-zero total, so the chart opens on the
                // first active hour. It stays -1 when the whole day is empty, and hour 0 is then selected.
                if (pre < 0 && currentSum != 0) {//设置一开始点击就显示第一个数据
                    pre = i;
                }
                stepSum = currentSum;
                step = Math.max(step, 0);//保证步数为正值
                itemStepPool.setSteps(step);
            } else {
                itemStepPool = new ItemStepPool();//保证,查找数据为null的时候，不报错
                step = 0;
            }
            // Overwrites the entry with the per-hour value, so the cumulative totals are gone
            // after this loop.
            stepsSparseArray.put(i, itemStepPool);
            yDate[i] = step;
        }
        mView.showChartData(numberOfPoints, yDate);
        // The label first shows the first hour with a non-zero total, or hour 0 when the day is
        // empty.
        setChartSelectedData(Math.max(pre, 0));//图表点击事件
        showDayStepsData(pool1);//显示当天统计数据
    }

    /**
     * PagerView，周
     */
    @Override
    public void setWeekData() {
        Date date = BtPactUtil.str2Date(currentWeekDate);
        String dateStr = BtPactUtil.date2Str(date);
        int year = DateTools.getYear(date);
        int week = BtPactUtil.getYearToWeek(dateStr);
        // Set before the query so the observer dispatches the rows to the week builder.
        numberOfPoints = 7;
        setDateString(dateStr);
        getWeekData(year, week);
    }

    private void getWeekData(int year, int week) {
        Observable.create((ObservableOnSubscribe<List<Steps>>) e -> {
            List<Steps> steps = stepDetailModel.getStepsWeekList(year, week);
            if (steps != null) {
                e.onNext(steps);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stepsObserver);
    }

    private void showWeekStepsData(List<Steps> data) {
        float[] yDate = new float[numberOfPoints];
        stepsSparseArray = new SparseArray<>();
        ItemStepPool stepPool;//每一天的数据包装
        int size = data.size();
        // Walks seven consecutive days from the week start returned by UtilsDate, matching each
        // date string against the rows' yyyy-MM-dd date.
        String weekDay = UtilsDate.getWeekStartStr(currentWeekDate);
        String dbDay;
        Steps steps;
        int stepCount, totalStep = 0, totalCal = 0, totalTime = 0, totalDis = 0;
        for (int i = 0; i < numberOfPoints; i++) {
            stepPool = new ItemStepPool();
            stepPool.setDateStr(weekDay);//设置每天的日期
            for (int j = 0; j < size; j++) {
                steps = data.get(j);//获取数据列表同周里面的一天的数据
                dbDay = steps.getDate();//yyyy-MM-dd
                // The first matching row wins (break), and only matched days add to the totals. A
                // day without a row charts as zero and keeps an ItemStepPool holding just its
                // date.
                if (weekDay.equals(dbDay)) {
                    stepCount = steps.getSteps();//获取日期的步数
                    totalStep += stepCount;
                    totalDis += steps.getDistance();
                    totalCal += steps.getCalorie();
                    totalTime += steps.getTime();

                    stepPool.setSteps(stepCount);
                    stepPool.setTime(steps.getTime());//time
                    stepPool.setDis(steps.getDistance());
                    stepPool.setCal(steps.getCalorie());

                    yDate[i] = stepCount;
                    break;
                }
            }
            stepsSparseArray.put(i, stepPool);
            // Advances one day, so the pool dates run from the week start through six days after
            // it.
            weekDay = Utils.getAddDay(weekDay);
        }
        mView.showChartData(numberOfPoints, yDate);

        //显示这周的总的数据
        ItemStepPool pool = new ItemStepPool();
        pool.setSteps(totalStep);
        pool.setTime(totalTime);
        pool.setDis(totalDis);
        pool.setCal(totalCal);
        showWeekViewTotalData(pool);//显示一周的统计数据
    }

    /**
     * PagerView，月
     */
    @Override
    public void setMonthData() {
        Date date = BtPactUtil.str2Date(currentMonthDate);
        String dateStr = BtPactUtil.date2Str(date);
        int year = DateTools.getYear(date);
        int month = DateTools.getMonth(date);
        numberOfPoints = DateTools.getMonthLastDay(year, month);
        setDateString(dateStr);
        getMonthData(year, month);
    }

    private void getMonthData(int year, int month) {
        Observable.create((ObservableOnSubscribe<List<Steps>>) e -> {
            List<Steps> steps = stepDetailModel.getStepsMonthList(year, month);
            if (steps != null) {
                e.onNext(steps);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stepsObserver);
    }

    private void showMonthStepsData(List<Steps> data) {
        float[] yDate = new float[numberOfPoints];
        stepsSparseArray = new SparseArray<>();
        // Pool dates start at the month's first day and advance one per point, while rows are
        // matched by getDateDay rather than by date string.
        String monthDay = DateTools.getMonthStartDay(currentMonthDate);
        ItemStepPool stepPool;//每一天的数据包装
        int size = data.size();
        Steps steps;
        int stepCount, totalStep = 0, totalCal = 0, totalTime = 0, totalDis = 0;

        for (int i = 1; i <= numberOfPoints; i++) {//1-31
            stepPool = new ItemStepPool();
            stepPool.setDateStr(monthDay);//设置每天的日期
            for (int j = 0; j < size; j++) {
                steps = data.get(j);//获取数据列表同月里面的一天的数据
                int date=steps.getDateDay();
                // Uses the first row whose day number equals i; a day without a row charts as
                // zero. Day numbers are 1-based and indices 0-based, so day 1 maps to index 0 and
                // day 31 to index 30.
                if (i== date) {
                    stepCount = steps.getSteps();//获取日期的步数
                    totalStep += stepCount;
                    totalDis += steps.getDistance();
                    totalCal += steps.getCalorie();
                    totalTime += steps.getTime();

                    stepPool.setSteps(stepCount);
                    stepPool.setTime(steps.getTime());//time
                    stepPool.setDis(steps.getDistance());
                    stepPool.setCal(steps.getCalorie());

                    yDate[i - 1] = stepCount;
                    break;
                }
            }
            stepsSparseArray.put(i - 1, stepPool);//一月的索引实际上是,xPoint指定坐标值-1
            monthDay = Utils.getAddDay(monthDay);
        }
        mView.showChartData(numberOfPoints, yDate);

        //显示这月的总的数据
        ItemStepPool pool = new ItemStepPool();
        pool.setSteps(totalStep);
        pool.setTime(totalTime);
        pool.setDis(totalDis);
        pool.setCal(totalCal);
        // Shares the week's total display, which picks the selected day from numberOfPoints.
        showWeekViewTotalData(pool);//显示一月的统计数据
    }

    /**
     * 显示当天的统计数据
     *
     * @param pool
     */
    private void showDayStepsData(ItemStepPool pool) {
        // Calories are divided by 1000 and rounded down to a whole number, e.g. 45678 gives 45.
        int step = pool.getSteps();
        int cal = (int) Arith.divRoundDown(pool.getCal(), 1000.0, 0);

        // Metric distance is divided by 1000 to two decimals, so 3456 gives 3.45. Otherwise
        // Utils.m2mile converts the same raw value.
        float dis = metric ? (float) Arith.divRoundDown(pool.getDis(), 1000.0, 2) : (float) Utils.m2mile(pool.getDis());
        int time = pool.getTime();
        // time is split as minutes, so 135 gives hour 2 and minute 15.
        int hour = (int) Math.floor(time / 60.0f);
        int minute = time % 60;
        String timeStr = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute);
        mView.showTvCal(cal + "");
        mView.showTvDis(dis + "");
        mView.showTvTime(timeStr);
        mView.showTvTotalStep(step + "");

        ItemStepPool pool0 = stepsSparseArray.get(0);
    }

    /**
     * 显示周或月总的数据
     *
     * @param pool
     */
    private void showWeekViewTotalData(ItemStepPool pool) {
        // Applies the same unit conversions as showDayStepsData to the summed week or month
        // totals.
        int step = pool.getSteps();
        int cal = (int) Arith.divRoundDown(pool.getCal(), 1000.0, 0);

        float dis = metric ? (float) Arith.divRoundDown(pool.getDis(), 1000.0, 2) : (float) Utils.m2mile(pool.getDis());
        int time = pool.getTime();
        int hour = (int) Math.floor(time / 60.0f);
        int minute = time % 60;
        String timeStr = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute);

        mView.showTvCal(cal + "");
        mView.showTvDis(dis + "");
        mView.showTvTime(timeStr);
        mView.showTvTotalStep(step + "");

        //显示当前选中日期的统计数据
        int dateTrue;
        Date date;
        // Picks the chart index of the tab's stored date so the selected-item label starts on that
        // day.
        if (numberOfPoints == 7) {//周
            date = BtPactUtil.str2Date(currentWeekDate);
            int weekDay = UtilsDate.getWeek(date);//Calendar类型的 1-7
            // Calendar numbers Sunday 1 through Saturday 7. Moving Sunday to 8 and subtracting 2
            // gives Monday 0 through Sunday 6, e.g. Wednesday (4) gives index 2.
            weekDay = weekDay == 1 ? 8 : weekDay;//如果weekDay==1=星期天,
            dateTrue = weekDay - 1 - 1;//0-6 索引值
        } else {//月
            date = BtPactUtil.str2Date(currentMonthDate);
            // Day of month becomes a zero-based index, e.g. the 15th gives 14.
            dateTrue = DateTools.getDay(date) - 1;
        }
        int month = DateTools.getMonth(date);
        int day = DateTools.getDay(date);
        // This lookup needs the builder to have filled every index, which both the week and month
        // loops do.
        int sumStep = stepsSparseArray.get(dateTrue).getSteps();
        String dateStr = month + UIUtils.getString(R.string.detail_tab_month) + day
                + UIUtils.getString(R.string.detail_tab_day);
        mView.showTvStepAndDescribe(dateStr, sumStep + "");
    }

    /**
     * One observer serves the day, week and month queries alike.
     */
    private Observer<List<Steps>> stepsObserver = new Observer<List<Steps>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // Each new subscription disposes the previous one. If the period changes before a slow
            // query returns, only the latest query's rows reach onNext.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Steps> value) {
            // Dispatches on numberOfPoints when the rows arrive. Every loader sets it before
            // subscribing, so it matches the query that produced the rows.
            if (numberOfPoints == 24) {
                showDayChartData(value);
            } else if (numberOfPoints == 7) {
                showWeekStepsData(value);
            } else {
                showMonthStepsData(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error only ends the subscription; the view keeps whatever it showed before.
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
}
