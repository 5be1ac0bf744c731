package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.io.Serializable;

/**
 * Answer of URL_SYNC_MY_INFO: the signed-in user's profile and balances (user), settings
 * (config) and extra data (data). Balances come as strings.
 */
public class RespSyncMe extends BaseBean implements Serializable {
    public UserEntity user;
    public ConfigEntity config;
    public UserExtraData data;

    public static class UserEntity implements Serializable {
        public int uid;
        public String nickname;
        public String face;
        /** 1 boy, 0 girl */
        public int sex;
        public int age;
        /** yyyy-MM-dd */
        public String birth;
        public String addr;
        public String sign;
        public String phone;
        public int citycode;
        public int roomid;
        /** rich level */
        public int level;
        /** user level */
        public int lev;
        /** rich score */
        public int rich;
        public String diamond;
        public String gold;
        /** income that can be withdrawn (yuan) */
        public long money;
        /** "zhai" tickets earned, and those that can be exchanged now */
        public long bonds;
        public long activebonds;
    }

    public static class ConfigEntity implements Serializable {
    }

    public static class UserExtraData implements Serializable {
        /** "" when the user is in no family */
        public String familyId;
        /** 1: the user leads that family */
        public int familyLeader;
        /** 1: the user's new family waits for review */
        public int familyCheck;
    }
}
