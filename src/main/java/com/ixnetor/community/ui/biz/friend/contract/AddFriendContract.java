/*
 * Declares the add-friend screen's view callbacks and the model's paged user search, plus an empty
 * presenter base that is bound to both.
 */
package com.ixnetor.community.ui.biz.friend.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.biz.SearchFriendListBean;
import com.ixnetor.community.entity.biz.ShareItem;

import java.util.List;

/**
 * Adding friends: searching users and sharing an invitation.
 */
public interface AddFriendContract {

    interface View extends BaseView {
        void onInitShareResult(List<ShareItem> data);

        /**
         * Receives the page number along with the result and an ok flag, so the view can tell
         * which page a result or a failure belongs to.
         */
        void onDoSearchResult(SearchFriendListBean bean, int page, boolean ok);

        void showGetDataFail();
    }

    interface Model extends BaseModel {
        ObservableWrapper<SearchFriendListBean> requestHomeSearchAddFriend(String key, Object cityCode, int page);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
