package com.ixnetor.common.util;

/**
 * Drops a second tap that follows the previous one too closely.
 */
public class ClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /** True when the last tap was less than 500 ms ago. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
