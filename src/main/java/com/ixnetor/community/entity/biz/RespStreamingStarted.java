package com.ixnetor.community.entity.biz;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.net.room.HeatRank;

/**
 * Answer of URL_LIVE_STARTED: the live's heat and whether the anchor may start PKs (showLivePk 1).
 */
public class RespStreamingStarted extends BaseBean {
    public HeatRank hotResult;
    public int showLivePk;
}
