/*
 * Contract for the invite point ranking list: the model requests one page of a ranking by type,
 * page and size, and the view exposes its list and pull-to-refresh layout and can show or hide the
 * user's own rank.
 */
package com.ixnetor.community.ui.biz.treasure.contract;

import android.support.v7.widget.RecyclerView;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.invite.RespInvitationIntegralRank;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The invite point ranking (day, week, total).
 */
public interface InvitationIntegralRankListContract {

    interface View extends BaseView {
        RecyclerView getListRecyclerView();

        TwinklingRefreshLayout getTwinklingRefreshLayout();

        void showMyRankView(int rank, int score, int invlevel);

        void hideMyRankView();
    }

    interface Model extends BaseModel {
        /**
         * type picks which ranking is asked for; page and size select the slice.
         */
        ObservableWrapper<RespInvitationIntegralRank> requestInvitationIntegralRank(int type, int page, int size);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
