package com.ixnetor.community.entity.ranklist;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * One page of the family weekly ranking.
 */
public class FamilyRankListBean extends BaseBean {
    public List<FamilyGroupRankBean> data;

    /** rankchange: places won (+) or lost (-) since last week. */
    public static class FamilyGroupRankBean {
        public int familyid;
        public String familyname;
        public String logo;
        public String nickname;
        public int rank;
        public int rankchange;
        public int timelevel;
        public long score;
    }
}
