/*
 * Maps a calendar date to a phase of the menstrual cycle using three stored settings: how long
 * bleeding lasts, how long the full cycle is, and the date the last period ended.
 * currentStatusText applies this to today and turns the phase into a display string.
 * resolveCycleType does the date arithmetic and works for any date, before or after the stored
 * one.
 */
package com.ixrinex.running.function.menstrualcycle;

import com.jieli.watchtool.R;

import java.util.Calendar;

import unnamed.AppConfig;
import unnamed.Logger;
import unnamed.ResourceUtils;

public class CycleUtils {

    public static String currentStatusText() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is already 0-based, which is what resolveCycleType expects.
        CalendarDay.CycleType cycleType = resolveCycleType(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Both ovulation types share one text. Anything not matched, including DEFAULT, falls back
        // to the safe-period text.
        if (cycleType == CalendarDay.CycleType.MENSTRUAL_PERIOD) {
            return ResourceUtils.getString(R.string.detail_at_menstrual);
        } else if (cycleType == CalendarDay.CycleType.OVULATION_DATE) {
            return ResourceUtils.getString(R.string.detail_at_ovulation);
        } else if (cycleType == CalendarDay.CycleType.OVULATION_PERIOD) {
            return ResourceUtils.getString(R.string.detail_at_ovulation);
        } else if (cycleType == CalendarDay.CycleType.SAFE_PERIOD) {
            return ResourceUtils.getString(R.string.detail_at_safe);
        }

        return ResourceUtils.getString(R.string.detail_at_safe);
    }

    /**
     * 判断某天的类型
     * @param year  目标年
     * @param month 目标月（0-11）
     * @param day   目标日（1-31）
     */
    public static CalendarDay.CycleType resolveCycleType(int year, int month, int day) {

        AppConfig prefs = AppConfig.getInstance();
        // The setting screen stores the bleeding days (2-10) as cycleLength and the whole cycle
        // (20-35) as periodLength.
        int menstrualDays = prefs.getMenstrualDays(); // 月经持续天数
        int cycleLength = prefs.getPeriodLength(); // 生理期周期长度
        int lastPeriodEndYear = prefs.getLastPeriodEndYear(); // 最后一次月经结束的年
        int lastPeriodEndMonth = prefs.getLastPeriodEndMonth(); // 最后一次月经结束的月
        int lastPeriodEndDay = prefs.getLastPeriodEndDay(); // 最后一次月经结束的日

        Logger.log("Activity0_Menstruation", "lastPeriodEnd: " + String.format("%04d-%02d-%02d", lastPeriodEndYear, lastPeriodEndMonth, lastPeriodEndDay));

        Calendar currentCal = Calendar.getInstance();
        // Both calendars are pinned to 00:00:01, so their difference is close to a whole number of
        // days.
        currentCal.set(year, month, day,0, 0, 1);

        Calendar lastPeriodEnd = Calendar.getInstance();
        // The stored month is 1-based, unlike the month parameter, hence the -1. The log line
        // above prints it unconverted.
        lastPeriodEnd.set(lastPeriodEndYear, lastPeriodEndMonth-1, lastPeriodEndDay,0, 0, 1);

        // 推算周期起点（最后一次月经结束 - 持续天数 + 1）
        Calendar cycleStart = lastPeriodEnd;
        // cycleStart is the same object as lastPeriodEnd, so this moves that calendar back. For
        // example, a period that ended on June 10 with 5 bleeding days gives a start of June 6.
        cycleStart.add(Calendar.DAY_OF_MONTH, -(menstrualDays - 1));

        // Rounding instead of truncating absorbs the one-hour gain or loss across a
        // daylight-saving change, which would otherwise turn 14 days into 13.
        long daysSinceLastPeriod = Math.round((currentCal.getTimeInMillis() - cycleStart.getTimeInMillis()) / (24.0 * 60 * 60 * 1000));
        // Java's % keeps the sign of the dividend, so adding cycleLength and taking % again brings
        // dates before the start into range. With a 28-day cycle, 5 days before gives -5 and then
        // 23. cycleLength must be positive, because % by zero throws ArithmeticException.
        long cycleDay = (daysSinceLastPeriod % cycleLength + cycleLength) % cycleLength; // 确保非负

        // 月经期
        if (cycleDay >= 0 && cycleDay < menstrualDays) {
            return CalendarDay.CycleType.MENSTRUAL_PERIOD;
        }

        // 排卵期或安全期
        if (cycleDay >= menstrualDays && cycleDay < cycleLength) {
            // 计算排卵日（下次月经前 14 天）
            int ovulationDay = cycleLength - 14;
            // The window runs from five days before ovulation to four days after. With cycleLength
            // 28, ovulationDay is 14 and days 9 to 18 qualify, so June 20 (day 14 from June 6) is
            // ovulation and day 23 is safe. The bleeding check runs first, so in a short cycle
            // whose window reaches into the first days, those days still report as menstrual.
            if (cycleDay >= ovulationDay - 5 && cycleDay <= ovulationDay + 4) {
                return CalendarDay.CycleType.OVULATION_PERIOD;
            }

            return CalendarDay.CycleType.SAFE_PERIOD;
        }

        // Not reached: every cycleDay (0 to cycleLength-1) falls in one of the two branches above.
        return CalendarDay.CycleType.DEFAULT;
    }

}
