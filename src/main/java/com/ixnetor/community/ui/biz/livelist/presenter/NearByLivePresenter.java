/*
 * Loads the nearby live list page by page, filtered by a sex value chosen in
 * FilterNearByDialogFragment. Refresh requests page 1 with cache support and load-more requests
 * the next page. Confirming the filter stores the value, tells the caller's listener and
 * refreshes.
 */
package com.ixnetor.community.ui.biz.livelist.presenter;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxNetCacheCallbackSubscriber;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.livelist.contract.NearByLiveContract;
import com.ixnetor.community.ui.biz.livelist.fragment.FilterNearByDialogFragment;

public class NearByLivePresenter extends NearByLiveContract.Presenter implements FilterNearByDialogFragment.FilterAnchorLisenter {

    private FilterNearByDialogFragment.FilterAnchorLisenter mFilterAnchorLisenter;
    /**
     * Static, so the chosen filter outlives the presenter and applies to every instance; -1 is
     * sent until a filter is confirmed.
     */
    private static int mSex = -1;

    @Override
    public void refreshData() {
        ((NearByLiveContract.Model) model).requestNearyByLive(true, mSex, 100, AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentCityCode() + "", 1, AccountInfoUtils.getLocationStr(), mDataKey)
                .subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<HomePageRoomDataBean>() {

                    @Override
                    public void onRequestAndCache(boolean fromCache, HomePageRoomDataBean bean) {
                        // A cached delivery is dropped when isNetBeforeCache() is true. Otherwise
                        // both cached and network results reach the view, and each one resets the
                        // page index to 1.
                        if (fromCache && isNetBeforeCache()) return;
                        mPageInex = 1;
                        view.onReFreshSuccess(bean,fromCache);
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        super.onFailed(errorCode, message);
                        view.onReFreshFail(message);
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        view.onReFreshException();
                    }
                });
    }

    @Override
    public void loadMoreData() {
        ((NearByLiveContract.Model) model).requestNearyByLive(true, mSex, 100, AccountInfoUtils.getCurrentUid(), AccountInfoUtils.getCurrentCityCode() + "", mPageInex + 1, AccountInfoUtils.getLocationStr(), mDataKey)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<HomePageRoomDataBean>() {

                    @Override
                    public void onSuccess(HomePageRoomDataBean bean) {
                        view.onLoadMoreSuccess(bean);
                        // Advances after every successful page, whether or not it held rooms.
                        mPageInex++;
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        super.onFailed(errorCode, message);
                        view.onLoadMoreFail(message);
                    }
                });
    }

    @Override
    public int getType() {
        return -1;
    }

    /**
     * Keeps the caller's listener and registers this presenter with the dialog, so confirm runs
     * here first and then forwards the choice.
     */
    public void onFilter(FilterNearByDialogFragment.FilterAnchorLisenter lisenter) {
        mFilterAnchorLisenter = lisenter;
        FilterNearByDialogFragment fragment = FilterNearByDialogFragment.newInstance();
        fragment.setmFilterAnchorLisenter(this);
        fragment.show(view.getBaseActivity().getSupportFragmentManager(), "FilterNearByDialogFragment");
    }

    /**
     * Stores the sex, passes it on to the caller's listener if one was given, then reloads page 1
     * with it.
     */
    @Override
    public void confirm(int sex) {
        mSex = sex;
        if (mFilterAnchorLisenter != null)
            mFilterAnchorLisenter.confirm(sex);
        refreshData();
    }
}
