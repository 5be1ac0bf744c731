package com.ixnetor.community.entity.net.pk;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of URL_PK_HISTROY: the anchor's PKs (newest first) with the totals.
 */
public class RespPkHistory extends BaseBean {
    public int total;
    public int win;
    public List<Item> list;

    public static class Item {
        public String uid;
        public String nickname;
        public String face;
        public int level;
        public int friend;
        /** 1 won, 0 draw, -1 lost */
        public int result;
    }
}
