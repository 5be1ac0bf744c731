/*
 * Lists the user's total income: it sets the title, installs a UserPointAdapter over the inherited
 * list and triggers the first load, while refresh and load-more requests go to the presenter.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentTreasureIncomeLayoutBinding;
import com.ixnetor.community.ui.biz.treasure.adapter.UserPointAdapter;
import com.ixnetor.community.ui.biz.treasure.contract.TreasureUserPointContract;
import com.ixnetor.community.ui.biz.treasure.model.TreasureUserPointModel;
import com.ixnetor.community.ui.biz.treasure.presenter.TreasureUserPointPresenterImpl;

public class TotalIcomeFragment extends TreasureIncomeBaseFragment<FragmentTreasureIncomeLayoutBinding, TreasureUserPointModel, TreasureUserPointPresenterImpl> implements TreasureUserPointContract.View {
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((TextView) binding.titleBar.getTitleView()).setText(getString(R.string.total_count));
        // The inherited list is cleared before the adapter wraps it, so a re-created view starts
        // empty instead of showing old rows.
        list.clear();
        mAdapter = new UserPointAdapter(list, this);
        mRecyclerView.setAdapter(mAdapter);
        mCommonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_income));
        onRefreshData();
    }

    @Override
    protected void onRefreshData() {
        // Only refresh shows the loading state; load more does not, and both pass the same
        // argument, 0, to the presenter.
        showLoading();
        presenter.refreshIncomeData(0);
    }

    @Override
    protected void onLoadMoreData() {
        presenter.loadMoreIncomeData(0);
    }
}
