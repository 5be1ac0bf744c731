/*
 * Runs one paged host list. The refresh layout's pull and its automatic load-more at the end call
 * the presenter's refreshData and loadMoreData. The presenter's answers come back through the View
 * callbacks below: refresh replaces mDataList, load more appends to it, and then the adapter is
 * told to redraw. Each callback ends the refresh layout's header or footer with a result, and
 * returns early once the fragment has no activity.
 */
package com.ixnetor.community.ui.biz.singlelive.base.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.entity.eventbus.ShowNavigationBar;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.helper.EnterZoneHelper;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of each 1:1 host list page (voice and video): pull to refresh, load more at the end, an
 * empty view; a tapped host opens the host's zone, where the call is chosen.
 */
public abstract class SingleLiveBaseFragment<B extends FragmentSingleLiveBaseLayoutBinding, M extends BaseModel, P extends SingleLiveContract.Presenter>
        extends YzBaseFragment<B, M, P> implements SingleLiveContract.View, CommonEmptyView.OnTipsClickListener {
    protected TwinklingRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Never set here; the callbacks skip notifying while it is null, so a subclass must set it for
     * rows to show.
     */
    protected RecyclerView.Adapter mAdapter;
    /**
     * itemClick indexes this list by row position, so the adapter must show it in the same order.
     */
    protected List<RespSingleLiveBean.ResultsBean> mDataList = new ArrayList<>();
    protected CommonEmptyView mEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_live_base_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerview;
        mEmptyView = binding.emptyLayout;
        refreshLayout.setHeaderView(new YzHeaderView(getContext()));
        refreshLayout.setBottomView(new YzFooterView(getContext()));
        refreshLayout.setAutoLoadMore(true);
        // Turned off again by an empty refresh and back on by a non-empty one.
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Always page 1, of PAGE_SIZE 20 hosts.
                presenter.refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for the page after the presenter's last loaded one; right after a refresh,
                // that is page 2.
                presenter.loadMoreData();
            }
        });
        initEmptyView(mEmptyView);
        // the first page comes once the page's adapter is set (the answer arrives after initView)
        presenter.refreshData();
    }

    /** Sets the tip of the empty view. */
    protected abstract void initEmptyView(CommonEmptyView mEmptyView);

    /** Brings back the home page's bars that a scrolled live list may have hidden. */
    public void showTitleNavigationBar() {
        EventBus.get().post(new ShowNavigationBar());
    }

    /** A host was tapped: the host's zone opens (voice or video call from there). */
    @Override
    public void itemClick(int position) {
        // Ignores a position outside the list, such as 3 when the list holds 3 hosts.
        if (position >= 0 && position < mDataList.size()) {
            EnterZoneHelper.getInstances().goOtherZone(this, String.valueOf(mDataList.get(position).getUid()));
        }
    }

    @Override
    public void onRefreshSuccess(RespSingleLiveBean bean) {
        // Answers can arrive after the fragment has left its activity; the views are then left
        // alone.
        if (getActivity() == null) {
            return;
        }
        refreshLayout.finishRefreshing(true);
        // Replaces rather than appends; a null result list leaves the list empty and shows the
        // empty view.
        mDataList.clear();
        if (bean.getResults() != null) {
            mDataList.addAll(bean.getResults());
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mEmptyView.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
        // An empty first page stops load more, so no page 2 is asked for.
        refreshLayout.setEnableLoadmore(!mDataList.isEmpty());
    }

    @Override
    public void onRefreshFail(String error) {
        if (getActivity() == null) {
            return;
        }
        refreshLayout.finishRefreshing(false);
        // A null or empty message, as onException sends, shows the not-connected text.
        ToastUtils.show(StringUtils.isEmpty(error) ? getString(R.string.net_not_connected) : error);
        // Rows already shown stay after a failed refresh; the empty view only covers an empty
        // list.
        if (mDataList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreSuccess(RespSingleLiveBean bean) {
        if (getActivity() == null) {
            return;
        }
        // The presenter keeps its page on an empty answer, so a later load more asks for the same
        // page again.
        if (bean.getResults() == null || bean.getResults().isEmpty()) {
            refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
            return;
        }
        mDataList.addAll(bean.getResults());
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
    }

    @Override
    public void onLoadMoreFail(String error) {
        if (getActivity() == null) {
            return;
        }
        // onException passes null, so then only the failed footer shows.
        if (StringUtils.isNotEmpty(error)) {
            ToastUtils.show(error);
        }
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
    }
}
