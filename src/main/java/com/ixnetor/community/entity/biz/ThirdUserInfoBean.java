package com.ixnetor.community.entity.biz;

import java.io.Serializable;

/** A third-party (QQ 1, WeChat 2, Weibo 3) user as the sign-in SDK reports it. */
public class ThirdUserInfoBean implements Serializable {
    public String openId;
    public int openType;
    public String nickName;
    public String netUrlFace;
    /** 1 boy, 0 girl */
    public int userSex;
    /** set by the server's -26 answer for the sign-up */
    public String uid;

    public String getNickName() {
        return nickName;
    }

    public String getNetUrlFace() {
        return netUrlFace;
    }

    @Override
    public String toString() {
        return "ThirdUserInfoBean{openId='" + openId + "', openType=" + openType + ", nickName='" + nickName
                + "', netUrlFace='" + netUrlFace + "', userSex=" + userSex + ", uid='" + uid + "'}";
    }
}
