/*
 * Shows a vertical list of HotVideoLiveAdapter rows with a banner carousel placed above them as a
 * header through HeaderAndFooterWrapper. BannerGenerateUtils builds the banner, and this fragment
 * passes itself as the banner display, page-change and page-click listener. The banner view
 * therefore comes back through onAddBanner, and page events drive the dot indicator and click
 * handling. Auto scrolling starts and stops with onResume and onPause and with hide and show
 * changes. Tapping the empty tip opens VideoSetFragment.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.entity.net.BannerHotData;
import com.ixnetor.community.ui.biz.livelist.adapter.HeaderAndFooterWrapper;
import com.ixnetor.community.ui.biz.livelist.listener.BannerDisplayListener;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoSetFragment;
import com.ixnetor.community.ui.biz.singlelive.videolive.adapter.HotVideoLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.HotVideoLiveContract;
import com.ixnetor.community.ui.biz.singlelive.videolive.model.HotVideoLiveModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.presenter.HotVideoLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.util.BannerGenerateUtils;

import java.util.List;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

public class HotVideoLiveFragment extends VideoLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, HotVideoLiveModel, HotVideoLivePresenter>
		implements BannerDisplayListener, ViewPager.OnPageChangeListener, AutoScrollViewPager.OnPageClickListener, HotVideoLiveContract.View {

	/**
	 * Created in initView and used by the lifecycle and page callbacks, so those calls assume
	 * initView has already run.
	 */
	private BannerGenerateUtils bannerGenerateUtils;
	/**
	 * Wraps the list adapter so a header view can sit above the rows; it is also the adapter set
	 * on the RecyclerView.
	 */
	private HeaderAndFooterWrapper headerAndFooterWrapper;

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		HotVideoLiveAdapter hotVideoLiveAdapter = new HotVideoLiveAdapter(presenter, mDataList);
		// 轮播图作为列表头部
		headerAndFooterWrapper = new HeaderAndFooterWrapper(hotVideoLiveAdapter);
		mAdapter = headerAndFooterWrapper;
		bannerGenerateUtils = new BannerGenerateUtils();
		// The wrapper is created before the banner is generated, because a callback to onAddBanner
		// with the view needs headerAndFooterWrapper to be set.
		bannerGenerateUtils.generateBannerHeader(getContext(), this, this, this);

		recyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void initEmptyView(CommonEmptyView emptyLayout) {
		if (emptyLayout != null) {
			emptyLayout.setlinkTextClick(getString(R.string.video_live_hot_empty_notice), 12, 14);
			emptyLayout.setOnTipsClickListener(this);
		}
	}

	@Override
	public void onTipClick() {
		startFragment(VideoSetFragment.class);
	}

	@Override
	public void onResume() {
		super.onResume();
		bannerGenerateUtils.startAutoScroll();
	}

	@Override
	public void onPause() {
		super.onPause();
		bannerGenerateUtils.stopAutoScroll();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// A hidden fragment is not paused, so hiding it stops the carousel here and showing it
		// starts the carousel again.
		if (hidden) {
			bannerGenerateUtils.stopAutoScroll();
		} else {
			bannerGenerateUtils.startAutoScroll();
		}
	}

	@Override
	public void onAddBanner(View bannerView) {
		// Adds the banner only when there is no header yet, so a repeated callback does not stack
		// a second banner above the list.
		if (headerAndFooterWrapper.getHeadersCount() == 0) {
			headerAndFooterWrapper.addHeaderView(bannerView);
		}
	}

	@Override
	public void onAddBanner(List<BannerHotData.BannerData> bannerData) {

	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the dot indicator in step with the page now shown.
		bannerGenerateUtils.setBannerDotLayoutViewSelection(position);
	}

	@Override
	public void onPageClick(AutoScrollViewPager view, int currentItem) {
		bannerGenerateUtils.onPageClick(this, currentItem, this);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}


	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
