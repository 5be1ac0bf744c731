package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of URL_GET_FAMILY_LIST: the members of the anchor's family, those live first.
 */
public class RespFamilyLiveList extends BaseBean {
    public List<Member> list;

    public static class Member {
        public int uid;
        public String nickname;
        public String face;
        public int level;
        /** 1: live now */
        public int living;
    }
}
