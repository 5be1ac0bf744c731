/*
 * Shows the lucky-draw screen as a full-screen dialog. It holds two draw-area pages in a swipe
 * pager with custom tab titles, a bottom bar that switches between a draw panel with the diamond
 * balance and a store panel with a point count, an issue list panel and a scrolling ticker of win
 * notices. Each area fragment reports its state through a listener that updates two shared flags,
 * and those flags decide whether swiping, tab taps, the store button and the question icon
 * respond. The ticker gets an initial list from a request. A background loop then emits one string
 * every 6 seconds, each drawn by an animator set, and bus notices put new winners in front and
 * restart the loop.
 */
package com.ixnetor.community.ui.biz.drawprize.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.entity.eventbus.UpdateAccountEvent;
import com.ixnetor.community.entity.im.msgpush.DrawPrizeNotiryBean;
import com.ixnetor.community.entity.net.DrawPrizeIssueBean;
import com.ixnetor.community.entity.net.DrawPrizeNotifyBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.DrawPrizeDialogHelper;
import com.ixnetor.community.ui.biz.drawprize.adapter.DrawPrizeIssueAdapter;
import com.ixnetor.community.ui.biz.livelist.adapter.FragmentVpAdapter;
import com.ixnetor.community.ui.widget.ControlScrollViewPager;
import com.ixnetor.community.ui.widget.YzTextView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DrawPrizeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * True while the area pages allow swiping; each fragment sets it through setViewPagerScroll.
     * While it is false, tab taps, selected-tab styling, the question icon and the store button
     * all do nothing, so a fragment can lock the dialog during its own interaction.
     */
    private  boolean isViewPagerCanScrollAndNoClick = true;
    /**
     * False from a fragment's drawPrizeShowing until its drawPrizeClose or until any tab is
     * deselected. While it is false, the question icon and store button do nothing.
     */
    private  boolean showDrawPrizeReusltNoClick = true;

    private MagicIndicator mMagicIndicator;
    private ControlScrollViewPager mViewPager;
    private RelativeLayout mRlContent;
    private RelativeLayout mRlIndicator;
    private RelativeLayout mRlViewPager;

    private YzTextView mTvDiamond;
    private YzTextView mTvStore;


    private YzTextView mTvNotify;
    private LinearLayout mLyNotifyContent;

    private YzImageView mImgQuestion;

    private RelativeLayout mDrawBottomContent;
    private RelativeLayout mDrawStoreBottomContent;

    private YzTextView mTvDrawPrize;
    private YzImageView mImgStarOrMoon;
    private YzTextView mTvStarOrMoon;

    /**
     * Index order matches the pager pages and the titles in mTilte: 0 is the primary area and 1
     * the advanced area. Code below casts every entry to BaseAreasFragment.
     */
    protected ArrayList<YzBaseFragment> fragments = new ArrayList<>();
    /**
     * The navigator adapter reads its title count and texts from here, so the list must be filled
     * before initIndicator runs.
     */
    private final List<String> mTilte = new ArrayList<>();

    /**
     * Holds the DrawPrizeDialogHelper request subscriptions and is unsubscribed in onDestroy.
     */
    protected RxManage mRxManage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog theme must be set before the dialog is built, which is why this call sits in
        // onCreate and not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.animation_from_bottom_draw_prize_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_draw_prize_layout, container, false);
        initView(inflate);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when this fragment is used without showing as a dialog; in that
        // case no window is stretched.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void initView(View contentView) {
        // Pushes the content down by 180 dp. A tap on the view with id ly closes the dialog.
        contentView.setPadding(0, DensityUtil.dip2px(180), 0, 0);
        View ly = contentView.findViewById(R.id.ly);
        RxView.clicks(ly).subscribe(v -> {
            dismiss();
        });
        mMagicIndicator = (MagicIndicator) contentView.findViewById(R.id.magic_indicator);
        mViewPager = (ControlScrollViewPager) contentView.findViewById(R.id.viewPager);
        mRlContent = (RelativeLayout) contentView.findViewById(R.id.rl_content);
        mRlIndicator = (RelativeLayout) contentView.findViewById(R.id.rl_indicator);
        // These two containers get this fragment as their click listener only so that they consume
        // taps; onClick just logs for them.
        mRlContent.setOnClickListener(this);
        mRlIndicator.setOnClickListener(this);
        mTvDiamond = (YzTextView) contentView.findViewById(R.id.tv_diamond);
        mTvStore = (YzTextView) contentView.findViewById(R.id.tv_store);
        mTvStore.setOnClickListener(this);
        mRlViewPager = (RelativeLayout) contentView.findViewById(R.id.rl_viewPager);
        mTvNotify = (YzTextView) contentView.findViewById(R.id.tv_notify);
        mLyNotifyMove = (LinearLayout) contentView.findViewById(R.id.ly_notify_move);
        mLyNotifyContent = (LinearLayout) contentView.findViewById(R.id.ly_notify_content);
        mImgQuestion = (YzImageView) contentView.findViewById(R.id.img_question);
        mImgQuestion.setOnClickListener(this);
        mDrawBottomContent = (RelativeLayout) contentView.findViewById(R.id.draw_bottom_content);
        mImgStarOrMoon = (YzImageView) contentView.findViewById(R.id.img_star_or_moon);
        mTvStarOrMoon = (YzTextView) contentView.findViewById(R.id.tv_star_or_moon);
        mTvDrawPrize = (YzTextView) contentView.findViewById(R.id.tv_draw_prize);
        mTvDrawPrize.setOnClickListener(this);
        mDrawStoreBottomContent = (RelativeLayout) contentView.findViewById(R.id.draw_store_bottom_content);

        // Created before the issue and notice requests that pass it here and in onClick.
        mRxManage = new RxManage();
        setCurrentDiamond();

        mRlStoreIssue = (RelativeLayout) contentView.findViewById(R.id.rl_store_issue);
        mIssueRecycleView = (RecyclerView) contentView.findViewById(R.id.issue_recycleView);
        mIssueLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mIssueRecycleView.setLayoutManager(mIssueLayoutManager);
        mDrawPrizeIssueAdapter = new DrawPrizeIssueAdapter(getContext());
        mIssueRecycleView.setAdapter(mDrawPrizeIssueAdapter);
        mTvIssueFinish = (YzTextView) contentView.findViewById(R.id.tv_issue_finish);
        mTvIssueFinish.setOnClickListener(this);
        // Registered here and unregistered in onDestroyView, so the account and notice events
        // reach this fragment only while its view exists.
        EventBus.get().register(this);
        mTilte.add(ResourceUtils.getString(R.string.primary_areas));
        mTilte.add(ResourceUtils.getString(R.string.advanced_areas));
        // Order matters: titles are added before initIndicator, and the fragments are built before
        // the pager adapter is made from them.
        initFragments();
        initIndicator();
        FragmentVpAdapter fragmentVpAdapter = new FragmentVpAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentVpAdapter);

        // The first notice list arrives asynchronously. It becomes the original list, is copied
        // into the show list and starts the ticker loop.
        DrawPrizeDialogHelper.newInstance().requestDrawPrizeNotiy(mRxManage,
                (DrawPrizeNotifyBean drawPrizeNotifyBean) -> {
                    mOriginalNotifyList = drawPrizeNotifyBean.getData();
                    mShowNotifyList.addAll(mOriginalNotifyList);
                    startNotify(mShowNotifyList);
                });
    }

    /**
     * 初始化片段
     */
    private void initFragments() {

        final BaseAreasFragment primaryAreasFragment = PrimaryAreasFragment.getRecordFragment();
        final BaseAreasFragment advancedAreasFragment = AdvancedAreasFragment.getRecordFragment();

        // Both areas get nearly the same listener. Each one forwards store counts to the bottom
        // bar and mirrors its lock and result states into the two flags; the two differ only in
        // showDefaultTab.
        primaryAreasFragment.setDrawaPrizeListenter(new BaseAreasFragment.DrawaPrizeListenter() {
            @Override
            public void showStoreSuccess(int position, int number) {
                //步骤4：更新仓库数据到底部 初级仓库
                setBottomData(position, number);
            }

            @Override
            public void getStorejustSuccess(int position, int number) {
                setBottomData2(position, number);
            }

            @Override
            public void setViewPagerScroll(boolean canScrollAndNoClick) {
                // Only the false case hides the store button and question icon. Passing true
                // unlocks swiping but leaves them hidden until drawPrizeClose shows them again.
                isViewPagerCanScrollAndNoClick = canScrollAndNoClick;
                mViewPager.setCanScroll(canScrollAndNoClick);
                if (canScrollAndNoClick == Boolean.FALSE) {
                    //隐藏问号和我的星座
                    showAndHideStoreAndQuestion(View.INVISIBLE);
                }
            }

            @Override
            public void drawPrizeShowing() {
                // A draw result on screen freezes the pager whatever
                // isViewPagerCanScrollAndNoClick holds.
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
            }

            @Override
            public void showDefaultTab(int needDiamond) {

            }
        });
        advancedAreasFragment.setDrawaPrizeListenter(new BaseAreasFragment.DrawaPrizeListenter() {
            @Override
            public void showStoreSuccess(int position, int number) {
                //步骤4：更新仓库数据到底部 高级仓库
                setBottomData(position, number);
            }

            @Override
            public void getStorejustSuccess(int position, int number) {
                setBottomData2(position, number);
            }

            @Override
            public void showDefaultTab(int needDiamond) {
                // For example, a balance of "120" with needDiamond 100 jumps to page 1 without a
                // smooth scroll. With a balance of 80, the pager stays on its current page.
                long diamond = StringUtils.toLong(AccountInfoUtils.getCurrentUser().diamond);
                //如果够用用就显示高级机会Fragment
                if (diamond >= needDiamond) {
                    mViewPager.setCurrentItem(1, false);
                }
            }

            @Override
            public void setViewPagerScroll(boolean canScrollAndNoClick) {
                isViewPagerCanScrollAndNoClick = canScrollAndNoClick;
                mViewPager.setCanScroll(canScrollAndNoClick);
                if (canScrollAndNoClick == Boolean.FALSE) {
                    //隐藏问号和我的星座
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
            public void onLuckDrawFinish() {
                //高级不在这里切换fragment,在showDefaultTab中处理
            }
        });

        fragments.add(primaryAreasFragment);
        fragments.add(advancedAreasFragment);
    }

    private void initIndicator() {
        /*适配的原理*/
        //viewpager中fragm    ent--》commonIndicator 中adapter--》indicatorView--->bind(mMagicIndicator, mViewPager)
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        //viewpager中fragm  ent--》commonIndicator 中adapter
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTilte == null ? 0 : mTilte.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title is an inflated image plus name. The launcher icon is only the
                // starting image until the select and deselect callbacks set the area icons.
                View view = LayoutInflater.from(context).inflate(R.layout.pager_title_img__layout, null);
                final ImageView imageView = (ImageView) view.findViewById(R.id.tv_img);
                final TextView textView = (TextView) view.findViewById(R.id.tv_name);
                imageView.setImageResource(R.mipmap.ic_launcher);
                textView.setText(mTilte.get(index));
                commonPagerTitleView.setContentView(view);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    //当前选中的item
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // While the pager is locked, the selected title keeps its old look and the
                        // bottom bar is not updated.
                        if (isViewPagerCanScrollAndNoClick) {
                            textView.setTextColor(Color.WHITE);
                            if (index == 0) {
                                imageView.setImageResource(R.mipmap.icon_primary_select);
                            }
                            if (index == 1) {
                                imageView.setImageResource(R.mipmap.icon_advanced_select);
                            }
                            //步骤6：点击显示对应fragment的星座
                            mImgStarOrMoon.setImageResource(mViewPager.getCurrentItem() == 0 ? R.mipmap.icon_draw_prize_star : R.mipmap.icon_draw_prize_moon);
                            if (fragments.size() > index) {
                                try {
                                    //3.1假如当前仓库为空显示的是你的幸运值
                                    int storeNumber = ((BaseAreasFragment) fragments.get(index)).getStoreAdapter().getUserPoint();
                                    if (storeNumber > 0) {
                                        mTvStarOrMoon.setText(storeNumber + "");
                                    } else {
                                        //仓库中没有数据时用当前用户的星座值作为默认值
                                        mTvStarOrMoon.setText(((BaseAreasFragment) fragments.get(index)).getUserPoint() + "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            //步骤7：问题列表显示中则将其关闭
                            if (mRlStoreIssue.isShown()) {
                                showIssueView(false);
                            }
                        }
                    }

                    //点击任意 隐藏场景 当前选择的item
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselection styling and the cleanup below run even while the pager is
                        // locked.
                        textView.setTextColor(ResourceUtils.getColor(R.color.white50));
                        if (index == 0) {
                            imageView.setImageResource(R.mipmap.icon_primary_unselect);
                        }
                        if (index == 1) {
                            imageView.setImageResource(R.mipmap.icon_advanced_unselect);
                        }
                        //步骤7：模拟关闭按钮
                        //关闭fragment 展示中的效果
                        if (fragments != null && fragments.size() > index) {
                            ((BaseAreasFragment) fragments.get(index)).closeDrawPrizeResult();
                        }
                        //抽奖结果展示中被切换走时，恢复可滚动并重新展示抽奖
                        if (showDrawPrizeReusltNoClick == false) {
                            // If a result was on screen when its tab was left, this clears the
                            // flag, unfreezes the pager, lets the left fragment offer its draw
                            // again and shows the store button and question icon.
                            showDrawPrizeReusltNoClick = true;
                            mViewPager.setCanScroll(true);
                            ((BaseAreasFragment) fragments.get(index)).againShowDrawPrize();
                            //显示隐藏
                            showAndHideStoreAndQuestion(View.VISIBLE);
                        }
                    }

                    //当前选中的item  右边往左的百分比
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    //下一个显示的位置
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title changes the page with the pager's default smooth scroll.
                        // That change then fires onSelected and onDeselected above.
                        if (isViewPagerCanScrollAndNoClick) {
                            //步骤5：切换指定fragement
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; only the title views mark the selection.
                return null;
            }
        });
        //viewpager中fragment--》commonIndicator--》navigator
        mMagicIndicator.setNavigator(commonNavigator);
        //viewpager中fragment--》commonIndicator--》linearLayoutTitleView
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Separates the titles with the splitter drawable, padded by 15 dp.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(getContext(), 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter));
        // Forwards the pager's scrolling and page changes to the indicator, which drives the title
        // callbacks.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_question:
                //步骤1：点击问号 显示问题列表  排除viewpager 以及抽奖的时候
                if (isViewPagerCanScrollAndNoClick && showDrawPrizeReusltNoClick) {
                    DrawPrizeDialogHelper.newInstance().requestStoreIssue(mRxManage,
                            (DrawPrizeIssueBean data) -> mDrawPrizeIssueAdapter.setDrawPrizeIssueBean(data));
                    showIssueView(true);
                }
                break;
            case R.id.tv_store:
                // Every area fragment is told to show its store; their replies come back through
                // showStoreSuccess to setBottomData.
                if (isViewPagerCanScrollAndNoClick && showDrawPrizeReusltNoClick) {
                    //步骤2：同时两个fragment 展示仓库数据
                    if (fragments != null && fragments.size() > 0) {
                        for (YzBaseFragment f : fragments) {
                            ((BaseAreasFragment) f).showStore();
                        }
                    }
                }
                break;
            // Not gated by the flags. It brings back the draw panel, which also refreshes the
            // diamond text, and calls againShowDrawPrize on every area fragment.
            case R.id.tv_draw_prize:
                //步骤1： 切换底部内容
                switchBottomContent(true);
                //步骤2：重新对两个fragment 对应的星座可以点击
                if (fragments != null) {
                    for (YzBaseFragment f : fragments) {
                        BaseAreasFragment baseAreasFragment = (BaseAreasFragment) f;
                        baseAreasFragment.againShowDrawPrize();
                    }
                }
                break;
            case R.id.rl_content:
            case R.id.rl_indicator:
                //为了拦截事件
                LogUtils.debug("devlog 为了拦截事件");
                break;
            case R.id.tv_issue_finish:
                //完成  将问题页面关闭
                showIssueView(false);
                break;
        }

    }

    //RecyclerView
    private RelativeLayout mRlStoreIssue;
    private RecyclerView mIssueRecycleView;
    protected RecyclerView.LayoutManager mIssueLayoutManager;
    private DrawPrizeIssueAdapter mDrawPrizeIssueAdapter;
    private YzTextView mTvIssueFinish;

    //显示仓库和问号对应的布局
    //区域问题 展示仓库的问号
    private void showIssueView(boolean isShowIssue) {
        // The issue panel and the pager swap visibility, and the question icon hides while the
        // panel is open. INVISIBLE keeps their layout space.
        mRlStoreIssue.setVisibility(isShowIssue ? View.VISIBLE : View.INVISIBLE);
        mRlViewPager.setVisibility(isShowIssue ? View.INVISIBLE : View.VISIBLE);
        mImgQuestion.setVisibility(isShowIssue ? View.INVISIBLE : View.VISIBLE);
    }

    //问号和仓库数据
    private void showAndHideStoreAndQuestion(int visible) {
        mTvStore.setVisibility(visible);
        mImgQuestion.setVisibility(visible);
    }

    //显示仓库底部初级
    private void setBottomData(int position, int number) {
        //点击进来的
        if (mViewPager.getCurrentItem() == position) {
            mTvStarOrMoon.setText(number + "");
        }
        // The store panel is shown even when the report comes from the page not on screen. For
        // example, position 1 reporting 8 while page 0 is current leaves the text unchanged but
        // still switches panels.
        switchBottomContent(false);
    }

    //显示其他底部的状态
    private void setBottomData2(int position, int number) {
        //点击进来的
        if (mViewPager.getCurrentItem() == position) {
            // Same page check as setBottomData, but the bottom panels are left as they are.
            mTvStarOrMoon.setText(number + "");
        }
    }

    private void switchBottomContent(boolean isShowReadyContent) {
        // Exactly one of the two bottom panels is visible at a time.
        int visible = isShowReadyContent == true ? View.VISIBLE : View.INVISIBLE;
        int store_visible = isShowReadyContent == true ? View.INVISIBLE : View.VISIBLE;
        mDrawBottomContent.setVisibility(visible);
        mDrawStoreBottomContent.setVisibility(store_visible);
        //显示抽奖底部时刷新钻石数量
        if (isShowReadyContent) {
            setCurrentDiamond();
        }
    }

    //设置当前的钻石数量
    private void setCurrentDiamond() {
        // Shows the count string from AccountInfoUtils as it is.
        mTvDiamond.setText(AccountInfoUtils.getCurrentDiamondCount());
    }

    /**
     * The original list keeps notices in the order received, with new winners put in front. The
     * show list is the copy the ticker plays, and it is shuffled when a winner arrives.
     */
    private List<String> mOriginalNotifyList = new ArrayList<>();
    private List<String> mShowNotifyList = new ArrayList<>();
    private LinearLayout mLyNotifyMove;

    /**
     * Disposable of the running notice loop; null until the first loop starts.
     */
    private Disposable subscribe;

    /**
     * The argument is not read. The loop iterates a copy of mShowNotifyList taken here, and any
     * running loop is disposed first so only one emits at a time.
     */
    private void startNotify(List<String> notifyList) {
        // Only logs the current show list.
        for (String notify : mShowNotifyList) {
            LogUtils.i("devlog 循环标识--");
            LogUtils.i("devlog 循环标识" + notify);
            LogUtils.i("devlog 循环标识--");
        }
        destroySubscribe();
        final List<String> loopList = new ArrayList<>(mShowNotifyList);
        subscribe = ObservableWrapper.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                boolean isFirst = true;
                // This runs on the io scheduler until the subscription is disposed. Because the
                // loop walks a copy taken at start, a rebuilt list must be followed by a restart.
                if (loopList.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                // After the last entry, the list plays again from its start, until the
                // subscription is disposed.
                while (!emitter.isDisposed()) {
                    for (String notify : loopList) {
                        LogUtils.i("devlog 循环标识 while 还在进行中");
                        // Only the first emission of a loop can skip the wait, and only when no
                        // animation is running; every later notice waits 6000 ms. For example,
                        // with A, B and C and an idle ticker: A plays at 0 s, B at 6 s, C at 12 s
                        // and A again at 18 s.
                        if (!isFirst || notifyIsRunning) {
                            Thread.sleep(6000);
                        }
                        if (isFirst == true) {
                            isFirst = false;
                        }
                        emitter.onNext(notify);
                    }
                }
            }
        }).compose(RxSchedulers.io_main()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each emitted string goes to startBroadCast, which animates it in the notice row.
                LogUtils.i("devlog 循环标识" + o);
                startBroadCast(o.toString());
            }
        });

    }


    /**
     * Set by startBroadCast and cleared when a sequence ends normally. The loop reads it only
     * before its first emission.
     */
    boolean notifyIsRunning = false;
    private AnimatorSet animatorSet;
    private ObjectAnimator reverseAnimator;

    /**
     * Shows one notice: sets the text, measures it, then plays fade-in, a delayed horizontal
     * scroll, fade-out and a position reset as one sequence.
     */
    public void startBroadCast(String msg) {
        // Empty messages are skipped and leave notifyIsRunning as it was.
        if (StringUtils.isEmpty(msg))
            return;
        notifyIsRunning = true;
        mTvNotify.setText(msg);
        // 先做一个反转动画  将控件恢复到初始位置
        reverseAnimator = ObjectAnimator.ofFloat(mLyNotifyMove, "translationX", 0);
        reverseAnimator.setDuration(10);
        if (animatorSet != null) {
            // Listeners are removed before cancel, so the old sequence's end handler cannot clear
            // the new text or hide the row. The reset animator then snaps the row back to x = 0 in
            // 10 ms.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            reverseAnimator.start();
        }
        animatorSet = new AnimatorSet();
        Rect mTextBound = new Rect();
        TextPaint paint = mTvNotify.getPaint();
        // The pixel width comes from the TextView's own paint, for the text just set.
        paint.getTextBounds(mTvNotify.getText().toString(), 0, mTvNotify.getText().length(), mTextBound);
        int mBoundSize = mTextBound.width();
        int mCurrentPositionX = 0;
        // Keeps the scroll at 130 px per second over the text width plus a 30 px gap. For example,
        // a 360 px text gives ceil(390 / 130 × 1000) = 3000 ms.
        int mDuration = (int) Math.ceil(((mBoundSize + 30) * 1.0f) / 130 * 1000);
        // Slides the row from 0 to minus (width + 30), so the whole text plus the gap moves past
        // its starting position.
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(mLyNotifyMove, "translationX", mCurrentPositionX,
                -(mBoundSize + 30));
        translateAnimator.setDuration(mDuration);
        translateAnimator.setStartDelay(1000);
        // A null interpolator makes the scroll linear.
        translateAnimator.setInterpolator(null);
        ObjectAnimator translateAnimatorDisappear = ObjectAnimator.ofFloat(mLyNotifyContent, "alpha", 1f, 0f);
        ObjectAnimator translateAnimatorAppear = ObjectAnimator.ofFloat(mLyNotifyContent, "alpha", 0f, 1f);
        translateAnimatorAppear.setDuration(100);
        translateAnimatorDisappear.setDuration(1000);
        // The order is a 100 ms fade-in, a 1000 ms pause then the scroll, a 1000 ms fade-out and a
        // 10 ms reset. With the 360 px example, that is 5110 ms, inside the loop's 6000 ms
        // spacing. A text wider than about 475 px is still scrolling when the next notice arrives,
        // and that notice cancels it.
        animatorSet.playSequentially(translateAnimatorAppear, translateAnimator, translateAnimatorDisappear, reverseAnimator);
        animatorSet.addListener(new NotifyAnimatorListener());
        animatorSet.start();
        LogUtils.i("devlog 循环标识 animatorSet start()");
    }

    private class NotifyAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
            // The row becomes visible when the sequence starts, including the first fade-in.
            mLyNotifyMove.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // On a normal end, the text is cleared, the row hidden, the running flag reset and
            // animatorSet cleared, so the next startBroadCast skips the cancel branch.
            mTvNotify.setText("");
            mLyNotifyMove.setVisibility(View.INVISIBLE);
            notifyIsRunning = false;
            animation.removeListener(this);
            animatorSet = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView.
        EventBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(UpdateAccountEvent mUpdateAccountEntity) {
        // 600：钻石数量更新
        if (mUpdateAccountEntity.eventType == 600) {
            mTvDiamond.setText(AccountInfoUtils.getCurrentDiamondCount());
        }
    }

    @Subscribe
    public void onEventMainThread(DrawPrizeNotiryBean bean) {
        if (bean == null)
            return;
        // The loop is stopped, both lists are updated, and a new loop is started. Exceptions are
        // only logged.
        synchronized (this) {
            try {
                LogUtils.i("devlog 循环标识 ------有人中奖了 start " + bean.getMsg());
                destroySubscribe();
                // With 30 or more originals, only the first 29 are kept and the show list is
                // rebuilt from them and shuffled. The new message then goes first in both lists,
                // so each holds 30. For example, 35 originals become 29 kept and then 30 after the
                // insert.
                if (mOriginalNotifyList != null && mOriginalNotifyList.size() >= 30) {
                    mOriginalNotifyList = new ArrayList<>(mOriginalNotifyList.subList(0, 29));
                    mShowNotifyList.clear();
                    mShowNotifyList.addAll(mOriginalNotifyList);
                    //OriginalList放到第一个
                    mOriginalNotifyList.add(0, bean.getMsg());
                    //广播list中插入一个数据，并且打乱顺序,并且放在第一个
                    Collections.shuffle(mShowNotifyList);
                    mShowNotifyList.add(0, bean.getMsg());

                } else if (mOriginalNotifyList != null && mOriginalNotifyList.size() < 30) {
                    //添加进去排序
                    mOriginalNotifyList.add(0, bean.getMsg());
                    // Under 30, the show list keeps its current entries in shuffled order, and the
                    // new message goes in front of both lists. For example, 5 originals and 5
                    // shown become 6 and 6.
                    Collections.shuffle(mShowNotifyList);
                    mShowNotifyList.add(0, bean.getMsg());
                }
                // The restarted loop copies the new show list, so the new winner plays first. It
                // plays at once if no animation is running, and otherwise after 6000 ms.
                startNotify(mShowNotifyList);
            } catch (Exception e) {
                LogUtils.i("devlog 循环标识 Exception " + e.getMessage());
            }
        }
    }

    private void destroySubscribe() {
        // Repeated calls, or calls before any loop exists, do nothing.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests and the notice loop end here, not in onDestroyView.
        if (mRxManage != null)
            mRxManage.unsubscribe();

        destroySubscribe();
    }
}
