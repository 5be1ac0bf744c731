/*
 * Holds the ranked members as a read-only list. The order of data is the order received, since
 * nothing here sorts it.
 */
package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * A family's members ranked by the charm they got this week.
 */
public class RespFamilyMemberWeekRankListBean extends BaseBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int uid;
        private String nickname;
        private String face;
        private int level;
        /**
         * The score is text, so sorting or adding scores needs parsing first.
         */
        private String score;

        public int getUid() { return uid; }
        public String getNickname() { return nickname; }
        public String getFace() { return face; }
        public int getLevel() { return level; }
        public String getScore() { return score; }
    }
}
