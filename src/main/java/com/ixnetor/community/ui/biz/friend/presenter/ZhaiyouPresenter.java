/*
 * Shows the friends stored on the device, grouped into sets, and keeps that store in step with the
 * server. loadData reads FriendManager through the model, drops friends in the defriend or delete
 * sets, and groups the rest by set id, with empty ids going to the friend set. On success,
 * refreshData, deleteFriend and changeRemark each write the server's outcome into FriendManager
 * and then run loadData, so the view is rebuilt from the store.
 */
package com.ixnetor.community.ui.biz.friend.presenter;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.SetFriend;
import com.ixnetor.community.entity.net.RespSyncFriends;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.friend.contract.ZhaiyouContract;
import com.ixnetor.community.util.DeletFriendListUtils;
import com.ixnetor.community.util.YzToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The friend list from the device's friend store (synced from the server), grouped by set.
 */
public class ZhaiyouPresenter extends ZhaiyouContract.Presenter {

    @Override
    public void loadData() {
        List<Friend> friends = model.loadLocalFriends();
        // A LinkedHashMap keeps sets in the order their first friend appears. For example, friends
        // in sets A, B, A give the sets A then B.
        Map<String, SetFriend> sets = new LinkedHashMap<>();
        if (friends != null) {
            for (Friend friend : friends) {
                // Defriended and deleted friends stay in the store but are never listed.
                if (Friend.SET_ID_DEFRIEND.equals(friend.setId) || Friend.SET_ID_DELETE.equals(friend.setId)) {
                    continue;
                }
                // A friend with no set id goes to the friend set.
                String setId = StringUtils.isEmpty(friend.setId) ? Friend.SET_ID_FRIEND : friend.setId;
                SetFriend set = sets.get(setId);
                if (set == null) {
                    set = new SetFriend();
                    set.setId = setId;
                    // The set's name is taken from the first friend met in that set.
                    set.setName = friend.setName;
                    sets.put(setId, set);
                }
                set.friends.add(friend);
            }
        }
        // A new list is built on each call, and success is reported even when the store returned
        // null and the list is empty.
        view.onLoadAllSetFriendsResult(true, new ArrayList<>(sets.values()));
    }

    @Override
    public void refreshData() {
        manage.add(model.syncFriends().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncFriends>() {
            @Override
            public void onSuccess(RespSyncFriends data) {
                // Synced friends are saved only when the reply succeeded and carried a list. The
                // list is rebuilt from the store either way.
                if (data.httpRequestSuccess() && data.friends != null) {
                    FriendManager.getInstance().saveFriends(data.friends);
                }
                loadData();
            }

            @Override
            public void onFailed(Throwable e) {
                YzToastUtils.showNetWorkError();
                // On a network error the friends already stored are still shown.
                loadData();
            }
        }));
    }

    @Override
    public void goToSingleChat(String uid) {
        SingleChatFragment.start(view, uid);
    }

    @Override
    public void deleteFriend(final String uid) {
        view.showLoading();
        manage.add(model.deleteFriend(uid).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                view.hideLoading();
                // The friend is removed from the store and added to the DeletFriendListUtils
                // record before the list is rebuilt without them.
                FriendManager.getInstance().deleteFriend(uid);
                DeletFriendListUtils.getInstance().addDeletFriend(uid);
                loadData();
            }

            @Override
            public void onFailed(int code, String msg) {
                view.hideLoading();
                toastDetail(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                view.hideLoading();
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void changeRemark(final String uid, final String remark) {
        view.showBtnLoading();
        manage.add(model.changeRemark(uid, remark).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The new remark is written into the stored friend, if there is one, before
                // loadData, so the rebuilt list shows it.
                Friend friend = FriendManager.getInstance().getFriendByUid(uid);
                if (friend != null) {
                    friend.remarkName = remark;
                    FriendManager.getInstance().updateFriend(friend);
                }
                view.onChangeRemarkResult(true);
                loadData();
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
                view.onChangeRemarkResult(false);
            }

            @Override
            public void onException(Throwable e) {
                YzToastUtils.showNetWorkError();
                view.onChangeRemarkResult(false);
            }
        }));
    }
}
