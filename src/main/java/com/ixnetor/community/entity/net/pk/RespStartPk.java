package com.ixnetor.community.entity.net.pk;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_PK_START: the fight of the match runs data.countdown() seconds more.
 */
public class RespStartPk extends BaseBean {
    public Data data;

    public static class Data {
        public String matchid;
        public int timeout;

        public int countdown() {
            return timeout;
        }
    }

    @Override
    public String toString() {
        return "RespStartPk{code=" + code + ", timeout=" + (data == null ? null : data.timeout) + "}";
    }
}
