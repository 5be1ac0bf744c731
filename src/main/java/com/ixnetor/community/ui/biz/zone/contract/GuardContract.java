/*
 * Declares the roles for the guard list and for hiding guards from it. Unlike most contracts here,
 * View does not extend BaseView and GuardPresenter does not extend BasePresenter. Instead it holds
 * its view and model in final fields that its constructor sets once, so a subclass must pass both
 * when it is built.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.GuardDataListEntity;

import java.util.List;

/**
 * The wealth guards of the own zone, and hiding some of them from the list.
 */
public interface GuardContract {

    interface Model extends BaseModel {
        ObservableWrapper<GuardDataListEntity> getData(String uid, int page);

        /**
         * Sends one hide flag together with the list of user ids it applies to, so several guards
         * change in a single request.
         */
        ObservableWrapper<BaseBean> setHideRank(int hide, List<String> uids);
    }

    interface View {
        void getDataSuc(GuardDataListEntity model, boolean isRefreshPage);

        void getDataFail(String msg);

        void dataEmpty();

        void loadMoreSuc();

        void loadMoerFail();

        void noMoreData();

        void setHideRankSuc();
    }

    abstract class GuardPresenter {
        protected final View view;
        protected final Model model;

        protected GuardPresenter(View view, Model model) {
            this.view = view;
            this.model = model;
        }

        public abstract void getData(String uid, boolean isRefresh);

        public abstract void setHideRank(int hide, List<String> uids);
    }
}
