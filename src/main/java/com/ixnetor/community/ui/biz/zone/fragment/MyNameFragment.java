/*
 * Lists the user's nameplates in a paged list with pull-to-refresh and load-more, and registers
 * the fragment on EventBus when the view is created. init wires the views and adapter, then starts
 * with a refresh request. The presenter answers through the requestRefresh* and requestLoadMore*
 * callbacks, which update the adapter, the empty view and the refresh layout. After most of them,
 * load-more stays enabled only while the adapter reports data. When a nameplate selection
 * succeeds, an UpdateMyNameEvent is posted. Tapping the empty view's tip leaves this screen.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentMyNameBinding;
import com.ixnetor.community.entity.eventbus.UpdateMyNameEvent;
import com.ixnetor.community.entity.eventbus.ZoneGoHotTipsClickEvent;
import com.ixnetor.community.entity.zone.MyNameListBean;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.zone.adapter.MyNameAdapter;
import com.ixnetor.community.ui.biz.zone.contract.MyNameContract;
import com.ixnetor.community.ui.biz.zone.model.MyNameModel;
import com.ixnetor.community.ui.biz.zone.presenter.MyNamePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.decoration.DividerItemDecoration;
import com.ixnetor.community.util.CustomDialogUtils;

/**
 * 我的铭牌
 */
public class MyNameFragment extends YzBaseFragment<FragmentMyNameBinding, MyNameModel, MyNamePresenter> implements MyNameContract.View, CommonEmptyView.OnTipsClickListener {

    protected RecyclerView.LayoutManager mFansBadgeLayoutManager;

    protected YzFooterView mBottomView;
    private MyNameAdapter mMyNameAdapter;

    protected YZTitleBar mYzTitleBar;
    protected RecyclerView mFansBadgeRecyclerView;
    protected CommonEmptyView mEmptyView;
    protected TwinklingRefreshLayout mRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBus.get().register(this);
        init();
    }

    private void init() {
        mYzTitleBar = binding.yzTitleBar;
        mRefreshLayout = binding.reFreshLayout;
        mFansBadgeRecyclerView = binding.ryMyName;
        mEmptyView = binding.emptyView;
        mFansBadgeLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mFansBadgeRecyclerView.setLayoutManager(mFansBadgeLayoutManager);
        mMyNameAdapter = new MyNameAdapter(this);
        mFansBadgeRecyclerView.setAdapter(mMyNameAdapter);
        // A transparent divider of zero size, so rows have no visible gap between them.
        DividerItemDecoration decoration = new DividerItemDecoration(activity,
                1);
        decoration.setColor(Color.TRANSPARENT);
        decoration.setItemSize(DensityUtil.dip2px(0));
        mFansBadgeRecyclerView.addItemDecoration(decoration);
        mBottomView = new YzFooterView(getContext());

        // The loading text is passed as null. The second text is the end-of-list message shown
        // when NO_MORE_DATA is reported.
        mBottomView.setFooterText(null, ResourceUtils.getString(R.string.not_more_my_name_tips));
        mRefreshLayout.setBottomView(mBottomView);
        mRefreshLayout.setAutoLoadMore(true);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                presenter.requestRefreshMyNameList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.requestLoadMoreMyNameList();
            }
        });
        mEmptyView.setEmptyTip(ResourceUtils.getString(R.string.my_name_nothing));
        // The first load goes through the refresh path, so its result comes back in the
        // requestRefresh* callbacks, not the load-more ones.
        presenter.requestRefreshMyNameList();
        mYzTitleBar.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {
            @Override
            public void onTitlebarClick(View view, int button) {
                // Only button value 3 is handled: it opens the nameplate info dialog under
                // DialogID.MY_NAME_DIALOG. Any other button does nothing.
                switch (button) {
                    case 3:
                        showDialog(CustomDialogUtils.showMyNameIssueDialog(MyNameFragment.this), DialogID.MY_NAME_DIALOG);
                        break;
                }
            }
        });
    }

    @Override
    public void requestRefreshMyNameListResult(MyNameListBean bean) {
        // A null bean, a null list or an empty list returns at once, leaving the adapter, empty
        // view and refresh state as they were.
        if (bean == null || bean.getList() == null || bean.getList().size() <= 0) return;
        mMyNameAdapter.setDataByRefresh(bean);
        mEmptyView.setVisibility(View.GONE);
        mRefreshLayout.finishRefreshing(true);
        // Load-more is enabled only while the adapter reports data.
        mRefreshLayout.setEnableLoadmore(mMyNameAdapter.currentHasData());
    }

    @Override
    public void requestRefreshMyNameListNotData() {
        // Old rows are cleared before the empty tip is shown, so rows from an earlier page do not
        // stay under it.
        mMyNameAdapter.clearData();
        mEmptyView.setEmptyTip(ResourceUtils.getString(R.string.my_name_nothing));
        mEmptyView.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefreshing(false);
        mRefreshLayout.setEnableLoadmore(mMyNameAdapter.currentHasData());
    }

    @Override
    public void requestRefreshMyNameListNotNetWork() {
        // On a network failure during refresh, the network tip is shown and the list is emptied,
        // so load-more ends up disabled.
        setEmptyViewTips(true);
        mMyNameAdapter.clearData();
        mRefreshLayout.finishRefreshing(false);
        mRefreshLayout.setEnableLoadmore(mMyNameAdapter.currentHasData());
    }

    @Override
    public void requestRefreshFansBadgeListFail() {
        // Any other refresh failure keeps the current rows. setEmptyViewTips(false) sets the
        // "nothing" tip but hides the empty view.
        setEmptyViewTips(false);
        mRefreshLayout.finishRefreshing(false);
        mRefreshLayout.setEnableLoadmore(mMyNameAdapter.currentHasData());
    }

    @Override
    public void requestRefreshSelectMyNameSuccess() {
        if (mMyNameAdapter != null) {
            mMyNameAdapter.notifyDataSetChanged();
        }
        // Other listeners on EventBus learn that the selected nameplate changed.
        postEvent();
    }

    @Override
    public void requestLoadMoreMyNameListResult(MyNameListBean bean) {
        // Appends the next page; unlike the refresh result, the bean is not checked here.
        mMyNameAdapter.setDataByLoadMore(bean);
        mEmptyView.setVisibility(View.GONE);
        mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
        mRefreshLayout.setEnableLoadmore(mMyNameAdapter.currentHasData());
    }

    @Override
    public void requestLoadMoreMyNameListFail() {
        // The empty view appears only when nothing is loaded at all, so a failed later page keeps
        // the loaded rows on screen.
        mEmptyView.setVisibility(mMyNameAdapter.currentHasData() ? View.GONE : View.VISIBLE);
        mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
        mRefreshLayout.setEnableLoadmore(mMyNameAdapter.currentHasData());
    }

    @Override
    public void requestLoadMoreMyNameListNotData() {
        // setEmptyViewTips(false) hides the view, and the next line shows it again if the adapter
        // holds no data.
        setEmptyViewTips(false);
        mEmptyView.setVisibility(mMyNameAdapter.currentHasData() ? View.GONE : View.VISIBLE);
        mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
        mRefreshLayout.setEnableLoadmore(mMyNameAdapter.currentHasData());
    }

    @Override
    public void requestLoadMoreMyNameListNotNetWork() {
        mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
        // Loaded rows stay on screen; the network tip replaces the list only when there are none.
        if (!mMyNameAdapter.currentHasData()) {
            setEmptyViewTips(true);
        }
        mRefreshLayout.setEnableLoadmore(mMyNameAdapter.currentHasData());
    }

    private void postEvent() {
        EventBus.get().post(new UpdateMyNameEvent(true));
    }

    @Override
    public void onTipClick() {
        //如果是正在直播
        if (BaseLivePresentImpl.getLiveState() == 1 || BaseLivePresentImpl.getLiveState() == 2) {
            //通知主页面跳转
            EventBus.get().post(new ZoneGoHotTipsClickEvent());
        } else {
            // Otherwise opens MainFragment with the switch-fragment action, index extra and launch
            // flag. In both branches this screen is then finished.
            FragmentIntent intent = new FragmentIntent(MainFragment.class);
            intent.setAction("com.ixnetor.community.ACTION_SWITCH_FRAGMENT");
            intent.putInt("extra_fragment_index", 2);
            intent.setLaunchFlag(4);
            startFragment(intent);
        }
        finish();
    }

    /**
     * 网络异常或者数据为空提示设置
     *
     * @param netException 判断是否为网络异常
     */
    private void setEmptyViewTips(boolean netException) {
        // A true value shows the view with the network tip and hides the other tips. A false value
        // sets the "nothing" tip, shows the other tips and hides the view. Within each branch the
        // ternaries always give the same result.
        if (netException) {
            mEmptyView.setEmptyTip(ResourceUtils.getString(R.string.net_no_available));
            mEmptyView.mYtvOtherTipsSetvisiable(netException ? View.GONE : View.VISIBLE);
            mEmptyView.setVisibility(netException ? View.VISIBLE : View.GONE);
        } else {
            mEmptyView.setEmptyTip(ResourceUtils.getString(R.string.my_name_nothing));
            mEmptyView.mYtvOtherTipsSetvisiable(netException ? View.GONE : View.VISIBLE);
            mEmptyView.setVisibility(netException ? View.VISIBLE : View.GONE);
        }
    }
}
