package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of URL_ACTIVE_HONGBAO_DETAIL: who got how much of an activity envelope.
 */
public class RespRoomHongbaoDetail extends BaseBean {
    public String title;
    public int num;
    public List<GetterUser> info;
    public CurrentValue cv;

    public static class GetterUser {
        public int uid;
        public String nickname;
        public String face;
        public int num;
    }

    public static class CurrentValue {
        public String diamond;
    }
}
