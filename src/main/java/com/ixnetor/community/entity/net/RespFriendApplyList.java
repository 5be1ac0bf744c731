package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the friend applications the user received.
 */
public class RespFriendApplyList extends BaseBean {
    public List<DataEntity> data = new ArrayList<>();

    public static class DataEntity {
        public int uid;
        public String nickname;
        public String face;
        public int sex;
        public int age;
        /** The applicant's words. */
        public String msg;
        public long time;
        /** 0 waiting, 1 accepted. */
        public int status;
    }
}
