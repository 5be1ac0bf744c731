package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of the "change others" request of the rookie row: a new batch of rookie rooms.
 */
public class RecommendRookieBean extends BaseBean {
    public RookieListBean data;

    public static class RookieListBean {
        public List<RoomEntity> list;
        /** 1: there is no other batch (the change button hides) */
        public int nextflag;
    }
}
