/*
 * Declares the roles for the paged list of owned titles and for choosing one. Refresh and load
 * more each have their own callbacks, split into a result, a no-data case and a no-network case,
 * so the view can tell a first page from an appended one.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.zone.MyNameListBean;

/**
 * The honour titles the user owns, and choosing the one shown on the zone.
 */
public interface MyNameContract {

    interface Model extends BaseModel {
        ObservableWrapper<MyNameListBean> requestMyNameList(int page);

        /**
         * Selects a title by its privilege string; on success the view is told through
         * requestRefreshSelectMyNameSuccess.
         */
        ObservableWrapper<BaseBean> selectMyName(String privilege);
    }

    interface View extends BaseView {
        void requestRefreshMyNameListResult(MyNameListBean bean);

        void requestRefreshMyNameListNotData();

        void requestRefreshMyNameListNotNetWork();

        void requestRefreshFansBadgeListFail();

        void requestRefreshSelectMyNameSuccess();

        void requestLoadMoreMyNameListResult(MyNameListBean bean);

        void requestLoadMoreMyNameListFail();

        void requestLoadMoreMyNameListNotData();

        void requestLoadMoreMyNameListNotNetWork();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
