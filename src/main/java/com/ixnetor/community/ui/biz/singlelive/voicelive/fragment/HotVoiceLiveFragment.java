/*
 * Shows popular voice lives in a vertical list topped by an auto-scrolling banner. initView wraps
 * HotVoiceLiveAdapter in a HeaderAndFooterWrapper. BannerGenerateUtils builds the banner and hands
 * its view back through onAddBanner(View), which inserts it as a list header. The fragment is the
 * banner's page-change and page-click listener, so a selection moves the dot indicator and clicks
 * go back to BannerGenerateUtils. Auto-scroll follows visibility, and a tap on the empty-state tip
 * opens VideoSetFragment.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.fragment;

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
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.voicelive.adapter.HotVoiceLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.HotVoiceLiveContract;
import com.ixnetor.community.ui.biz.singlelive.voicelive.model.HotVoiceLiveModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.presenter.HotVoiceLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.util.BannerGenerateUtils;

import java.util.List;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

/**
 * 热门语音直播
 */
public class HotVoiceLiveFragment extends VoiceLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, HotVoiceLiveModel, HotVoiceLivePresenter>
		implements BannerDisplayListener, ViewPager.OnPageChangeListener, AutoScrollViewPager.OnPageClickListener, HotVoiceLiveContract.View {

	/**
	 * Created in initView and used by the lifecycle and banner callbacks below, so those callbacks
	 * rely on initView having run first.
	 */
	private BannerGenerateUtils bannerGenerateUtils;



	/**
	 * Kept apart from mAdapter so onAddBanner can call the header methods without a cast.
	 */
	private HeaderAndFooterWrapper mHeaderAndFooterWrapper;


	@Override
	protected void initView(Bundle savedInstanceState)
	{
		super.initView(savedInstanceState);
		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager((LinearLayoutManager)layoutManager);
		HotVoiceLiveAdapter adapter = new HotVoiceLiveAdapter((SingleLiveContract.Presenter)presenter, mDataList);
		mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
		// mAdapter points at the wrapper rather than the inner adapter, so the RecyclerView
		// receives the adapter that carries the banner header.
		mAdapter= mHeaderAndFooterWrapper;
		bannerGenerateUtils = new BannerGenerateUtils();
		// The fragment fills all three listener roles. The banner view comes back through
		// onAddBanner(View), which uses mHeaderAndFooterWrapper, so the wrapper must already exist
		// before this call.
		bannerGenerateUtils.generateBannerHeader(getContext(), this, this, this);
		recyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void initEmptyView(CommonEmptyView mEmptyView)
	{
		if (null != mEmptyView) {
			mEmptyView.setlinkTextClick(getString(R.string.vocie_live_hot_empty_notice), 12, 14);
			mEmptyView.setOnTipsClickListener(this);
		}
	}

	@Override
	public void onTipClick()
	{
		startFragment(VideoSetFragment.class);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		bannerGenerateUtils.startAutoScroll();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		bannerGenerateUtils.stopAutoScroll();
	}

	@Override
	public void onHiddenChanged(boolean hidden)
	{
		// Hiding or showing a fragment does not trigger onPause or onResume, so auto-scroll is
		// stopped and restarted here as well.
		super.onHiddenChanged(hidden);
		if (hidden) {
			bannerGenerateUtils.stopAutoScroll();
		} else {
			bannerGenerateUtils.startAutoScroll();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	@Override
	public void onPageSelected(int position)
	{
		bannerGenerateUtils.setBannerDotLayoutViewSelection(position);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}


	@Override
	public void onPageClick(AutoScrollViewPager viewPager, int position)
	{
		bannerGenerateUtils.onPageClick(this, position, this);
	}

	@Override
	public void onAddBanner(View view)
	{
		// The banner is added only while there is no header yet, so a second delivery cannot stack
		// a duplicate banner above the list.
		if (mHeaderAndFooterWrapper.getHeadersCount() == 0) {
			mHeaderAndFooterWrapper.addHeaderView(view);
		}
	}

	@Override
	public void onAddBanner(List<BannerHotData.BannerData> bannerDatas)
	{

	}
}
