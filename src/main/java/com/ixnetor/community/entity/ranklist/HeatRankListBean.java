package com.ixnetor.community.entity.ranklist;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.net.room.HeatRank;

import java.util.List;

/**
 * The room heat ranking: rooms by heat, the room's top five contributors, the room's own heat
 * and the seconds until the next refresh.
 */
public class HeatRankListBean extends BaseBean {
    public List<RankListEntity> ranklist;
    public List<RankListEntity> topfive;
    public HeatRank hotResult;
    public int countdown;
}
