package com.ixnetor.community.ui.biz.ranklist.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.ranklist.FamilyRankListBean;
import com.ixnetor.community.entity.ranklist.OnLineRankListBean;

import java.util.List;

/**
 * A rank list page: a header with the first three, then the rows, page by page.
 */
public interface RankListMainContract {

    interface Model extends BaseModel {
        /** A board (its URL) for a period: 0 this one, -1 the one before. */
        ObservableWrapper<OnLineRankListBean> getRankList(String url, int period, int page);

        /** A province board: type 1 wealth, 2 charm. */
        ObservableWrapper<OnLineRankListBean> getAreaRankList(int areaId, int type, int page);

        ObservableWrapper<FamilyRankListBean> getFamilyWeekList(String week, int page);
    }

    interface View extends BaseView {
        void setHeaderData(List<String> top3HeadIds);

        void notifyDataSetChanged();

        void loadMoreSuccess();

        void loadMoreFailed();

        void loadMoreNoData();

        void cleanData();

        void getData();

        void showEmpty(boolean isEmpty);

        void setTabTitleList(List<String> tabTitles);
    }
}
