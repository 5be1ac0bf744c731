/*
 * Lists incoming friend requests with a per-row delete action and load-more paging at the bottom.
 * initView sets the footer texts and wires the adapter and refresh listener to presenter calls:
 * loadApplies, loadMore and deleteFriendApplyItem. The presenter answers through onRefresh,
 * onLoadMoreResult, refreshException, deleteItem and noMoreData, which fill or extend the adapter
 * and switch between the empty view and the tip. Accepting a request opens a single chat with that
 * user and closes this screen.
 */
package com.ixnetor.community.ui.biz.friend.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentZhaiyouApplyBinding;
import com.ixnetor.community.entity.net.RespFriendApplyList;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.friend.adapter.ZhaiyouApplyAdapter;
import com.ixnetor.community.ui.biz.friend.contract.ZhaiyouApplyContract;
import com.ixnetor.community.ui.biz.friend.model.ZhaiyouApplyModel;
import com.ixnetor.community.ui.biz.friend.presenter.ZhaiyouApplyPresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.ui.widget.FriendApplyListItemView;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.YzToastUtils;

/**
 * description：宅友(添加好友请求)
 */
public class ZhaiyouApplyFragment extends YzBaseFragment<FragmentZhaiyouApplyBinding, ZhaiyouApplyModel, ZhaiyouApplyPresenter> implements ZhaiyouApplyContract.View {

    /**
     * Bottom view whose texts are set in initView; the LOAD_MORE_FLAG passed to finishLoadmore
     * picks the state it shows.
     */
    private YzFooterView yzFooterView;

    private ZhaiyouApplyAdapter mAdapter;
    private CommonEmptyView commonEmptyView;
    private TwinklingRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhaiyou_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ExtendUtilKt.onEvent(new TCAgent(), "friend_newfriendapply");
        commonEmptyView = binding.emptyLayout;
        refreshLayout = binding.twRefresh;
        yzFooterView = new YzFooterView(getContext());
        yzFooterView.setGettingDataText(getResString(R.string.apply_zhaiyou_load_more));
        yzFooterView.setNoMoreText(getResString(R.string.no_more_tips));
        refreshLayout.setHeaderView(new YzHeaderView(getContext()));
        refreshLayout.setBottomView(yzFooterView);
        // Pull-down refresh is turned off, but load-more is on and starts on its own when the list
        // reaches the bottom.
        refreshLayout.setAutoLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        mAdapter = new ZhaiyouApplyAdapter(binding.rvApplies);
        binding.rvApplies.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rvApplies.setAdapter(mAdapter);
        binding.rvApplies.setItemAnimator(null);
        binding.rvApplies.setEnableDrag(true);
        mAdapter.setOnDeleteItemClickListener(new ZhaiyouApplyAdapter.OnDeleteItemClickListener() {

            @Override
            public void onDeleteItemClick(View v, int position) {
                binding.rvApplies.hideRight();
                // The row is read first because the presenter needs its uid; removing the row from
                // the adapter happens later, through deleteItem.
                RespFriendApplyList.DataEntity itemData = mAdapter.getItemData(position);
                // Concatenation passes the uid to the presenter in String form, together with the
                // row position.
                presenter.deleteFriendApplyItem("" + itemData.uid, position);
                LogUtils.i("要删除的添加好友申请列表的好友uid：" + itemData.uid);
            }

        });

        binding.emptyLayout.setEmptyTip(getResString(R.string.friend_apply_empty_tip));

        binding.twRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.loadApplies();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.loadMore();
            }

        });

        mAdapter.setOnAddFriendListener(new FriendApplyListItemView.OnAddFriendsListener() {
            @Override
            public void onAddFriendSucess(int position, int userId) {
                // userId is turned into the String id that SingleChatFragment.start takes, and
                // finish then closes this screen.
                SingleChatFragment.start(ZhaiyouApplyFragment.this, userId + "");
                finish();
            }
        });

    }

    @Override
    public void deleteItem(int pos) {
        mAdapter.deleteItem(pos);
    }

    @Override
    public void onRefresh(boolean isSucess, RespFriendApplyList mAppliesResp, String errorMsg) {
        if (isSucess) {
            if (mAppliesResp.httpRequestSuccess()) {
                mAdapter.setData(mAppliesResp.data);
                mAdapter.notifyDataSetChanged();
                if (mAppliesResp.data.size() == 0) {
                    commonEmptyView.setVisibility(View.VISIBLE);
                    binding.tvFriendApplyTip.setVisibility(View.GONE);
                    refreshLayout.setLoadingMore(true);
                } else {
                    refreshLayout.finishRefreshing(true);
                    refreshLayout.setLoadingMore(false);
                    commonEmptyView.setVisibility(View.GONE);
                    binding.tvFriendApplyTip.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.show(mAppliesResp.getDetail());
            }
        } else {
            refreshLayout.finishRefreshing(false);
            ToastUtils.show(errorMsg);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshException() {
        refreshLayout.finishRefreshing(false);
        YzToastUtils.showNetWorkError();
        commonEmptyView.setVisibility(View.VISIBLE);
        binding.tvFriendApplyTip.setVisibility(View.GONE);
        refreshLayout.setLoadingMore(true);
    }

    @Override
    public void onLoadMoreResult(boolean isSucess, RespFriendApplyList mAppliesResp, String errorMsg) {
        if (isSucess) {
            if (mAppliesResp.httpRequestSuccess()) {
                // An empty page sets the footer to no more data; a page of any other size marks a
                // successful load.
                if (mAppliesResp.data.size() != 0) {
                    refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
                } else {
                    refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
                }
                // The count is taken before addData so the inserted range is exact. For example,
                // 20 rows plus a page of 10 notifies 10 rows starting at index 20, and an empty
                // page notifies a zero-length range.
                int itemCount = mAdapter.getItemCount();
                mAdapter.addData(mAppliesResp.data);
                mAdapter.notifyItemRangeInserted(itemCount, mAdapter.getItemCount() - itemCount);
            } else {
                ToastUtils.show(mAppliesResp.getDetail());
            }
        } else {
            // The fail footer is always set; any error text that came back is also shown.
            refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
            if (!StringUtils.isEmpty(errorMsg)) {
                ToastUtils.show(errorMsg);
            }
        }
        // Runs after every branch, including a server-level failure that set no footer flag.
        binding.twRefresh.finishLoadmore();
    }

    @Override
    public void noMoreData() {
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
    }
}
