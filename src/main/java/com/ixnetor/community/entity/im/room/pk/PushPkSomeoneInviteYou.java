package com.ixnetor.community.entity.im.room.pk;

/**
 * Push to an anchor: another anchor invites him to a PK.
 */
public class PushPkSomeoneInviteYou {
    public Data data;

    public static class Data {
        public String pkid;
        public String face;
        public String nickname;
        public int level;
        /** 1: a friend PK */
        public int type;
        public String matchid;
        public int oncemore;
    }
}
