/*
 * Hosts the live-room overlay panel: it inflates the panel layout, builds a view pager from a
 * clear page (viewers only) and a content page, and turns gift pushes into on-screen effects. A
 * gift push first loads the gift resource list through ResourceListUpdateHelper. If the push
 * carries a list md5 that differs from the list's md5, the list is fetched again with the forced
 * flag before the gift is looked up by id and handed to GiftAnimationHelper2 as a UserGiftBean.
 * That helper is created only at the pager's first pre-draw, so each use of it checks for null.
 * The panel registers with the event bus in initView and unregisters on detach, and reset and
 * onExitRoom clear running animations.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.im.room.PushSendGift;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.webview.WebViewShowGift;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.AwardAnimationController;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.ui.biz.live.widget.boomPrize.BoomPrizeView;
import com.ixnetor.community.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.UserGiftBean;
import com.ixnetor.community.ui.biz.live.widget.gift.helper.GiftAnimationHelper2;
import com.ixnetor.community.ui.biz.live.widget.pk.PkNoScreenAnimGiftUtil;
import com.ixnetor.community.ui.widget.BaseViewPagerAdapter;
import com.ixnetor.community.ui.widget.MotoringFrescoAnimationView;
import com.ixnetor.community.ui.widget.ShowPersonalGifView;
import com.ixnetor.community.ui.widget.WebpAnimationView;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.ViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;

public class LivePanelView extends BaseCustomView implements View.OnClickListener, LivePanelContentView.LivePanelViewCallBack {
    private WebpAnimationView webp;
    private MotoringFrescoAnimationView motoringFrescoAnimationView;
    public ImageView iv_close;
    private LiveViewPager view_pager;
    private LivePanelContentView livePanelContentView;
    private TextView tv_live_stamp;
    private LottieAnimationView lottie_view;
    private GiftFrescoAnimationView giftFrescoAnimationView;
    private ShowPersonalGifView personal_gift_little;
    private ShowPersonalGifView personal_gift_big;
    private GiftPopupView gift_popup_view1;
    private GiftPopupView gift_popup_view2;
    private GiftPopupView gift_popup_view3;
    /**
     * Created in the pre-draw callback of initViewPager, so it stays null until the pager is about
     * to draw for the first time.
     */
    private GiftAnimationHelper2 giftAnimationHelper2;
    private RichPrivilegesJoinRoomTipsView tv_big_motoring_tips;
    /**
     * The award animator of the current user's own gift, kept so that a new award can cancel the
     * previous one before it starts.
     */
    private Animator lastAwardAnimator;
    private AwardAnimationController animationController;
    private PkNoScreenAnimGiftUtil mPkNoScreenAnimGiftUtil;
    private BoomPrizeView boomPrizeView;
    private FrameLayout user_bar_layout;

    public LivePanelView(@NonNull Context context) {
        super(context);
    }

    public LivePanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MotoringFrescoAnimationView getMotoringFrescoView() {
        return motoringFrescoAnimationView;
    }

    @Override
    protected void initView() {
        // Inflates into this view itself, so the lookups below and in initViewPager find children
        // of the panel layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_panel, this);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        mPkNoScreenAnimGiftUtil = new PkNoScreenAnimGiftUtil();
        // Lets onEvent receive WebViewShowGift posts; onDetachedFromWindow undoes this
        // registration.
        EventBus.get().register(this);
        // Only the anchor sees the close button.
        if (!isAnchor()) {
            iv_close.setVisibility(GONE);
        }
        // initViewPager reads the inherited view, present and model fields, so they must already
        // be set when initView runs.
        initViewPager();
    }

    public RichPrivilegesJoinRoomTipsView getBigMotoringTipsView() {
        return tv_big_motoring_tips;
    }

    private void initViewPager() {
        gift_popup_view1 = (GiftPopupView) findChildViewById(R.id.gift_popup_view1);
        gift_popup_view2 = (GiftPopupView) findChildViewById(R.id.gift_popup_view2);
        gift_popup_view3 = (GiftPopupView) findChildViewById(R.id.gift_popup_view3);
        tv_big_motoring_tips = (RichPrivilegesJoinRoomTipsView) findChildViewById(R.id.tv_big_motoring_tips);
        boomPrizeView = findViewById(R.id.award_myself);
        personal_gift_little = findViewById(R.id.personal_gift_little);
        personal_gift_big = findViewById(R.id.personal_gift_big);
        user_bar_layout = findViewById(R.id.user_bar_layout);
        webp = (WebpAnimationView) findChildViewById(R.id.webp);
        view_pager = findViewById(R.id.view_pager);
        lottie_view = findViewById(R.id.lottie_view);
        findChildViewById(R.id.live_wait_view);
        motoringFrescoAnimationView = findViewById(R.id.motoring_view);
        giftFrescoAnimationView = findViewById(R.id.fresco_view);
        lottie_view.useExperimentalHardwareAcceleration();
        lottie_view.enableMergePathsForKitKatAndAbove(true);
        view_pager.setAnchor(isAnchor());
        livePanelContentView = new LivePanelContentView(getContext());
        livePanelContentView.ready(view, present, model);
        // Registers this panel as the content page's callback, which lets LivePanelContentView
        // call back into it.
        livePanelContentView.setCallBack(this);
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter();
        // Page order: for a viewer the clear page is index 0 and the content page is index 1. For
        // the anchor the content page is the only page, at index 0. setViewPagerIndex relies on
        // this order.
        if (!present.isAnchor()) {
            baseViewPagerAdapter.setViews(new LivePanelClearView(getContext()));
        }
        baseViewPagerAdapter.setViews(livePanelContentView);
        view_pager.setAdapter(baseViewPagerAdapter);
        setViewPagerIndex();
        // Building the helper waits for the pager's pre-draw. Until then showGiftBar,
        // isGiftAnimationPlaying and the clear calls skip the helper.
        ViewUtils.whenViewPredrawCallBack(view_pager, new ViewUtils.PreDrawCallBack() {
            @Override
            public void call() {
                giftAnimationHelper2 = new GiftAnimationHelper2(view.getLiveRootView(),
                        new GiftPopupView[]{gift_popup_view1, gift_popup_view2, gift_popup_view3},
                        lottie_view, giftFrescoAnimationView, personal_gift_little, personal_gift_big, present, user_bar_layout);
            }
        });
        tv_live_stamp = (TextView) findChildViewById(R.id.tv_live_stamp);
    }

    private void setViewPagerIndex() {
        // Viewers start on index 1, the content page, so the clear page sits one swipe away; the
        // anchor stays on index 0.
        if (!isAnchor()) {
            view_pager.setCurrentItem(1);
        }
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        if (giftAnimationHelper2 != null) {
            giftAnimationHelper2.clear();
        }
    }

    public boolean isGiftAnimationPlaying() {
        // Returns false while the helper has not been created yet.
        if (giftAnimationHelper2 != null) {
            return giftAnimationHelper2.isEffectiveAnimPlaying();
        }
        return false;
    }

    public void clearBigGiftAnimation() {
        if (giftAnimationHelper2 != null)
            giftAnimationHelper2.clear();
    }

    @Override
    protected View findChildViewById(int id) {
        return super.findChildViewById(id);
    }

    @Override
    public void onClick(View v) {
        // Only the anchor sees the close icon; the click delegates closing to the inherited view.
        if (v.getId() == R.id.iv_close) {
            view.close();
        }
    }

    /**
     * 有人送礼时显示礼物效果
     */
    public void someOneSendGift(PushSendGift pushSendGift) {
        //当前礼单正在更新时忽略
        if (ResourceListUpdateHelper.getInstance().isUpdatingRoomGiftData()) {
            // Gifts that arrive while the room gift list is updating are dropped rather than
            // queued.
            LogUtils.i("当前礼单播礼物列表正在更新，忽略礼物效果");
            return;
        }
        // Requests the list without the forced flag; ResourceUpdateCallback compares md5s and
        // fetches again with the flag set to true when they differ.
        ResourceListUpdateHelper.getInstance().getReourceList(new ResourceUpdateCallback(pushSendGift), false, 1, RespGiftList.class);
    }

    /**
     * Holds the push until the list arrives. When giftmd5v2 is non-empty and differs from the list
     * md5, it requests the list again with the forced flag and passes itself as the callback, so
     * the same check runs on the reloaded list. Otherwise it looks up the gift and shows it only
     * if the gift is found.
     */
    public class ResourceUpdateCallback implements ResourceListUpdateHelper.ResourceListCallBack<RespGiftList> {
        private PushSendGift pushSendGift;

        public ResourceUpdateCallback(PushSendGift pushSendGift) {
            this.pushSendGift = pushSendGift;
        }

        @Override
        public void onDataInstance(RespGiftList dataInstance) {
            if (!TextUtils.isEmpty(pushSendGift.giftmd5v2) && !pushSendGift.giftmd5v2.equals(dataInstance.getMd5())) {
                ResourceListUpdateHelper.getInstance().getReourceList(this, true, 1, RespGiftList.class);
            } else {
                // The list is keyed by the string form of the numeric gid; for example, gid 12
                // looks up "12".
                ResourceGiftBean resourceGiftBean = dataInstance.findResourceBeanByKey("" + pushSendGift.gid);
                if (resourceGiftBean != null) {
                    showGiftBar(pushSendGift, resourceGiftBean);
                }
            }
        }

        @Override
        public void onDataError() {
        }
    }

    private void showGiftBar(PushSendGift pushSendGift, ResourceGiftBean resourceGiftBean) {
        // Clears canvas data already on the bean before applying this push's own data. If the bean
        // was filled by an earlier push, that data does not carry over.
        if (!TextUtils.isEmpty(resourceGiftBean.getCanvasdata())) {
            resourceGiftBean.setCanvasdata("");
        }
        if (!TextUtils.isEmpty(pushSendGift.canvasdata)) {
            try {
                resourceGiftBean.setCanvasdata(URLDecoder.decode(pushSendGift.canvasdata, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        //自己送礼获得奖励时播放奖励动画
        int award = pushSendGift.award;
        if (AccountInfoUtils.isMe(pushSendGift.fromuser.uid) && pushSendGift.award > 0) {
            if (animationController == null) {
                animationController = new AwardAnimationController();
            }
            // Removing the listeners before cancel keeps the old animator's cancel and end
            // callbacks from firing.
            if (lastAwardAnimator != null) {
                lastAwardAnimator.removeAllListeners();
                lastAwardAnimator.cancel();
            }

            // Awards of 100 or more use type 0 and smaller awards use type 2; for example, 150
            // gives type 0 and 99 gives type 2.
            if (pushSendGift.award >= 100) {
                boomPrizeView.setAwardType(0);
            } else {
                boomPrizeView.setAwardType(2);
            }
            lastAwardAnimator = animationController.getBigAwardAnimation(boomPrizeView, pushSendGift.award);
            lastAwardAnimator.start();
            award = 0;
        }

        UserGiftBean.GiftBeanBuilder builder = new UserGiftBean.GiftBeanBuilder();
        builder.fromUid(pushSendGift.fromuser.uid);
        builder.giftBean(resourceGiftBean);
        builder.toUid(pushSendGift.touser.uid);
        builder.fromNickname(pushSendGift.fromuser.nickname);
        // isNewer is true only when isnew equals 1.
        builder.isNewer(pushSendGift.fromuser.isnew == 1);
        builder.toNickname(pushSendGift.touser.nickname);
        builder.vipLevel(pushSendGift.fromuser.level);
        builder.face(UiTool.getSrcPic(pushSendGift.fromuser.face));
        builder.sendType(pushSendGift.sendtype);
        builder.award(award);
        builder.giftNum(pushSendGift.num);
        UserGiftBean userGiftBean = builder.build();
        // If the helper does not exist yet, the gift effect is dropped.
        if (giftAnimationHelper2 != null) {
            giftAnimationHelper2.show(userGiftBean);
        }
    }

    @Override
    public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        super.joinRoomSuccess(respJoinRoom);
        // Fills the stamp with the room id text built by getTimeStampEntireString.
        tv_live_stamp.setText(getTimeStampEntireString(respJoinRoom));
    }

    /**
     * 获取时间戳完整内容
     */
    private String getTimeStampEntireString(RespJoinRoom respJoinRoom) {
        Calendar ca = Calendar.getInstance();
        int MouthTime = ca.get(Calendar.MONTH) + 1;
        String MonthTimeStr = new StringBuilder().append(MouthTime < 10 ? "0" : "").append(MouthTime).toString();
        int dayTime = ca.get(Calendar.DAY_OF_MONTH);
        String dayTimeStr = new StringBuilder().append(dayTime < 10 ? "0" : "").append(dayTime).toString();
        // The returned text is the yabo_id_str resource followed by the room id.
        return getContext().getString(R.string.yabo_id_str) + getRoomId();
    }

    @Override
    public void setCloseViewVisibility(int visibility) {
        iv_close.setVisibility(visibility);
    }

    public void setTimeStampLogoVisibility(int visible) {
        tv_live_stamp.setVisibility(visible);
    }

    @Override
    public void reset() {
        super.reset();
        // Hides the stamp and the three gift popups, then stops the motoring effect through the
        // inherited present.
        tv_live_stamp.setVisibility(INVISIBLE);
        gift_popup_view1.setVisibility(INVISIBLE);
        gift_popup_view2.setVisibility(INVISIBLE);
        gift_popup_view3.setVisibility(INVISIBLE);
        present.cancelMotoringEffect();
        if (giftAnimationHelper2 != null) {
            giftAnimationHelper2.clear();
        }
        if (webp != null) {
            webp.stop();
            webp.setVisibility(GONE);
            // Also removes the runnable that the PK gift util scheduled for the webp effect.
            mPkNoScreenAnimGiftUtil.removeRunnable();
        }
        // Dismisses the centre web dialog only when GoWebHelper holds one.
        if (GoWebHelper.getInstance().getCenterWebViewDialogFragment() != null) {
            GoWebHelper.getInstance().getCenterWebViewDialogFragment().dismiss();
        }
    }

    public void showWorldSurfaceViewAnimation(boolean visiable) {
        // Passing true resumes the helper's effects and false hides them; nothing happens before
        // the helper exists.
        if (giftAnimationHelper2 != null) {
            if (visiable) {
                giftAnimationHelper2.resume();
            } else {
                giftAnimationHelper2.hide();
            }
        }
    }

    @Subscribe
    public void onEvent(WebViewShowGift showGift) {
        final int[] location = new int[2];
        // The screen y of yzwebLiveLimitTaskView is passed to the util as a vertical position.
        // Effects play only while that view is visible.
        view.getLiveContentCenterView().yzwebLiveLimitTaskView.getLocationOnScreen(location);
        if (view.getLiveContentCenterView().yzwebLiveLimitTaskView.getVisibility() == VISIBLE) {
            // prop 2 plays showBloodVialAnim, prop 1 plays showSmallBloodVialAnim, and any other
            // value plays showYanWuDanAnim.
            if (showGift.data.prop == 2) {
                mPkNoScreenAnimGiftUtil.showBloodVialAnim(webp, getContext(), location[1]);
            } else if (showGift.data.prop == 1) {
                mPkNoScreenAnimGiftUtil.showSmallBloodVialAnim(webp, getContext(), location[1]);
            } else {
                mPkNoScreenAnimGiftUtil.showYanWuDanAnim(webp, getContext(), location[1]);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the base detach, so no bus event reaches the panel after this point.
        EventBus.get().unregister(this);
        super.onDetachedFromWindow();
    }
}
