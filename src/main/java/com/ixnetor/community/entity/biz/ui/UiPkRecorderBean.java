/*
 * Models an anchor's PK history: the totals, plus a final item list that the caller fills, one
 * RecorderItemBean per PK. The win rate is derived from the totals on each read. Each item's
 * result is mapped to a status icon.
 */
package com.ixnetor.community.entity.biz.ui;

import android.databinding.BaseObservable;

import com.ixnetor.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's PK records (URL_PK_HISTROY): totals and one row per PK.
 */
public class UiPkRecorderBean extends BaseObservable {
    /**
     * Plain public counters with no notification, so they should be set before binding.
     */
    public int total;
    public int win;
    public final List<RecorderItemBean> items = new ArrayList<>();

    /** Share of the PKs won, 0 to 1. */
    public float getWinRate() {
        // Returns 0 when there are no PKs instead of dividing by zero; 3 wins out of 4 give 0.75.
        return total == 0 ? 0f : win / (float) total;
    }

    /** A PK: the other anchor and the result (1 win, 0 draw, -1 lose). */
    public static class RecorderItemBean extends BaseObservable {
        private final String uid;
        private final String name;
        private final String avatarUrl;
        private final int richLevel;
        private final String timeLevel;
        private final boolean friend;
        private final int result;

        public RecorderItemBean(String uid, String name, String avatarUrl, int richLevel, String timeLevel, boolean friend, int result) {
            this.uid = uid;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.richLevel = richLevel;
            this.timeLevel = timeLevel;
            this.friend = friend;
            this.result = result;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public String getTimeLevel() {
            return timeLevel;
        }

        public boolean isFriend() {
            return friend;
        }

        public int getStatusRes() {
            // Only the sign of the result matters: positive is win, negative is lose, and 0 is
            // draw.
            return result > 0 ? R.mipmap.icon_pk_record_win : result < 0 ? R.mipmap.icon_pk_record_lose : R.mipmap.icon_pk_record_draw;
        }
    }
}
