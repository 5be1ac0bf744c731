/*
 * Provides the shared base for the live-list pages. It binds a pull-to-refresh list, starts a
 * refresh from initView, and copies the presenter's results into mRoomList for an adapter that
 * this class reads but never assigns. Subclasses supply the refresh and load-more actions and the
 * empty-view setup, and the presenter reports back through the refresh and load-more callbacks.
 * Scrolling up hides the parent's top bar and the activity's bottom bar. Scrolling down, a
 * ShowNavigationBar bus event or a call to showTitleNavigationBar shows them again, while Glide
 * requests are paused whenever the list is moving.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentLivelistItemPageBinding;
import com.ixnetor.community.entity.eventbus.ShowNavigationBar;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.helper.BDLocationManager;
import com.ixnetor.community.helper.HomePageTitleBarNavigationBarHelper;
import com.ixnetor.community.ui.biz.livelist.contract.LiveCommonContract;
import com.ixnetor.community.ui.biz.livelist.listener.GetLocationCallBack;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;
import com.ixnetor.community.ui.biz.startlive.createlive.StartStreamFragment;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.ui.widget.RecyclerViewHeader;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveListPageItemBaseFragment<T extends FragmentLivelistItemPageBinding, M extends BaseModel, P extends CommonPresenter>
		extends YzBaseFragment<T, M, P> implements LiveCommonContract.CommonView, CommonEmptyView.OnTipsClickListener {
	protected TwinklingRefreshLayout mRefreshLayout;
	protected RecyclerView           mRecyclerView;
	protected RecyclerView.Adapter   mAdapter;
	protected RecyclerView.LayoutManager mLayoutManager;
	/**
	 * Shared list behind the adapter. A refresh replaces its contents and a load-more appends to
	 * them, and the adapter is notified after each change.
	 */
	protected List<RoomEntity> mRoomList = new ArrayList<>();
	protected FrameLayout mFragmentContainer;
	protected CommonEmptyView mCommonEmptyView;
	protected RecyclerViewHeader mRecyclerViewHeader;

	/**
	 * Built in initView and null before that, which is why showTitleNavigationBar and the bus
	 * handler check it.
	 */
	private HomePageTitleBarNavigationBarHelper mHideShowHelper;

	private View      mTopTitleBar, mBottomBar;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// mRecyclerViewHeader is assigned only in initView, so this attach relies on initView
		// having run inside super.onCreateView.
		mRecyclerViewHeader.attachTo(mRecyclerView);
		return view;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_livelist_item_page;
	}

	/** The presenter takes its model and view in onCreate, and initView already refreshes. */
	@Override
	public void setViewModePresent(Bundle savedInstanceState) {
		super.setViewModePresent(savedInstanceState);
		presenter.onCreate(getArguments(), savedInstanceState);
	}

	@Override protected void initView(Bundle savedInstanceState) {
		mRefreshLayout = binding.hotLiveReFreshLayout;
		mRecyclerView = binding.recyclerview;
		mCommonEmptyView = binding.emptyLayout;
		mFragmentContainer = binding.fragmentContainer;
		mRecyclerViewHeader = binding.recyclerviewHeader;
		mRefreshLayout.setHeaderView(new YzHeaderView(getContext()));
		mRefreshLayout.setBottomView(new YzFooterView(getContext()));
		// Auto load-more requests the next page as the list nears its end, which reaches
		// onLoadMoreData through the listener below.
		mRefreshLayout.setAutoLoadMore(true);
		mRefreshLayout.setEnableLoadmore(true);
		mRecyclerView.addOnScrollListener(new MyScrollerListener());

		// Both bars are found by id, in the parent fragment's view and in the activity's window,
		// so the page expects to live inside that host.
		mTopTitleBar = getParentFragment().getView().findViewById(R.id.live_homepage_topbar);// 顶部栏
		mBottomBar = getActivity().getWindow().getDecorView().findViewById(R.id.homepage_bottom_bar);
		mHideShowHelper = new HomePageTitleBarNavigationBarHelper(mTopTitleBar, mBottomBar);

		mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				onRefreshData();
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				onLoadMoreData();
			}
		});
		mCommonEmptyView.setEmptyTipsColor(getResColor(R.color.transparent_60));
		initEmptyView(mCommonEmptyView);
		// Loads the first page as soon as the list is set up.
		presenter.refreshData();
		addHeaderTopMarginView();
		BDLocationManager.getInstance().startLocation(new GetLocationCallBack());
		// Unregisters any listener left by an earlier initView call before creating a new one, so
		// a rebuilt view does not keep two handlers registered.
		if (busEventListener != null) {
			EventBus.get().unregister(busEventListener);
		}
		busEventListener=new Object() {
			@Subscribe
			public void onEvent(ShowNavigationBar c) {
				if(mHideShowHelper!=null){
					mHideShowHelper.show();
				}
			}
		};
		EventBus.get().register(busEventListener);
	}

	private Object busEventListener;
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the handler registered in initView so the bus stops calling into this fragment.
		EventBus.get().unregister(busEventListener);
	}

	/**
	 * 构造一个高度为顶部栏高度的占位view（未添加到列表中）
	 */
	private void addHeaderTopMarginView() {
		LinearLayout topView = new LinearLayout(getContext());
		TextView topMarginView = new TextView(getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.live_list_page_topbar_height));
		topView.addView(topMarginView, params);
	}

	@Override public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Refreshes each time the page becomes visible again, and skips the refresh while there is
		// no presenter.
		if (hidden == false) {
			if (presenter != null) {
				presenter.refreshData();
			}

		}
	}

	/**
	 * 加载更多
	 */
	protected abstract void onLoadMoreData();

	/**
	 * 刷新
	 */
	protected abstract void onRefreshData();

	/**
	 * 构造emptyLayout
	 * @param mCommonEmptyView
	 */
	protected abstract void initEmptyView(CommonEmptyView mCommonEmptyView);

	
	/**
	 * A successful reply with a null or empty room list marks the footer as having no more data,
	 * and any other successful reply marks it as loaded. Rooms are appended to what refresh
	 * loaded. A failed reply toasts its detail and marks the footer as failed.
	 */
	@Override public void onLoadMoreSuccess(HomePageRoomDataBean bean) {
		if (bean.httpRequestSuccess()) {
			if (bean.getRooms() == null || bean.getRooms().size() == 0) {
				mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
			} else {
				mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
			}
			if (bean.getRooms() != null) {
				mRoomList.addAll(bean.getRooms());
			}
			mAdapter.notifyDataSetChanged();
		} else {
			ToastUtils.show(bean.getDetail());
			mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
		}
	}

	/**
	 * @param error  错误提示 为空不提示
	 */
	@Override public void onLoadMoreFail(String error) {
		if (!StringUtils.isEmpty(error)) {
			ToastUtils.show(error);
		}
		mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
	}

	@Override public void noMoreData() {
		mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
	}

	@Override public void onReFreshSuccess(HomePageRoomDataBean resultDatas, boolean isCareFragment) {
		// Ignored once the fragment is no longer attached to an activity.
		if (getActivity() == null) {
			return;
		}
		if (resultDatas.httpRequestSuccess()) {
			if (this instanceof CareAboutLiveFragment) {
				careAndReonmmendAnchor(resultDatas);
			}
			// An empty room list shows the empty view and turns on loading-more, while a null list
			// takes the else branch. For example, rooms = [] shows the empty view, but rooms =
			// null hides it and leaves the list cleared.
			if (resultDatas.getRooms() != null && resultDatas.getRooms().size() == 0) {
				mCommonEmptyView.setVisibility(View.VISIBLE);
				mRefreshLayout.setLoadingMore(true);
			} else {
				mCommonEmptyView.setVisibility(View.GONE);
				mRefreshLayout.setLoadingMore(false);
			}
			mRefreshLayout.finishRefreshing(true);
			// A refresh replaces the whole list, unlike load-more, which appends.
			mRoomList.clear();
			if (resultDatas.getRooms() != null) {
				mRoomList.addAll(resultDatas.getRooms());
			}
			mAdapter.notifyDataSetChanged();
		} else {
			resultDatas.toastDetail();
			mRefreshLayout.finishRefreshing(true);
		}
	}

	@Override
	public void onReFreshFail(String error) {
		if (getActivity() == null) {
			return;
		}
		ToastUtils.show(error);
		mRefreshLayout.finishRefreshing(true);
	}

	@Override
	public void onReFreshException() {
		if (getActivity() == null) {
			return;
		}
		mRefreshLayout.finishRefreshing(false);
		// The empty view appears only when no rows were loaded before, so rows already on screen
		// stay visible after a network failure.
		if (mRoomList.size() == 0) {
			mCommonEmptyView.setVisibility(View.VISIBLE);
		}
		mRefreshLayout.setLoadingMore(true);
		ToastUtils.show(getString(R.string.net_not_connected));
	}

	/**
	 * 关注 和 推荐主播 逻辑处理
	 */
	protected void careAndReonmmendAnchor(HomePageRoomDataBean resultDatas) {
	}

	/**
	 * EmptyView 点击事件
	 */
	@Override public void onTipClick() {
		// Tapping the empty view's tip opens the normal streaming screen.
		StartStreamFragment.startNormalStreaming(this);
	}



	/**
	 * Pauses Glide requests while the list moves and resumes them when the scroll state returns to
	 * 0 (idle).
	 */
	class MyScrollerListener extends RecyclerView.OnScrollListener{
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			if (newState == 0) {
				Glide.with(getContext()).resumeRequests();
			} else {
				Glide.with(getContext()).pauseRequests();
			}
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			// Running total of the vertical scroll, used here for the debug log.
			mScrollDis += dy;
			LogUtils.debug("------onScrolled---------mScrollDis = " + mScrollDis);
			// A dy of 0 counts as scrolling down, which resets the upward count.
			if (dy > 0) {
				scrollUp(dy);
			} else {
				scrollDown(dy);
			}
		}
	}
	private int mScrollDis = 0;
	/**
	 * Distances scrolled up and down since the direction last changed. Scrolling in either
	 * direction resets the count for the other.
	 */
	private int mScrollUpDis = 0, mScrollDownDis = 0;
	protected void scrollUp(int dy) {
		mScrollUpDis += dy;
		mScrollDownDis = 0;
		// With a 150px top bar, upward scrolls of 60, 60 and 40 add up to 160, so the third scroll
		// hides both bars. A single scroll down in between would reset the count to zero.
		if (mScrollUpDis > mTopTitleBar.getHeight()) { // 隐藏
			mHideShowHelper.hide(mTopTitleBar.getHeight(), mBottomBar.getHeight());
		}
	}

	protected void scrollDown(int dy) {
		mScrollUpDis = 0;
		mScrollDownDis += dy;
		// dy is negative here, so the total is compared by its size. Scrolls of -8 and -15 add up
		// to -23, whose absolute value 23 is above 20, so the bars are shown.
		if (Math.abs(mScrollDownDis) > 20) {
			mHideShowHelper.show();
		}
	}

	/**
	 * Implemented by the container so that a page can send the pager back to the hot page.
	 */
	public interface GoHotLiveFragment {
		void goHotLive();
	}

	/**
	 * Called by the container when this page is selected, and does nothing until initView has
	 * built the helper.
	 */
	public void showTitleNavigationBar(){
		if(mHideShowHelper!=null){
			mHideShowHelper.show();
		}
	}
}
