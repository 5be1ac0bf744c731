/*
 * Declares the roles for two requests: the own online-time rank, which takes no argument, and the
 * rank list, fetched by page number. The view gets a success and a failure callback for each
 * request, load-more and no-more-data signals for paging, and inCurrentList, which carries no
 * data.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.MyOnLineRankEntity;
import com.ixnetor.community.entity.net.OnLineLevelRankEntity;

/**
 * The own online-time level and the online-time rank list.
 */
public interface OnLineLevelRankContract {

    interface Model extends BaseModel {
        ObservableWrapper<OnLineLevelRankEntity> getRankList(int page);

        ObservableWrapper<MyOnLineRankEntity> getMyRankList();
    }

    interface View extends BaseView {
        void inCurrentList();

        void getMyRankSuc(MyOnLineRankEntity entity);

        void getMyRankFail(String error);

        void getOnLineLevelDataSuc(OnLineLevelRankEntity entity);

        void getOnLineLevelDataFail(String msg);

        void loadMoreSuc();

        void loadMoreFail();

        void noMoreData();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
