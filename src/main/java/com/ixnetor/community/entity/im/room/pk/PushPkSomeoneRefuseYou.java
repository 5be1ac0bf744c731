package com.ixnetor.community.entity.im.room.pk;

/**
 * Push to an anchor: the invited anchor refused the PK.
 */
public class PushPkSomeoneRefuseYou {
    public Data data;

    public static class Data {
        public int pkid;
        public String nickname;
        /** 1: a friend PK */
        public int type;
        public int oncemore;
        /** the refusing anchor */
        public String uid;
        /** 1: he refused */
        public int refuse;
    }
}
