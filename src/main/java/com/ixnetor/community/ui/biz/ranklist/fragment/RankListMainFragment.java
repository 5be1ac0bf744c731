/*
 * Hosts the rank-list page with three top tabs: tab 0 shows CharmRankFragment, tab 1 shows
 * RichRankFragment, and tab 2 only hides the area label. The starting tab comes from the
 * "extraSelectIndexTab" extra read in initExtra, and initView applies it after creating both child
 * fragments. Tapping the area label opens an area dialog. The chosen area is written into the
 * RankListHelper singleton for the current tab and announced with a RankListEvent. The back button
 * clears the stored areas before finishing.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRanklistMainPageBinding;
import com.ixnetor.community.entity.eventbus.RankListEvent;
import com.ixnetor.community.entity.ranklist.RankListAreaBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.RankListHelper;
import com.ixnetor.community.ui.widget.TabUnderlineIndicatorView;
import com.ixnetor.community.ui.widget.YzTextView;

public class RankListMainFragment extends YzBaseFragment<FragmentRanklistMainPageBinding, NullModel, NullPresenter> implements TabUnderlineIndicatorView.OnTabClickListener {
	protected CharmRankFragment charmRankFragment;
	protected RichRankFragment richRankFragment;
	TabUnderlineIndicatorView tabArrowIndicatorView;
	/**
	 * Starts at -1 so the first switchTab call never matches the current index and always shows a
	 * fragment.
	 */
	public int mainIndex = -1;
	/**
	 * Filled in initExtra and applied once in initView.
	 */
	public int firstSelectTabIndex;
	YzTextView ytv_area;
	private RankListAreaChooseDialogFragment areaChooseFragment;


	public static void startRankListMainFragment(BaseView baseView, int selectIndex) {
		FragmentIntent intent = new FragmentIntent(RankListMainFragment.class);
		// Stored under the same key that initExtra reads back, with 0 as the default.
		intent.putInt("extraSelectIndexTab", selectIndex);
		baseView.startFragment(intent);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {

		// Binding wires the @OnClick handler onClick to the ytv_area view.
		ButterKnife.bind(this, binding.getRoot());
		tabArrowIndicatorView = binding.tabArrowIndicatorView;
		ytv_area = binding.ytvArea;
		tabArrowIndicatorView.setOnTabClickListener(this);
		initFragment();
		initEvent();
		// Any index outside 0 to 2 shows no fragment and selects no tab.
		switchAndSelectTab(firstSelectTabIndex);
	}

	/**
	 * Unlike onTabClick, this also moves the indicator, because here the selection comes from code
	 * rather than a tap.
	 */
	private void switchAndSelectTab(int index) {
		switch (index) {
			case 2:
				switchTab(2);
				tabArrowIndicatorView.selectTab(2);
				break;
			case 1:
				switchTab(1);
				tabArrowIndicatorView.selectTab(1);
				break;
			case 0:
				switchTab(0);
				tabArrowIndicatorView.selectTab(0);
				break;
		}
	}

	/**
	 * Both child fragments must exist before switchTab passes them to showFragment and
	 * hideFragment.
	 */
	protected void initFragment() {
		charmRankFragment = new CharmRankFragment();
		richRankFragment = new RichRankFragment();

	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_ranklist_main_page;
	}

	@Override
	protected void initExtra(FragmentIntent fragmentIntent) {
		super.initExtra(fragmentIntent);
		firstSelectTabIndex = fragmentIntent.getInt("extraSelectIndexTab", 0);
	}

	@OnClick(R.id.ytv_area)
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.ytv_area:
				showAreaChooseDialog();
				break;
		}
	}

	private void initEvent() {

		// Before finishing, this resets the week-star tab, both area names and both area ids
		// kept in the RankListHelper singleton.
		binding.yzivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				RankListHelper.getInstance().setWeekStarCurrentList(0);
				RankListHelper.getInstance().setCharmListAreaName(null);
				RankListHelper.getInstance().setRichListAreaName(null);
				RankListHelper.getInstance().setCharmListAreaId(-1);
				RankListHelper.getInstance().setRichListAreaId(-1);
				finish();

			}
		});
	}

	@Override
	public void onTabClick(int index) {
		switch (index) {
			case 2:
				switchTab(2);
				break;
			case 1:
				switchTab(1);
				break;
			case 0:
				switchTab(0);
				break;
		}
	}


	protected void switchTab(int index) {
		// Selecting the current tab again does nothing, so fragments are not shown and hidden
		// twice.
		if (index == mainIndex) {
			return;
		}
		mainIndex = index;
		switch (mainIndex) {
			//魅力之星
			case 0:
				showFragment(charmRankFragment, R.id.fl_fragment_container);
				hideFragment(richRankFragment);
				showAreaTag(true);
				// Takes the label from the singleton, which the back button resets to null.
				ytv_area.setText(RankListHelper.getInstance().getCharmListAreaName());

				break;
			//豪气之星
			case 1:
				showFragment(richRankFragment, R.id.fl_fragment_container);
				hideFragment(charmRankFragment);
				showAreaTag(true);
				ytv_area.setText(RankListHelper.getInstance().getRichListAreaName());

				break;
			//周星之星
			case 2:
				// Tab 2 leaves both fragments as they are. INVISIBLE hides the label but keeps its
				// space in the layout.
				showAreaTag(false);
				break;
		}
	}

	private void showAreaTag(boolean showAreaTag) {
		ytv_area.setVisibility(showAreaTag ? View.VISIBLE : View.INVISIBLE);
	}

	private void showAreaChooseDialog() {
		RankListAreaBean rankListAreaBean = RankListHelper.getInstance().getRankListAreaBean();
		// The area list is kept in RankListHelper. When it is absent, getAreaList fetches it and
		// this method runs again on success.
		if (rankListAreaBean == null) {
			getAreaList();
		} else {
			// The dialog is created once and reused on later taps.
			if (areaChooseFragment == null) {
				areaChooseFragment = RankListAreaChooseDialogFragment.newInstance(AccountInfoUtils.getCurrentUid());
			}
			// Skips showing the dialog while it is already added, so a fast second tap does not
			// open it twice.
			if (!areaChooseFragment.isAdded()) {
				areaChooseFragment.setData(rankListAreaBean, ytv_area.getText().toString());
				areaChooseFragment.show(((BaseActivity) getContext()).getSupportFragmentManager(), "RankListAreaChooseDialogFragment");
				areaChooseFragment.setOnAreaSelectedListener((areaId, areaName) -> {
					ytv_area.setText(areaName);

					// Each selection is stored for the current tab only. Tab 0 posts
					// RankListEvent(2, 4) and tab 1 posts RankListEvent(2, 5), and
					// RichRankFragment reloads on the second. On tab 2 the label text changes but
					// nothing is stored.
					switch (mainIndex) {
						case 0:
							RankListHelper.getInstance().setCharmListAreaName(areaName);
							RankListHelper.getInstance().setCharmListAreaId(areaId);
							EventBus.get().post(new RankListEvent(2, 4));
							break;
						case 1:
							RankListHelper.getInstance().setRichListAreaName(areaName);
							RankListHelper.getInstance().setRichListAreaId(areaId);
							EventBus.get().post(new RankListEvent(2, 5));
							break;
						case 2:
							break;
					}
				});
			}
		}
	}

	private void getAreaList() {
		// On success the dialog path is tried again; on failure only a toast is shown.
		RankListHelper.getInstance().getAreaList(new RankListHelper.GetAreaListListener() {
			@Override
			public void onSuccess() {
				showAreaChooseDialog();
			}

			@Override
			public void onFail() {
				ToastUtils.show("获取区域列表失败");
			}
		});
	}
}
