package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.net.room.RespJoinRoom;

import java.util.List;

/**
 * Answer of URL_ROOM_ACTIVITIES: the room's activity pages, the energy activity and the first
 * recharge offer.
 */
public class RespRoomActivities extends BaseBean {
    /** 1 progress, -1 full, -2 ended */
    public int processcode;
    public Act act;
    public List<ListBean> list;
    public RespJoinRoom.FirstRechargeBean firstpay;

    public static class Act {
        public String title;
        public String icon;
        public int total;
        public int num;
        /** id of the activity envelope that can be opened, -1 none */
        public int complete = -1;
    }

    public static class ListBean {
        public String icon;
        public String url;
        public String title;
        /** seconds until the page changes, -1 never */
        public int countdown = -1;
    }

    @Override
    public boolean httpRequestHasData() {
        return httpRequestSuccess() && (act != null || (list != null && !list.isEmpty()));
    }
}
