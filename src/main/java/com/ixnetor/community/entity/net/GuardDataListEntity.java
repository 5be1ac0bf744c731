package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * One page of the wealth guards of the own zone. hidestatus 0: no privilege to hide them
 * (toastmsg tells why).
 */
public class GuardDataListEntity extends BaseBean {
    private List<DataEntity> data;
    private int hidestatus;
    private String toastmsg;

    public List<DataEntity> getData() { return data; }
    public int getHidestatus() { return hidestatus; }
    public String getToastmsg() { return toastmsg; }

    /** flag "0" none, "1" benefactor, "2" guard; rankhide 1: hidden from the list. */
    public static class DataEntity {
        private String uid;
        private String nickname;
        private String face;
        private int level;
        private int lev;
        private String num;
        private String flag = "0";
        private int rankhide;
        /** The check box state while choosing whom to hide (not sent by the server). */
        private transient int hideTemporary;

        public String getUid() { return uid; }
        public String getNickname() { return nickname; }
        public String getFace() { return face; }
        public int getLevel() { return level; }
        public int getLev() { return lev; }
        public String getNum() { return num; }
        public String getFlag() { return flag; }
        public int getRankhide() { return rankhide; }
        public int getHideTemporary() { return hideTemporary; }
        public void setHideTemporary(int hideTemporary) { this.hideTemporary = hideTemporary; }
    }
}
