package com.ixnetor.community.entity.net.pk;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_PK_REPLY (status STATUS_ACCEPT or STATUS_REFUSE). An accepted invitation gives
 * the PK to start: the inviter (pkid, face, nickname), the seconds to connect, the match and channel.
 */
public class RespReplyPk extends BaseBean {
    public static final int STATUS_ACCEPT = 1;
    public static final int STATUS_REFUSE = 2;

    public Data data;

    @Override
    public boolean httpRequestHasData() {
        return httpRequestSuccess() && data != null;
    }

    public static class Data {
        public String pkid;
        public String face;
        public String nickname;
        public int timeout;
        public String matchid;
        public String channelid;
    }
}
