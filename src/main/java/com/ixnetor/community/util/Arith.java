package com.ixnetor.community.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal division.
 */
public class Arith {

    private static final int DEFAULT_DIV_SCALE = 10;

    /** v1 / v2 rounded half up to 10 decimals. */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEFAULT_DIV_SCALE);
    }

    /** v1 / v2 rounded half up to scale decimals. */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
