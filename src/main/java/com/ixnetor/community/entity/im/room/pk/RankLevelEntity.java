/*
 * Two lists keyed by anchor uid: one holds each anchor's PK grade and star, the other the
 * winning-streak count with its timeout.
 */
package com.ixnetor.community.entity.im.room.pk;

import java.util.List;

/**
 * PK grades and winning streaks of the two anchors.
 */
public class RankLevelEntity {
    public List<RankLevel> ranklevel;
    public List<StreakinfoEntity> streakinfo;

    public static class RankLevel {
        public String uid;
        public int grade;
        public int star;
    }

    public static class StreakinfoEntity {
        public String uid;
        public int nums;
        public long timeout;
    }
}
