/*
 * Holds one search result page as a list of plain user records with public fields.
 */
package com.ixnetor.community.entity.biz;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of users found by a search.
 */
public class SearchFriendListBean extends BaseBean {
    /**
     * Starts as an empty list rather than null.
     */
    public List<UserEntity> data = new ArrayList<>();

    public static class UserEntity {
        public String uid;
        public String nickname;
        public String face;
        public int level;
        public int sex;
        public String sign;
    }
}
