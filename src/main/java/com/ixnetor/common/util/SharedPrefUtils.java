/*
 * Stores and reads typed settings in one private SharedPreferences file, opened through the
 * app-wide context. Each write is its own edit committed with apply, so it returns at once and the
 * disk write follows later.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnetor.common.base.BaseApplication;

/**
 * The app's settings store (one SharedPreferences file).
 */
public class SharedPrefUtils {
    private static final String NAME = "yz_shared_pref";

    /**
     * Looked up on each call; the platform caches the instance per file name.
     */
    private static SharedPreferences sp() {
        return BaseApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void write(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void write(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void write(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void write(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key reads as an empty string, 0 or false unless a default is given; a key stored
     * with another type throws ClassCastException.
     */
    public static String readString(String key) {
        return sp().getString(key, "");
    }

    public static String readString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static int readInt(String key) {
        return sp().getInt(key, 0);
    }

    public static int readInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static long readLong(String key) {
        return sp().getLong(key, 0L);
    }

    public static boolean readBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static boolean readBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
