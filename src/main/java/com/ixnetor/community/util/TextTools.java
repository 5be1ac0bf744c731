package com.ixnetor.community.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of typed account data.
 */
public class TextTools {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7e]{6,16}$");

    /** An 11-digit mobile number starting with 1. */
    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && PHONE.matcher(text.trim()).matches();
    }

    /** 6 to 16 visible ASCII characters (no spaces). */
    public static boolean isPassword(String text) {
        return !TextUtils.isEmpty(text) && PASSWORD.matcher(text).matches();
    }
}
