/*
 * Runs a draw-prize screen with two area pages (primary and advanced) in a ViewPager under a tab
 * indicator, plus a five-column grid of the user's backpack gifts, a diamond count and a scrolling
 * winner ticker. The two area fragments report back through DrawaPrizeListenter callbacks, which
 * lock or unlock paging, hide or show the store and question buttons, and switch the bottom bar
 * between its draw and store forms. Two flags shared by those callbacks, the tab listeners and
 * onClick decide whether taps are ignored. For the ticker, a message list is looped by an Rx
 * observable that emits one message at a time. Each emission starts a slide animation, and every
 * winner event rebuilds the list and restarts the loop. init registers with EventBus,
 * onDestroyView unregisters, and onDestroy disposes the loop and the pending requests.
 */
package com.ixnetor.community.ui.biz.drawprize.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentMyDrawPrizeBinding;
import com.ixnetor.community.entity.eventbus.UpdateAccountEvent;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.im.msgpush.DrawPrizeNotiryBean;
import com.ixnetor.community.entity.net.DrawPrizeIssueBean;
import com.ixnetor.community.entity.net.DrawPrizeNotifyBean;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.DrawPrizeDialogHelper;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.ui.biz.drawprize.adapter.DrawPrizeBackpageAdapter;
import com.ixnetor.community.ui.biz.drawprize.model.MyDrawPrizeModel;
import com.ixnetor.community.ui.biz.drawprize.presenter.MyDrawPrizePresenter;
import com.ixnetor.community.ui.biz.livelist.adapter.FragmentVpAdapter;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.ui.widget.ControlScrollViewPager;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.decoration.DividerItemDecoration;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.InviteSystemHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 我的抽奖
 */
public class MyDrawPrizeFragment<T extends FragmentMyDrawPrizeBinding,M extends MyDrawPrizeModel,P extends MyDrawPrizePresenter>
		extends YzBaseFragment<T,M, P>  implements View.OnClickListener,BaseView {

	private YzImageView mImgQuestion;
	private RelativeLayout mRlContent,mRlIndicator;
	private ControlScrollViewPager mViewPager;
	private MagicIndicator mMagicIndicator;
	private YzTextView mTvStore,mTvRecharge,mTvStarOrMoon,mTvDrawPrize,mTvDiamond;
	private RelativeLayout mDrawBottomContent,mDrawStoreBottomContent;
	private YzImageView mImgStarOrMoon;
	/**
	 * Written by both areas' setViewPagerScroll. While false, tab clicks, tab-selection updates
	 * and the store and question buttons are ignored.
	 */
	private boolean isViewPagerCanScrollAndNoClick = true;
	/**
	 * False while a draw result is showing (drawPrizeShowing). It returns to true on
	 * drawPrizeClose, or when the tab that showed the result is left in onDeselected.
	 */
	private boolean showDrawPrizeReusltNoClick = true;

	/**
	 * Index 0 is the primary area and index 1 the advanced area. This order sets the page index
	 * and must match mTilte.
	 */
	protected ArrayList<YzBaseFragment> fragments = new ArrayList<>();
	private final List<String> mTilte = new ArrayList<>();

	private YzTextView mTvNotify;

	private LinearLayout mLyNotifyMove;
	private LinearLayout mLyNotifyContent;
	/**
	 * Holds the fetched messages with the newest winner messages put at the front. The winner
	 * handler cuts it to 30 entries whenever it already has 30 or more.
	 */
	private List<String> mOriginalNotifyList = new ArrayList<>();
	/**
	 * The winner handler swaps in a new list instead of editing this one, so a loop already
	 * iterating the old list keeps its own iterator. The field is volatile so the loop thread sees
	 * the new reference.
	 */
	private volatile List<String> mShowNotifyList = new ArrayList<>();
	protected RxManage mRxManage;
	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		init();
	}

	/**
	 * Order matters here. Views are bound before setCurrentDiamond writes to mTvDiamond, and
	 * titles and fragments are filled before the indicator and pager adapter read them.
	 */
	private void init() {
		mMagicIndicator = ((FragmentMyDrawPrizeBinding)binding).magicIndicator;
		mViewPager = ((FragmentMyDrawPrizeBinding)binding).viewPager;
		mRlContent = ((FragmentMyDrawPrizeBinding)binding).rlContent;
		mRlIndicator = ((FragmentMyDrawPrizeBinding)binding).rlIndicator;
		mRlContent.setOnClickListener(this);
		mRlIndicator.setOnClickListener(this);

		((FragmentMyDrawPrizeBinding)binding).bottomDrawPrize.tvDiamond.setVisibility(View.GONE);
		mTvDiamond = ((FragmentMyDrawPrizeBinding)binding).tvDiamond;

		mTvStore = ((FragmentMyDrawPrizeBinding)binding).bottomDrawPrize.tvStore;//存入抽奖内容
		mTvStore.setOnClickListener(this);
		mTvStore.setTextColor(ResourceUtils.getColor(R.color.white));
		mTvStore.setBackgroundResource(0);
		mTvStore.setCompoundDrawablesWithIntrinsicBounds(null,null,ResourceUtils.getDrawable(R.mipmap.icon_white_right_arrow),null);//设置图片

		RelativeLayout rlViewPager = ((FragmentMyDrawPrizeBinding)binding).rlViewPager;
		//初始化跑马灯
		mTvNotify= ((FragmentMyDrawPrizeBinding)binding).tvNotify;
		mLyNotifyMove = ((FragmentMyDrawPrizeBinding)binding).lyNotifyMove;
		mLyNotifyContent = ((FragmentMyDrawPrizeBinding)binding).lyNotifyContent;
		mImgQuestion = ((FragmentMyDrawPrizeBinding)binding).imgQuestion;
		mImgQuestion.setOnClickListener(this);
		mDrawBottomContent = ((FragmentMyDrawPrizeBinding)binding).bottomDrawPrize.drawBottomContent;

		((FragmentMyDrawPrizeBinding)binding).bottomDrawPrizeStore.imgStarOrMoon.setVisibility(View.GONE);
		mImgStarOrMoon = ((FragmentMyDrawPrizeBinding)binding).imgStarOrMoon;
		((FragmentMyDrawPrizeBinding)binding).bottomDrawPrizeStore.tvStarOrMoon.setVisibility(View.GONE);
		mTvStarOrMoon =((FragmentMyDrawPrizeBinding)binding).tvStarOrMoon;
		mTvDrawPrize= ((FragmentMyDrawPrizeBinding)binding).bottomDrawPrizeStore.tvDrawPrize;
		mTvDrawPrize.setOnClickListener(this);
		mTvDrawPrize.setTextColor(ResourceUtils.getColor(R.color.white));
		mTvDrawPrize.setBackgroundResource(0);
		mTvDrawPrize.setCompoundDrawablesWithIntrinsicBounds(null,null,ResourceUtils.getDrawable(R.mipmap.icon_white_right_arrow),null);//设置图片

		mDrawStoreBottomContent = ((FragmentMyDrawPrizeBinding)binding).bottomDrawPrizeStore.drawStoreBottomContent;

		mRxManage = new RxManage();
		setCurrentDiamond();
		//初始化背包RecycleView.
		mbackpageRecyclerView = ((FragmentMyDrawPrizeBinding)binding).ryBackpage;
		// A vertical grid with 5 gift cells per row.
		mbackpageLayoutManager = new GridLayoutManager(getContext(), 5, LinearLayout.VERTICAL, false);
		mbackpageRecyclerView.setLayoutManager(mbackpageLayoutManager);
		mbackpageAdapter = new DrawPrizeBackpageAdapter(this);
		mbackpageRecyclerView.setAdapter(mbackpageAdapter);
		// The divider is made transparent and 9dp wide, so it only adds spacing between cells.
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, 1);
		dividerItemDecoration.setColor(Color.TRANSPARENT);
		dividerItemDecoration.setItemSize(DensityUtil.dip2px(9));
		mbackpageRecyclerView.addItemDecoration(dividerItemDecoration);
		mEmptyView = ((FragmentMyDrawPrizeBinding)binding).emptyView;
		mEmptyView.setEmptyTip(ResourceUtils.getString(R.string.bag_gift_is_empty));
		mTvRecharge = ((FragmentMyDrawPrizeBinding)binding).tvRecharge;
		mTvRecharge.setOnClickListener(this);
		// Registration lets the two @Subscribe handlers below receive events. onDestroyView undoes
		// it.
		EventBus.get().register(this);
		// Only the empty view's image is hidden; its tip text still shows.
		mEmptyView.getIv_empty().setVisibility(View.GONE);
		// Titles go in page order, primary then advanced, so getCount returns 2 and each title
		// matches its fragment.
		mTilte.add(ResourceUtils.getString(R.string.primary_areas));
		mTilte.add(ResourceUtils.getString(R.string.advanced_areas));
		initFragments();
		initIndicator();
		getBagGiftData();
		// The adapter is built only after initFragments has filled the list.
		FragmentVpAdapter vpAdapter = new FragmentVpAdapter(getChildFragmentManager(), fragments);
		mViewPager.setAdapter(vpAdapter);
		// On success, the fetched messages become the original list, are appended to the show
		// list, and start the ticker loop.
		DrawPrizeDialogHelper.newInstance().requestDrawPrizeNotiy(mRxManage, new DrawPrizeDialogHelper.MessageNotifyListener() {
			@Override
			public void getUserCardSuccess(DrawPrizeNotifyBean issueBean) {
				//滚动条初始化
				mOriginalNotifyList =issueBean.getData();
				mShowNotifyList.addAll(mOriginalNotifyList);
				startNotify(mShowNotifyList);
			}
		});
		// Set to true when the screen is built and set back to false in onDestroyView.
		InviteSystemHelper.getInstance().setInUnAviblePage(true);
	}

	protected RecyclerView.LayoutManager mbackpageLayoutManager;
	protected RecyclerView mbackpageRecyclerView;
	private DrawPrizeBackpageAdapter mbackpageAdapter;
	protected CommonEmptyView mEmptyView;
	protected List<ResourceGiftBean> lastTabLastList = new ArrayList<>();
	/**
	 * Loads the backpack gifts through ResourceListUpdateHelper and either shows the empty view or
	 * gives the list to the grid adapter. It runs at start-up and again after every finished draw
	 * (onLuckDrawFinish).
	 */
	public void getBagGiftData() {
		ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
			@Override
			public void onDataInstance(RespGiftList respGiftList) {
				lastTabLastList = respGiftList.getResourceList();
				if(CollectionsUtils.isEmpty(lastTabLastList)){
					initEmptyBagGiftBg(true);
				}else{
					initEmptyBagGiftBg(false);
					mbackpageAdapter.setMyDrawPrizeBean(lastTabLastList);
				}
			}

			@Override
			public void onDataError() {//无网络情况下 还有网显示的数据就展示
				// On error, the empty view appears only if the last loaded list was empty. A
				// non-empty earlier list stays on screen, and a null one changes nothing.
				if(lastTabLastList != null && lastTabLastList.size() == 0){
					initEmptyBagGiftBg(true);
				}
			}
		},true,6,RespGiftList.class);

	}

	/**
	 * 控制显示背包礼物图片还是没有礼物显示状态
	 * @param isHave
	 */
	private void initEmptyBagGiftBg(boolean isHave){
		// Exactly one of the two views is visible. INVISIBLE keeps the hidden one's layout space.
		mEmptyView.setVisibility(isHave ? View.VISIBLE : View.INVISIBLE);
		mbackpageRecyclerView.setVisibility(isHave ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_my_draw_prize;
	}

	/**
	 * 设置今日我的钻石标签内的值
	 */
	private void setCurrentDiamond(){
		// The same count text is written again by the event-600 handler and by
		// switchBottomContent(true).
		mTvDiamond.setText(AccountInfoUtils.getCurrentDiamondCount());
	}
	/**
	 * Builds both area fragments, marks them with setMyZone(true) and gives each a listener. The
	 * two listeners are identical except that showDefaultTab acts only for the advanced area.
	 */
	private void initFragments() {
		//第一个抽奖fragment
		final BaseAreasFragment primaryAreasFragment= PrimaryAreasFragment.getRecordFragment();
		final BaseAreasFragment advancedAreasFragment = AdvancedAreasFragment.getRecordFragment();
		primaryAreasFragment.setMyZone(true);
		advancedAreasFragment.setMyZone(true);
		primaryAreasFragment.setDrawaPrizeListenter(new BaseAreasFragment.DrawaPrizeListenter() {
			@Override
			public void showStoreSuccess(int item,int point) {
				setBottomData(item,point);
			}

			@Override
			public void getStorejustSuccess(int tabPostion,int point) {
				setBottomData2(tabPostion,point);
			}

			@Override
			public void setViewPagerScroll(boolean canScroll) {
				// The flag is stored before the pager is changed. Locking hides the store and
				// question buttons, but unlocking here does not show them again; drawPrizeClose
				// does that.
				isViewPagerCanScrollAndNoClick = canScroll;
				mViewPager.setCanScroll(canScroll);
				if(!canScroll){
					showAndHideStoreAndQuestion(View.INVISIBLE);
				}
			}

			@Override
			public void drawPrizeShowing() {
				showDrawPrizeReusltNoClick = false;
				mViewPager.setCanScroll(false);
			}

			@Override
			public void drawPrizeClose() {
				showDrawPrizeReusltNoClick = true;
				mViewPager.setCanScroll(true);
				showAndHideStoreAndQuestion(View.VISIBLE);
			}

			@Override
			public void showDefaultTab(int point) {

			}

			@Override
			public void onLuckDrawFinish() {
				//更新背包
				getBagGiftData();
			}
		});
		advancedAreasFragment.setDrawaPrizeListenter(new BaseAreasFragment.DrawaPrizeListenter() {
			@Override
			public void showStoreSuccess(int pos,int point) {
				setBottomData(pos,point);
			}

			@Override
			public void getStorejustSuccess(int tabPostion,int point) {
				setBottomData2(tabPostion,point);
			}

			@Override
			public void setViewPagerScroll(boolean canScroll) {
				isViewPagerCanScrollAndNoClick = canScroll;
				mViewPager.setCanScroll(canScroll);
				if(!canScroll){
					showAndHideStoreAndQuestion(View.INVISIBLE);
				}
			}

			@Override
			public void showDefaultTab(int point) {
				// Jumps to the advanced page without animation when the user's diamonds cover the
				// point value. For example, 500 diamonds with point 300 moves to page 1, while
				// point 800 leaves the page as it is.
				long mDiamond = StringUtils.toLong(AccountInfoUtils.getCurrentUser().diamond);
				if(mDiamond >= point){
					mViewPager.setCurrentItem(1,false);
				}
			}

			@Override
			public void drawPrizeShowing() {
				showDrawPrizeReusltNoClick = false;
				mViewPager.setCanScroll(false);
			}

			@Override
			public void drawPrizeClose() {
				showDrawPrizeReusltNoClick = true;
				mViewPager.setCanScroll(true);
				showAndHideStoreAndQuestion(View.VISIBLE);
			}

			@Override
			public void onLuckDrawFinish() {
				getBagGiftData();
			}
		});
		fragments.add(primaryAreasFragment);
		fragments.add(advancedAreasFragment);
	}

	/**
	 * Writes the point only when the reporting tab is the current page, so the other tab cannot
	 * overwrite it. The bar always switches to its store form. For example, on page 1 a report of
	 * (0, 40) leaves the text unchanged but still switches the bar.
	 */
	private void setBottomData(int tabPostion,int point){
		if(mViewPager.getCurrentItem() == tabPostion){
			mTvStarOrMoon.setText(point+"");
		}
		switchBottomContent(false);
	}

	/**
	 * Same position check as setBottomData, but the bottom bar is left as it is.
	 */
	private void setBottomData2(int tabPostion,int point){
		if(mViewPager.getCurrentItem() == tabPostion){
			mTvStarOrMoon.setText(point+"");
		}
	}

	private void showAndHideStoreAndQuestion(int visibility){
		mTvStore.setVisibility(visibility);
		mImgQuestion.setVisibility(visibility);
	}

	/**
	 * true shows the draw bar and refreshes the diamond count; false shows the store bar. Only one
	 * of the two is visible at a time.
	 */
	private void switchBottomContent(boolean isDraw){
		mDrawBottomContent.setVisibility(isDraw ? View.VISIBLE : View.INVISIBLE);
		mDrawStoreBottomContent.setVisibility(isDraw ? View.INVISIBLE : View.VISIBLE);
		if(isDraw) setCurrentDiamond();
	}
	private void initIndicator() {
		CommonNavigator headerNavigator = new CommonNavigator(getContext());
		// Adjust mode spreads the two titles evenly across the indicator's width.
		headerNavigator.setAdjustMode(true);
		headerNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return mTilte == null ? 0 : mTilte.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
				View inflate = LayoutInflater.from(context).inflate(R.layout.pager_title_img__layout, null);
				final ImageView titleImg = inflate.findViewById(R.id.tv_img);
				final TextView titleText =  inflate.findViewById(R.id.tv_name);
				titleImg.setImageResource(R.mipmap.ic_launcher);
				// The image is hidden with GONE, so the select and unselect icons set below are
				// not seen.
				titleImg.setVisibility(View.GONE);
				titleText.setText(mTilte.get(index));
				commonPagerTitleView.setContentView(inflate);
				commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
					@Override
					public void onSelected(int index, int totalCount) {
						//选中
						if(!isViewPagerCanScrollAndNoClick)return;
						titleText.setTextColor(Color.WHITE);
						if(index == 0){
							titleImg.setImageResource(R.mipmap.icon_primary_select);
						}
						if(index == 1){
							titleImg.setImageResource(R.mipmap.icon_advanced_select);
						}
						// The icon follows the pager's current item rather than this index: page 0
						// shows the star and any other page shows the moon.
						mImgStarOrMoon.setImageResource(mViewPager.getCurrentItem() == 0 ? R.mipmap.icon_draw_prize_star : R.mipmap.icon_draw_prize_moon);
						if(fragments.size() >index) {
							try {
								int point = ((BaseAreasFragment) fragments.get(index)).getStoreAdapter().getUserPoint();
								// The store adapter's point is shown when it is positive;
								// otherwise the fragment's own point is used. For example, a store
								// point of 0 and a fragment point of 12 shows "12". An exception
								// leaves the text as it was.
								mTvStarOrMoon.setText(point > 0 ? point + "" : ((BaseAreasFragment) fragments.get(index)).getUserPoint() + "");
							} catch (Exception e) {
							}
						}
					}

					@Override
					public void onDeselected(int index, int totalCount) {
						titleText.setTextColor(ResourceUtils.getColor(R.color.white50));
						if(index == 0){
							titleImg.setImageResource(R.mipmap.icon_primary_unselect);
						}
						if(index == 1){
							titleImg.setImageResource(R.mipmap.icon_advanced_unselect);
						}

						// Closes any draw result on the tab being left.
						if(fragments != null && fragments.size() >index) {
							((BaseAreasFragment) fragments.get(index)).closeDrawPrizeResult();
						}
						// If a result was showing, the flag is reset, paging unlocked, the draw
						// prize restored on the tab being left, and the store and question buttons
						// shown again.
						if(!showDrawPrizeReusltNoClick){//如果抽奖结果区域正显示着则断定为已在抽奖中。
							showDrawPrizeReusltNoClick = true;
							mViewPager.setCanScroll(true);
							//切换后如果有抽奖结果的话需要重新抽奖
							((BaseAreasFragment) fragments.get(index)).againShowDrawPrize();
							showAndHideStoreAndQuestion(View.VISIBLE);
						}
					}

					@Override
					public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

					}

					@Override
					public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

					}
				});
				commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Tab taps are ignored while an area has locked paging.
						if(!isViewPagerCanScrollAndNoClick)return;
						mViewPager.setCurrentItem(index);
					}
				});
				return commonPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setColors(ResourceUtils.getColor(R.color.white));
				return indicator;
			}
		});
		mMagicIndicator.setNavigator(headerNavigator);
		// Binding keeps the indicator and the pager on the same page in both directions.
		ViewPagerHelper.bind(mMagicIndicator, mViewPager);
	}

	private Disposable subscribe;
	private void startNotify(List<String> mShowNotifyList ){
		for (String s : mShowNotifyList) {
			LogUtils.i("kiwi 循环标识--");
			LogUtils.i("kiwi 循环标识"+s);
			LogUtils.i("kiwi 循环标识--");
		}
		// Disposing the previous subscription first means only one ticker loop runs at a time.
		destroySubscribe();
		// The sleeping loop runs inside the observable, and each emitted message is passed through
		// RxSchedulers.io_main() to startBroadCast, which updates views.
		subscribe = ObservableWrapper.create(new ObservableOnSubscribe<String>() {
			@Override
			public void subscribe(ObservableEmitter<String> emitter) throws Exception {
				loopNotify(emitter);
			}
		}).compose(RxSchedulers.io_main()).subscribe(new Consumer<Object>() {
			@Override
			public void accept(Object s) throws Exception {
				LogUtils.i("kiwi 循环标识"+s);
				startBroadCast(s.toString());
			}
		});
	}

	/**
	 * Set by startBroadCast and cleared when the animation ends. loopNotify reads it only to
	 * decide whether its first message must wait.
	 */
	boolean notifyIsRunning = false;
	// 循环发出通知，第一条仅在播报进行中时等待，之后每条间隔6秒
	private void loopNotify(ObservableEmitter<String> emitter) throws Exception {
		boolean isFirst = true;
		// The loop runs until destroySubscribe disposes it; an empty list ends it at once.
		if (mShowNotifyList.isEmpty()) {
			emitter.onComplete();
			return;
		}
		// Disposal is checked only after a whole pass over the list, and after the last message
		// the loop starts again from the first. For example, [a, b] emits a at 0s, b at 6s, a at
		// 12s, and so on.
		while (!emitter.isDisposed()) {
			for (String s : mShowNotifyList) {
				LogUtils.i("kiwi 循环标识 while 还在进行中");
				if(!isFirst || notifyIsRunning){
					Thread.sleep(6000);
				}
				isFirst = false;
				emitter.onNext(s);
			}
		}
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Matches the registration in init. The ticker and mRxManage are released later, in
		// onDestroy.
		EventBus.get().unregister(this);
		InviteSystemHelper.getInstance().setInUnAviblePage(false);
	}

	//更新礼物栏钻石
	@Subscribe
	public void onEventMainThread(UpdateAccountEvent updateAccountEvent) {
		switch (updateAccountEvent.eventType) {
			// Only event type 600 is handled; any other type is ignored.
			case 600:
				mTvDiamond.setText(AccountInfoUtils.getCurrentDiamondCount());
				break;
		}
	}

	//收到有人中奖的信息
	@Subscribe
	public void onEventMainThread(DrawPrizeNotiryBean drawPrizeNotiryBean){
		// Messages come from the bus handler above. The synchronized block serialises rebuilding
		// the lists against other calls of this handler.
		if(drawPrizeNotiryBean == null)return;
		synchronized (this){
			try {
				LogUtils.i("kiwi 循环标识 ------有人中奖了 start "+drawPrizeNotiryBean.getMsg());
				// The running loop stops before its list is replaced.
				destroySubscribe();
				List<String> showList = new ArrayList<>(mShowNotifyList);
				// With 30 or more originals, the list is cut to its first 29, the show list is
				// rebuilt from those 29 and shuffled, and the new message goes first in both. For
				// example, 35 originals become 29, then 30. Under 30, the new message is added to
				// the front of the original list, and the show list, a shuffled copy of the
				// current one, grows by one with the new message first.
				if(mOriginalNotifyList != null && mOriginalNotifyList.size()>=30) {
					mOriginalNotifyList = new ArrayList<>(mOriginalNotifyList.subList(0,29));
					showList.clear();
					showList.addAll(mOriginalNotifyList);
					mOriginalNotifyList .add(0,drawPrizeNotiryBean.getMsg());
					Collections.shuffle(showList);
					showList.add(0,drawPrizeNotiryBean.getMsg());
				}else if(mOriginalNotifyList != null && mOriginalNotifyList.size()<30){
					mOriginalNotifyList .add(0,drawPrizeNotiryBean.getMsg());
					Collections.shuffle(showList);
					showList.add(0,drawPrizeNotiryBean.getMsg());
				}
				// Because the new message is at index 0 and the restarted loop begins with isFirst
				// true, it is emitted at once. It waits 6 seconds only if a broadcast is still
				// animating.
				mShowNotifyList = showList;
				startNotify(mShowNotifyList);
			}catch (Exception e){
				LogUtils.i("kiwi 循环标识 Exception "+e.getMessage());
			}
		}
	}
	private void destroySubscribe(){
		if(subscribe != null && !subscribe.isDisposed()){
			subscribe.dispose();
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending helper requests are unsubscribed before the ticker loop is disposed.
		if(mRxManage != null){
			mRxManage.unsubscribe();
		}
		destroySubscribe();
	}

	private ObjectAnimator reverseAnimator;
	private AnimatorSet animatorSet;
	public void startBroadCast(String s) {
		// An empty message is skipped, and notifyIsRunning stays unchanged.
		if(StringUtils.isEmpty(s))return;
		notifyIsRunning = true;//通知正在执行播报
		mTvNotify.setText(s);
		// A 10ms animation that returns the ticker row to translationX 0.
		reverseAnimator = ObjectAnimator.ofFloat(mLyNotifyMove, "translationX", 0);
		reverseAnimator.setDuration(10);

		// A previous set still present is mid-animation. Its listeners are removed before
		// cancelling, so its end handler cannot clear the new text or reset the flag, and the row
		// is snapped back to its start position.
		if (animatorSet != null) {
			animatorSet.removeAllListeners();
			animatorSet.cancel();
			reverseAnimator.start();
		}

		animatorSet = new AnimatorSet();
		Rect bounds = new Rect();
		TextPaint textPaintOld = mTvNotify.getPaint();
		String text = mTvNotify.getText().toString();
		int length = mTvNotify.getText().length();
		// Measures the message's pixel width with the TextView's own paint, so the scroll distance
		// matches the drawn text.
		textPaintOld.getTextBounds(text, 0, length, bounds);
		int diff = 30;
		int width = bounds.width();

		ObjectAnimator itemAnimator = ObjectAnimator.ofFloat(mLyNotifyMove, "translationX", 0, -width-diff);
		int speed = 130;
		// Scrolls at 130 px per second over the text width plus a 30px gap. For example, a width
		// of 500 gives 530/130 ≈ 4.077 s, which ceil turns into 4077 ms.
		float dur = ((float)(width+diff))/ speed;
		itemAnimator.setDuration((int) Math.ceil(dur*1000));
		itemAnimator.setStartDelay(1000);
		// A null interpolator makes the scroll linear, so its speed stays constant.
		itemAnimator.setInterpolator(null);

		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mLyNotifyContent, "alpha", 1f, 0f);
		ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mLyNotifyContent, "alpha", 0f, 1.0f);
		fadeIn.setDuration(100);
		fadeOut.setDuration(1000);

		// Runs in order: a 100ms fade in, a 1s pause then the scroll, a 1s fade out, and the 10ms
		// snap back. In the 500px example that is about 6.2 seconds, which is close to the loop's
		// 6-second spacing.
		animatorSet.playSequentially(fadeIn,itemAnimator,fadeOut,reverseAnimator);
		animatorSet.addListener(new NotifyAnimatorListener());
		animatorSet.start();
		LogUtils.i("kiwi 循环标识 animatorSet start()");
	}
	/**
	 * Only a set that runs to its end reaches onAnimationEnd, because cancelled sets lose their
	 * listeners first. Nulling animatorSet there lets the next broadcast start without cancelling
	 * anything.
	 */
	private class NotifyAnimatorListener implements Animator.AnimatorListener{
		@Override
		public void onAnimationStart(Animator animation) {
			mLyNotifyMove.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			mTvNotify.setText("");
			mLyNotifyMove.setVisibility(View.INVISIBLE);
			notifyIsRunning = false;//告诉正式开始循环了
			animation.removeListener(this);
			animatorSet =null;
		}
		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			// These containers have click listeners so that they consume taps and stop them from
			// reaching the views beneath.
			case R.id.rl_content:
			case R.id.rl_indicator:
				LogUtils.debug("kiwi 为了拦截事件");
				break;
			case R.id.tv_draw_prize://回到抽奖
				// Shows the draw bar with a fresh diamond count and asks every area to show its
				// draw prize again.
				switchBottomContent(true);
				for (YzBaseFragment fragment : fragments) {
					((BaseAreasFragment)fragment).againShowDrawPrize();
				}
				break;
				case R.id.tv_store:
					// Ignored while paging is locked or a result is showing. Otherwise every area
					// is switched to its store.
					if(!isViewPagerCanScrollAndNoClick || !showDrawPrizeReusltNoClick)return;
					if(fragments != null && fragments.size() >0) {
						for (YzBaseFragment fragment : fragments) {
							((BaseAreasFragment)fragment).showStore();
						}
					}
					break;
				case R.id.tv_recharge:
					// Fires the me_luckdraw_recharge event through ExtendUtilKt.onEvent, then
					// opens the diamond purchase flow.
					ExtendUtilKt.onEvent(new TCAgent(), "me_luckdraw_recharge");
					GoBuyDiamondHelperKt.goBuyDiamond(this);
					break;
			case R.id.img_question://入口
				// Uses the same guard as the store button. The issue dialog opens only when the
				// response has at least one item, and its button closes the dialog by
				// DialogID.DRAW_PRIZE_ISSUE.
				if(!isViewPagerCanScrollAndNoClick || !showDrawPrizeReusltNoClick)return;
				DrawPrizeDialogHelper.newInstance().requestStoreIssue(mRxManage, new DrawPrizeDialogHelper.StoreListListener() {
					@Override
					public void onIssueResult(final DrawPrizeIssueBean issueBean) {
						if(issueBean != null && issueBean.getData() != null && issueBean.getData().size() >0){
							showDialog(CustomDialogUtils.showDrawPrizeIssueDialog(MyDrawPrizeFragment.this, issueBean, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									cancelDialog(DialogID.DRAW_PRIZE_ISSUE);
								}
							}), DialogID.DRAW_PRIZE_ISSUE);
						}
					}

				});
				break;
		}
	}


}
