/*
 * Loads the invitation points ranking into a paged list, with one tab each for the daily, weekly
 * and all-time ranking. onCreate builds the adapter and a pull-to-refresh controller, then starts
 * the first load. clickTab changes mCurrentType, clears the list, hides the user's own rank and
 * reloads. The inner controller reads mCurrentType on every page request, so each page follows the
 * tab chosen at that moment. When a refresh completes, the user's own rank, score and level are
 * shown, and failed loads raise toasts.
 */
package com.ixnetor.community.ui.biz.treasure.presenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.invite.RespInvitationIntegralRank;
import com.ixnetor.community.helper.PullToRefreshDataController;
import com.ixnetor.community.ui.biz.treasure.adapter.InvitationIntegralRankListAdapter;
import com.ixnetor.community.ui.biz.treasure.contract.InvitationIntegralRankListContract;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Describe: 邀请积分榜列表
 */
public class InvitationIntegralRankListPresenter extends InvitationIntegralRankListContract.Presenter {


    /**
     * Subscription taken from the controller on each tab click; the next click disposes it if it
     * is still live.
     */
    private Disposable mCurrentSubscribe;
    private RankController mPullToRefreshController;
    /**
     * Ranking type codes, sent as the first argument of requestInvitationIntegralRank.
     */
    private static int TYPE_DAY_RANK = 0;   //日榜
    private static int TYPE_WEEK_RANK = 1;  //周榜
    private static int TYPE_ALL_RANK = 2;   //总榜
    /**
     * Starts as the daily ranking, so the first load in onCreate fetches day data.
     */
    private int mCurrentType = TYPE_DAY_RANK;
    private InvitationIntegralRankListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable Bundle extras) {
        super.onCreate(savedInstanceState, extras);
        initData();
    }


    private void initData() {
        mAdapter = new InvitationIntegralRankListAdapter(view);
        // A tapped row opens the zone page of its uid; a position with no item does nothing.
        mAdapter.setOnItemClickListener((itemView, position) -> {
            if (mAdapter.getItem(position) != null)
                BusinessHelper.getInstance().goZonePage(view, String.valueOf(mAdapter.getItem(position).uid));
        });
        view.getListRecyclerView().setAdapter(mAdapter);
        // Refresh and load-more are both enabled; the empty view shows the rank_no_data text when
        // a load returns no rows.
        mPullToRefreshController = new RankController(mAdapter, view, view.getTwinklingRefreshLayout(), true, true, new CommonEmptyView(getContext(), R.string.rank_no_data, 100.0F));
        mPullToRefreshController.initData(true, 30);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is released together with the presenter.
        mPullToRefreshController.onDestroy();
    }


    /**
     * Tab index 0, 1 and 2 map to day, week and all-time; any other index keeps the current type
     * and reloads the same ranking.
     */
    public void clickTab(int currentItem) {
        unsubscribeIfNeed();
        mCurrentSubscribe = mPullToRefreshController.getSubscription();
        switch (currentItem) {
            case 0://日榜
                mCurrentType = TYPE_DAY_RANK;
                break;
            case 1://周榜
                mCurrentType = TYPE_WEEK_RANK;
                break;
            case 2:
                //总榜
                mCurrentType = TYPE_ALL_RANK;
                break;
        }
        // Old rows and the old own-rank view are cleared before the reload, so the previous tab's
        // data does not show while the new request runs; onLoadComplete shows the rank view again
        // after the refresh.
        mAdapter.clearData();
        mAdapter.notifyDataSetChanged();
        view.hideMyRankView();
        mPullToRefreshController.initData(true, 30);
    }

    private void unsubscribeIfNeed() {
        if (mCurrentSubscribe != null && !mCurrentSubscribe.isDisposed()) {
            mCurrentSubscribe.dispose();
        }
    }


    /**
     * Pull-to-refresh controller that pages RespInvitationIntegralRank responses into mAdapter.
     */
    private class RankController extends PullToRefreshDataController<RespInvitationIntegralRank> {

        RankController(BaseRecyclerAdapter adapter, BaseView view, TwinklingRefreshLayout twinklingRefreshLayout, boolean needRefresh, boolean needLoadMore, @Nullable View emptyView) {
            super(adapter, view, twinklingRefreshLayout, needRefresh, needLoadMore, emptyView);
        }

        @Override
        protected boolean autoMessage() {
            return false;
        }

        @Override
        protected ObservableWrapper<RespInvitationIntegralRank> getObserver(int requestPage) {
            // mCurrentType is read at request time, 30 rows per page; for example, load-more after
            // switching to the weekly tab requests weekly page N.
            return model.requestInvitationIntegralRank(mCurrentType, requestPage, 30);
        }

        @Override
        protected void onLoadDataSuccess(int pageNum, RespInvitationIntegralRank data, boolean isNightMode) {
            super.onLoadDataSuccess(pageNum, data, isNightMode);
        }

        @Override
        protected void onLoadComplete(RespInvitationIntegralRank data, Boolean isNightMode, boolean isRefresh) {
            super.onLoadComplete(data, isNightMode, isRefresh);
            // Only a refresh updates the own-rank view; a null response shows 0 for rank, score
            // and level.
            if (isRefresh)
                view.showMyRankView(data == null ? 0 : data.myrank, data == null ? 0 : data.myscore, data == null ? 0 : data .myinvlevel);
        }

        @Override
        protected void onLoadDataError(int requestPage, boolean isNetError, RespInvitationIntegralRank data) {
            super.onLoadDataError(requestPage, isNetError, data);
            // Network errors always toast; server errors toast only for page 1 and never for code
            // -7001, so a failed load-more page stays silent.
            if (isNetError) {
                YzToastUtils.showNetWorkError();
            } else if (requestPage == 1 && data.code != -7001) {//-7001不弹窗
                data.toastDetail();
            }
        }
    }
}
