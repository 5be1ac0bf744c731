/*
 * Wraps HTTP sync calls so their responses also update local storage, through doOnNext, before the
 * subscriber sees them. Syncing the user's own data stores the response with the account. Syncing
 * another user copies that user's profile into the local friend record and the recent-chat entry.
 * These side effects run only when the returned observable is subscribed and emits.
 */
package com.ixnetor.community.helper;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.db.manager.RecentChatManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.entity.db.Table;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.RespSyncOthers;
import com.ixnetor.community.net.HttpUtils;

import io.reactivex.functions.Consumer;

public class SyncInfoUtils {
    /**
     * Uses the uid, token and login type of the currently signed-in account.
     */
    public static ObservableWrapper<RespSyncMe> syncMyInfo() {
        return syncMyInfo(AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentToken(), AccountInfoUtils.getCurrentLoginType());
    }

    public static ObservableWrapper<RespSyncMe> syncMyInfo(final String myUid, final String myToken, final int loginType) {
        // The account is saved before downstream subscribers receive the response, with no success
        // check here; under RxJava an exception thrown while saving reaches the subscriber as an
        // error.
        return new ObservableWrapper<>(HttpUtils.syncMyInfo(myUid, myToken).doOnNext(new Consumer<RespSyncMe>() {
            @Override
            public void accept(RespSyncMe respSyncMe) throws Exception {
                AccountInfoUtils.insertOrUpdateAccount(myUid
                        , myToken, respSyncMe, loginType);
            }
        }));
    }

    public static ObservableWrapper<RespSyncOthers> syncOtherUserInfo(final String uid) {
        return new ObservableWrapper<>(HttpUtils.syncOtherUserInfo(uid)
                .doOnNext(new Consumer<RespSyncOthers>() {
                    @Override
                    public void accept(RespSyncOthers respSyncOthers) throws Exception {
                        // A failed response skips all local updates but is still passed on to the
                        // subscriber.
                        if (!respSyncOthers.httpRequestSuccess()) {
                            return;
                        }
                        RespSyncOthers.OtherUser user = respSyncOthers.user;

                        // An existing friend record is refreshed in place with the server's
                        // profile fields.
                        Friend friend = FriendManager.getInstance().getFriendByUid(uid);
                        if (friend != null) {
                            friend.nickname = user.nickname;
                            friend.face = user.face;
                            friend.sex = user.sex;
                            friend.age = user.age;
                            friend.constellation = user.constellation;
                            friend.level = user.level;
                            friend.lev = user.lev;
                            FriendManager.getInstance().updateFriend(friend);
                        } else {
                            // A friend record is created only when the server reports friendship
                            // and isYourDeFriend is false for this uid; a missing set id lookup
                            // gives an empty set name.
                            if (user.isFriend() && !FriendManager.getInstance().isYourDeFriend(uid)) {//你的好友
                                Table.SetBean setBean = FriendManager.getInstance().getSetBySetId(user.setId);
                                String setName = setBean == null ? "" : setBean.setName;
                                Friend newFriend = new Friend.Builder()
                                        .setAge(user.age)
                                        .setConstellation(user.constellation)
                                        .setFaceImg(user.face)
                                        .setLev(user.lev)
                                        .setSex(user.sex)
                                        .setLevel(user.level)
                                        .setNickName(user.nickname)
                                        .setSetId(user.setId)
                                        .setSetName(setName)
                                        .setUid(uid).build();
                                FriendManager.getInstance().addFriend(newFriend);
                            }
                        }
                        // The recent chat is updated in both branches; its title uses the local
                        // display name only if the friend existed before this call, because a
                        // friend just added leaves `friend` null, so the server nickname is used.
                        RecentChat recentChat = RecentChatManager.getInstance().getRecentByTargetId(uid);
                        if (recentChat != null) {
                            recentChat.title = friend != null ? friend.getDisplayName() : user.nickname;
                            recentChat.face = user.face;
                            recentChat.sex = user.sex;
                            recentChat.age = user.age;
                            recentChat.constellation = user.constellation;
                            recentChat.level = user.level;
                            RecentChatManager.getInstance().updateByTargetid(uid, recentChat, false, false);
                        }
                    }
                }));

    }

}
