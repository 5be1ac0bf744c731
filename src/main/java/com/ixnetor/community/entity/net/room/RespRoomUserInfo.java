package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of GET_ROOM_USERINFO: a user's card in a room.
 */
public class RespRoomUserInfo extends BaseBean {
    public User user;
    /** the user is a manager of this room */
    public boolean admin;
    /** the user is gagged in this room */
    public boolean gag;
    /** the asking user's own rank here: 0 viewer, 1 manager, 2 anchor */
    public int managerlevel;

    public static class User {
        public int uid;
        public String nickname;
        public String face;
        public int sex;
        public int level;
        public int richlevel;
        public int invlevel;
        public int fans;
        public int follow;
        public String charm;
        public String rich;
        public String vehicle;
        public boolean isfollow;
        public boolean isfriend;
    }
}
