/*
 * Backs the friend list. The stored friends come from FriendManager, while syncing, deleting a
 * friend and changing a remark go to the server through HttpUtils. Nothing is written locally
 * here; the presenter saves synced friends and applies deletes and remarks to FriendManager
 * itself.
 */
package com.ixnetor.community.ui.biz.friend.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.net.RespSyncFriends;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.friend.contract.ZhaiyouContract;

import java.util.List;

public class ZhaiyouModel implements ZhaiyouContract.Model {
    @Override
    public List<Friend> loadLocalFriends() {
        return FriendManager.getInstance().getAllFriends();
    }

    @Override
    public ObservableWrapper<RespSyncFriends> syncFriends() {
        return HttpUtils.syncFriends();
    }

    @Override
    public ObservableWrapper<BaseBean> deleteFriend(String uid) {
        return HttpUtils.requestDeleteFriend(uid);
    }

    @Override
    public ObservableWrapper<BaseBean> changeRemark(String uid, String remark) {
        return HttpUtils.requestChangeRemark(uid, remark);
    }
}
