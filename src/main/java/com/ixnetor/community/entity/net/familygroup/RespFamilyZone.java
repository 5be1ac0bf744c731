package com.ixnetor.community.entity.net.familygroup;

import com.ixnetor.common.base.BaseBean;

/**
 * A family's zone page: its name, leader, notice, cups and this and last week's figures.
 */
public class RespFamilyZone extends BaseBean {
    public String familyid;
    public String name;
    public String logo;
    public String leaderuid;
    public String leadername;
    public String notice;
    public int membernum;
    public int goldcup;
    public int silvercup;
    public int coppercup;
    /** 1 when the family is open for anyone to join. */
    public int open;
    public WeekData thisweek = new WeekData();
    public WeekData lastweek = new WeekData();

    public static class WeekData {
        public int addanchor;
        public int signout;
        public int activeanchor;
        /** Minutes the members were live. */
        public int duration;
        public String activityfirst;
    }
}
