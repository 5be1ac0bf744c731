/*
 * Shows the paged list of friends the user invited. initView binds the refresh layout, list and
 * empty view, and sets a vertical LinearLayoutManager and a UserInviteAdapter. It then builds a
 * PullToRefreshDataController around the adapter and refresh layout, which asks the model for each
 * page. The controller lives as long as the fragment and is released in onDestroy.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentTreasureTotalInviteLayoutBinding;
import com.ixnetor.community.entity.net.invite.RespUserInviteBean;
import com.ixnetor.community.helper.PullToRefreshDataController;
import com.ixnetor.community.ui.biz.treasure.adapter.UserInviteAdapter;
import com.ixnetor.community.ui.biz.treasure.model.TreasureUserInviteModel;
import com.ixnetor.community.ui.biz.treasure.presenter.TreasureUserInvitePresenterImpl;
import com.ixnetor.community.ui.widget.CommonEmptyView;

public class TotalInviteFragment extends YzBaseFragment<FragmentTreasureTotalInviteLayoutBinding, TreasureUserInviteModel, TreasureUserInvitePresenterImpl> implements BaseView {
    private RecyclerView.LayoutManager mLayoutMannager;
    private UserInviteAdapter mAdapter;
    protected TwinklingRefreshLayout mReshLayout;
    protected RecyclerView mRecyclerView;
    protected CommonEmptyView mCommonEmptyView;
    private PullToRefreshDataController<RespUserInviteBean> controller;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treasure_total_invite_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // These must be assigned before setController, which passes mReshLayout and the adapter
        // into the controller.
        mReshLayout = binding.reFreshLayout;
        mRecyclerView = binding.incomeRecyclerview;
        mCommonEmptyView = binding.emptyLayout;
        mLayoutMannager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutMannager);
        mAdapter = new UserInviteAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mCommonEmptyView.setEmptyTip(ResourceUtils.getString(R.string.no_invite_friend));
        setController(mAdapter);
        mReshLayout.setBottomView(new YzFooterView(getContext()));
    }


    private void setController(UserInviteAdapter adapter) {
        controller = new PullToRefreshDataController<RespUserInviteBean>(adapter, this, mReshLayout) {
            // The anonymous subclass supplies one observable per page number straight from the
            // model.
            @Override
            protected ObservableWrapper<RespUserInviteBean> getObserver(int page) {
                return model.getUserInviteInfo(page);
            }

            // Base handling runs first. The empty view is hidden only when the page has data;
            // nothing in this class shows it again, so a later empty page leaves it as it was.
            @Override
            protected void onLoadDataSuccess(int page, RespUserInviteBean bean, boolean isFirst) {
                super.onLoadDataSuccess(page, bean, isFirst);
                if (bean.httpRequestHasData() && bean.getPageData().size() > 0) {
                    mCommonEmptyView.setVisibility(View.GONE);
                }
            }
        };
        // Called only after the controller is constructed, so the getObserver override is in place
        // when it runs.
        controller.initData();
    }

    @Override
    public void onDestroy() {
        // The controller is released after the base class's own teardown.
        super.onDestroy();
        controller.onDestroy();
    }
}
