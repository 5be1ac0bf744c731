package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/** Answer of URL_SYNC_USER_INFO: another user's profile and whether they are a friend. */
public class RespSyncOthers extends BaseBean {
    public OtherUser user;

    public static class OtherUser {
        public String uid;
        public String nickname;
        public String face;
        public int sex;
        public int age;
        public String constellation;
        public int level;
        public int lev;
        /** the friend set the user is in (Friend.SET_ID_*) */
        public String setId;
        /** 1: a friend */
        public int isfriend;

        public boolean isFriend() {
            return isfriend == 1;
        }
    }
}
