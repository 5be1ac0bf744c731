package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.im.msgpush.BroadcastBean;

import java.util.List;

/**
 * Answer of URL_SYNC_LOOP_BROADCAST: the broadcasts that run in turn.
 */
public class RespLoopBroadcast extends BaseBean {
    public List<BroadcastBean> list;
}
