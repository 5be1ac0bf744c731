/*
 * Declares the three roles of the friend-request screen. The Model fetches one page of requests or
 * deletes the request from a uid. The Presenter drives refresh, paging and deletion through the
 * Model. The View receives each outcome: a refresh through onRefresh or refreshException, and a
 * further page through onLoadMoreResult or noMoreData.
 */
package com.ixnetor.community.ui.biz.friend.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespFriendApplyList;

/**
 * The friend requests the user got.
 */
public interface ZhaiyouApplyContract {

    interface View extends BaseView {
        /**
         * pos is the list position the presenter was given along with the uid.
         */
        void deleteItem(int pos);

        void onRefresh(boolean isSucess, RespFriendApplyList mAppliesResp, String errorMsg);

        void refreshException();

        void onLoadMoreResult(boolean isSucess, RespFriendApplyList mAppliesResp, String errorMsg);

        void noMoreData();
    }

    interface Model extends BaseModel {
        ObservableWrapper<RespFriendApplyList> requestApplies(int page);

        ObservableWrapper<BaseBean> deleteApply(String uid);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadApplies();

        public abstract void loadMore();

        public abstract void deleteFriendApplyItem(String uid, int position);
    }
}
