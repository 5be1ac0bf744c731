package com.ixnetor.common.util;

/**
 * Time spans and points as text.
 */
public class TimeUtils {

    /** A time (seconds or milliseconds) as "yyyy-MM-dd HH:mm". */
    public static String getTimeByDetail(long time) {
        return DateUtils.formatDateTime(time);
    }

    /** A span of seconds split into {seconds, minutes, hours, days} (each part below its unit). */
    public static String[] getDefaultCountDownStrategyTimeBySecond(long seconds) {
        long s = Math.max(seconds, 0);
        return new String[]{
                String.valueOf(s % 60),
                String.valueOf(s / 60 % 60),
                String.valueOf(s / 3600 % 24),
                String.valueOf(s / 86400)};
    }
}
