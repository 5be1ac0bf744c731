package com.ixnetor.community.util;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours given as text ("#RRGGBB" / "#AARRGGBB").
 */
public class ColorUtils {

    /** The colour that marks the nickname in a red envelope message (type 1), else the red of the envelope. */
    public static String getHongbaoColor(int type) {
        return type == 1 ? "#FFFFD200" : "#FFFF5E5E";
    }

    public static boolean isColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color.trim());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The colour, or black when the text is no colour. */
    public static int parseColor(String color) {
        return isColor(color) ? Color.parseColor(color.trim()) : Color.BLACK;
    }
}
