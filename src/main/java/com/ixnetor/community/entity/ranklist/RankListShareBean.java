package com.ixnetor.community.entity.ranklist;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * One page of a room's share-spread ranking.
 */
public class RankListShareBean extends BaseBean {
    public List<RankListEntity> data;
}
