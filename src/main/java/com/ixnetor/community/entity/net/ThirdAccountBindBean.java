package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * The third-party accounts bound to the user.
 */
public class ThirdAccountBindBean extends BaseBean {
    public List<AccountEntity> account;

    public static class AccountEntity {
        /** 1 QQ, 2 WeChat, 3 Weibo. */
        public int openType;
        public String openId;
        public String nickname;
        public String face;
    }
}
