package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.im.room.EnterRoomResult;
import com.ixnetor.community.entity.im.room.PushSomeoneEnterRoom;

/**
 * Answer of URL_JOIN_ROOM.
 */
public class RespJoinRoom extends BaseBean {
    public EnterRoomResult room;
    /** the joining user in this room */
    public UserInfo userinfo;
    public FirstRechargeBean firstRechargeBean;
    /** 2: the gift panel has no share entry */
    public int gifttabtype;
    /** the joining user's own entry effect, if any */
    public PushSomeoneEnterRoom enter;

    public static class UserInfo {
        public int uid;
        /** 1: guardian of this anchor */
        public int guardian;
        /** 1: room manager here */
        public int admin;
        public boolean gag;

        public int getGuardian() {
            return guardian;
        }
    }

    public static class FirstRechargeBean {
        public String url;
        /** 1: the page may be shared */
        public int share;
        /** 1: the first-recharge offer is open to this user */
        public int flag;
        /** seconds left, -1 none */
        public int countdown = -1;
    }
}
