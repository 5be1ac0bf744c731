/*
 * Tracks per-gift cool-down end times on the elapsedRealtime clock, in separate maps for rooms and
 * for single calls. Adding stores now plus the cool-down, a query returns the milliseconds left,
 * and removing clears the entry.
 */
package com.ixnetor.community.helper;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Cool-downs of gifts that can be sent again only after a while: in rooms and, apart, in calls.
 */
public class CDGiftTimeHelper {
    private static CDGiftTimeHelper instance;
    /**
     * Values are end times in elapsedRealtime ms, which keeps counting during sleep and is
     * unaffected by wall-clock changes.
     */
    private final Map<String, Long> roomEnds = new HashMap<>();
    private final Map<String, Long> callEnds = new HashMap<>();

    public static CDGiftTimeHelper instance() {
        if (instance == null) {
            instance = new CDGiftTimeHelper();
        }
        return instance;
    }

    /**
     * A later add for the same gid replaces the earlier end time, restarting the cool-down.
     */
    public void addGift(String gid, long cdMillis) {
        roomEnds.put(gid, SystemClock.elapsedRealtime() + cdMillis);
    }

    public void addGift_singlecall(String gid, long cdMillis) {
        callEnds.put(gid, SystemClock.elapsedRealtime() + cdMillis);
    }

    /** milliseconds left, 0 when the gift can be sent */
    public long getCDtime(String gid) {
        return left(roomEnds, gid);
    }

    public long getCDtime_singlecall(String gid) {
        return left(callEnds, gid);
    }

    public void removeGift(String gid) {
        roomEnds.remove(gid);
    }

    public void removeGift_singlecall(String gid) {
        callEnds.remove(gid);
    }

    private static long left(Map<String, Long> ends, String gid) {
        Long end = ends.get(gid);
        // An unknown gid gives 0. With end 15000, a query at now 12000 gives 3000, and one at now
        // 16000 is clamped by Math.max to 0.
        return end == null ? 0 : Math.max(0, end - SystemClock.elapsedRealtime());
    }
}
