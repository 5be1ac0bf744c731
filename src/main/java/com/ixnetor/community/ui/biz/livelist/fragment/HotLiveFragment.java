/*
 * Shows the hot rooms page as a two-column grid over the base class's mRoomList, with a full-width
 * banner row added in front after a refresh. Refresh and load-more go through the presenter.
 * onReFreshSuccess replaces the list, toggles the empty view, trims item decorations and records
 * whether the result has newstar entries. It then asks the presenter for a banner, which comes
 * back through onAddBanner(List). The adapter's banner auto-scroll is started and stopped with the
 * resume, pause, hidden and scroll states. Room and banner clicks log a TCAgent event before being
 * handed to BusinessHelper or the presenter.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentLivelistItemPageBinding;
import com.ixnetor.community.entity.net.BannerHotData;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.entity.net.room.UpdateConfigBean;
import com.ixnetor.community.ui.biz.livelist.adapter.HotLiveNewAdapter;
import com.ixnetor.community.ui.biz.livelist.contract.HotLiveContract;
import com.ixnetor.community.ui.biz.livelist.listener.BannerDisplayListener;
import com.ixnetor.community.ui.biz.livelist.model.HotLiveModel;
import com.ixnetor.community.ui.biz.livelist.presenter.HotLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;

import java.util.List;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

/**
 * 热门页面
 */
public class HotLiveFragment extends LiveListPageItemBaseFragment<FragmentLivelistItemPageBinding, HotLiveModel, HotLivePresenter>
        implements HotLiveContract.View, BannerDisplayListener, ViewPager.OnPageChangeListener, AutoScrollViewPager.OnPageClickListener {
    /**
     * Static and rewritten on each refresh: true when the result's newstar list is non-empty.
     */
    public static boolean hasRookieItem;
    /**
     * Static flag set by onAddBanner(List): true only when a banner row was inserted.
     */
    public static boolean mIsHasBanner;
    private GridLayoutManager mLayoutManager;
    private HotLiveNewAdapter mLiveAdapter;
    /**
     * True from a refresh request until onReFreshSuccess; while it is set, onAddBanner ignores
     * banner data.
     */
    private boolean isRefresh;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Two spans per row: a room with spanSize 1 takes half a row, and spanSize 2 takes the
        // full width.
        mLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // mAdapter (base field) and mLiveAdapter refer to the same adapter.
        mAdapter = mLiveAdapter = new HotLiveNewAdapter(mRoomList, presenter, this);
        mLiveAdapter.setOnPageChangeListener(this);
        mLiveAdapter.setOnPageClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each row's width comes from its entity; an empty list returns 2.
                return mRoomList.size() > 0 ? mRoomList.get(position).spanSize : 2;
            }
        });

        // Any scroll movement stops the banner auto-scroll, and reaching the idle state restarts
        // it.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mLiveAdapter != null)
                        mLiveAdapter.startAutoScroll();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mLiveAdapter != null)
                    mLiveAdapter.stopAutoScroll();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("显示隐藏onResume");
        if (mLiveAdapter != null)
            mLiveAdapter.startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("显示隐藏onPause");
        if (mLiveAdapter != null)
            mLiveAdapter.stopAutoScroll();
    }

    /**
     * Hiding the fragment stops auto-scroll and showing it again restarts it, alongside onPause
     * and onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (mLiveAdapter != null)
                mLiveAdapter.stopAutoScroll();
        } else {
            if (mLiveAdapter != null)
                mLiveAdapter.startAutoScroll();
        }
    }

    @Override
    protected void onRefreshData() {
        ExtendUtilKt.onEvent(new TCAgent(), "hot_refresh");
        if (presenter != null) {
            presenter.refreshData();
            // isRefresh is set only when a presenter exists to run the refresh.
            isRefresh = true;
        }
    }

    @Override
    protected void onLoadMoreData() {
        ExtendUtilKt.onEvent(new TCAgent(), "hot_more");
        presenter.loadMoreData();
    }

    @Override
    public void onReFreshSuccess(HomePageRoomDataBean result, boolean fromCache) {
        isRefresh = false;
        // A saved "UPDATE_CONFIG" JSON string is parsed with fastjson and handed to the adapter;
        // an empty value skips this step.
        if (mLiveAdapter != null && StringUtils.isNotEmpty(SharedPrefUtils.readString("UPDATE_CONFIG"))) {
            UpdateConfigBean bean = JSON.parseObject(SharedPrefUtils.readString("UPDATE_CONFIG"), UpdateConfigBean.class);
            mLiveAdapter.setUpdateConfigBean(bean);
        }

        // The list and refresh views are updated only while attached to an activity; the
        // decoration, flag and adapter steps below run either way.
        if (getActivity() != null) {
            if (result.httpRequestSuccess()) {
                if (result.getRooms() == null || result.getRooms().size() == 0) {
                    mCommonEmptyView.setVisibility(View.VISIBLE);
                    mRefreshLayout.setLoadingMore(true);
                } else {
                    mCommonEmptyView.setVisibility(View.GONE);
                    mRefreshLayout.setLoadingMore(false);
                }
                mRefreshLayout.finishRefreshing(true);
                // On success the list is cleared even when rooms is null, leaving it empty.
                mRoomList.clear();
                if (result.getRooms() != null) {
                    mRoomList.addAll(result.getRooms());
                }
                LogUtils.debug("--------onReFreshData--------- mRoomList.size() = " + mRoomList.size());
            } else {
                // On failure the refresh ends unsuccessfully, the response's detail toast is
                // shown, and mRoomList keeps its old rows.
                mRefreshLayout.finishRefreshing(false);
                result.toastDetail();
            }
        }
        removeAllItemDecoration();
        checkHasRookieItemWithoutHeader(result);
        // lastGridMode is a presenter field: any value other than 2 makes the adapter be set
        // again, and 2 only notifies it; it is then set to 2, so only the first refresh re-sets
        // the adapter.
        if (((HotLivePresenter) presenter).lastGridMode != 2) {
            mRecyclerView.setAdapter(mLiveAdapter);
        } else {
            mLiveAdapter.notifyDataSetChanged();
        }
        ((HotLivePresenter) presenter).lastGridMode = 2;
        reSetSequence(mRoomList);
        // A banner is requested only when rooms exist; isRefresh is already false, so onAddBanner
        // can insert it.
        if (mRoomList.size() > 0)
            presenter.generateBannerHeader(this);
    }

    @Override
    public void onLoadMoreSuccess(HomePageRoomDataBean result) {
        if (result != null && result.getRooms() != null && result.getRooms().size() > 0) {
            reSetSequence(result.getRooms());
        }
        super.onLoadMoreSuccess(result);
    }

    private void checkHasRookieItemWithoutHeader(HomePageRoomDataBean result) {
        this.hasRookieItem = result.getNewstar() != null && result.getNewstar().list != null
                && result.getNewstar().list.size() > 0;
    }

    private void reSetSequence(List<RoomEntity> roomList) {
    }

    @Override
    protected void initEmptyView(CommonEmptyView emptyView) {
        if (emptyView != null) {
            emptyView.setEmptyTip(getResources().getString(R.string.home_page_no_live_tips));
        }
    }

    /**
     * Does nothing; banners arrive through the List overload.
     */
    @Override
    public void onAddBanner(View headerBanner) {

    }

    /**
     * position indexes mRoomList, which includes the banner row at 0 when one was added; the full
     * list and position are passed to goNormalRoom.
     */
    @Override
    public void onItemClick(View view, int position, Bitmap bitmap) {
        ExtendUtilKt.onEvent(new TCAgent(), "hot_enterroom");
        BusinessHelper.getInstance().goNormalRoom(this,
                mRoomList.get(position), null, bitmap, mRoomList, position,
                false, 1,
                mRoomList.get(position).subType);
    }

    /**
     * Walks from the last index down so each removal leaves lower indices valid, and keeps index
     * 0, e.g. a count of 3 removes 2 then 1.
     */
    private void removeAllItemDecoration() {
        int count = mRecyclerView.getItemDecorationCount();
        for (int i = count - 1; i >= 0; i--) {
            if (i == 0) {
                // the first decoration is kept
            } else
                mRecyclerView.removeItemDecorationAt(i);
        }
    }

    /**
     * Inserts a synthetic entity of itemType 400 with spanSize 2 at the front, so the banner takes
     * a full row ahead of the rooms.
     */
    @Override
    public void onAddBanner(List<BannerHotData.BannerData> data) {
        if (data != null && data.size() > 0 && mRoomList.size() > 0 && !isRefresh) {
            mIsHasBanner = true;
            RoomEntity entity = new RoomEntity();
            entity.mBannerData = data;
            entity.itemType = 400;
            entity.spanSize = 2;
            entity.needRight = true;
            mRoomList.add(0, entity);
            mLiveAdapter.notifyDataSetChanged();
        } else {
            mIsHasBanner = false;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are shifted by one from dot indexes, e.g. page 1 selects dot 0.
        if (mLiveAdapter.getMHomePageBannerDotLayoutView() != null)
            mLiveAdapter.getMHomePageBannerDotLayoutView().selectDot(position - 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageClick(AutoScrollViewPager pager, int index) {
        ExtendUtilKt.onEvent(new TCAgent(), "hot_banner");
        // index selects from the adapter's banner data, not from mRoomList.
        presenter.onPageClick(mLiveAdapter.getMBannerData().get(index), this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
