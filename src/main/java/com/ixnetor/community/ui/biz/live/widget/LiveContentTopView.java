/*
 * Top bar of a live room: it shows the anchor's face, name, level and follow button, the audience
 * count, a currency total with a floating increment label, the heat rank, and a horizontal viewer
 * list that loads page by page. The room snapshot comes into joinRoomSuccess. Push handlers
 * (viewerComing, viewViewerExit, giftChange, guirenChange) then change the views and copy the
 * audience number into the inherited respJoinRoom.room. The expected order is onJoinRoom, which
 * registers on the event bus, then joinRoomSuccess, which fills the UI and starts two 3‑minute
 * timers for viewers, then onExitRoom or reset, which cancel the timers and listeners. Viewer
 * paging works through fillViewerList requests, whose results come back through fillOnlineMember;
 * that method sets isRequestSucceed, which the scroll listener's throttle reads.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.ui.widget.AutoFitTextView;
import com.ixnetor.common.util.AnimatorUtils;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.eventbus.room.FollowEvent;
import com.ixnetor.community.entity.im.room.PushGiftChange;
import com.ixnetor.community.entity.im.room.PushSomeOneExitRoom;
import com.ixnetor.community.entity.im.room.PushSomeoneEnterRoom;
import com.ixnetor.community.entity.im.room.RoomUser;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.entity.net.room.HeatRank;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.room.RespRoomViewerListEntity;
import com.ixnetor.community.ui.biz.live.adapter.ViewerAdapter;
import com.ixnetor.community.ui.biz.live.contract.ViewerContract;
import com.ixnetor.community.ui.biz.ranklist.fragment.GuirenDialogFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.HeatDegreeDialogFragment;
import com.ixnetor.community.ui.widget.HPLinearLayoutManager;
import com.ixnetor.community.ui.widget.RoomHomepageBroadcastView;
import com.ixnetor.community.ui.widget.decoration.HorizontalDecoration;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.ViewUtils;
import com.ixnetor.community.util.YzToastUtils;

import java.util.Iterator;

/**
 * Implements the adapter's click callback so that tapping a viewer avatar opens an info card. It
 * also implements the heat dialog callback so that the dialog can push a new rank back into this
 * bar.
 */
public class LiveContentTopView extends BaseCustomView implements ViewerAdapter.ItemOnClickListener, HeatDegreeDialogFragment.LiveContentTopCallBack {
    private AnchorFaceView anchor_view;
    private TextView tv_zhai_quan_anim;
    private ViewerAdapter viewerAdapter;
    private NumberRollingView tv_zhai_quan_count;
    /**
     * Posts the delayed message that starts the float‑up animation of tv_zhai_quan_anim.
     */
    private DelayHandler delayHandler;
    public RecyclerView recycler_view_viewer;
    /**
     * Holds the last float animation, so that execIncrementAnimIfChange does not start a second
     * one while this one is running.
     */
    private Animator currentAnimator;
    /**
     * Carries the delayed follow‑hint task. Its callbacks are cleared on reset, on exit and when a
     * matching FollowEvent arrives.
     */
    private Handler mShowFllowHintHandler;
    private RoomHeatNumView heat_num_view;
    /**
     * Running total of viewers received through fillOnlineMember. It is reset to 0 on each join.
     */
    private int roomViewerCount;
    /**
     * Set true when a page of viewers arrives and false when a new page is requested. The scroll
     * throttle uses it to allow an immediate request after a success.
     */
    private boolean isRequestSucceed;
    public RoomHomepageBroadcastView broadcast_view;
    private AutoFitTextView yz_count;
    private GuirenDialogFragment mGuirenDialog;
    private HeatDegreeDialogFragment mHeatDialog;

    /**
     * Becomes true only when mRunnable fires 3 minutes after a viewer joins. It is reset on each
     * join and after a successful follow, and isNeedCareAnchor reads it.
     */
    private boolean mIsReach3Minute = false;

    public LiveContentTopView(@NonNull Context context) {
        super(context);
    }

    public LiveContentTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        init();
    }

    private void init() {
        // Inflates into this view itself, so the findChildViewById lookups below search the
        // inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_content_top, this);
        anchor_view = (AnchorFaceView) findChildViewById(R.id.anchor_view);
        tv_zhai_quan_count = (NumberRollingView) findChildViewById(R.id.tv_zhai_quan_count);
        tv_zhai_quan_anim = (TextView) findChildViewById(R.id.tv_zhai_quan_anim);
        yz_count = (AutoFitTextView) findChildViewById(R.id.yz_count);
        heat_num_view = (RoomHeatNumView) findChildViewById(R.id.heat_num_view);
        broadcast_view = (RoomHomepageBroadcastView) findChildViewById(R.id.broadcast_view);
        recycler_view_viewer = (RecyclerView) findChildViewById(R.id.recycler_view_viewer);

        // The adapter is given the RecyclerView together with the context.
        viewerAdapter = new ViewerAdapter(getContext(), recycler_view_viewer);
        LinearLayoutManager manager = new HPLinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setStackFromEnd(false);
        recycler_view_viewer.setLayoutManager(manager);
        recycler_view_viewer.addItemDecoration(new HorizontalDecoration(getContext()));
        recycler_view_viewer.setAdapter(viewerAdapter);

        viewerAdapter.setItemOnClickListener(this);
        anchor_view.setOnClickListener(v -> {
            if (!ClickUtil.isFastDoubleClick()) {
                ExtendUtilKt.onEvent(new TCAgent(), "room_profilephoto_infocard");
                present.requestRoomInfoAndShowNameCard(getRoomId(), present.isPrivateLive());
            }
        });
        // Anchors never see their own follow button, so the follow listener is attached only for
        // viewers.
        if (isAnchor()) {
            anchor_view.setFollowButtonVisible(false);
        } else {
            anchor_view.setFollowListener(v -> {
                // Until a join response exists there is no room to follow and no room.liked flag
                // to update.
                if (respJoinRoom == null) {
                    return;
                }
                // Registering the request through the presenter's room subscriptions ties its
                // lifetime to the room.
                present.addSubscriptionInRoom(model.requestFollowRoom(present.getRoomId())
                        .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                if (baseBean.httpRequestSuccess()) {
                                    // A successful follow hides the button, marks the cached room
                                    // as liked and clears the 3‑minute flag, so isNeedCareAnchor
                                    // returns false from then on.
                                    setFollowed(true);
                                    respJoinRoom.room.liked = true;
                                    mIsReach3Minute = false;
                                    ToastUtils.show(R.string.flow_suc);
                                } else {
                                    // already followed
                                    if (-11022 == baseBean.code) {
                                        // In this case the button is still hidden, and the
                                        // server's message is toasted as well.
                                        setFollowed(true);
                                    }
                                    baseBean.toastDetail();
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                super.onFailed(e);
                                YzToastUtils.showNetWorkError();
                            }
                        }));
            });
        }
        tv_zhai_quan_count.setOnClickListener(v -> {
            ExtendUtilKt.onEvent(new TCAgent(), "room_cashgot");
            // The room id is turned into a string by concatenation. The dialog is shown with the
            // hosting fragment's child manager, which requires that the base view be a Fragment.
            mGuirenDialog = GuirenDialogFragment.newInstance(model.getRoomId() + "", false, false, view.getBaseViewImplByFragment());
            mGuirenDialog.show(((Fragment) view.getBaseViewImplByFragment()).getChildFragmentManager(),
                    "GuirenDialogFragment");
        });
        heat_num_view.setOnClickListener(v -> {
            // The heat dialog needs respJoinRoom.room, so taps are ignored until joinRoomSuccess
            // has run.
            if (respJoinRoom == null) {
                return;
            }
            ExtendUtilKt.onEvent(new TCAgent(), "room_hotrank");
            mHeatDialog = HeatDegreeDialogFragment.newInstance(model.getRoomId() + "", view,
                    isAnchor(), respJoinRoom.room, this, true);
            mHeatDialog.show(((Fragment) view.getBaseViewImplByFragment()).getChildFragmentManager(),
                    "HeatDegreeDialogFragment");
        });
        delayHandler = new DelayHandler();
        // Private rooms hide the heat indicator at creation time.
        if (present.isPrivateLive()) {
            heat_num_view.setVisibility(GONE);
        }
        // A plain Handler bound to the looper of the thread that runs init. It only delays the
        // follow‑hint task.
        mShowFllowHintHandler = new Handler();
    }


    public void setFollowed(boolean isFollowed) {
        anchor_view.setFollowButtonVisible(!isFollowed);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void joinRoomSuccess(final RespJoinRoom responseJoinRoom) {
        super.joinRoomSuccess(responseJoinRoom);
        if (!isAnchor()) {
            // For viewers, the follow button is shown only when the room is not yet liked.
            anchor_view.setFollowButtonVisible(!responseJoinRoom.room.liked);
        }
        anchor_view.setLevel(responseJoinRoom.room.level);
        anchor_view.setOnlineLev(responseJoinRoom.room.lev);
        anchor_view.setMasterName(responseJoinRoom.room.nickname, responseJoinRoom.room.level, true);
        anchor_view.setAnchorFace(UiTool.getSrcPic(responseJoinRoom.room.face));
        anchor_view.setPeopleNumber(responseJoinRoom.room.num);
        yz_count.setText(responseJoinRoom.room.num + "");
        anchor_view.setLevelText(responseJoinRoom.room.lev);
        // updateHeatView only takes effect when respJoinRoom and its room are already set;
        // otherwise the heat view keeps its state.
        updateZhaiquanCount(responseJoinRoom.room.livebonds);
        updateHeatView(responseJoinRoom.room.hotResult);
        viewerAdapter.setRespJoinRoom(responseJoinRoom);
        setOnRecyclerViewScrollListener();
        LogUtils.i("子控件：" + getChildCount());
        // A fresh join restarts the paging count, and the first page is requested from offset 0.
        roomViewerCount = 0;
        present.fillViewerList(roomViewerCount);
        //主播端不显示该关注提示
        if (present instanceof ViewerContract.ViewerPresent) {
            ViewerContract.ViewerPresent viewerPresent = (ViewerContract.ViewerPresent) present;
            ViewerContract.ViewerView viewerView = (ViewerContract.ViewerView) view;
            // After 180000 ms (3 minutes) the countdown is marked finished. If the viewer has not
            // left, the follow hint is shown, and the scroll hint is shown first when the room
            // list has entries.
            mShowFllowHintHandler.postDelayed(() -> {
                anchor_view.setFollowHintCountdownFinish(true);
                if (!viewerPresent.hasExitedRoom()) {
                    if (viewerView.getRoomListSize() > 0) {
                        anchor_view.showScroolHintView();
                        anchor_view.showFlowHintView(responseJoinRoom.room.liked);
                    } else {
                        anchor_view.showFlowHintView(responseJoinRoom.room.liked);
                    }
                }


            }, 180_000);
        }
        mIsReach3Minute = false;
        if (present instanceof ViewerContract.ViewerPresent) {
            // A second, independent 3‑minute timer runs on the application-wide handler. It only
            // raises mIsReach3Minute.
            YzApplication.commonHandler.postDelayed(mRunnable, 180_000);
        }
    }

    /**
     * Sets the flag and then removes any copies of itself still queued on the shared handler.
     */
    private Runnable mRunnable = () -> {
        mIsReach3Minute = true;
        removeCareHandler();
    };

    private void removeCareHandler() {
        YzApplication.commonHandler.removeCallbacks(mRunnable);
    }

    /**
     * Replaces any earlier listener. lastRequestTime therefore starts again at 0 on every join, so
     * the first end-of-list scroll always passes the throttle.
     */
    public void setOnRecyclerViewScrollListener() {
        recycler_view_viewer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private long lastRequestTime = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断当前LinearLayoutManager
                LinearLayoutManager layoutManager = (LinearLayoutManager) recycler_view_viewer.getLayoutManager();
                //屏幕中最后一个可见子项的position
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A page is fetched only when scrolling stops with the last item fully
                    // visible. For example, with 20 items and last visible position 19, the
                    // request uses offset getItemCount(), which is 20.
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    //当前RecyclerView的所有子项个数
                    int totalItemCount = layoutManager.getItemCount();
                    View lastchild = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition());
                    //在判断View.getTop()防止屏幕被拉动
                    if (((lastchild == null) || (lastchild.getTop() == 0)) && (lastVisibleItemPosition == (totalItemCount - 1))) {
                        if (isCanRequest()) {
                            present.fillViewerList(viewerAdapter.getItemCount());
                        }
                    }
                }
            }

            // Blocks a request only when the previous one has not come back and 5000 ms or less
            // have passed. For example, a request at t=0 with no answer blocks a scroll at 3000
            // and lets one at 6000 through. Each allowed call stamps the time and marks the
            // request as pending.
            public boolean isCanRequest() {
                if (!isRequestSucceed && (System.currentTimeMillis() - lastRequestTime) <= 5000) {
                    return false;
                } else {
                    lastRequestTime = System.currentTimeMillis();
                    isRequestSucceed = false;
                    return true;
                }
            }
        });
    }

    /**
     * Passes the server string through unchanged; reset uses an empty string to clear it.
     */
    public void updateZhaiquanCount(String livebonds) {
        tv_zhai_quan_count.setCountText(livebonds);
    }

    /**
     * 更新热度流行
     *
     * @param heatRank
     */
    public void updateHeatView(HeatRank heatRank) {
        // Null input, or a missing room, leaves both the heat view and the cached hotResult as
        // they were.
        if (heatRank != null && respJoinRoom != null
                && respJoinRoom.room != null) {
            respJoinRoom.room.hotResult = heatRank;
            // A score of 0 or below hides the indicator. Otherwise "#Num#" in the resource string
            // is replaced by the rank, so rank 3 puts "3" in its place.
            if (heatRank.score <= 0) {
                heat_num_view.setVisibility(GONE);
            } else {
                heat_num_view.setVisibility(VISIBLE);
                String content = ResourceUtils.getString(R.string.heat_list_ranking).replace("#Num#", String.valueOf(heatRank.rank));
                heat_num_view.setHeatNumStr(content);
            }
        }

    }

    public void updateHeatPowerBroadCast(String broadcast) {
        // Empty or null broadcast text is ignored.
        if (!TextUtils.isEmpty(broadcast)) {
            heat_num_view.startBroadCast(broadcast);
        }
    }

    /**
     * Only the first positive field is shown, in this order: diamond, then changebonds, then gold.
     * For example, diamond 0, changebonds 5, gold 10 gives " +5" with no icon. If all are 0 or
     * below, nothing changes.
     */
    private void execIncrementAnimIfChange(PushGiftChange body) {
        if (body.diamond > 0) {
            tv_zhai_quan_anim.setText("+" + body.diamond);
            ViewUtils.setDrawableLeft(tv_zhai_quan_anim, R.mipmap.icon_currency_diamond_small);
        } else if (body.changebonds > 0) {
            tv_zhai_quan_anim.setText(" +" + body.changebonds);
            ViewUtils.setDrawableLeft(tv_zhai_quan_anim, null);
        } else if (body.gold > 0) {
            tv_zhai_quan_anim.setText("+" + body.gold);
            ViewUtils.setDrawableLeft(tv_zhai_quan_anim, R.mipmap.icon_currency_coin_small);
        } else {
            return;
        }

        // A new float starts only if none is pending and none is running. Otherwise only the label
        // text is updated while the current animation goes on.
        if (!delayHandler.hasMessages(DelayHandler.MSG_WHAT)) {
            if (currentAnimator == null || !currentAnimator.isRunning()) {
                tv_zhai_quan_anim.setVisibility(VISIBLE);
                // Moves the label back to its start position and full opacity, then schedules the
                // animation 500 ms later.
                ViewCompat.setTranslationY(tv_zhai_quan_anim, 0);
                ViewCompat.setAlpha(tv_zhai_quan_anim, 1.0f);
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler.delay(500);
            }
        }
    }

    /**
     * Adds the new viewer and copies the server's total onto both count views, the cached room and
     * an open heat dialog.
     */
    public void viewerComing(PushSomeoneEnterRoom penterRoom) {
        viewerAdapter.viewerAdd(penterRoom.user);
        anchor_view.setPeopleNumber(penterRoom.num);
        yz_count.setText(penterRoom.num + "");
        if (respJoinRoom != null && respJoinRoom.room != null) {
            respJoinRoom.room.num = penterRoom.num;
        }
        if (mHeatDialog != null) {
            mHeatDialog.updateAnchorCircusNum(penterRoom.num);
        }

    }

    /**
     * Appends a page even if it is empty. isRequestSucceed is still set, so the next end-of-list
     * scroll can request again at once.
     */
    public void fillOnlineMember(RespRoomViewerListEntity pNewEntity) {
        if (CollectionsUtils.isNotEmpty(pNewEntity.users)) {
            roomViewerCount += pNewEntity.users.size();
        }
        viewerAdapter.setUserguardUid(pNewEntity.dayGuard);
        viewerAdapter.viewerAdd(pNewEntity.users);
        isRequestSucceed = true;
    }

    public void guirenChange(RoomUser user) {
        Iterator<RoomUser> it = viewerAdapter.users.iterator();
        while (it.hasNext()) {
            RoomUser realuser = it.next();
            if (realuser.uid == user.uid) {
                break;
            }
        }
        // Only the "day" guard level is passed to the adapter; other levels are ignored.
        switch (user.guardlevel) {
            case "day":
                viewerAdapter.dayGuardChange(user.uid, user.realuid, user.level);
                break;
        }
    }

    public void viewViewerExit(PushSomeOneExitRoom quitRoom) {
        // The viewer is removed by both uid and realuid.
        viewerAdapter.viewerOut(quitRoom.uid);
        viewerAdapter.viewerOut(quitRoom.realuid);
        anchor_view.setPeopleNumber(quitRoom.num);
        yz_count.setText(quitRoom.num + "");
        if (respJoinRoom != null && respJoinRoom.room != null) {
            respJoinRoom.room.num = quitRoom.num;
        }
        if (mHeatDialog != null) {
            mHeatDialog.updateAnchorCircusNum(quitRoom.num);
        }

    }

    /**
     * Does nothing before the join response. A livebonds value that parses to 0 or less keeps the
     * current total, but the increment animation is still attempted.
     */
    public void giftChange(PushGiftChange giftChange) {
        if (respJoinRoom != null && respJoinRoom.room != null) {
            // The currency total is updated only for positive values.
            if (StringUtils.toLong(giftChange.livebonds) > 0) {
                updateZhaiquanCount(giftChange.livebonds);
            }

            execIncrementAnimIfChange(giftChange);
        }
    }

    public void setFollowButtonVisible(boolean visible) {
        anchor_view.setFollowButtonVisible(visible);
    }

    @Override
    public void reset() {
        super.reset();
        anchor_view.reset();
        viewerAdapter.cleanAll();
        recycler_view_viewer.setVisibility(VISIBLE);
        tv_zhai_quan_count.setCountText("");
        heat_num_view.reset();
        mShowFllowHintHandler.removeCallbacksAndMessages(null);
        heat_num_view.stopHeatBroadcast();
        removeCareHandler();
    }

    /**
     * 设置房主的显示模式，-1：房主模式，隐藏广播；1：非房主模式，显示广播
     */
    public void setAnchorMode(int anchorMode) {
        switch (anchorMode) {
            case -1:
                anchor_view.setAnchorMode(true);
                resetViewerRecycleMarginRight(true);
                broadcast_view.setVisibility(GONE);
                break;
            case 1:
                anchor_view.setAnchorMode(false);
                resetViewerRecycleMarginRight(false);
                broadcast_view.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 控制观众列表和广播两个View的显示
     *
     * @param isVisibility
     */
    public void setViewerAndBroadcastDisplay(boolean isVisibility) {
        // Hiding uses INVISIBLE, so the space stays reserved. Showing does not bring back
        // broadcast_view, which keeps whatever setAnchorMode last set.
        recycler_view_viewer.setVisibility(isVisibility ? VISIBLE : View.INVISIBLE);
        if (!isVisibility) {
            broadcast_view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void itemOnClick(RoomUser user) {
        ExtendUtilKt.onEvent(new TCAgent(), "room_profilephoto");
        ExtendUtilKt.onEvent(new TCAgent(), "room_profilephoto_infocard");
        if (!ClickUtil.isFastDoubleClick()) {
            present.requestRoomInfomationCard(user.uid, user.realuid, user.nickname, present.isPrivateLive());
        }

    }

    public void setGuirenDialogState(boolean isLand) {
        // Passes the orientation only to a dialog that has already been created.
        if (mGuirenDialog != null) {
            mGuirenDialog.manualSetDiaLogState(isLand);
        }
    }

    public void dismissGuirenDialogIfExist() {
        if (mGuirenDialog != null) {
            mGuirenDialog.dismiss();
        }
    }

    public void setHeatDialogState(boolean isLand) {
        if (mHeatDialog != null) {
            mHeatDialog.manualSetDiaLogState(isLand);
        }
    }

    public void dismissHeatDialogIfExist() {
        if (mHeatDialog != null) {
            mHeatDialog.dismiss();
        }
    }

    @Override
    public void updateHeatResult(HeatRank heatRank) {
        updateHeatView(heatRank);
    }

    /**
     * 重置观众RecycleView的右Margin值
     *
     * @param isAnchorMode 房主模式
     */
    private void resetViewerRecycleMarginRight(boolean isAnchorMode) {
        // The cast requires the RecyclerView's parent in the layout to be a LinearLayout. The
        // right margin is 10dp in anchor mode and 45dp otherwise.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recycler_view_viewer.getLayoutParams();
        if (isAnchorMode) {
            lp.rightMargin = DensityUtil.dip2px(10);
        } else {
            lp.rightMargin = DensityUtil.dip2px(45);
        }
        recycler_view_viewer.setLayoutParams(lp);
    }

    /**
     * The whole bar is hidden while the keyboard is up.
     */
    public void changeOnKeyboard(boolean isKeyboardShowing) {
        setVisibility(isKeyboardShowing ? GONE : VISIBLE);
    }

    /**
     * Created in init, so it uses that thread's looper. It handles only MSG_WHAT messages.
     */
    private class DelayHandler extends Handler {
        public void delay(long delay) {
            sendEmptyMessageDelayed(MSG_WHAT, delay);
        }

        private static final int MSG_WHAT = 291;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT) {
                // Integer division happens before the float conversion, so an anchor view 101px
                // high gives a distance of 50.
                float distance = anchor_view.getHeight() / 2;
                // Over 500 ms the label rises by that distance while fading from 1 to 0, and it
                // becomes GONE at the end. The stored animator blocks overlapping starts.
                currentAnimator = AnimatorUtils.playTogether(500, new AccelerateDecelerateInterpolator(), new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                tv_zhai_quan_anim.setVisibility(GONE);
                            }
                        }, AnimatorUtils.createTranslateYAnimator(tv_zhai_quan_anim, 0, -distance),
                        AnimatorUtils.createAlphaAnimator(tv_zhai_quan_anim, 1, 0));
            }
        }
    }


    /**
     * Fills the anchor area from local data before any join response exists. The audience shows 0,
     * and faceimg is preferred to face when it is present.
     */
    public void initLocalAnchorMsg(RoomLiveEntity mRoomLiveEntity) {
        if (mRoomLiveEntity != null) {
            anchor_view.setLevel(mRoomLiveEntity.getLevel());
            if (!TextUtils.isEmpty(mRoomLiveEntity.getNickname())) {
                anchor_view.setMasterName(mRoomLiveEntity.getNickname(), mRoomLiveEntity.getLevel(), true);
            }
            if (!TextUtils.isEmpty(mRoomLiveEntity.getFaceimg())) {
                anchor_view.setAnchorFace(UiTool.getSrcPic(mRoomLiveEntity.getFaceimg()));
            } else {
                anchor_view.setAnchorFace(UiTool.getSrcPic(mRoomLiveEntity.getFace()));
            }
            anchor_view.setPeopleNumber(0);
            yz_count.setText("0");
        }
    }

    @Override
    public void onJoinRoom(int roomId) {
        viewerAdapter.setRoomId(roomId);
        broadcast_view.startReceiveRadio();
        EventBus.get().register(this);
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        broadcast_view.stopReceiveRadio();
        anchor_view.onExitRoom();
        mShowFllowHintHandler.removeCallbacksAndMessages(null);
        heat_num_view.stopHeatBroadcast();
        EventBus.get().unregister(this);
    }

    @Subscribe
    public void onEvent(FollowEvent event) {
        if (respJoinRoom != null && respJoinRoom.room != null
                && getRoomId() == event.uid
                && event.state == FollowEvent.STATE_FOLLOWED) {
            mShowFllowHintHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * True only after the 3‑minute timer has fired and the cached room is still not liked; before
     * the join response it is false.
     */
    public boolean isNeedCareAnchor() {
        if (mIsReach3Minute) {
            if (respJoinRoom != null) {
                return !respJoinRoom.room.liked;
            }
        }
        return false;
    }

    public void showFollowHint() {
        // Before the join response the hint is shown as not followed.
        boolean isFollow = false;
        if (respJoinRoom != null && respJoinRoom.room != null) {
            isFollow = respJoinRoom.room.liked;
        }
        anchor_view.showFlowHintView(isFollow);
    }
}
