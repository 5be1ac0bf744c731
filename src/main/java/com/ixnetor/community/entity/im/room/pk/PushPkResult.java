package com.ixnetor.community.entity.im.room.pk;

import java.util.List;

/**
 * Push to both PK rooms when the fight's time is up: the result for the receiving room and the
 * punishment time that follows.
 */
public class PushPkResult {
    /** 1 win, 0 draw, -1 lose (for the receiving room) */
    public int result;
    public int leftpoints;
    public int rightpoints;
    /** seconds of the punishment phase */
    public int punishtime;
    public List<RankLevelEntity.RankLevel> ranklevel;
    public List<RankLevelEntity.StreakinfoEntity> streakinfo;
}
