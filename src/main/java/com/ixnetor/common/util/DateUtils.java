package com.ixnetor.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts, ages and star signs. Times below 10^12 are taken as seconds (server times), others
 * as milliseconds.
 */
public class DateUtils {

    private static long millis(long time) {
        return time < 1000000000000L ? time * 1000 : time;
    }

    /** A server time (seconds or milliseconds) in milliseconds. */
    public static long getTime(long time) {
        return millis(time);
    }

    public static String formatDateTime(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis(time)));
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String formatDateTime(long time) {
        return formatDateTime("yyyy-MM-dd HH:mm", time);
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String formatDateTime3(long time) {
        return formatDateTime("yyyy-MM-dd HH:mm:ss", time);
    }

    /** "yyyy-MM-dd". */
    public static String formatDateTime4(long time) {
        return formatDateTime("yyyy-MM-dd", time);
    }

    /** Full years since the birthday "yyyy-MM-dd"; 0 when it does not parse. */
    public static int getAge(String birth) {
        try {
            Calendar born = Calendar.getInstance();
            born.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birth));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
                    < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) age--;
            return Math.max(age, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
            "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};

    /** The star sign of the birthday (month 1-12, day of month). */
    public static String getConstellation(int month, int day) {
        if (month < 1 || month > 12) return "";
        return day < SIGN_START_DAY[month - 1] ? SIGNS[month - 1] : SIGNS[month];
    }
}
