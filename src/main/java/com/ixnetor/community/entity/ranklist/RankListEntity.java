package com.ixnetor.community.entity.ranklist;

import com.ixnetor.community.R;

/**
 * One row of a rank list (charm, wealth, contributors, heat, shares). rankhide 1: the user hides
 * from the lists; diamonds is set on boards that show diamonds instead of the score.
 */
public class RankListEntity {
    public int uid;
    public int rankId;
    public String nickname;
    public String face;
    public int level;
    public int lev;
    public long score;
    public String diamonds;
    public int num;
    public int rankhide;

    /** The icon beside the score: charm boards (view types 3, 4) show charm, others wealth. */
    public int getGiftIcon(int viewType) {
        return viewType == 3 || viewType == 4 ? R.mipmap.icon_rank_charm : R.mipmap.icon_rank_rich;
    }
}
