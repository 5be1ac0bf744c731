/*
 * Reads the user's invite level and the figures toward the next level from the answer's data
 * object. The outer bean and DataBean only offer getters, so callers read the values as the answer
 * set them.
 */
package com.ixnetor.community.entity.net.invite;

import com.ixnetor.common.base.BaseBean;

/**
 * The user's invite level and the counts toward the next one.
 */
public class RespIxneTorLevelBean extends BaseBean {
    private DataBean data;

    /**
     * Null when the answer carried no data object, so callers must check before reading the
     * figures.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stacks the current figures next to their needed counterparts: point beside needpoint, total
     * beside neednum, upgradenums beside needupgrade. Only the invite level itself has no partner.
     */
    public static class DataBean {
        private int invlevel;
        private int point;
        private int totalpoint;
        private int needpoint;
        private int total;
        private int neednum;
        private int upgradenums;
        private int needupgrade;

        public int getInvlevel() {
            return invlevel;
        }

        public int getPoint() {
            return point;
        }

        public int getTotalpoint() {
            return totalpoint;
        }

        public int getNeedpoint() {
            return needpoint;
        }

        public int getTotal() {
            return total;
        }

        public int getNeednum() {
            return neednum;
        }

        public int getUpgradenums() {
            return upgradenums;
        }

        public int getNeedupgrade() {
            return needupgrade;
        }
    }
}
