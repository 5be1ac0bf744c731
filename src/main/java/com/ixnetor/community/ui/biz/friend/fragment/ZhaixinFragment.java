/*
 * Shows the recent-chat list with pull-to-refresh, a header row that switches between a thin
 * divider and a no-network banner, and a one-title indicator bar. initView builds the header
 * before the adapter and wires refresh to presenter.loadData. It routes row taps by
 * RecentChat.chatType to the matching screen and sends deletions to presenter.deleteRecent. The
 * presenter answers through onLoadDataResult and onDeleteRecentResult, which replace or redraw the
 * adapter rows and toggle the empty view. Network state arrives through the event bus subscription
 * that initView registers and onDestroy drops, and it is also applied once when the view is built.
 */
package com.ixnetor.community.ui.biz.friend.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentZhaiXinBinding;
import com.ixnetor.community.entity.biz.RecentChat;
import com.ixnetor.community.entity.eventbus.NetworkEvent;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.friend.adapter.ZhaixinAdapter;
import com.ixnetor.community.ui.biz.friend.contract.ZhaixinContract;
import com.ixnetor.community.ui.biz.friend.model.ZhaixinModel;
import com.ixnetor.community.ui.biz.friend.presenter.ZhaixinPresenter;
import com.ixnetor.community.ui.biz.other.fragment.RecommendAnchorFragment;
import com.ixnetor.community.ui.biz.yzmsg.fragment.YbHongBaoNoticeFragment;
import com.ixnetor.community.ui.biz.yzmsg.fragment.YzGuanFangFragment;
import com.ixnetor.community.ui.biz.yzmsg.fragment.YzNotificationFragment;
import com.ixnetor.community.util.DeletFriendListUtils;
import com.ixnetor.community.util.ExtendUtilKt;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.apache.commons.collections.CollectionUtils;

/**
 * 宅信
 */
public class ZhaixinFragment extends YzBaseFragment<FragmentZhaiXinBinding, ZhaixinModel, ZhaixinPresenter> implements ZhaixinContract.View {

    /**
     * Created in initView; the click handlers and presenter callbacks all dereference it, so it is
     * null until initView has run.
     */
    private ZhaixinAdapter mAdapter;
    /**
     * Header set on the list; onEventNetworkEvent relies on its child order, with index 0 the
     * divider and index 1 the no-network banner.
     */
    private ViewGroup mHeadView;

    /**
     * Resolved when the fragment is constructed; its length gives the indicator's tab count, which
     * is one here.
     */
    private final String[] TITLE = {ResourceUtils.getString(R.string.zhaixin)};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhai_xin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered before the initial network check at the end of initView; onDestroy
        // unregisters it.
        registerEventBus();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The header must exist before onEventNetworkEvent runs at the end of initView, because
        // that method indexes the header's children.
        mHeadView = constructHeaderView();
        binding.recyclerView.setHeadView(mHeadView);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setEnableDrag(true);
        mAdapter = new ZhaixinAdapter(activity, binding.recyclerView);
        binding.recyclerView.setAdapter(mAdapter);
        binding.emptyView.setEmptyTip(getString(R.string.not_receive_msg));
        binding.tkRefresh.setHeaderView(new YzHeaderView(activity));
        // Only pull-down refresh is used; this list has no paging footer.
        binding.tkRefresh.setEnableLoadmore(false);
        binding.tkRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                ExtendUtilKt.onEvent(new TCAgent(), "message_refresh");
                presenter.loadData();
                // Called as soon as loadData returns, so the spinner stops without waiting for
                // onLoadDataResult.
                binding.tkRefresh.finishRefreshing(true);
            }
        });
        binding.ibHomeSearchFriend.setOnClickListener(v -> startFragment(ZhaiyouFragment.class));

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                RecentChat mEntity = mAdapter.getItem(position);
                // Each chatType value opens its own screen, and a type not listed here does
                // nothing. For example, 14 and 15 both open YzGuanFangFragment and pass the type
                // on as its argument.
                switch (mEntity.chatType) {
                    case 14:
                        //官方消息
                        ExtendUtilKt.onEvent(new TCAgent(), "message_official");
                        YzGuanFangFragment.start(ZhaixinFragment.this, 14);
                        return;
                    case 15:
                        //官方消息
                        ExtendUtilKt.onEvent(new TCAgent(), "message_official");
                        YzGuanFangFragment.start(ZhaixinFragment.this, 15);
                        return;
                    case 16:
                        //燕币红包
                        startFragment(YbHongBaoNoticeFragment.class);
                        return;
                    case 0:
                        //单聊
                        ExtendUtilKt.onEvent(new TCAgent(), "message_friend");
                        // The third argument is the result of isToBeDeletFriend for this targetId,
                        // checked at tap time.
                        SingleChatFragment.start(ZhaixinFragment.this, mEntity.targetId, DeletFriendListUtils.getInstance().isToBeDeletFriend(mEntity.targetId));
                        return;
                    case 10:
                        //好友申请
                        ExtendUtilKt.onEvent(new TCAgent(), "message_newfriendapply");
                        startFragment(ZhaiyouApplyFragment.class);
                        return;
                    case 20:
                        //公告
                        ExtendUtilKt.onEvent(new TCAgent(), "message_notice");
                        startFragment(YzNotificationFragment.class);
                        return;
                    case 106:
                        //推荐主播
                        startFragment(RecommendAnchorFragment.class);
                        return;
                    case 21://客服消息
                        ExtendUtilKt.onEvent(new TCAgent(), "message_customerservice");
                        KeFuFragment.start(ZhaixinFragment.this, mEntity.targetId);
                        return;

                    case 18://礼物消息
                        // Type 18 opens a web page at HttpUrls.URL_GIFT_MSG_LIST instead of a
                        // native fragment.
                        GoWebHelper.getInstance().goWebShare(ZhaixinFragment.this, HttpUrls.URL_GIFT_MSG_LIST, false, false, 0);
                        return;
                }
            }

        });
        mAdapter.setOnDeleteClickListener(new ZhaixinAdapter.onDeleteItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The open row is closed before the presenter is asked to remove the entry at this
                // position.
                binding.recyclerView.hideRight();
                presenter.deleteRecent(position);
                // This is checked right after deleteRecent returns. If the list is now empty, the
                // empty view is shown here, because onDeleteRecentResult only redraws the list.
                if (mAdapter.getItemCount() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }

        });
        // 1: network available, 3: network unavailable
        onEventNetworkEvent(new NetworkEvent(SystemTool.isNetAvailable(getContext()) ? 1 : 3));

        initMagicIndicator();
    }

    /**
     * Builds the title bar from TITLE. Adjust mode spreads the titles across the bar's width, and
     * getIndicator returns null, so nothing is drawn under the titles.
     */
    private void initMagicIndicator() {
        final List<String> titleList = Arrays.asList(TITLE);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            private SimplePagerTitleView lastSelectTitleView;

            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(getResColor(R.color.color_indicator_text_no));
                simplePagerTitleView.setSelectedColor(getResColor(R.color.color_indicator_text_select));
                // dip2px of 0 is 0, so the title gets no padding on any side.
                int leftPadding = DensityUtil.dip2px(getContext(), 0);
                simplePagerTitleView.setViewPadding(leftPadding, leftPadding, leftPadding, leftPadding);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setText(titleList.get(index));
                if (index == 0) {
                    lastSelectTitleView = simplePagerTitleView;
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView so the bus stops delivering NetworkEvent to this
        // fragment.
        unregisterEventBus();
    }

    @Override
    public void onLoadDataResult(boolean isSuccess, List<RecentChat> datas) {
        if (isSuccess) {
            if (CollectionUtils.isNotEmpty(datas)) {
                LogUtils.debug("宅信取得数据..");
                binding.emptyView.setVisibility(View.GONE);
                mAdapter.setData(datas);
                mAdapter.notifyDataSetChanged();
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                mAdapter.setData(datas);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            mAdapter.setData(datas);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteRecentResult(boolean isSuccess, int positon) {
        if (isSuccess) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Child order matters because onEventNetworkEvent toggles index 0 and index 1, so the divider
     * must stay first and the banner second.
     */
    private LinearLayout constructHeaderView() {
        LinearLayout headView_l = new LinearLayout(activity);
        headView_l.setOrientation(LinearLayout.VERTICAL);
        headView_l.setGravity(Gravity.CENTER);
        headView_l.addView(constructHeaderFirstChildView());
        headView_l.addView(constructHeaderSecondChildView());
        return headView_l;
    }

    private View constructHeaderFirstChildView() {
        LinearLayout childView = new LinearLayout(activity);
        childView.setOrientation(LinearLayout.VERTICAL);

        TextView childTv = new TextView(activity);
        childTv.setBackgroundColor(getResources().getColor(R.color.line_color));
        // A full-width view only 1 pixel high, filled with the line color, draws the divider.
        childTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        childView.addView(childTv);
        return childView;
    }

    private View constructHeaderSecondChildView() {
        TextView childTv = new TextView(activity);
        // The banner is the full screen width in pixels and 40dp high, with 10dp padding on the
        // left and right.
        childTv.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(activity), DensityUtil.dip2px(activity, 40)));
        childTv.setPadding(DensityUtil.dip2px(activity, 10), 0, DensityUtil.dip2px(activity, 10), 0);
        childTv.setGravity(Gravity.CENTER);
        childTv.setTextColor(Color.BLACK);
        childTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        childTv.setBackgroundColor(Color.parseColor("#fbeeb9"));
        childTv.setText(R.string.no_network);
        return childTv;
    }

    @Subscribe
    public void onEventNetworkEvent(NetworkEvent object) {
        if (object.networkType == 3) {
            mHeadView.getChildAt(0).setVisibility(View.GONE);
            mHeadView.getChildAt(1).setVisibility(View.VISIBLE);
        } else {
            mHeadView.getChildAt(0).setVisibility(View.VISIBLE);
            mHeadView.getChildAt(1).setVisibility(View.GONE);
        }
    }
}
