package com.ixnetor.community.entity.ranklist;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * One page of a rank list. datakey names the period the page belongs to; hidestatus: 0 no hide
 * button, 1 may hide, 2 already hidden.
 */
public class OnLineRankListBean extends BaseBean {
    public List<RankListEntity> ranklist;
    public String datakey;
    public int hidestatus;
    /** The week-star board's tabs (its star gifts). */
    public List<String> tabs;
}
