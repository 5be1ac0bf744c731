package com.ixnetor.community.entity.im.room.pk;

import java.util.List;

/**
 * Room push: a PK was matched. list holds both anchors; timeout is the PK length in seconds.
 */
public class PushPkMatchingSuccess {
    public List<PkUser> list;
    public int timeout;
    public String matchid;
    public String channelid;
    /** PK type, 5: no-screen PK */
    public int type;
    public List<RankLevelEntity.RankLevel> ranklevel;
    public List<RankLevelEntity.StreakinfoEntity> streakinfo;

    public static class PkUser {
        public String uid;
        public String face;
        public String nickname;
    }
}
