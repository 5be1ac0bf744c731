/*
 * Counts how many times in a row the same gift has been sent, for one app-wide instance that
 * getInstance-style instance() creates lazily under a lock.
 */
package com.ixnetor.community.util;

import com.ixnetor.community.entity.hotdata.ResourceGiftBean;

/**
 * Counts gifts sent in a row during a call: the same gift again within 3 seconds continues the row.
 */
public class CallSendGiftCalculateTimeUtils {

    private static final long ROW_GAP = 3000L;
    private static CallSendGiftCalculateTimeUtils instance;
    private int lastGid = -1;
    private long lastTime;
    private int count;

    public static synchronized CallSendGiftCalculateTimeUtils instance() {
        if (instance == null) {
            instance = new CallSendGiftCalculateTimeUtils();
        }
        return instance;
    }

    private CallSendGiftCalculateTimeUtils() {
    }

    /**
     * Each call is timed from the previous send, so a row can last any length while the gaps stay
     * within 3000 ms. Example: gift 7 at 0 ms gives 1, at 2500 ms gives 2, and at 6000 ms (gap
     * 3500) gives 1 again. A different gid also resets the count to 1.
     */
    public synchronized int getContinueSendNum(ResourceGiftBean gift) {
        long now = System.currentTimeMillis();
        if (gift.gid == lastGid && now - lastTime <= ROW_GAP) {
            count++;
        } else {
            count = 1;
        }
        lastGid = gift.gid;
        lastTime = now;
        return count;
    }
}
