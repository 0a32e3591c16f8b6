/*
 * Drives a week or month chart of daily sport totals for one sport mode. Navigation and mode
 * changes set the current range, label it through setDateString, and start a background query
 * through SportChartModel. The shared stepsObserver receives the result on the main thread and
 * hands it to setWeekChartData or setMonthChartData, which fill sportSparseArray and the chart;
 * showViewTotalData then shows the range totals and a default day. numberOfPoints is shared state
 * that both marks the range type and sizes the chart, so it must be set before a query's result
 * arrives. onLoadData fills currentWeekDate and currentMonthDate, which navigation relies on.
 */
package com.ixrinex.running.function.sportchart;

import android.util.SparseArray;

import com.ixrinex.data.bean.Sport;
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

public class SportChartPresenter implements SportChartContract.Presenter {
  private static final String TAG = "SportChartPresenter";

  private SportChartContract.View mView;

    private SportChartModel sportChartModel;
  //图表锁定日期显示
  private String currentWeekDate, currentMonthDate;
  //日期标识当前是周还是月，7代表是周，其他代表月
  private int numberOfPoints = 7;

  private PreferencesHelper preferencesHelper;

  /**
   * Read from preferences in onLoadData; picks kilometres or miles for every distance shown.
   */
  private boolean metric = true;

  /**
   * Passed to the model queries, where 0 drops the mode filter; Utils.modeNoDistance decides
   * whether calories replace distance.
   */
  private int sportType;

  /**
   * Normalised in onLoadData by parsing and reformatting, then copied into both current dates.
   */
  private String initDateStr;

  public SportChartPresenter(SportChartContract.View mView, String initDateStr, int sportType) {
    this.mView = mView;
    this.initDateStr = initDateStr;
    this.sportType = sportType;
    mView.setPresenter(this);
    sportChartModel = new SportChartModel();
    preferencesHelper = PreferencesHelper.getInstance();
  }

  @Override
  public void onLoadData() {
    String[] sportModeArray = UIUtils.getStringArray(R.array.sport_toolbar_arr);
    int arrayLength = sportModeArray.length;
    // An index outside the toolbar string array falls back to mode 1. For example, with five
    // entries, a value of 5 or -1 becomes 1.
    if (sportType < 0 || sportType >= arrayLength) {
      sportType = 1;
    }
    // Round-tripping the string through Date puts it in BtPactUtil's date format before the week
    // and month helpers use it.
    Date date = BtPactUtil.str2Date(initDateStr);
    initDateStr = BtPactUtil.date2Str(date);
    currentWeekDate = initDateStr;
    currentMonthDate = initDateStr;
    metric = preferencesHelper.isMetricSystem();
    // Modes without distance show calories in the entry unit; the others show the distance unit
    // chosen by metric.
    if (Utils.modeNoDistance(sportType)) {
      mView.showNoDistanceStateView(true);
      mView.setTvEntryUnit(UIUtils.getString(R.string.sport_detail_kcal));
    } else {
      mView.showNoDistanceStateView(false);
      String lengthUnit = metric ? UIUtils.getString(R.string.kilometer) :
              UIUtils.getString(R.string.mile);
      mView.setTvDistanceUnit(lengthUnit);
    }
    // Loading always opens on the week view, because setWeekData sets numberOfPoints to 7.
    setWeekData();
  }

  @Override
  public void onVisibleChange() {}

  @Override
  public void setDatePrevious() {
    // In week view this steps one week back and queries by the year and week number of the new
    // date. In month view it steps one month back and resizes numberOfPoints to that month's day
    // count before the query, so the result is drawn with the right number of bars.
    if (numberOfPoints == 7) {
      Date date = BtPactUtil.str2Date(UtilsDate.getPreviousWeekStr(currentWeekDate));
      currentWeekDate = BtPactUtil.date2Str(date);
      int year = DateTools.getYear(date);
      int week = BtPactUtil.getYearToWeek(currentWeekDate);
      setDateString(currentWeekDate);
      getWeekData(year, week);
    } else {
      Date date = BtPactUtil.str2Date(DateTools.getPreviousMonthStr(currentMonthDate));
      currentMonthDate = BtPactUtil.date2Str(date);
      int year = DateTools.getYear(date);
      int month = DateTools.getMonth(date);
      numberOfPoints = DateTools.getMonthLastDay(year, month);
      setDateString(currentMonthDate);
      getMonthData(year, month);
    }
  }

  @Override
  public void setDateNext() {
    if (numberOfPoints == 7) {
      Date date = BtPactUtil.str2Date(UtilsDate.getNextWeekStr(currentWeekDate));
      // A step past today is refused with a toast, and the current date, label and chart stay
      // unchanged.
      if (DateTools.isAfter(date, BtPactUtil.str2Date(BtPactUtil.getCurDateStr()))) {
        mView.showToast(UIUtils.getString(R.string.date_switch_week_prompt));
      } else {
        currentWeekDate = BtPactUtil.date2Str(date);
        int year = DateTools.getYear(date);
        int week = BtPactUtil.getYearToWeek(currentWeekDate);
        setDateString(currentWeekDate);
        getWeekData(year, week);
      }
    } else {
      Date date = BtPactUtil.str2Date(DateTools.getNextMonthStr(currentMonthDate));
      if (DateTools.isAfter(date, BtPactUtil.str2Date(BtPactUtil.getCurDateStr()))) {
        mView.showToast(UIUtils.getString(R.string.date_switch_month_prompt));
      } else {
        currentMonthDate = BtPactUtil.date2Str(date);
        int year = DateTools.getYear(date);
        int month = DateTools.getMonth(date);
        numberOfPoints = DateTools.getMonthLastDay(year, month);
        setDateString(currentMonthDate);
        getMonthData(year, month);

      }
    }
  }

  /**
   * bar chart高亮选中的值
   *
   * @param entryIndex 当前选择的索引
   */
  @Override
  public void setChartSelectedData(int entryIndex) {
    // The index maps directly to a slot built by the last chart fill, with 0 as the first day of
    // the range; an index without an entry shows nothing.
    ItemStepPool itemStepPool = sportSparseArray.get(entryIndex);
    if (itemStepPool != null) {
      Date date = BtPactUtil.str2Date(itemStepPool.getDateStr());
      String showEntryValue;
      if (Utils.modeNoDistance(sportType)) {
        // Calories are divided by 1000 and rounded down to a whole number, so 2500 becomes 2. In
        // metric, distance is divided by 1000 to two decimals, so 1234 becomes 1.23; otherwise it
        // is converted by Utils.m2mile.
        showEntryValue = "" + (int)Arith.divRoundDown(itemStepPool.getCal(), 1000, 0);
      } else {
        showEntryValue = metric ? "" + (float)Arith.divRoundDown(itemStepPool.getDis(), 1000, 2) :
                "" + (float)Utils.m2mile(itemStepPool.getDis());
      }
      int month = DateTools.getMonth(date);
      int day = DateTools.getDay(date);
      // The label is the month number, a month suffix, the day number and a day suffix.
      String describeStr = month + UIUtils.getString(R.string.detail_tab_month) +
              day + UIUtils.getString(R.string.detail_tab_day);
      mView.showTvEntryAndDescribe(describeStr, showEntryValue);
    }
  }

  @Override
  public void setSportData(int sportType) {
    this.sportType = sportType;
    // This is the same unit switch as in onLoadData, followed by a reload of the current range
    // type with the new mode.
    if (Utils.modeNoDistance(sportType)) {
      mView.showNoDistanceStateView(true);
      mView.setTvEntryUnit(UIUtils.getString(R.string.sport_detail_kcal));
    } else {
      mView.showNoDistanceStateView(false);
      String lengthUnit = metric ? UIUtils.getString(R.string.kilometer) :
              UIUtils.getString(R.string.mile);
      mView.setTvDistanceUnit(lengthUnit);
    }
    if (numberOfPoints == 7) {
      setWeekData();
    } else {
      setMonthData();
    }
  }

  //显示日期范围
  private void setDateString(String dateStr) {
    String showDateStr;
    // The week label uses the year and month of the week's start date and a start-end day span, so
    // start day 3 and end day 9 give a day part of 3-9. The month label is just year/month.
    if (numberOfPoints == 7) {
      String startStr = UtilsDate.getWeekStartStr(dateStr);
      String endStr = UtilsDate.getWeekEndStr(dateStr);
      Date startDate = BtPactUtil.str2Date(startStr);
      Date endDate = BtPactUtil.str2Date(endStr);
      int startDay = DateTools.getDay(startDate);
      int endDay = DateTools.getDay(endDate);
      String year = DateTools.getYear(startDate) + "";
      String month = Utils.formatTimeString(DateTools.getMonth(startDate));
      String day = startDay + "-" + endDay;
      showDateStr = year + "/" + month + "/" + day;
    } else {
      Date date = BtPactUtil.str2Date(dateStr);
      String year = DateTools.getYear(date) + "";
      String month = Utils.formatTimeString(DateTools.getMonth(date));
      showDateStr = year + "/" + month;
    }
    mView.showTvDate(showDateStr);
  }

  //设置周视图
  @Override
  public void setWeekData() {
    Date date = BtPactUtil.str2Date(currentWeekDate);
    String dateStr = BtPactUtil.date2Str(date);
    int year = DateTools.getYear(date);
    int week = BtPactUtil.getYearToWeek(dateStr);
    // The flag is set before the query so that the observer draws a week chart when the result
    // arrives.
    numberOfPoints = 7;
    setDateString(dateStr);
    getWeekData(year, week);
  }

  private void getWeekData(int year, int week) {
    // Nothing is emitted when the model returns null, so the chart then keeps its previous data.
    ObservableOnSubscribe<List<Sport>> stepsPool = emitter -> {
      List<Sport> stepList = sportChartModel.getSportWeekList(year, week, sportType);
      if (stepList != null) {
        emitter.onNext(stepList);
        emitter.onComplete();
      }
    };
    // Results go to the shared stepsObserver, whose subscription tracking cancels any query still
    // pending.
    Observable.create(stepsPool).subscribeOn(Schedulers.io())//生产事件在io
            .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
            .subscribe(stepsObserver);
  }

  /**
   * Shared by week and month queries. It routes each result by the value of numberOfPoints at
   * delivery time, so the flag must still match the range that was queried.
   */
  private Observer<List<Sport>> stepsObserver = new Observer<List<Sport>>() {
    private Disposable d;
    @Override
    public void onSubscribe(Disposable d) {
      // A new query replaces the pending one, so an older result is never drawn.
      if (this.d != null && !this.d.isDisposed()) {
        this.d.dispose();
      }
      this.d = d;
    }

    @Override
    public void onNext(List<Sport> value) {
      if (numberOfPoints == 7) {
        setWeekChartData(value);
      } else {
        setMonthChartData(value);
      }
    }

    @Override
    public void onError(Throwable e) {
      // An error only releases the subscription and leaves the chart as it was.
      if (d != null && !d.isDisposed()) {
        d.dispose();
      }
    }

    @Override
    public void onComplete() {
      if (d != null && !d.isDisposed()) {
        d.dispose();
      }
    }
  };

  private void setWeekChartData(List<Sport> stepList) {
      // One slot per day, starting from the week's start. Each day sums every record whose date
      // string matches it, so several records on one day add together, and days without records
      // stay at zero.
      float[] values = new float[numberOfPoints];
      sportSparseArray = new SparseArray<>();
      int length = stepList.size();//获取到该周的sport的db条数
      // The week totals add up each matched record across all seven days.
      int weekSteps = 0, weekTimes = 0, weekDistances = 0, weekCalories = 0, daySteps;
      int dayTimes, dayDistances, dayCalories;
      String dateStr = UtilsDate.getWeekStartStr(currentWeekDate);

      for (int i = 0; i < numberOfPoints; i++) {
        daySteps = 0;
        dayTimes = 0;
        dayDistances = 0;
        dayCalories = 0;//每天数据默认值
          ItemStepPool itemStepPool = new ItemStepPool();
          itemStepPool.setDateStr(dateStr);
          //循环去匹配天数
          for (int j = 0; j < length; j++) {
              Sport sport = stepList.get(j);
              String sportDataStr = sport.getDateStr();
              if (dateStr.equals(sportDataStr)) {
                int step = sport.getStep();
                int distance = sport.getDistance();
                int duration = sport.getDuration();
                int calories = sport.getCalories();
                //记录1周总的数据
                weekSteps += step;
                weekDistances += distance;
                weekCalories += calories;
                weekTimes += duration;
                //记录每天的数据
                daySteps += step;
                dayDistances += distance;
                dayCalories += calories;
                dayTimes += duration;
              }
          }
          itemStepPool.setSteps(daySteps);
          itemStepPool.setTime(dayTimes);
          itemStepPool.setDis(dayDistances);
          itemStepPool.setCal(dayCalories);
          //日期设置的是每周的第一天算起
          if (Utils.modeNoDistance(sportType)) {
            // The chart value uses the same conversions as the selected-day text in
            // setChartSelectedData.
            values[i] = (int)Arith.divRoundDown(dayCalories, 1000, 0);
          } else {
            values[i] = metric ? (float)Arith.divRoundDown(dayDistances, 1000, 2) :
                    (float)Utils.m2mile(dayDistances);
          }
          // Slot i holds day i of the week, so selection indexes line up with the chart bars.
          sportSparseArray.put(i, itemStepPool);
          // Advances one day for the next slot.
          dateStr = Utils.getAddDay(dateStr);
      }
    mView.showChartData(numberOfPoints, values);

    //显示1周的数据总和
    ItemStepPool weekStepPool = new ItemStepPool();
    weekStepPool.setSteps(weekSteps);
    weekStepPool.setTime(weekTimes);
    weekStepPool.setDis(weekDistances);
    weekStepPool.setCal(weekCalories);
    showViewTotalData(weekStepPool);
  }

  /**
   * Maps a chart index to its day record. It is rebuilt on every chart fill and read by
   * setChartSelectedData and showViewTotalData.
   */
  private SparseArray<ItemStepPool> sportSparseArray;

  @Override
  public void setMonthData() {
    Date date = BtPactUtil.str2Date(currentMonthDate);
    String dateStr = BtPactUtil.date2Str(date);
    int year = DateTools.getYear(date);
    int month = DateTools.getMonth(date);
    // The number of days in the month, such as 30 or 31, becomes both the chart size and the sign
    // of month mode.
    numberOfPoints = DateTools.getMonthLastDay(year, month);
    setDateString(dateStr);
    getMonthData(year, month);
  }

  //查询一个月的数据并设置
  private void getMonthData(int year, int month) {
    ObservableOnSubscribe<List<Sport>> stepsPool = emitter -> {
      List<Sport> stepList = sportChartModel.getSportMonthList(year, month, sportType);
      if (stepList != null) {
        emitter.onNext(stepList);
        emitter.onComplete();
      }
    };
    Observable.create(stepsPool).subscribeOn(Schedulers.io())//生产事件在io
            .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
            .subscribe(stepsObserver);
  }

  private void setMonthChartData(List<Sport> stepList) {
      float[] values = new float[numberOfPoints];
      sportSparseArray = new SparseArray<>();
      // Walks numberOfPoints days from the first day of the month, so day d lands in slot d - 1.
      String dateStr = DateTools.getMonthStartDay(currentMonthDate);
      int length = stepList.size();//获取到该月的sport的db条数
      int monthSteps = 0, monthTimes = 0, monthDistances = 0, monthCalories = 0;
      int daySteps;
      int dayTimes, dayDistances, dayCalories;
      for (int i = 1; i <= numberOfPoints; i++) {
        daySteps = 0;
        dayTimes = 0;
        dayDistances = 0;
        dayCalories = 0;//每天数据默认值
          ItemStepPool itemStepPool = new ItemStepPool();
          itemStepPool.setDateStr(dateStr);
          //循环去匹配天数
          for (int j = 0; j < length; j++) {
              Sport sport = stepList.get(j);
              String sportDataStr = sport.getDateStr();
              if (dateStr.equals(sportDataStr)) {
                int step = sport.getStep();
                int distance = sport.getDistance();
                int duration = sport.getDuration();
                int calories = sport.getCalories();
                //记录1月总的数据
                monthSteps += step;
                monthDistances += distance;
                monthCalories += calories;
                monthTimes += duration;
                //记录每天的数据
                daySteps += step;
                dayDistances += distance;
                dayCalories += calories;
                dayTimes += duration;
              }
          }
          itemStepPool.setSteps(daySteps);
          itemStepPool.setTime(dayTimes);
          itemStepPool.setDis(dayDistances);
          itemStepPool.setCal(dayCalories);
          if (Utils.modeNoDistance(sportType)) {
            values[i - 1] = (int)Arith.divRoundDown(dayCalories, 1000, 0);
          } else {
            values[i - 1] = metric ? (float)Arith.divRoundDown(dayDistances, 1000, 2) :
                    (float)Utils.m2mile(dayDistances);
          }
          sportSparseArray.put(i - 1, itemStepPool);
          dateStr = Utils.getAddDay(dateStr);
      }
      mView.showChartData(numberOfPoints, values);
      //显示1月的数据总和
      ItemStepPool monthStepPool = new ItemStepPool();
      monthStepPool.setSteps(monthSteps);
      monthStepPool.setTime(monthTimes);
      monthStepPool.setDis(monthDistances);
      monthStepPool.setCal(monthCalories);
      showViewTotalData(monthStepPool);
  }

  private void showViewTotalData(ItemStepPool itemStepPool) {
    int step = itemStepPool.getSteps();
    int cal = (int)Arith.divRoundDown(itemStepPool.getCal(), 1000, 0);
    float distance = metric ? (float)Arith.divRoundDown(itemStepPool.getDis(), 1000, 2) :
            (float)Utils.m2mile(itemStepPool.getDis());
    int time = itemStepPool.getTime();
    // The time total is split by 60 into an hour part and a remainder, so 135 becomes 2 and 15 and
    // is shown as the two formatted fields joined by a colon.
    int hour = (int)Math.floor(time / 60f);
    int minus = time % 60;
    String timeStr = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minus);
    mView.showTvCallories(cal + "");
    mView.showTvStep(step + "");
    mView.showTvTime(timeStr);
    mView.showTvDistance(distance + "");

    //默认显示当天时间段的数据
    Date date;
    int arrayPosition;
    // The default selection follows the current date. In week view a getWeek value of 2 maps to
    // slot 0 and Sunday, counted as 8, maps to slot 6. In month view day 15 maps to slot 14.
    if (numberOfPoints == 7) {
      date = BtPactUtil.str2Date(currentWeekDate);
      final int week = UtilsDate.getWeek(date);
      //周日返回1，按8计算，使其落在本周最后一个位置
      int weekInt = week == 1 ? 8 : week;
      arrayPosition = weekInt - 2;
    } else {
      date = BtPactUtil.str2Date(currentMonthDate);
      arrayPosition = DateTools.getDay(date) - 1;
    }
    int month = DateTools.getMonth(date);
    int day = DateTools.getDay(date);
    // This slot comes from the chart fill that called this method, because both fills populate
    // every index from 0 to numberOfPoints - 1 beforehand.
    ItemStepPool dayItemStepPool = sportSparseArray.get(arrayPosition);
    String showEntryValue;
    if (Utils.modeNoDistance(sportType)) {
      showEntryValue = "" + (int)Arith.divRoundDown(dayItemStepPool.getCal(), 1000, 0);
    } else {
      showEntryValue = metric ? "" + (float)Arith.divRoundDown(dayItemStepPool.getDis(), 1000, 2) :
              "" + (float)Utils.m2mile(dayItemStepPool.getDis());
    }
    String describeStr = month + UIUtils.getString(R.string.detail_tab_month) +
            day + UIUtils.getString(R.string.detail_tab_day);
    mView.showTvEntryAndDescribe(describeStr, showEntryValue);
  }

}
