/*
 * Abstract base for a user's zone (profile) page: a pull-to-zoom scroll view with a header on top
 * and a two-tab pager (info and album) with a gradient indicator underneath. initView first runs
 * the subclass hook that supplies the views it uses, then builds the tabs and wires the scroll
 * listeners that fade the title bar in and decide when the outer view may scroll. Two network
 * responses arrive separately through initData/initZoneExtraData; mergeData caches each half and
 * builds the info item list only once both are present. Dialogs opened from the header are kept in
 * fields so they can be dismissed on pause.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ecloud.pulltozoomview.JudgeNestedScrollView;
import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.entity.net.OtherZoneNewPageBean;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.entity.net.ZoneHomeDataEntity;
import com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.album.fragment.AlbumFragment;
import com.ixnetor.community.ui.biz.livelist.adapter.FragmentVpAdapter;
import com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment;
import com.ixnetor.community.ui.biz.zone.contract.ZoneBaseContract;
import com.ixnetor.community.ui.biz.zone.view.CunstomScroolView;
import com.ixnetor.community.ui.widget.ControlScrollViewPager;
import com.ixnetor.community.ui.widget.ViewZoneGuardBeGuardedCircle;
import com.ixnetor.community.ui.widget.ViewZoneHeader;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.VoiceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LineGradientPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * T, M and P are the data binding, model and presenter types passed to YzBaseFragment; this class
 * is also its own pager page-change listener and the zone contract's view.
 */
public abstract class ZoneBaseFragment<T extends ViewDataBinding, M extends BaseModel, P extends BasePresenter> extends YzBaseFragment<T, M, P> implements
        View.OnClickListener, ViewPager.OnPageChangeListener, ZoneBaseContract.View {
    protected ViewZoneHeader mZoneHeaderView;
    /**
     * Dereferenced in initView without being assigned in this class, so a subclass must set it
     * before then, e.g. in initBeforeInitView.
     */
    protected PullToZoomScrollViewEx mPullScrollView;
    protected View mContentView;
    protected LinearLayout mStatusBarHeightLayout;
    protected YzImageView mTopBg;
    /**
     * Receives the merged item list from mergeData and is reset when tab 0 is selected.
     */
    protected OtherZoneNewPageFragment mOtherZoneNewPageFragment;
    /**
     * Read by parentCanScroll on tab 0; while it is null the outer view never scrolls on that tab.
     */
    protected ZoneInfoEditItemFragment mZoneInfoEditItemFragment;
    /**
     * Used for tab 1 without a null check in parentCanScroll and onPageSelected, so initFragment
     * has to set it.
     */
    protected ZoneInfoEditAlbumNewFragment zoneInfoEditAlbumNewFragment;
    /**
     * Both fromRoomId and isFromSearch are only forwarded to the header in initData.
     */
    protected int fromRoomId;
    protected YZTitleBar mYztitleBar;
    protected boolean isFromSearch;
    /**
     * goAlbumView copies this list into a new one for AlbumFragment, so later changes here do not
     * reach an album already opened.
     */
    protected ArrayList<String> mPhotoUrls = new ArrayList<>();
    /**
     * image_view, tv_upload, ll_publish and fl_bg form the upload control that onPageSelected
     * shows on tab 1 and hides on tab 0, only on the user's own zone.
     */
    protected View image_view;
    protected YzTextView tv_upload;
    protected View ll_publish;
    protected View fl_bg;
    /**
     * Compared with the current account uid in the rich-guard click handler and passed to the gift
     * dialog in initView; it starts empty.
     */
    protected String userUid = "";
    protected RespZonePersonalInfoEntity.DataBean userExtraInfo = new RespZonePersonalInfoEntity.DataBean();
    /**
     * Filled by initFragment before the pager adapter wraps it; position 0 is the info tab and 1
     * the album tab, matching TITLE.
     */
    protected List<YzBaseFragment> mFragmentList = new ArrayList<>();
    private ControlScrollViewPager mFragmentVp;
    private FragmentVpAdapter<YzBaseFragment> mFragmentAdapter;
    protected MagicIndicator magicIndicator;
    private ZoneGiftReceiveDialogFragment mGiftDialog;
    /**
     * Set by initData; onPageSelected does nothing while it is still null.
     */
    private ZoneDataEntity mData;

    /**
     * Runs first in initView, before any of the inherited view fields are touched.
     */
    abstract void initBeforeInitView();

    /**
     * Called after the header and content are created but before the adapter is built, so
     * mFragmentList must be complete when it returns.
     */
    protected abstract void initFragment();

    protected PullToZoomScrollViewEx.InternalScrollView internalScrollView;

    /**
     * Order matters: the subclass hook, header and content, fragment list, pager and indicator,
     * then the scroll listeners that read the pager and header.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initBeforeInitView();
        EventBus.get().register(this);
        mZoneHeaderView = new ViewZoneHeader(this, activity);
        mContentView = LayoutInflater.from(activity).inflate(R.layout.layout_zone_base_content, null, false);
        mContentView.setFocusable(false);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Header height keeps a 375:220 ratio to the screen width; multiplying first keeps
        // precision, e.g. 1080 * 220 / 375 = 633 px after integer division.
        mPullScrollView.setHeaderViewSize(screenWidth, screenWidth * 220 / 375);
        // Every callback is left empty, so the pull view's slide events trigger nothing here.
        mPullScrollView.setOnControlSlideListener(new PullToZoomScrollViewEx.OnControlSlideListener() {

            @Override
            public void onControlHeaderSildeStart() {
            }

            @Override
            public void onControlHeaderSildeEnd() {
            }

            @Override
            public void ScrollVievControlSlide(float rate) {

            }

            @Override
            public void setHeaderViewState(boolean isTopState) {
            }

            @Override
            public void ScrollVievControlLeftSlide() {

            }

            @Override
            public void ScrollVievControlRightSlide() {

            }

            @Override
            public void ScrollVievControlTouchDown() {

            }

            @Override
            public void ScrollVideControlTouchUp() {

            }
        });
        initFragment();

        magicIndicator = mContentView.findViewById(R.id.magic_indicator);
        mFragmentVp = mContentView.findViewById(R.id.vp_zone);
        mFragmentAdapter = new FragmentVpAdapter<YzBaseFragment>(fragmentManager, mFragmentList);
        mFragmentVp.setAdapter(mFragmentAdapter);
        mFragmentVp.addOnPageChangeListener(this);
        // Must follow the pager setup, because the indicator binds to mFragmentVp and reads
        // magicIndicator.
        initMagicIndicator();

        internalScrollView = (PullToZoomScrollViewEx.InternalScrollView) mPullScrollView.getPullRootView();
        internalScrollView.setFillViewport(true);
        internalScrollView.setOnBeforeScrollListener(new JudgeNestedScrollView.OnBeforeScrollListener() {
            // Returns whether the outer scroll view may take the gesture, which it allows only
            // while the current tab's inner list is at its top.
            @Override
            public boolean parentCanScroll() {
                //获取viewPage切换到当前tab的 处理滑动冲突的引导方法接口
                int currentItem = mFragmentVp.getCurrentItem();
                // Tab 0 is the info scroll view, tab 1 the album grid; any other index refuses the
                // parent scroll.
                switch (currentItem) {
                    case 0:
                        if (mZoneInfoEditItemFragment == null) {
                            return false;
                        }
                        CunstomScroolView scrollView = mZoneInfoEditItemFragment.getScrollView();
                        int height = scrollView.getHeight();
                        // Threshold is screen width minus 40dp minus the top bar height, e.g. 1080
                        // - 120 - 144 = 816 px at density 3 with a 144 px bar.
                        int tabHeight = (int) (ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px
                                (40) - ResourceUtils.getDimensionPixel(R.dimen.topbar_height));

                        // When the inner view is taller than the threshold, the parent scrolls
                        // only while the inner view reports isTop; a shorter inner view always
                        // lets the parent scroll.
                        if (scrollView != null && height - tabHeight > 0) {
                            return scrollView.isTop ? true : false;
                        }
                        return true;
                    case 1:
                        RecyclerView recycle = zoneInfoEditAlbumNewFragment.getRecycle();
                        GridLayoutManager layoutManager = (GridLayoutManager) recycle.getLayoutManager();
                        int position = layoutManager.findFirstVisibleItemPosition();
                        // An empty album grid has nothing to scroll, so the parent may scroll
                        // freely.
                        boolean isNodata = recycle.getAdapter().getItemCount() == 0 ? true : false;

                        // Because && binds tighter than ?:, the parent gets true for an empty
                        // adapter; otherwise only when item 0 is first visible and its top is
                        // exactly 0, i.e. the grid is at its top.
                        return recycle != null && recycle.getAdapter() != null && isNodata ? true : layoutManager.findViewByPosition(position) != null && layoutManager.findViewByPosition(position).getTop() == 0 && position == 0;
                }
                return false;
            }

        });
        // The bar is given a white background at alpha 0 so it starts fully transparent and the
        // scroll listener can raise the alpha.
        mYztitleBar.getTitleBarBg().setBackgroundColor(getResources().getColor(R.color.white));
        mYztitleBar.getTitleBarBg().getBackground().setAlpha(0);
        ((PullToZoomScrollViewEx.InternalScrollView) mPullScrollView.getPullRootView()).setOnScrollViewChangedListener((l2, t2, oldl, oldt) -> {
            // t2 is the new vertical offset; fade progress runs from 0 at the top to 1 once the
            // header has scrolled up to the title bar's bottom edge.
            float headerHeight = mZoneHeaderView.getHeight();
            if (t2 == headerHeight - mYztitleBar.getHeight()) {
                // Reports true only when the offset is exactly at that edge; setContralScrollview
                // is an empty hook here for subclasses.
                setContralScrollview(true);
            } else {
                setContralScrollview(false);
            }
            // The float casts avoid integer division; e.g. header 633, bar 150, t2 120 gives 120 /
            // 483 ≈ 0.25, and any offset of 483 or more is capped to 1.
            float rate = (float) t2 / (float) (headerHeight - mYztitleBar.getHeight());
            if (rate > 1) {
                rate = 1;
            }

            LogUtils.debug("zonelog ScrollVievControlSlide mZoneHeaderView 头部滚动情况：" + t2 + ", 头部高度: " + headerHeight + ", 计算要滚动的高度："
                    + (headerHeight - mYztitleBar.getHeight()));
            // Above 0.2 the title shows with dark icons; below it the title hides and icons are
            // light. The more icon is swapped only on OtherZonePageFragment.
            if (rate > 0.2) {
                mYztitleBar.setTitleVisible(View.VISIBLE);
                mYztitleBar.setLeftIcon(R.mipmap.icon_zone_back_black);
                if (this instanceof OtherZonePageFragment) {
                    mYztitleBar.setRightIcon(R.mipmap.icon_zone_more_black);
                }
            } else {
                mYztitleBar.setTitleVisible(View.INVISIBLE);
                mYztitleBar.setLeftIcon(R.mipmap.icon_zone_back_while);
                if (this instanceof OtherZonePageFragment) {
                    mYztitleBar.setRightIcon(R.mipmap.icon_zone_more_while);
                }
            }
            // The top background image is hidden as soon as any scrolling has happened and shown
            // again at offset 0.
            if (rate > 0) {
                if (mTopBg!=null){
                    mTopBg.setVisibility(View.INVISIBLE);}
            } else {
                if (mTopBg!=null) {
                    mTopBg.setVisibility(View.VISIBLE);
                }
            }
            // Rate 0.25 gives alpha 63; rate 1 gives 255. The status-bar strip needs a background
            // drawable, or getBackground() fails.
            mYztitleBar.getTitleBarBg().getBackground().setAlpha((int) (rate * 255));
            mStatusBarHeightLayout.getBackground().setAlpha((int) (rate * 255));
        });
        // Built with userUid as it is now, so the subclass has to set userUid before initView.
        mGiftDialog = ZoneGiftReceiveDialogFragment.newInstance(userUid);
        AtomicInteger index = new AtomicInteger();
        int newIndex = index.getAndIncrement();
    }

    /**
     * Passing null as the home data leaves mergeData's cached home response in place.
     */
    protected void initZoneExtraData(RespZonePersonalInfoEntity.DataBean dataBean) {
        userExtraInfo = dataBean;
        mergeData(null,dataBean);
    }

    /**
     * Null responses are ignored silently, leaving mData unchanged and the header unfilled.
     */
    protected void initData(ZoneHomeDataEntity zoneHomeDataEntity) {
        if (zoneHomeDataEntity == null) {
            return;
        }
        if (zoneHomeDataEntity.getData() == null) {
            return;
        }
        mData = zoneHomeDataEntity.getData();
        mData.getUid();
        mZoneHeaderView.initZoneHeaderData(zoneHomeDataEntity.getData(), userUid, isFromSearch, fromRoomId);

        // Tapping the charm/guard circle opens the rank dialog for this zone's uid; the dialog is
        // kept in mCharmDialog so onPauseInMyTask can dismiss it.
        ViewZoneGuardBeGuardedCircle zoneCharmView = new ViewZoneGuardBeGuardedCircle(getContext(), true);
        zoneCharmView.setOnClickListener(view -> {
            if (mData != null) {
                mCharmDialog = GuirenDialogFragment.newInstance(mData.getUid() + "", false, true,this);
                mCharmDialog.show(getBaseActivity().getSupportFragmentManager(), "GuirenDialogFragment");
            }

        });

        // Builds the rich-guard badge: a crown, the guard's face and a level label, filled from
        // mData.getRichguard().
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_rich_level_stroke, null, false);
        YzImageView levelCrown = (YzImageView) v.findViewById(R.id.yziv_rich_level_crown);
        YzImageView zoneHeaderFace = (YzImageView) v.findViewById(R.id.iv_user_face);
        if (mData.getRichguard() != null) {
            YzTextView tv = (YzTextView) v.findViewById(R.id.rank_level_tv);
            // The level manager sets both the crown image and the level text from the guard's
            // level.
            LevelManagerUtils.getInstance().updateLevelCrown(mData.getRichguard().getLevel(), levelCrown,tv);

            if (StringUtils.isNotEmpty(mData.getRichguard().getFace())) {
                ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(mData.getRichguard().getFace()),
                        zoneHeaderFace, R.mipmap.default_place_holder_circle);
            } else {
                zoneHeaderFace.setImageResource(R.mipmap.default_place_holder_circle);
            }
            // A guard uid below -10000 replaces the crown with the mysterious-user icon and hides
            // the level label.
            if (mData.getRichguard().getUid() < -10000) {
                levelCrown.setImageResource(R.mipmap.icon_mysterious_man);
                tv.setVisibility(View.GONE);
            }

        } else {
            // Resource id 0 clears the crown image when the zone has no rich guard.
            levelCrown.setImageResource(0);
            zoneHeaderFace.setImageResource(R.mipmap.default_place_holder_circle);
        }
        // On the user's own zone, tapping opens the guard dialog if there is a guard, else shows
        // the empty-guard toast. On other zones it opens the guard's zone unless that guard has
        // hidden its ranking.
        v.setOnClickListener(view -> {
            if (userUid.equals(AccountInfoUtils.getCurrentUid())) {
                if (mData.getRichguard() != null) {
                    if (userUid.equals(AccountInfoUtils.getCurrentUid())) {
                        mRichManDialog = GuardDialogFragment.newInstance(userUid);
                        mRichManDialog.show(activity.getSupportFragmentManager(), "GuardDialogFragment");
                    } else {
                        BusinessHelper.getInstance().goZonePage(this, "" + mData.getRichguard().getUid());
                    }
                } else {
                    ToastUtils.show(getResString(R.string.rank_guard_empty_tips));
                }
            } else {
                if (mData.getRichguard() != null) {
                    // rankhide equal to 1 blocks navigation and shows a toast that the user has
                    // hidden the ranking.
                    if (mData.getRichguard().getRankhide() == 1) {
                        ToastUtils.show("该用户已隐榜，无法查看");
                    } else {
                        BusinessHelper.getInstance().goZonePage(this, "" + mData.getRichguard().getUid());
                    }
                } else {
                    ToastUtils.show(getResString(R.string.rank_guard_empty_tips));
                }
            }
        });
    }

    /**
     * entity itself must be non-null; a response with no data is ignored.
     */
    @Override
    public void requestZonePersonalInfoSuc(RespZonePersonalInfoEntity entity) {
        if (entity.getData() != null) {
            initZoneExtraData(entity.getData());
        }
    }

    @Override
    public void requestZonePersonalFail() {

    }

    /**
     * Opens the album only after read-storage permission is granted, passing a copy of mPhotoUrls
     * plus the start position, the image URL and the zone flag; a refusal shows a toast instead.
     */
    protected void goAlbumView(int position, String showImgPath, boolean is_from_zone) {
        PermissionMananger.getInstances().requestReadExternalStorage(isGranted -> {
            if (isGranted) {
                FragmentIntent ai = new FragmentIntent(AlbumFragment.class);
                ArrayList<String> imageList = new ArrayList<>();
                imageList.addAll(mPhotoUrls);
                ai.putStringArrayList("images", imageList);
                ai.putInt("position", position);
                ai.putString("url", showImgPath);
                ai.putBoolean("from_flag", is_from_zone);
                startFragment(ai);
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, getBaseActivity());
    }

    /**
     * Opens the fans list for the given uid under the "user_id" key.
     */
    protected void goFenSiFragment(String uid) {
        FragmentIntent ai = new FragmentIntent(ZoneFenSiListFragment.class);
        ai.putString("user_id", uid);
        startFragment(ai);
    }

    /**
     * Opens the followed-users container for the given uid under its USER_ID key.
     */
    protected void getTakeCareedFragment(String myNewUserUid) {
        FragmentIntent fenSiFragment = new FragmentIntent(TakeCareContainerFragment.class);
        fenSiFragment.putString(TakeCareContainerFragment.USER_ID, myNewUserUid);
        startFragment(fenSiFragment);
    }

    /**
     * Stops any voice that is still playing when the page is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VoiceUtils.getInstance().stopPlayVoice();
    }

    /**
     * A dialog with a fragment manager is attached; dismissAllowingStateLoss is used because state
     * may already be saved at this point.
     */
    @Override
    public void onPauseInMyTask() {
        super.onPauseInMyTask();
        if (mGiftDialog != null && mGiftDialog.getFragmentManager() != null) {
            mGiftDialog.dismissAllowingStateLoss();
        }
        if (mRichManDialog != null && mRichManDialog.getFragmentManager() != null) {
            mRichManDialog.dismissAllowingStateLoss();
        }
        if (mCharmDialog != null && mCharmDialog.getFragmentManager() != null) {
            mCharmDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The title currently drawn bold; onPageSelected swaps the bold style from it to the new tab.
     */
    private SimplePagerTitleView lastSelectTitleView;
    /**
     * Resolved once when the field initializes; its two entries give the tab count and must match
     * mFragmentList.
     */
    private final String[] TITLE = {ResourceUtils.getString(R.string.zone_edit_data), ResourceUtils
            .getString(R.string.zone_edit_photo_album)};

    /**
     * Filled in getTitleView call order, so index i is tab i, which onPageSelected relies on.
     */
    private List<SimplePagerTitleView> simplePagerTitleViews = new ArrayList<>();

    /**
     * Returns before restyling while mData is null, so the bold tab can lag behind the pager until
     * initData has run.
     */
    @Override
    public void onPageSelected(int position) {
        if (mData == null) return;
        SimplePagerTitleView linePagerIndicator = simplePagerTitleViews.get(position);
        if (linePagerIndicator != null && !linePagerIndicator.equals(lastSelectTitleView)) {
            linePagerIndicator.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (lastSelectTitleView != null) {
                lastSelectTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            lastSelectTitleView = linePagerIndicator;

        }
        // Selecting tab 0 resets the info page's list and, on the user's own zone, hides the
        // upload control.
        if (position == 0) {
            if (mOtherZoneNewPageFragment != null) {
                mOtherZoneNewPageFragment.resetRecyleviewState();
            }
            if (AccountInfoUtils.isMe(mData.getUid())) {
                if (fl_bg != null) {
                    fl_bg.setVisibility(View.GONE);
                }
            }
        }
        // Selecting tab 1 resets the album list and, on the user's own zone, shows the upload
        // label and wires its click to the album's publish action; the listener is replaced each
        // time.
        if (position == 1) {
            zoneInfoEditAlbumNewFragment.resetRecyleviewState();
            if (AccountInfoUtils.isMe(mData.getUid())) {
                if (fl_bg != null) {
                    fl_bg.setVisibility(View.VISIBLE);
                    image_view.setVisibility(View.GONE);
                    tv_upload.setText("上传");
                    ll_publish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zoneInfoEditAlbumNewFragment.onPublishClick();
                        }
                    });
                }
            }
        }
    }


    /**
     * 初始化指示器
     */

    private void initMagicIndicator() {
        // Adjust mode spreads the titles evenly across the indicator width.
        final List<String> finalTitleList = Arrays.asList(TITLE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected sizes are both 18sp, so selection changes only color and
                // weight.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new
                        ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                colorTransitionPagerTitleView.setNormalSize(18);
                colorTransitionPagerTitleView.setSelectSize(18);
                colorTransitionPagerTitleView.setNormalColor(getResColor(R.color.color_indicator_text_no));
                colorTransitionPagerTitleView.setSelectedColor(getResColor(R.color.indicator_new_color_start));
                int padding = DensityUtil.dip2px(getContext(), 0);
                colorTransitionPagerTitleView.setViewPadding(padding, padding, padding, padding);
                colorTransitionPagerTitleView.setText(finalTitleList.get(index));
                // Tab 0 starts as the bold, selected title before any page change.
                if (index == 0) {
                    lastSelectTitleView = colorTransitionPagerTitleView;
                }
                simplePagerTitleViews.add(colorTransitionPagerTitleView);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps straight to the tapped tab.
                        mFragmentVp.setCurrentItem(index);//直接跳
                    }
                });
                if (lastSelectTitleView != null) {
                    lastSelectTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 30dp by 4dp line with 3dp rounded corners drawn with the two-color gradient;
                // its start accelerates and its end decelerates, so it stretches while moving.
                LineGradientPagerIndicator indicator = new LineGradientPagerIndicator(context);
                indicator.setMode(
                        LinePagerIndicator.MODE_EXACTLY
                );
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0f));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0d));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(new int[]{ResourceUtils.getColor(R.color.indicator_new_color_start),
                        ResourceUtils.getColor(R.color.indicator_new_color_end)});
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator.
        ViewPagerHelper.bind(magicIndicator, mFragmentVp);
    }


    /**
     * Empty here; called from the scroll listener with true only at the exact collapse offset.
     */
    public void setContralScrollview(boolean fastOrSlow) {

    }

    /**
     * The last home response and extra info seen by mergeData; each is replaced only by a non-null
     * argument.
     */
    ZoneHomeDataEntity result = null;
    RespZonePersonalInfoEntity.DataBean extra = null;
    private DialogFragment mRichManDialog;
    private DialogFragment mCharmDialog;

    /**
     * Either argument may be null; whichever half is given is cached, and the list is rebuilt only
     * once both halves exist, whatever order they arrive in.
     */
    public void mergeData(ZoneHomeDataEntity zoneHomeDataEntity,RespZonePersonalInfoEntity.DataBean datas) {

        if (zoneHomeDataEntity != null) {
            result = zoneHomeDataEntity;
        }

        if (datas!=null){
            extra = datas;
        }

        if (result == null) return;

        if (extra==null) return;

        // Any exception while building is only logged, and the page fragment keeps its previous
        // data.
        try {
            // Sets the nickname as the title but keeps it hidden; the scroll listener shows it
            // past the 0.2 fade point.
            mYztitleBar.setTitleText(result.getData().getNickname());
            mYztitleBar.setTitleVisible(View.INVISIBLE);
            OtherZoneNewPageBean otherZoneNewPageBean = new OtherZoneNewPageBean();
            otherZoneNewPageBean.setData(new ArrayList<>());
            //数据1 守护、魅力与财富

            ZoneDataEntity data1 = result.getData();
            // First item carries the guard, charm, rich-guard and rich data plus the uid.
            OtherZoneNewPageBean.ItemData fensi = new OtherZoneNewPageBean.ItemData();
            fensi.setItemType(1);
            fensi.setGuardBean(data1.getGuard());
            fensi.setCharm(data1.getCharm());
            fensi.setUid(data1.getUid());
            fensi.setRichguardBean(data1.getRichguard());
            fensi.setRich(data1.getRich());


            //用户勋章
            OtherZoneNewPageBean.ItemData pullToScrollGridData = new OtherZoneNewPageBean.ItemData();
            // The achievement (medal) item.
            pullToScrollGridData.setAchievement(result.getData().getAchievement());
            pullToScrollGridData.setItemType(36);


            //用户音频个性签名
            OtherZoneNewPageBean.ItemData audion = new OtherZoneNewPageBean.ItemData();
            // The audio signature item carries nothing but its type.
            audion.setItemType(35);

            //数据2 归属房间
            OtherZoneNewPageBean.ItemData enterRoom = new OtherZoneNewPageBean.ItemData();
            // The home-room item needs only the uid.
            enterRoom.setItemType(5);
            enterRoom.setUid(result.getData().getUid());

            //数据3 标签
            OtherZoneNewPageBean.ItemData tag = new OtherZoneNewPageBean.ItemData();
            // From here on, fields come from the home response or the extra info; tag, birthday,
            // height, weight, school, salary and sign use the extra info.
            tag.setItemType(6);
            tag.setAuth(extra.getAuth());

            //数据4 花名
            OtherZoneNewPageBean.ItemData name = new OtherZoneNewPageBean.ItemData();
            name.setItemType(8);
            name.setNickname(result.getData().getNickname());

            //数据5 地区
            OtherZoneNewPageBean.ItemData where = new OtherZoneNewPageBean.ItemData();
            where.setItemType(9);
            where.setAddr(result.getData().getAddr());

            //数据6 性别
            OtherZoneNewPageBean.ItemData sex = new OtherZoneNewPageBean.ItemData();
            // The raw sex value is turned into display text by OtherZoneNewPageBean.getSexStr.
            sex.setItemType(10);
            sex.setSex(OtherZoneNewPageBean.getSexStr(result.getData().getSex()));

            //数据7 年龄
            OtherZoneNewPageBean.ItemData soroce = new OtherZoneNewPageBean.ItemData();
            // Age comes from the home response; birthday, from the extra info.
            soroce.setItemType(11);
            soroce.setAge(result.getData().getAge());

            //数据8 生日
            OtherZoneNewPageBean.ItemData brith = new OtherZoneNewPageBean.ItemData();
            brith.setItemType(12);
            brith.setBirth(extra.getBirth());

            //数据9 星座
            OtherZoneNewPageBean.ItemData constallation = new OtherZoneNewPageBean.ItemData();
            // The constellation item is always added, even when it cannot be computed and stays
            // unset.
            constallation.setItemType(13);
            if (extra.getBirth() != null) {
                // Expects at least year-month-day, e.g. "1995-08-21" gives getConstellation(8,
                // 21); a non-numeric month or day is logged and skipped.
                String[] split = extra.getBirth().split("-");
                if (split.length >= 3) {
                    try {
                        constallation.setConstellation(DateUtils.getConstellation(Integer.valueOf(split[1]),
                                Integer.valueOf(split[2])));
                    } catch (NumberFormatException e) {
                        LogUtils.debug("zonelog " + e.getMessage());
                    }
                }
            }

            //数据10 身高
            OtherZoneNewPageBean.ItemData height = new OtherZoneNewPageBean.ItemData();
            // Height, weight, school and salary are copied as the extra info gives them.
            height.setItemType(14);
            height.setHeight(extra.getHeight());

            //数据11 体重
            OtherZoneNewPageBean.ItemData weight = new OtherZoneNewPageBean.ItemData();
            weight.setItemType(15);
            weight.setWeight(extra.getWeight());

            //数据12 学校
            OtherZoneNewPageBean.ItemData school = new OtherZoneNewPageBean.ItemData();
            school.setItemType(16);
            school.setSchool(extra.getSchool());

            //数据13 收入
            OtherZoneNewPageBean.ItemData income = new OtherZoneNewPageBean.ItemData();
            income.setItemType(17);
            income.setSalary(extra.getSalary());

            //数据14 个性签名

            OtherZoneNewPageBean.ItemData sign = new OtherZoneNewPageBean.ItemData();
            // The sign item is the last one built; the adds below fix the displayed order of all
            // 16 items.
            sign.setItemType(18);
            sign.setSign(extra.getSign());
            otherZoneNewPageBean.getData().add(fensi);

            otherZoneNewPageBean.getData().add(pullToScrollGridData);
            otherZoneNewPageBean.getData().add(audion);
            otherZoneNewPageBean.getData().add(enterRoom);
            otherZoneNewPageBean.getData().add(tag);
            otherZoneNewPageBean.getData().add(name);
            otherZoneNewPageBean.getData().add(where);
            otherZoneNewPageBean.getData().add(sex);
            otherZoneNewPageBean.getData().add(soroce);
            otherZoneNewPageBean.getData().add(brith);
            otherZoneNewPageBean.getData().add(constallation);
            otherZoneNewPageBean.getData().add(height);
            otherZoneNewPageBean.getData().add(weight);
            otherZoneNewPageBean.getData().add(school);
            otherZoneNewPageBean.getData().add(income);
            otherZoneNewPageBean.getData().add(sign);
            // Replaces the page fragment's data with the freshly built list each time both halves
            // are present.
            mOtherZoneNewPageFragment.setData(otherZoneNewPageBean);
        } catch (Exception e) {
            LogUtils.debug("zonelog " + e.getMessage());
        }
    }

}
