package com.ixnetor.community.entity.net.pk;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.im.room.pk.PushPkMatchingSuccess;

/**
 * Answer of URL_PK_SYNC_TIME: the PK the room is in, and the seconds it still runs.
 * state -1: no PK.
 */
public class RespPkEndTime extends BaseBean {
    public long timeout;
    public int state = -1;
    public int type;
    public String matchid;
    public String channelid;
    /** the other anchor */
    public PushPkMatchingSuccess.PkUser pkuser;

    public long getTimeout() {
        return timeout;
    }
}
