package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of GET_ROOM_HIDE_HIDE_INFO: the card of a hidden (mystery) user.
 */
public class RespRoomHideUserInfo extends BaseBean {
    public long realuid;
    public String nickname;
    public String face;
    public int level;
    public boolean admin;
    public boolean gag;
    /** the asking user's own rank here: 0 viewer, 1 manager, 2 anchor */
    public int managerlevel;

    public long getRealuid() {
        return realuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFace() {
        return face;
    }

    public int getLevel() {
        return level;
    }
}
