package com.ixnetor.community.helper;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.net.RespSyncFriends;
import com.ixnetor.community.net.HttpUtils;

/**
 * Fetches the signed-in user's friend list and stores it locally (FriendManager), at an automatic
 * login and after each login.
 */
public class SyncFriendsHelper {

    private static SyncFriendsHelper instance;
    private boolean syncing;

    private SyncFriendsHelper() {
    }

    public static synchronized SyncFriendsHelper getInstance() {
        if (instance == null) {
            instance = new SyncFriendsHelper();
        }
        return instance;
    }

    /** One sync at a time; nothing happens when nobody is signed in. */
    public synchronized void startSync() {
        if (syncing || !AccountManager.getInstance().initLogin()) {
            return;
        }
        syncing = true;
        HttpUtils.syncFriends().subscribeHttpRequest(new HttpRxCallbackSubscriber<RespSyncFriends>() {
            @Override
            public void onSuccess(RespSyncFriends resp) {
                // -2: the server no longer knows the saved session; MainActivity then signs the user out.
                YzConfig.userOffline = resp.code == -2;
                if (resp.httpRequestSuccess() && resp.friends != null) {
                    FriendManager.getInstance().saveFriends(resp.friends);
                } else {
                    LogUtils.i("SyncFriendsHelper: " + resp.getDetail());
                }
                done();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                done();
            }
        });
    }

    /** The sync is over: the account logs in to the IM service, which then delivers what waited. */
    private synchronized void done() {
        syncing = false;
        ImLoginState.getInstance().login();
    }
}
