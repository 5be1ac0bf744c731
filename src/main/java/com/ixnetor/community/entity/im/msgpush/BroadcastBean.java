package com.ixnetor.community.entity.im.msgpush;

/**
 * Whole-site broadcast: a big gift sent in some room.
 */
public class BroadcastBean {
    public Info info;

    public static class Info {
        public int roomId;
        public int gid;
        public int num;
        public int uid;
        public String nickname;
        public String anchorname;
        public String msg;
    }
}
