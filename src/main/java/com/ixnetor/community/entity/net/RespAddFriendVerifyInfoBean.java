package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer to a friend request; diamond holds the balance after a gift was paid.
 */
public class RespAddFriendVerifyInfoBean extends BaseBean {
    private DiamondEntity diamond;

    public DiamondEntity getDiamond() {
        return diamond;
    }

    public static class DiamondEntity {
        private String diamond;

        public String getDiamond() {
            return diamond;
        }
    }
}
