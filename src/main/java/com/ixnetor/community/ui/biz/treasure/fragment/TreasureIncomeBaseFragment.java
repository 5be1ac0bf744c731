/*
 * Keeps a record list for the adapter and drives it from the refresh layout. A pull-down calls
 * onRefreshData and a pull-up calls onLoadMoreData; both pass incomeType to the presenter, which
 * answers through onRefreshResult or onLoadMoreResult. Subclasses call super.initView first and
 * then initIncomeList with a title and a type. That order matters, because initIncomeList uses the
 * views assigned in initView. A refresh replaces the rows, a load-more appends rows, and the empty
 * view follows whether the list is empty after a refresh.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentTreasureIncomeLayoutBinding;
import com.ixnetor.community.entity.net.invite.RespUserIncomeBean;
import com.ixnetor.community.ui.biz.treasure.adapter.InComeAdapter;
import com.ixnetor.community.ui.biz.treasure.contract.TreasureUserPointContract;
import com.ixnetor.community.ui.biz.treasure.model.TreasureUserPointModel;
import com.ixnetor.community.ui.biz.treasure.presenter.TreasureUserPointPresenterImpl;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A refreshable, paged list of point or income records; subclasses pick the adapter and the
 * record type.
 */
public abstract class TreasureIncomeBaseFragment<B extends FragmentTreasureIncomeLayoutBinding, M extends TreasureUserPointModel, P extends TreasureUserPointPresenterImpl>
        extends YzBaseFragment<B, M, P> implements TreasureUserPointContract.View {

    /**
     * This list is the one given to the adapter. The result callbacks clear and fill it in place
     * and then notify the adapter.
     */
    protected List<RespUserIncomeBean.ResultBean> list = new ArrayList<>();
    protected RecyclerView.Adapter mAdapter;
    protected RecyclerView mRecyclerView;
    protected CommonEmptyView mCommonEmptyView;
    protected TwinklingRefreshLayout mRefreshLayout;
    /** Record type of initIncomeList's pages. */
    protected int incomeType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treasure_income_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView = binding.incomeRecyclerview;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mCommonEmptyView = binding.emptyLayout;
        mRefreshLayout = binding.reFreshLayout;
        // The footer view is set so a pull-up shows the load-more indicator that finishLoadmore
        // later ends.
        mRefreshLayout.setBottomView(new YzFooterView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                onRefreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                onLoadMoreData();
            }
        });
    }

    /** An income record list of this type under this title. */
    protected void initIncomeList(int titleRes, int type) {
        // The type is stored before onRefreshData, so the first request and every later pull use
        // it.
        incomeType = type;
        ((TextView) binding.titleBar.getTitleView()).setText(getString(titleRes));
        // Old rows are dropped before the new adapter is set, so calling this again with another
        // type starts from an empty list.
        list.clear();
        mAdapter = new InComeAdapter(list, this);
        mRecyclerView.setAdapter(mAdapter);
        mCommonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_income));
        onRefreshData();
    }

    protected void onRefreshData() {
        // Only a refresh shows the loading view; a load-more relies on the footer instead.
        showLoading();
        presenter.refreshIncomeData(incomeType);
    }

    protected void onLoadMoreData() {
        presenter.loadMoreIncomeData(incomeType);
    }

    @Override
    public void onRefreshResult(boolean ok, List<RespUserIncomeBean.ResultBean> data) {
        // The loading view and the refresh spinner end on success and failure alike. On failure
        // the old rows stay. The empty view depends only on the list afterwards, so a failed first
        // refresh leaves the list empty and shows it.
        hideLoading();
        mRefreshLayout.finishRefreshing();
        if (ok) {
            list.clear();
            if (data != null) {
                list.addAll(data);
            }
            mAdapter.notifyDataSetChanged();
        }
        mCommonEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMoreResult(boolean ok, List<RespUserIncomeBean.ResultBean> data) {
        mRefreshLayout.finishLoadmore();
        // Nothing is added for a failed or empty page, so the rows already shown stay unchanged.
        if (ok && data != null && !data.isEmpty()) {
            list.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
