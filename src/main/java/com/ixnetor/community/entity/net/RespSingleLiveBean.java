package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * Answer of a 1:1 (voice or video) host list page: the hosts.
 */
public class RespSingleLiveBean extends BaseBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /** A host of the 1:1 lists. */
    public static class ResultsBean {
        private int uid;
        private String nickName;
        private String faceimg;
        private String cityName;
        private int sex;
        private int age;
        /** 1: the host is in a call now */
        private int liveState;
        /** 1: the host is on line */
        private int onlineState;
        /** when the host was last on line, as text */
        private String offlineTime;
        /** 1: the host is officially verified */
        private int verify;
        /** diamonds a minute */
        private int price;
        private String levStr;
        private String likeSumStr;

        public int getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFaceimg() {
            return faceimg;
        }

        public String getCityName() {
            return cityName;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getLiveState() {
            return liveState;
        }

        public int getOnlineState() {
            return onlineState;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public int getVerify() {
            return verify;
        }

        public int getPrice() {
            return price;
        }

        public String getLevStr() {
            return levStr;
        }

        public String getLikeSumStr() {
            return likeSumStr;
        }

        /** The row of the followed list: 1 an on-line host, 2 an off-line one. */
        public int getItemType() {
            return onlineState == 1 ? 1 : 2;
        }
    }
}
