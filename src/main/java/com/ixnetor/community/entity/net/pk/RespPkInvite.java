package com.ixnetor.community.entity.net.pk;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_PK_INVITE. data.renewstatus 1: an invitation to data.nickname is still open (send
 * again with renew 1 to replace it).
 */
public class RespPkInvite extends BaseBean {
    public Data data;

    public static class Data {
        public int renewstatus;
        public String nickname;
    }
}
