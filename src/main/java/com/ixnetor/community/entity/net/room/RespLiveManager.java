package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of URL_GET_MANAGER_LIST: the managers of a room.
 */
public class RespLiveManager extends BaseBean {
    public List<Control> controls;

    public static class Control {
        public int uid;
        public String nickname;
        public String face;
        public int level;
    }
}
