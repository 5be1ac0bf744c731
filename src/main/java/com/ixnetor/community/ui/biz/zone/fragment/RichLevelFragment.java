/*
 * Shows the user's wealth level: a crown badge, icons for the current and next level, a progress
 * bar toward the next level, and a three-column grid of level privileges. initView only wires the
 * views and click handlers. The data arrives later, when the contract's displayLevel,
 * displayRichLevel and displayRichPrivileges methods are called. Tapping a privilege opens a
 * reusable dialog, and the question mark opens an introduction web page.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRichLevelBinding;
import com.ixnetor.community.entity.zone.LevelPrivilegesBean;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.zone.adapter.RichLevelPrivilegesAdapter;
import com.ixnetor.community.ui.biz.zone.contract.RichLevelContract;
import com.ixnetor.community.ui.biz.zone.model.RichLevelModel;
import com.ixnetor.community.ui.biz.zone.presenter.RichLevelPresenter;
import com.ixnetor.community.ui.widget.GridDividerItemDecoration;
import com.ixnetor.community.ui.widget.RichLevelCrownView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.Arith;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 财富等级列表
 */
public class RichLevelFragment extends YzBaseFragment<FragmentRichLevelBinding, RichLevelModel, RichLevelPresenter> implements
		RichLevelContract.View {

	private YzImageView imgNowLevel;//当前等级
	private YzImageView imgNextLevel;//下一等级
	private YzTextView tvNowLevel;
	private YzTextView tvNextLevel;
	private RelativeLayout rlProgress;
	private ImageView imgQuestionMark;
	private ImageView mUpdateLevelGreenBar;

	private RecyclerView recyLevelPrivileges;

	/**
	 * Created on the first privilege tap and reused afterwards.
	 */
	private RichPrivilegesDialogFragment richPrivilegesDialogFragment;

	private RichLevelPrivilegesAdapter adapter;
	/**
	 * Usable progress-bar width in pixels, set in displayLevel once the bar has been laid out.
	 */
	private int TOTAL_LEVEL_LENGHT;//总进度条长度
	private RichLevelCrownView richLevelCrownView;//等级

	public static RichLevelFragment newInstance() {
		return new RichLevelFragment();
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);

		tvNowLevel = binding.tvMyLevelNow;
		tvNextLevel = binding.tvMyLevelNext;
		imgNowLevel = binding.imgMyLevelNow;
		imgNextLevel = binding.imgMyLevelNext;
		rlProgress = binding.clMyLevelProgress;
		imgQuestionMark = binding.imgQuestionMark;
		richLevelCrownView = binding.myLevelRichbgIconView;


		recyLevelPrivileges = binding.recyclerRichLevelPrivileges;
		// Starts empty; displayRichPrivileges supplies the items.
		adapter = new RichLevelPrivilegesAdapter(new ArrayList<>());
		GridLayoutManager glm = new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false);
		recyLevelPrivileges.setLayoutManager(glm);
		// Turning off nested scrolling keeps the grid out of nested scroll handling with its
		// parent. Focus is cleared so the grid does not take focus.
		recyLevelPrivileges.setNestedScrollingEnabled(false);
		adapter.bindToRecyclerView(recyLevelPrivileges);

		recyLevelPrivileges.setFocusableInTouchMode(false);
		recyLevelPrivileges.clearFocus();
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(getActivity(),1);
        decoration.setVerticalDivider(getResources().getDrawable(R.drawable.item_recyclerview_divider_gray));
        decoration.setHorizontalDivider(getResources().getDrawable(R.drawable.item_recyclerview_divider_gray));
        recyLevelPrivileges.addItemDecoration(decoration);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				LevelPrivilegesBean.Privileges bean = (LevelPrivilegesBean.Privileges) adapter.getItem(position);
				// Privileges with a negative open level do nothing when tapped.
				if (bean.getOpenLevel() < 0) {
					return;
				}
				if (richPrivilegesDialogFragment == null) {
					richPrivilegesDialogFragment = RichPrivilegesDialogFragment.newInstance();
				}
				// The host must be a BaseActivity, because its support fragment manager shows the
				// dialog with the tapped privilege.
				richPrivilegesDialogFragment.show(((BaseActivity) getContext()).getSupportFragmentManager(), bean);
			}
		});

		// RxView here is the RxJava 1 binding, so it takes an Action1, while displayLevel's layout
		// observable takes an RxJava 2 Consumer.
		RxView.clicks(imgQuestionMark).subscribe(new Action1<Void>() {

			@Override
			public void call(Void aVoid) {
				String url = HttpUrls.URL_RICH_PRIVILEGES_INTRODUCE;
				GoWebHelper.getInstance().goWebShare(RichLevelFragment.this, url, true, false, 0);
			}
		});

	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_rich_level;
	}

	@Override
	public void displayLevel(final long nowLevel, final long nowLevelSourse, final long nextLevelSourse) {
		// The next-level text shows nextLevelSourse, not nowLevel + 1.
		tvNowLevel.setText(nowLevel + "");
		tvNextLevel.setText(nextLevelSourse + "");
		// The width is read inside the global-layout callback, because before layout getWidth()
		// returns 0.
		ViewUtils.whenViewGlobalLayout(rlProgress).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object o) throws Exception {
				//进度条可用宽度
				TOTAL_LEVEL_LENGHT = rlProgress.getWidth() - rlProgress.getPaddingLeft() - rlProgress.getPaddingRight();
				mUpdateLevelGreenBar = new YzImageView(getContext());
				mUpdateLevelGreenBar.setBackgroundResource(R.drawable.shape_level_rank_orange_bar);
				// Fill width is (nowLevel - nowLevelSourse) / (nextLevelSourse - nowLevelSourse)
				// of the usable width. For example, 1500 between 1000 and 2000 on 600 px gives 0.5
				// × 600 = 300 px. Equal bounds give 0 so there is no division by zero.
				double levelWidth = nextLevelSourse != nowLevelSourse? Arith.div(nowLevel - nowLevelSourse, nextLevelSourse - nowLevelSourse) * TOTAL_LEVEL_LENGHT : 0;
				LogUtils.debug("mUpdateLevelGreenBar :" + levelWidth + ";" + TOTAL_LEVEL_LENGHT);

				// The double width is truncated to int, and the bar fills the container's height.
				RelativeLayout.LayoutParams mUpdateBarParams = new RelativeLayout.LayoutParams((int) levelWidth, RelativeLayout
						.LayoutParams.MATCH_PARENT);
				// Each callback adds a new bar view to rlProgress.
				rlProgress.addView(mUpdateLevelGreenBar, mUpdateBarParams);
			}
		});
	}

	@Override
	public void displayRichLevel(int level, String source) {
		// Sets the crown's text and width ratios, avatar size and margins, and turns off its webp
		// animation.
		richLevelCrownView.setTextHeightRation(0.27f);
		richLevelCrownView.setWidthRatio(0.77f);
		richLevelCrownView.setTextMarginLeft(5);
		richLevelCrownView.initAvatarSize((int) ResourceUtils.getDimensionPixel(R.dimen.viewer_avatar_size_97));
		richLevelCrownView.setWebpAnim(false);
		richLevelCrownView.setLevel(level, source);
		richLevelCrownView.setmAvatarMargin(DensityUtil.dip2px(3.0f), DensityUtil.dip2px(3.0f), 0, 0);
		// The left icon shows the given level and the right icon shows level + 1.
		LevelManagerUtils.getInstance().updateLevelUiIcon(level, imgNowLevel);
		LevelManagerUtils.getInstance().updateLevelUiIcon(level + 1, imgNextLevel);
	}

	@Override
	public void displayRichPrivileges(List<LevelPrivilegesBean.Privileges> privilegesList) {
		// Replaces the whole grid with the given list.
		adapter.setNewData(privilegesList);
	}

}
