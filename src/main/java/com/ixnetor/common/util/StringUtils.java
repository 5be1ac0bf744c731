/*
 * Null-tolerant helpers over strings: emptiness and equality checks, number parsing that falls
 * back to zero, pattern tests for digits, Chinese characters, emoji and non-alphanumerics, a
 * display length that counts non-ASCII characters as two, file-name splitting, and colouring every
 * occurrence of key words in a SpannableString. The methods keep no state, and the other
 * processColor overloads all lead into the one that takes an int color and varargs keys.
 */
package com.ixnetor.common.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Pattern;

/**
 * String checks, conversions and lengths.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean equals(String a, String b) {
        // TextUtils.equals treats two nulls as equal and a null against any string as unequal.
        return TextUtils.equals(a, b);
    }

    public static String getNotNullString(String s) {
        return s == null ? "" : s;
    }

    public static int hashCode(String s) {
        return s == null ? 0 : s.hashCode();
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static int toInt(String s) {
        try {
            // A null s throws inside the try, and unparsable or out-of-range text throws
            // NumberFormatException, so both give 0, the same as the text "0"; surrounding spaces
            // are trimmed first, e.g. " 42 " gives 42.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toLong(String s) {
        try {
            // Same rule as toInt over the long range: null, blank or unparsable text gives 0L.
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The number as text; the default when it is null. */
    public static String int2String(Integer value, int defaultValue) {
        return String.valueOf(value == null ? defaultValue : value);
    }

    /** Digits only. */
    public static boolean isNumber(String s) {
        return isNotEmpty(s) && Pattern.matches("[0-9]+", s);
    }

    /** An integer, possibly negative. */
    public static boolean strIsNumber(String s) {
        // One optional leading minus, then at least one digit: "-12" passes, while "-", "+3" and
        // "1.5" do not.
        return isNotEmpty(s) && Pattern.matches("-?[0-9]+", s);
    }

    /** Display length: a character outside ASCII counts 2, others 1. */
    public static int getStringLength(String s) {
        if (s == null) return 0;
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            // Each char is one UTF-16 unit, so "ab中" gives 1 + 1 + 2 = 4.
            length += s.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }

    /** The longest start of s whose display length is at most max. */
    public static String getLimitSubString(String s, int max) {
        if (s == null) return null;
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            length += s.charAt(i) < 128 ? 1 : 2;
            // Cuts before the char that would pass max: for "ab中c" and max 3 the running length
            // goes 1, 2, 4, so "ab" is returned; max 0 gives "".
            if (length > max) return s.substring(0, i);
        }
        return s;
    }

    /** Number of characters; 0 for null. */
    public static int getStrLength(String s) {
        return s == null ? 0 : s.length();
    }

    public static boolean isContainChinese(String s) {
        return s != null && Pattern.compile("[\u4e00-\u9fa5]").matcher(s).find();
    }

    public static boolean isContainEmoji(String s) {
        if (s == null) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Any surrogate unit matches, so any character above U+FFFF counts, as does anything
            // in the block U+2600..U+27BF.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) return true;
        }
        return false;
    }

    /** Anything but letters and digits. */
    public static boolean hasSpecialCharacter(String s) {
        // Spaces, underscores and non-ASCII letters all count as special; an empty string has
        // none.
        return s != null && Pattern.compile("[^a-zA-Z0-9]").matcher(s).find();
    }

    /** "a/b/name.mp4" -> "name". */
    public static String getNameWithoutPostfix(String fileName) {
        if (fileName == null) return null;
        // With no slash, lastIndexOf gives -1, so the substring starts at 0 and the whole name is
        // kept.
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** "name.mp4" -> "mp4"; "" without a dot. */
    public static String getFilePostfix(String fileName) {
        if (fileName == null) return null;
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    /** The text with every occurrence of each key in the color. */
    public static SpannableString processColor(String text, int color, String... keys) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text == null || keys == null) return spannable;
        for (String key : keys) {
            if (isEmpty(key)) continue;
            int index = text.indexOf(key);
            while (index >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of each match, so matches never overlap: key
                // "aa" in "aaa" colours only 0..2.
                index = text.indexOf(key, index + key.length());
            }
        }
        return spannable;
    }

    /** The keys in the highlight color (orange). */
    public static SpannableString processColor(String text, String... keys) {
        return processColor(text, 0xFFFF7E00, keys);
    }

    /** As processColor with a color given as "#RRGGBB" text. */
    public static SpannableString processColor(String text, String color, String... keys) {
        int parsed;
        try {
            parsed = Color.parseColor(color);
        } catch (Exception e) {
            // An unparsable color gives the text back uncoloured instead of throwing.
            return new SpannableString(text == null ? "" : text);
        }
        return processColor(text, parsed, keys);
    }

    /** The text with the key in the color. */
    public static SpannableString processColor(String text, String key, int color) {
        return processColor(text, color, key);
    }
}
