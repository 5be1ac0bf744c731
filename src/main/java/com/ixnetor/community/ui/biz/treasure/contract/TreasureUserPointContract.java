package com.ixnetor.community.ui.biz.treasure.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.invite.RespUserIncomeBean;

import java.util.List;

/**
 * The point and income records of the invite system, paged.
 */
public interface TreasureUserPointContract {

    interface View extends BaseView {
        void onRefreshResult(boolean ok, List<RespUserIncomeBean.ResultBean> data);

        void onLoadMoreResult(boolean ok, List<RespUserIncomeBean.ResultBean> data);
    }

    interface Model extends BaseModel {
        /** type 0: point records; 1 today, 2 this month, 3 direct invites, 4 second level, 5 anchors, 6 bill, 7 ranking. */
        ObservableWrapper<RespUserIncomeBean> requestRecords(int type, int page);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void refreshIncomeData(int type);

        public abstract void loadMoreIncomeData(int type);
    }
}
