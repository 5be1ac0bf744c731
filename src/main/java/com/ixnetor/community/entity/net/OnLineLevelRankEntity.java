package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * The online-time level of the current user (level, hours to the next one, experience bounds,
 * own rank) and one page of the online-time rank list.
 */
public class OnLineLevelRankEntity extends BaseBean {
    private int mylev;
    private int hour;
    private long lastexp;
    private long curexp;
    private long nextexp;
    private int myrank;
    private List<RanklistEntity> ranklist;

    public int getMylev() { return mylev; }
    public int getHour() { return hour; }
    public long getLastexp() { return lastexp; }
    public long getCurexp() { return curexp; }
    public long getNextexp() { return nextexp; }
    public int getMyrank() { return myrank; }
    public List<RanklistEntity> getRanklist() { return ranklist; }

    public static class RanklistEntity {
        private int uid;
        private String nickname;
        private String face;
        private int lev;
        private int rank;
        private long exp;

        public int getUid() { return uid; }
        public String getNickname() { return nickname; }
        public String getFace() { return face; }
        public int getLev() { return lev; }
        public int getRank() { return rank; }
        public long getExp() { return exp; }
    }
}
