/*
 * Declares the roles of the friend list screen. The Model reads the friends stored on the device
 * and calls the server to sync, delete a friend or change a remark. The Presenter turns these into
 * friend sets for the View. The local read returns a plain list, while each server call returns an
 * ObservableWrapper for the presenter to subscribe to.
 */
package com.ixnetor.community.ui.biz.friend.contract;

import android.widget.TextView;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.SetFriend;
import com.ixnetor.community.entity.net.RespSyncFriends;

import java.util.List;

/**
 * The friend list: open a chat, set a remark, delete a friend.
 */
public interface ZhaiyouContract {

    interface View extends BaseView {
        /**
         * The presenter's loadData always passes success as true, even when the list is empty.
         */
        void onLoadAllSetFriendsResult(boolean success, List<SetFriend> setFriendList);

        void onChangeRemarkResult(boolean success);

        void showBtnLoading(TextView btn);
    }

    interface Model extends BaseModel {
        List<Friend> loadLocalFriends();

        ObservableWrapper<RespSyncFriends> syncFriends();

        ObservableWrapper<BaseBean> deleteFriend(String uid);

        ObservableWrapper<BaseBean> changeRemark(String uid, String remark);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadData();

        public abstract void refreshData();

        public abstract void goToSingleChat(String uid);

        public abstract void deleteFriend(String uid);

        public abstract void changeRemark(String uid, String remark);
    }
}
