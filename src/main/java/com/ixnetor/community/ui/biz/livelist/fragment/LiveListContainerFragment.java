/*
 * Hosts four live-list pages in a ViewPager under a MagicIndicator tab strip, and switches the
 * toolbar between a search button and a nearby-filter control depending on the selected page.
 * initView binds the views, builds the page list, attaches the adapter and only then builds the
 * indicator, because ViewPagerHelper binds to the pager that already has its pages. Page changes
 * go through onPageSelected, which swaps the toolbar, asks the page to show its title and
 * navigation bars, and records the selected title view. The nearby filter dialog reports its
 * choice back through confirm. A matching result from the search screen sends the pager back to
 * the first page through onFragmentResult.
 */
package com.ixnetor.community.ui.biz.livelist.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentLivelistBasePageBinding;
import com.ixnetor.community.entity.ranklist.RespRankVisible;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.friend.fragment.SearchFriendFragment;
import com.ixnetor.community.ui.biz.livelist.adapter.FragmentVpAdapter;
import com.ixnetor.community.ui.biz.livelist.contract.LiveListContract;
import com.ixnetor.community.ui.biz.livelist.model.LiveListModel;
import com.ixnetor.community.ui.biz.livelist.presenter.LiveListPresenter;
import com.ixnetor.community.ui.biz.ranklist.fragment.RankListMainFragment;
import com.ixnetor.community.ui.biz.startlive.createlive.StartStreamFragment;
import com.ixnetor.community.util.ExtendUtilKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Serves as the presenter's view, the pages' jump-to-hot callback, the pager's page-change
 * listener and the nearby filter dialog's listener.
 */
public class LiveListContainerFragment extends YzBaseFragment<FragmentLivelistBasePageBinding, LiveListModel, LiveListPresenter>
		implements LiveListContract.View, LiveListPageItemBaseFragment.GoHotLiveFragment, ViewPager.OnPageChangeListener, FilterNearByDialogFragment.FilterAnchorLisenter {

	/**
	 * Titles are matched to pages by index, so they must stay in the same order as mFragmentList
	 * from initFragment: hot first, then newest, nearby and new show.
	 */
	private final String[] TITLE = { ResourceUtils.getString(R.string.hot_live), ResourceUtils.getString(R.string.newest), ResourceUtils.getString(R.string.nearby), ResourceUtils.getString(R.string.new_show) };
	/**
	 * Used instead of TITLE when the stored "chaeckFlag" value is 1, so it has to follow the same
	 * page order.
	 */
	private final String[] TITLE2 = { ResourceUtils.getString(R.string.hot_live), ResourceUtils.getString(R.string.newest), ResourceUtils.getString(R.string.nearby), ResourceUtils.getString(R.string.new_show) };

	/**
	 * Labels that confirm shows for filter codes 0 and 1. Code -1 shows the "all" string instead.
	 */
	private String[] nearFilterResult = { ResourceUtils.getString(R.string.beauty), ResourceUtils.getString(R.string.male) };

	private FragmentVpAdapter<LiveListPageItemBaseFragment> mFragmentAdapter;
	/**
	 * Title view of the most recently selected tab. It is set to tab 0 when that view is built,
	 * and updated in onPageSelected.
	 */
	private SimplePagerTitleView					lastSelectTitleView;
	/**
	 * Declared with the base type, but initFragment only ever assigns a NearByLiveFragment, so the
	 * filter click can cast it.
	 */
	private LiveListPageItemBaseFragment			mNearByLiveFragment;

	/**
	 * Lets callers switch pages. It does nothing until initView has bound the pager, and it skips
	 * the call when the pager is already on that page.
	 */
	public void setCurrentItem(int currentItem) {
		if (mFragmentVp != null) {
			if (mFragmentVp.getCurrentItem() != currentItem) {
				mFragmentVp.setCurrentItem(currentItem);
			}
		}
	}

	@Override public void onPageScrollStateChanged(int state) {

	}

	@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override public void onPageSelected(int position) {
		// Index 2 is the nearby page in initFragment's order. Selecting it shows the filter layout
		// and hides the search button. Positions 0, 1 and 3 do the reverse.
		if (position == 2) {// 附近
			setSearchLayoutVisibility(false);
		} else {
			setSearchLayoutVisibility(true);
		}
		// Brings back the top and bottom bars that the newly selected page may have hidden while
		// scrolling.
		mFragmentList.get(position).showTitleNavigationBar();

		SimplePagerTitleView simplePagerTitleView = simplePagerTitleViews.get(position);
		if (simplePagerTitleView != null) {
			if (!simplePagerTitleView.equals(lastSelectTitleView)) {
				lastSelectTitleView = simplePagerTitleView;
			}
		}

	}

	/**
	 * true shows the search button and hides the filter layout, and false does the opposite. Both
	 * views are null until initView binds them, and each branch checks one of them before touching
	 * both.
	 */
	private void setSearchLayoutVisibility(boolean flag) {
		if (flag) {
			if (mSearchBtn != null) {
				mSearchBtn.setVisibility(View.VISIBLE);
				mFilterLayout.setVisibility(View.GONE);
			}
		}
		if (!flag) {
			if (mFilterLayout != null) {
				mFilterLayout.setVisibility(View.VISIBLE);
				mSearchBtn.setVisibility(View.GONE);
			}
		}
	}

	private LinearLayout              mFilterLayout;
	private ViewPager                 mFragmentVp;
	/**
	 * Filled once by initFragment and handed to the pager adapter. Its order defines the page
	 * indexes used throughout this class.
	 */
	private List<LiveListPageItemBaseFragment> mFragmentList = new ArrayList<>();
	private TextView tvNearResult;
	private ImageView ivOpenRoom;
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_livelist_base_page;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// 初始化Fragment
		initFragment();
		ivOpenRoom = binding.ivOpenRoom;
		mSearchBtn = binding.ibHomeSearchFriend;
		mFilterLayout = binding.filterLayout;
		mFragmentVp = binding.moduleLiveViewPager;
		magicIndicator = binding.magicIndicator;
		tvNearResult = binding.tvNearResult;
		// Needs mSearchBtn and mFilterLayout to be bound above, because it sets click listeners on
		// both.
		initFilterEvent();
		presenter.delayCheck();
		mFragmentAdapter = new FragmentVpAdapter<>(fragmentManager, mFragmentList);
		mFragmentVp.setAdapter(mFragmentAdapter);
		mFragmentVp.addOnPageChangeListener(this);
		// Runs after setAdapter, so the indicator is bound to a pager that already has its pages.
		initMagicIndicator();
		// The rank icon keeps the visibility it has in the layout unless the request succeeds and
		// its result is true, in which case it is shown.
		HttpUtils.checkRankIsShow()
			.subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRankVisible>() {
				@Override public void onSuccess(RespRankVisible respRankVisible) {
					if (respRankVisible.httpRequestSuccess()){
						if (respRankVisible.getResult()){
							binding.iconRank.setVisibility(View.VISIBLE);
						}
					}

				}
			});
		binding.iconRank.setOnClickListener(v ->{
			startFragment(RankListMainFragment.class);
		});

		ivOpenRoom.setOnClickListener(view -> StartStreamFragment.startNormalStreaming(this));
	}

	private MagicIndicator magicIndicator;
	/**
	 * Collects the title views in the order the navigator builds them, so onPageSelected can look
	 * one up by position.
	 */
	private List<SimplePagerTitleView> simplePagerTitleViews = new ArrayList<>();

	private void initFragment() {
		HotLiveFragment mHotLiveFragment = new HotLiveFragment();
		mFragmentList.add(mHotLiveFragment);
		NewestLiveFragment mNewestLiveFragment = new NewestLiveFragment();
		mFragmentList.add(mNewestLiveFragment);
		mNearByLiveFragment = new NearByLiveFragment();
		mFragmentList.add(mNearByLiveFragment);
		mFragmentList.add(new NewShowLiveFragment());
	}

	private ImageView mSearchBtn;

	/**
	 * The filter click is passed on to the nearby page together with this fragment, which
	 * implements FilterAnchorLisenter and so receives the chosen code in confirm.
	 */
	private void initFilterEvent() {

		mSearchBtn.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				searchFriend();
			}
		});

		mFilterLayout.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (mNearByLiveFragment != null) {
					((NearByLiveFragment) mNearByLiveFragment).onClick(LiveListContainerFragment.this);
				}
			}
		});

	}

	/**
	 * 初始化MagicIndicator
	 */
	private void initMagicIndicator() {
		List<String> titleList;
		// When the stored int under "chaeckFlag" is 1, the labels come from TITLE2; any other
		// value uses TITLE.
		if (SharedPrefUtils.readInt("chaeckFlag") == 1) {
			titleList = Arrays.asList(TITLE2);
		} else {
			titleList = Arrays.asList(TITLE);
		}

		CommonNavigator commonNavigator = new CommonNavigator(getContext());
		// Adjust mode spreads the tabs evenly across the strip's width.
		commonNavigator.setAdjustMode(true);

		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return titleList.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
				simplePagerTitleView.setNormalColor(getResColor(R.color.black));
				simplePagerTitleView.setSelectedColor(getResColor(R.color.theme_color));
				int padding = DensityUtil.dip2px(getContext(), 0);
				simplePagerTitleView.setViewPadding(padding, padding, padding, padding);
				simplePagerTitleView.setText(titleList.get(index));
				simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				// Records tab 0 as selected when it is built, matching the pager's starting page.
				if (index == 0) {
					lastSelectTitleView = simplePagerTitleView;
				}
				simplePagerTitleViews.add(simplePagerTitleView);

				simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						// Tapping a title moves the pager, and the bound indicator then follows
						// the pager's scroll.
						mFragmentVp.setCurrentItem(index);
					}
				});
				return simplePagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(getContext());
				// MODE_EXACTLY draws the line at the fixed 38dp width set below, not at the width
				// of the title.
				indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
				indicator.setLineWidth(DensityUtil.dip2px(38));
				indicator.setLineHeight(DensityUtil.dip2px(4));
				indicator.setRoundRadius(DensityUtil.dip2px(4));
				indicator.setColors(ResourceUtils.getColor(R.color.orange_text_color));
				return indicator;
			}

		});
		magicIndicator.setNavigator(commonNavigator);
		// Feeds the pager's scroll and selection events into the indicator.
		ViewPagerHelper.bind(magicIndicator, mFragmentVp);
	}

	/**
	 * Records the search event, then opens the search screen with type 4096 and request code 1004.
	 * Its answer arrives in onFragmentResult.
	 */
	public void searchFriend() {
		ExtendUtilKt.onEvent(new TCAgent(), "hot_search");
		FragmentIntent fragmentIntent = new FragmentIntent(SearchFriendFragment.class);
		fragmentIntent.putInt("searchFriendType", 4096);
		startFragmentForResult(fragmentIntent, 1004);
	}

	@Override public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// A result code of 1008 sends the pager to the first page, whatever the request code was.
		if (resultCode == 1008) {
			goHotLive();
		}
	}

	/**
	 * 跳转到热门界面
	 */
	@Override
	public void goHotLive() {
		// Page 0 is the hot page in initFragment's order.
		mFragmentVp.setCurrentItem(0);
	}

	@Override
	public void confirm(int code) {
		// Codes other than -1, 0 and 1 leave the label unchanged.
		switch (code) {
		case -1:
			tvNearResult.setText(ResourceUtils.getString(R.string.all));
			break;
		case 0:
			tvNearResult.setText(nearFilterResult[ 0 ]);
			break;
		case 1:
			tvNearResult.setText(nearFilterResult[ 1 ]);
			break;
		}

	}

	@Override public void verifyChangeIcon() {

	}

}
