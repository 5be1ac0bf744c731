/*
 * Declares the inbox contract. The model loads and deletes recent chats directly, returning a list
 * and void instead of observables. The view gets each result with a success flag.
 */
package com.ixnetor.community.ui.biz.friend.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.entity.biz.RecentChat;

import java.util.List;

/**
 * The message inbox: the recent chats kept on the device.
 */
public interface ZhaixinContract {

    interface View extends BaseView {
        void onLoadDataResult(boolean isSuccess, List<RecentChat> datas);

        /**
         * Receives the position of the deleted row, so the view can remove that row.
         */
        void onDeleteRecentResult(boolean isSuccess, int positon);
    }

    interface Model extends BaseModel {
        List<RecentChat> loadRecentChats();

        void deleteRecentChat(RecentChat recentChat);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadData();

        /**
         * Takes a row position, while the model deletes by RecentChat, so the presenter has to
         * look up the chat at that position.
         */
        public abstract void deleteRecent(int position);
    }
}
