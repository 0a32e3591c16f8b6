/*
 * Checks unit conversions and date helpers on fixed inputs with a delta of 0, so any change in
 * rounding or truncation fails these tests.
 */
package com.ixrinex.running.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.ActivityChecker;
import unnamed.MathUtils;

/** Display rules: temperatures come in hundredths of a degree Celsius, distances in metres. */
public class UtilsTest {

    @Test
    public void temperatureAndDistanceForDisplay() {
        assertEquals(37.3f, Utils.celsiusForm(3730), 0f);
        // 37.3 °C × 9/5 + 32 = 99.14, expected 99.1, so one decimal is kept.
        assertEquals(99.1f, Utils.celsius2Fahrenheit(3730), 0f);
        // 3000 hundredths is 30 °C, and 30 × 9/5 + 32 gives 86.0.
        assertEquals(86.0f, ActivityChecker.toFahrenheit(3000), 0f);
        // 1609 / 1609.344 ≈ 0.9998, yet 0.99 is expected, so the miles are cut to two decimals
        // rather than rounded to 1.00.
        assertEquals(0.99, Utils.m2mile(1609), 0);
        // 12345 / 1000.0 = 12.345, and the expected result is 12.34, not 12.35.
        assertEquals(12.34, MathUtils.divide(12345, 1000.0, 2), 0);
        assertEquals("05", ActivityChecker.formatTwoDigits(5));
        // The day after a leap day rolls into March.
        assertEquals("2024-03-01", Utils.getAddDay("2024-02-29"));
    }

    @Test
    public void fromASundayTheWeekStepsLandOnTheNeighbouringMondays() {
        // 2024-05-19 is a Sunday, so the week steps land on the Mondays on either side of that
        // week, 05-06 and 05-20.
        assertEquals("2024-05-06", UtilsDate.getPreviousWeekStr("2024-05-19"));
        assertEquals("2024-05-20", UtilsDate.getNextWeekStr("2024-05-19"));
    }

    @Test
    public void doNotDisturbStaysLockedUntilGranted() {
        assertFalse(ActivityChecker.isAllowed());
        assertFalse(Utils.isConnectBle());
    }
}
