package com.ixnetor.community.entity.net.pk;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of URL_PK_LIST: anchors who are live and can be invited (state 1: busy with a PK).
 */
public class RespPkList extends BaseBean {
    public List<PkUser> list;

    public static class PkUser {
        public String uid;
        public String nickname;
        public String face;
        public int level;
        public int friend;
        public int state;
        public String title;
    }
}
