/*
 * Holds one page of the invite point ranking for the pull-to-refresh controller, together with the
 * user's own rank, score and invite level, which sit beside the page rather than in it.
 */
package com.ixnetor.community.entity.net.invite;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.helper.PullToRefreshDataController;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the invite point ranking and the user's own place in it.
 */
public class RespInvitationIntegralRank extends BaseBean implements PullToRefreshDataController.PageData<RespInvitationIntegralRank.RankListBean> {
    public int myrank;
    public int myscore;
    public int myinvlevel;
    public List<RankListBean> list;

    @Override
    public List<RankListBean> getPageData() {
        // A missing list yields a new empty list, so the controller gets no null even on an empty
        // page.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * One row of the ranking, with the ranked user's uid, rank, levels, picture, name and score.
     */
    public static class RankListBean {
        public long uid;
        public int rankId;
        public int level;
        public String face;
        public String nickname;
        public int invlevel;
        public int score;
    }
}
