/*
 * Gives the add-friend screen its search. Each call passes the key, the city code and the page
 * straight to HttpUtils.requestSearchAddFriend and returns that wrapper for the caller to
 * subscribe to.
 */
package com.ixnetor.community.ui.biz.friend.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.biz.SearchFriendListBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.friend.contract.AddFriendContract;

public class AddFriendModel implements AddFriendContract.Model {
    @Override
    public ObservableWrapper<SearchFriendListBean> requestHomeSearchAddFriend(String key, Object cityCode, int page) {
        return HttpUtils.requestSearchAddFriend(key, cityCode, page);
    }
}
