package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.im.room.RoomUser;

import java.util.List;

/**
 * Answer of URL_GET_ALL_VIEWER: one page of the room's viewers.
 */
public class RespRoomViewerListEntity extends BaseBean {
    public List<RoomUser> users;
    public int dayGuard;
    public int num;
}
