/*
 * Divides and rounds doubles through BigDecimal built from each value's decimal string, so each
 * result has a fixed number of decimals before it turns back into a double.
 */
package com.tool.library;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for display values.
 */
public class Arith {

    private static final int DEF_DIV_SCALE = 10;

    public static double div(double v1, double v2) {
        // Ten decimals, rounding half up: div(1, 3) gives 0.3333333333. A zero divisor throws
        // ArithmeticException.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /** Rounds half up to scale decimals. */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** Cuts to scale decimals. */
    public static double divRoundDown(double v1, double v2, int scale) {
        // div(2, 3, 2) gives 0.67, while this gives 0.66.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static double round(double v, int scale) {
        // round(2.345, 2) gives 2.35 because valueOf reads the double as the exact decimal
        // "2.345".
        return BigDecimal.valueOf(v).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
