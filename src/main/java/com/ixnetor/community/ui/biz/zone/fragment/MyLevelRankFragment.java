/*
 * Shows the current user's level progress and a paged ranking list of user levels. initView wires
 * the views, binds an adapter to mDataList, sets the list to page by load-more only, and makes the
 * first presenter request. The presenter answers through the OnLineLevelRankContract.View
 * callbacks below. Page 1 replaces the list and fills the header through intitViewData, and later
 * pages append to it. Tapping the header rank switches between the full ranking and the part of it
 * around the user. mDataList is shared with the adapter, so it is changed in place and each change
 * is followed by notifyDataSetChanged.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentOnlineLevelRankLayoutBinding;
import com.ixnetor.community.entity.net.MyOnLineRankEntity;
import com.ixnetor.community.entity.net.OnLineLevelRankEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.zone.adapter.OnLineLevelRankIAdapter;
import com.ixnetor.community.ui.biz.zone.contract.OnLineLevelRankContract;
import com.ixnetor.community.ui.biz.zone.model.OnLineLevelRankModel;
import com.ixnetor.community.ui.biz.zone.presenter.OnLineLevelRankPresenter;
import com.ixnetor.community.ui.widget.RichLevelCrownView;
import com.ixnetor.community.ui.widget.UpdateLevelView;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：等级排行
 */

public class MyLevelRankFragment extends YzBaseFragment<FragmentOnlineLevelRankLayoutBinding, OnLineLevelRankModel, OnLineLevelRankPresenter> implements OnLineLevelRankContract.View {
    private YZTitleBar yz_title_bar;
    private UpdateLevelView updateLevelView;
    private RichLevelCrownView richLevelCrownView;
    private YzTextView myRank;
    private YzTextView rankDesc;
    private LinearLayout myRankLayout;
    private RecyclerView recyclerView;
    /**
     * The same instance is passed to the adapter in initView, so callbacks only clear and refill
     * it; assigning a new list here would detach it from the adapter.
     */
    private List<OnLineLevelRankEntity.RanklistEntity> mDataList = new ArrayList<>();
    private TwinklingRefreshLayout refreshLayout;
    private OnLineLevelRankIAdapter mAdapter;
    /**
     * Time of the last accepted tap on myRankLayout; with the 1000 ms check in intitViewData, a
     * tap that comes within one second of the previous one is ignored.
     */
    private long mLastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_level_rank_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        updateLevelView = binding.updateLevelView;
        myRank = binding.rankCountTv;
        rankDesc = binding.rankContent;
        myRankLayout = binding.myRankLayout;
        yz_title_bar = binding.yzTitleBar;
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerview;
        richLevelCrownView = binding.myLevelRichbgIconView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OnLineLevelRankIAdapter(mDataList, getContext(), this);
        recyclerView.setAdapter(mAdapter);
        richLevelCrownView.setTextHeightRation(0.27f);
        richLevelCrownView.setWidthRatio(0.77f);
        richLevelCrownView.setTextMarginLeft(5);
        richLevelCrownView.initAvatarSize((int) ResourceUtils.getDimensionPixel(R.dimen.viewer_avatar_size_97));
        richLevelCrownView.setWebpAnim(false);
        // Level and avatar come from the logged-in user and are read once, when the view is
        // created.
        richLevelCrownView.setLevel(AccountInfoUtils.getCurrentUser().level, UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face));
        richLevelCrownView.setmAvatarMargin(DensityUtil.dip2px(3), DensityUtil.dip2px(3), 0, 0);
        yz_title_bar.getLeftView().setOnClickListener(v -> {
            finish();
        });
        refreshLayout.setAutoLoadMore(true);
        refreshLayout.setEnableLoadmore(true);
        // Pull-down refresh is off, so onRefresh is only reached if refresh is enabled again; each
        // load-more calls presenter.getData(), and the page number is read back through getmPage()
        // in getOnLineLevelDataSuc.
        refreshLayout.setEnableRefresh(false);
        YzFooterView YzFooterView = new YzFooterView(getContext());
        YzFooterView.setFooterText(getString(R.string.loading_data), getString(R.string.no_more_data));
        refreshLayout.setBottomView(YzFooterView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                presenter.refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.getData();
            }
        });
        // First request; its result arrives in getOnLineLevelDataSuc or getOnLineLevelDataFail.
        presenter.getData();

    }

    /**
     * Fills the header from page data: the level bar takes the previous, current and next
     * experience values. Only a rank from 1 to 9999 shows its number and gets the toggle listener.
     * Rank 0 or anything above 9999, such as 10000, shows the not-in-rank text, and no listener is
     * set here.
     */
    private void intitViewData(OnLineLevelRankEntity entity) {
        updateLevelView.setCurrentLevel(entity.getMylev());
        updateLevelView.setNextHour(entity.getHour());
        updateLevelView.setLevelBarProgress(entity.getLastexp(), entity.getCurexp(), entity.getNextexp());
        if (entity.getMyrank() != 0 && entity.getMyrank() <= 9999) {
            rankDesc.setText(getString(R.string.rank_my_rank));
            myRank.setText(entity.getMyrank() + "");
            myRankLayout.setOnClickListener(v -> {
                if (System.currentTimeMillis() - mLastClickTime > 1000) {
                    mLastClickTime = System.currentTimeMillis();
                    // The label text holds the toggle state. The "my rank" label means the full
                    // list is showing, so the tap switches to my-rank mode and hides the number.
                    // Otherwise the presenter is reset to page 1 and the full list comes back.
                    if (rankDesc.getText().toString().equals(getString(R.string.rank_my_rank))) {
                        rankDesc.setText(getString(R.string.all_rank));
                        myRank.setVisibility(View.GONE);
                        presenter.setMyRank(true);
                    } else {
                        presenter.setmPage(1);
                        presenter.setMyRank(false);
                        rankDesc.setText(getString(R.string.rank_my_rank));
                        myRank.setVisibility(View.VISIBLE);
                    }
                    // Both branches reload, after setMyRank has told the presenter which mode to
                    // fetch.
                    presenter.getData();
                }
            });
        } else {
            myRank.setText(getString(R.string.not_in_rank));
            rankDesc.setText(getString(R.string.rank_my_rank));
        }
    }


    @Override
    public void inCurrentList() {
        // Marks the user's row in the list already loaded. Scrolling to position + 1 brings the
        // row after the user's into view; for example, the user at index 4 scrolls to 5.
        int position = presenter.findSelfRankPosition(mDataList);
        mAdapter.setmRankPosition(position);
        mAdapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(position + 1);
    }

    @Override
    public void getMyRankSuc(MyOnLineRankEntity entity) {
        // Replaces the whole list with the returned rank window, then looks for the user's row in
        // the new contents.
        mDataList.clear();
        mDataList.addAll(entity.getRanklist());
        int position = presenter.findSelfRankPosition(mDataList);
        mAdapter.notifyDataSetChanged();
        mAdapter.setmRankPosition(position);
        recyclerView.smoothScrollToPosition(position + 1);
    }

    @Override
    public void getMyRankFail(String error) {
        if (StringUtils.isEmpty(error)) {
            ToastUtils.show(getString(R.string.get_data_fail));
        } else {
            ToastUtils.show(error);
        }
    }

    @Override
    public void getOnLineLevelDataSuc(OnLineLevelRankEntity entity) {
        // On page 1 the rank is 1-based and the adapter index is 0-based, so rank 3 marks row 2,
        // and rank 0 (not ranked) gives -1. Later pages only append and leave the header and
        // scroll position alone.
        if (1 == presenter.getmPage()) {
            mAdapter.setmRankPosition(entity.getMyrank() - 1);
            intitViewData(entity);
            mDataList.clear();
            mDataList.addAll(entity.getRanklist());
            mAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
        } else {
            mDataList.addAll(entity.getRanklist());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOnLineLevelDataFail(String count) {
        // An empty message gives the generic network-error toast; otherwise the given text is
        // shown.
        if (StringUtils.isEmpty(count)) {
            YzToastUtils.showNetWorkError();
        } else {
            ToastUtils.show(count);
        }
    }

    @Override
    public void loadMoreSuc() {
        // This callback and the next two each end the current load-more, each with its own footer
        // flag.
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
    }

    @Override
    public void loadMoreFail() {
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
    }

    @Override
    public void noMoreData() {
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
    }
}
