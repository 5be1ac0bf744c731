/*
 * Loads the online-time rank list one page at a time and, in my-rank mode, the user's own rank
 * entry. A page-1 response records myRank and resets loadedCount, and each delivered page adds its
 * rows to loadedCount. In my-rank mode, getData uses these two values to tell the view the own
 * rank is already in the list instead of requesting it. refresh returns to page 1 and normal mode.
 * mPage advances only after a page has been delivered.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.entity.net.MyOnLineRankEntity;
import com.ixnetor.community.entity.net.OnLineLevelRankEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.zone.contract.OnLineLevelRankContract;

import java.util.List;

/**
 * The online-time rank list page by page (mPage is the next page to ask), or the page around the
 * own rank when isMyRank is set.
 */
public class OnLineLevelRankPresenter extends OnLineLevelRankContract.Presenter {
    private int mPage = 1;
    /**
     * Set by setMyRank and cleared only by refresh, so every getData until then runs in my-rank
     * mode.
     */
    private boolean isMyRank = false;
    /**
     * Rows delivered since the last page-1 response.
     */
    private int loadedCount = 0;
    /**
     * Rank taken from the page-1 response; only values from 1 up to loadedCount count as already
     * loaded.
     */
    private int myRank = 0;

    public int getmPage() {
        return mPage;
    }

    public void setmPage(int page) {
        mPage = page;
    }

    public void setMyRank(boolean myRank) {
        isMyRank = myRank;
    }

    public void refresh() {
        mPage = 1;
        isMyRank = false;
        getData();
    }

    public void getData() {
        if (isMyRank) {
            // Example: myRank 35 with 40 rows loaded calls inCurrentList and sends no request;
            // myRank 0 or 41 fetches the own rank list instead.
            if (myRank > 0 && myRank <= loadedCount) {
                view.inCurrentList();
                return;
            }
            manage.add(model.getMyRankList().subscribeUiHttpRequest(new RxCallbackSubscriber<MyOnLineRankEntity>() {
                @Override
                public void onSuccess(MyOnLineRankEntity entity) {
                    view.getMyRankSuc(entity);
                }

                @Override
                public void onFailed(int code, String msg) {
                    view.getMyRankFail(msg);
                }

                @Override
                public void onException(Throwable e) {
                    view.getMyRankFail(null);
                }
            }));
            return;
        }
        manage.add(model.getRankList(mPage).subscribeUiHttpRequest(new RxCallbackSubscriber<OnLineLevelRankEntity>() {
            @Override
            public void onSuccess(OnLineLevelRankEntity entity) {
                List<OnLineLevelRankEntity.RanklistEntity> list = entity.getRanklist();
                // Page 1 is always delivered, even when empty or null; only a later empty page
                // ends paging with noMoreData.
                if (mPage == 1) {
                    myRank = entity.getMyrank();
                    loadedCount = 0;
                } else if (list == null || list.isEmpty()) {
                    view.noMoreData();
                    return;
                }
                view.getOnLineLevelDataSuc(entity);
                // A null list on page 1 adds 0 rather than failing.
                loadedCount += list == null ? 0 : list.size();
                if (mPage > 1) {
                    view.loadMoreSuc();
                }
                // Incremented after delivery, e.g. a successful page 1 leaves mPage at 2 for the
                // next getData; failures leave it unchanged.
                mPage++;
            }

            @Override
            public void onFailed(int code, String msg) {
                view.getOnLineLevelDataFail(msg);
                // Both failure callbacks fire whether page 1 or a later page failed.
                view.loadMoreFail();
            }

            @Override
            public void onException(Throwable e) {
                view.getOnLineLevelDataFail(null);
                view.loadMoreFail();
            }
        }));
    }

    /** The index of the current user in the list, or -1. */
    public int findSelfRankPosition(List<OnLineLevelRankEntity.RanklistEntity> list) {
        // Checks each uid with AccountInfoUtils.isMe in list order, so the first match is
        // returned.
        for (int i = 0; i < list.size(); i++) {
            if (AccountInfoUtils.isMe(list.get(i).getUid())) {
                return i;
            }
        }
        return -1;
    }
}
