package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.biz.Friend;

import java.util.List;

/** Answer of URL_SYNC_FRIENDS: the signed-in user's friends with their profiles and sets. */
public class RespSyncFriends extends BaseBean {
    public List<Friend> friends;
}
