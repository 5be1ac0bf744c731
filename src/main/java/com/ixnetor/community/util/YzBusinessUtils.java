package com.ixnetor.community.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.List;

/**
 * Small business rules: the official (customer service) account, and the coloured ranges of server texts. A mark
 * is a range of the text, "start,end" (end excluded); colors[i] ("#RRGGBB" or "RRGGBB") colours marks[i].
 */
public class YzBusinessUtils {

    /** The uid of the official customer service account. */
    public static final String OFFICIAL_UID = "1000";

    public static boolean isOfficialUid(String uid) {
        return OFFICIAL_UID.equals(uid);
    }

    public static class SpMark {
        public final int start;
        public final int end;

        public SpMark(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    /** The range of a mark, or null when the mark is no "start,end" pair. */
    public static SpMark getSpMark(String mark) {
        if (mark == null) {
            return null;
        }
        String[] parts = mark.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            int start = Integer.parseInt(parts[0].trim());
            int end = Integer.parseInt(parts[1].trim());
            return start >= 0 && end >= start ? new SpMark(start, end) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static SpannableString getColorfulString(SpannableString text, List<String> colors, List<String> marks) {
        if (text == null || colors == null || marks == null) {
            return text;
        }
        int n = Math.min(colors.size(), marks.size());
        for (int i = 0; i < n; i++) {
            SpMark mark = getSpMark(marks.get(i));
            String color = colors.get(i);
            if (mark == null || color == null || mark.end > text.length()) {
                continue;
            }
            try {
                int value = Color.parseColor(color.startsWith("#") ? color : "#" + color);
                text.setSpan(new ForegroundColorSpan(value), mark.start, mark.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException ignored) {
                // not a colour: the range keeps the text colour
            }
        }
        return text;
    }
}
