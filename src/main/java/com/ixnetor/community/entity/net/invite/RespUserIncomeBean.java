/*
 * Holds one page of income or point records of the invite system, each record naming the user it
 * came from and what it brought.
 */
package com.ixnetor.community.entity.net.invite;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * One page of income or point records of the invite system.
 */
public class RespUserIncomeBean extends BaseBean {
    /**
     * Null when the answer held no result list; unlike the page beans this class gives no
     * empty-list fallback.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One record: the source user's picture, name and rich level, the income, diamonds and points
     * it gave, and when it was logged.
     */
    public static class ResultBean {
        private long uid;
        private String face;
        private int richlevel;
        private String nickname;
        /** 1: the invited user recharged income yuan; otherwise income diamonds from living. */
        private int incometype;
        /**
         * Kept as text as the server sent it, so any sum or formatting is left to the caller.
         */
        private String income;
        private int diamond;
        private int point;
        private long logtime;

        public long getUid() {
            return uid;
        }

        public String getFace() {
            return face;
        }

        public int getRichlevel() {
            return richlevel;
        }

        public String getNickname() {
            return nickname;
        }

        public int getIncometype() {
            return incometype;
        }

        /**
         * Its unit depends on getIncometype, so read the two together.
         */
        public String getIncome() {
            return income;
        }

        public int getDiamond() {
            return diamond;
        }

        public int getPoint() {
            return point;
        }

        public long getLogtime() {
            return logtime;
        }
    }
}
