package com.ixnetor.common.util;

import java.math.BigDecimal;

/**
 * Counts and amounts as short texts.
 */
public class UnitUtils {

    /** 10000 and more as tens of thousands ("1.2w", or "1w" without the decimal); less as is. */
    public static String myriad(long value, boolean withDecimal) {
        if (Math.abs(value) < 10000) return String.valueOf(value);
        if (!withDecimal) return value / 10000 + "w";
        return formatFloat(new BigDecimal(value).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).floatValue()) + "w";
    }

    /** The number without a trailing ".0" (12.50 -> "12.5", 3.0 -> "3"). */
    public static String formatFloat(float value) {
        BigDecimal decimal = new BigDecimal(Float.toString(value)).stripTrailingZeros();
        return decimal.scale() < 0 ? decimal.setScale(0).toPlainString() : decimal.toPlainString();
    }
}
