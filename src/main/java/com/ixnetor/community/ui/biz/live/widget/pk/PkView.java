/*
 * Renders a live PK match between the local room and a remote one, driven by a presenter and a
 * host view from the live contracts, with all match data kept in one bound UiPkBean. Construction
 * inflates the layout and binds the bean. It also starts a one-second countdown runnable on the
 * application's shared handler and two 500 ms interval subscriptions that drain queued "+points"
 * pop-ups. Gift events arrive through supportPkLeft and supportPkRight, which update the totals,
 * the top-three contributor lists and the score bar. Touches are fed in through touchToClick,
 * which hit-tests child views by screen coordinates. onDetachedFromWindow stops the runnables,
 * queues and subscriptions.
 */
package com.ixnetor.community.ui.biz.live.widget.pk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.ixnetor.common.constant.CommonConfig;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.databinding.ViewPkBinding;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.entity.im.room.pk.PushPkMatchingSuccess;
import com.ixnetor.community.entity.im.room.pk.RankLevelEntity;
import com.ixnetor.community.helper.CommonAnimationController;
import com.ixnetor.community.helper.pk.AgoraEngineHelper;
import com.ixnetor.community.ui.biz.live.adapter.PkDevoteUserAdapter;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.contract.ViewerContract;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.Arith;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PkView extends FrameLayout {
    /**
     * Public so the host can reach the generated views directly; created once in initView and
     * never replaced.
     */
    public ViewPkBinding binding;
    private BaseLiveContract.BaseLivePresent present;
    private BaseLiveContract.BaseLiveView view;
    private UiPkBean uiPkBean;
    /**
     * Largest height MeasureSpec seen so far; onMeasure keeps reusing it so a later, smaller spec
     * cannot shrink the view.
     */
    private int measureHeight;
    private PkDevoteUserAdapter leftDevoteUserAdaper;
    private PkDevoteUserAdapter rightDevoteUserAdaper;
    /**
     * Per-side FIFO of point amounts waiting to be shown as floating text; startPointsTimer pops
     * at most one item per side every 500 ms.
     */
    private LinkedList<Integer> leftIncrementList;
    private LinkedList<Integer> rightIncrementList;
    /**
     * Single animator reused by every animated updateProgress call; it is cancelled before each
     * restart so two bar animations never run at once.
     */
    private ValueAnimator animator;
    /**
     * Tick sources for the two pop-up drains; they only emit once startPointsTimer subscribes, and
     * the subscriptions are released on detach.
     */
    private Observable<Long> leftIncrementTimeObservable = rx.Observable.interval(500, TimeUnit.MILLISECONDS);
    private Observable<Long> rightIncrementTimeObservable = rx.Observable.interval(500, TimeUnit.MILLISECONDS);
    private Subscription leftIncrementTimeSubscription;
    private Subscription rightIncrementTimeSubscription;
    /**
     * Sorts contributors by devote points in descending order, e.g. users with 30 and 50 points
     * end up as 50 then 30.
     */
    private Comparator<UiPkBean.DevoteUser> comparator = (o1, o2) -> o2.getDevotePoints() - o1.getDevotePoints();
    /**
     * Pending timer that hides the win-streak badges; it is disposed before a new one is scheduled
     * and on detach.
     */
    private Disposable subscribe;
    /**
     * Ensures present.checkPkEndTime runs only once per verification window; the flag is cleared
     * when a countdown reaches zero and in reset().
     */
    private boolean checkEndTime = false;
    private CommonAnimationController animationController;

    /**
     * State whose zero-time handling has already run; -1 means none, so the handling for a given
     * state fires once even though the runnable keeps ticking.
     */
    private int countdownTimeMode = -1;

    /**
     * Local grade and star from the last setPKRankLevel call; showPkResultAnim reads it before
     * that call overwrites it.
     */
    private RankLevelEntity.RankLevel mPkRankLevel = new RankLevelEntity.RankLevel();

    /**
     * Requires a non-null bean and a presenter that has already joined a room, because initView
     * reads the room's face and nickname immediately.
     */
    public PkView(@NonNull Context context, BaseLiveContract.BaseLivePresent present, BaseLiveContract.BaseLiveView view, UiPkBean uiPkBean) {
        super(context);
        this.present = present;
        this.view = view;
        this.uiPkBean = uiPkBean;
        initView();
    }

    private void initView() {
        AgoraEngineHelper.log("PkView-create()");
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_pk, this, true);
        // The right list uses reverse layout, so its first item sits at the right edge, mirroring
        // the left list.
        binding.recyclerViewDevotionRight.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager
                .HORIZONTAL, true));
        binding.recyclerViewLeftDevotion.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager
                .HORIZONTAL, false));
        // The intro banners stay invisible until the left slide-in animation's start listener
        // shows them.
        binding.clLeftStartContainer.setVisibility(INVISIBLE);
        binding.clRightStartContainer.setVisibility(INVISIBLE);
        leftIncrementList = new LinkedList<>();
        rightIncrementList = new LinkedList<>();

        uiPkBean.isAnchor = present.isAnchor();//区分是否是主播

        uiPkBean.setAnchorAvatarUrl(present.getRespJoinRoom().room.face);
        uiPkBean.setAnchorName(present.getRespJoinRoom().room.nickname);
        binding.setBean(uiPkBean);
        // Only viewers play the intro automatically, 3 s after creation; the delayed runnable is
        // removed on detach so it cannot fire on a detached view.
        if (!present.isAnchor()) {
            YzApplication.commonHandler.postDelayed(startPkAnimation, 3 * 1000);
        }


        // Both contributor lists start hidden; checkDevoteUserVisibility reveals them once they
        // hold items.
        binding.recyclerViewDevotionRight.setVisibility(GONE);
        binding.recyclerViewLeftDevotion.setVisibility(GONE);

        if (present instanceof AnchorContract.AnchorPresent) {
            binding.setPresenter((AnchorContract.AnchorPresent) present);
        }
        animationController = new CommonAnimationController();
        // Turns null lists from the bean into empty ones and installs fresh adapters before any
        // touch can query them.
        updateDevoteUser(uiPkBean.getLeftDevoteUsers(), uiPkBean.getRightDevoteUsers());
        // The progress views have no measured width until layout is done, so the first bar width
        // is computed just before the first draw. The listener removes itself so this runs once.
        // Returning false skips that frame, so the next frame draws with the corrected width.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                updateProgress(false);
                view.pkViewChange();
                return false;
            }
        });
        AgoraEngineHelper.log("post(timeRunnable)--》");
        // Removing before posting leaves exactly one pending copy of this runnable on the shared
        // handler.
        YzApplication.commonHandler.removeCallbacks(timeRunnable);
        YzApplication.commonHandler.post(timeRunnable);

        binding.btnRightName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.debugApp("测试代码");
            }
        });

        ((BaseLiveContract.BaseLiveView) present.view).removeAllPkDialog();
        ViewGroup.LayoutParams bottomLayoutParams = binding.guideLine.getLayoutParams();
        int bottomMargin;
        if (bottomLayoutParams instanceof ConstraintLayout.LayoutParams) {
            bottomMargin = ((ConstraintLayout.LayoutParams) bottomLayoutParams).bottomMargin;
        } else {
            // Debug builds fail fast when the guide line is not inside a ConstraintLayout.
            if (CommonConfig.DEBUG_MODE) {
                throw new RuntimeException("如果不是ConstraintLayout,需要重新写礼物dialog弹出时PK ProgressBar的相关逻辑");
            }
        }
        startPointsTimer();
        setMuteRemoteState(false);
        // Random threshold between 20000 and 29000 in steps of 1000 (nextInt(10) gives 0 to 9, so
        // 7 gives 27000). Once the remaining time in state 1 drops to it, the countdown asks the
        // presenter to verify the end time.
        checkTime = new Random().nextInt(10) * 1000 + 20000;
        LogUtils.debug("dbg ----->PkView,checkTime:" + checkTime);
    }

    /**
     * Held in a field so the same instance can be both posted and removed from the shared handler.
     */
    private Runnable startPkAnimation = () -> {
        showPkStartAnimation();
    };

    /**
     * Touch position at ACTION_DOWN, compared with the position at ACTION_UP to tell a tap from a
     * drag.
     */
    private int downX;
    private int downY;


    /**
     * Hit-tests with raw screen coordinates against the view's on-screen rectangle, so it works
     * for views that do not get the event themselves. Edges are excluded and views that are not
     * VISIBLE never match. Example: a view at (100,200) sized 50x40 covers 100..150 by 200..240,
     * so a raw touch at (120,210) hits.
     */
    public boolean isTouchClickOnView(View img, MotionEvent ev) {
        if (img == null || img.getVisibility() != View.VISIBLE || img == null) {
            return false;
        }

        int l = 0, t = 0, r = 0, b;
        if (img != null) {
            int[] location = new int[2];
            img.getLocationOnScreen(location);
            l = location[0];
            t = location[1];
            r = l + img.getWidth();
            b = t + img.getHeight();
            float x = ev.getRawX();
            float y = ev.getRawY();
            LogUtils.i("L-》" + l + " R->" + r + " T->" + t + " B->" + b + " clickX->" + x
                    + " clickY->" + y);
            if (x > l && x < r & y > t & y < b) {
                return true;
            }
        }
        return false;
    }


    /**
     * Acts on the view chosen at ACTION_DOWN and ignores taps while the keyboard is shown. The
     * avatar opens the remote side's card using the right uid. Extend and once-again only act when
     * the presenter is an anchor presenter.
     */
    private void tapClick(View tapView, MotionEvent ev) {
        if (view.isKeyboardShow()) {
            return;
        }
        switch (tapView.getId()) {
            case R.id.recycler_view_left_devotion:
                isTouchRecylerViewItem(binding.recyclerViewLeftDevotion, ev, true);
                break;
            case R.id.recycler_view_devotion_right:
                isTouchRecylerViewItem(binding.recyclerViewDevotionRight, ev, false);
                break;
            case R.id.cl_avatar_container:
                present.requestRoomInfoAndShowNameCard(StringUtils.toInt(uiPkBean.getRightUid()), false);
                break;
            case R.id.tv_punish_extend:
                if (present instanceof AnchorContract.AnchorPresent) {
                    ((AnchorContract.AnchorPresent) present).extendPunishment();
                }
                break;
            case R.id.tv_once_again:
                if (present instanceof AnchorContract.AnchorPresent) {
                    ((AnchorContract.AnchorPresent) present).pkOnceMore();
                }
                break;


            default:
                break;
        }
    }

    /**
     * Candidate tap target chosen at ACTION_DOWN; it is cleared on every new down, so an old
     * target cannot be reused.
     */
    private View tapView;


    /**
     * 点击事件
     */
    public void isTouchRecylerViewItem(RecyclerView recyclerView, MotionEvent ev, boolean left) {
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (recyclerView.getAdapter().getItemCount() < 1) {
            return;
        }
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            OnclickItem onclickItem = new OnclickItem(recyclerView, ev, left, i);
            onclickItem.init();
        }
    }


    /**
     * 获取剩余时间
     */
    public long getRemainingTime() {
        return uiPkBean.getCurrentRemainingTime();
    }


    /**
     * Called by the host with touch events. DOWN records the position and picks the first view
     * hit. UP or CANCEL within 10 dp of the down point counts as a tap on that view. Movement
     * beyond that is treated as a drag and dropped. The event is then passed to FrameLayout's
     * normal handling, and its result is returned.
     */
    public boolean touchToClick(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 触摸按下
                downX = (int) event.getX();
                downY = (int) event.getY();
                tapView = null;
                // Check order sets priority when views overlap: the two buttons first, then the
                // avatar, then the left and right lists.
                if (isTouchClickOnView(binding.tvOnceAgain, event)) {
                    tapView = binding.tvOnceAgain;
                } else if (isTouchClickOnView(binding.tvPunishExtend, event)) {
                    tapView = binding.tvPunishExtend;
                } else if (isTouchClickOnView(binding.clAvatarContainer, event)) {
                    tapView = binding.clAvatarContainer;
                } else if (isTouchClickOnView(binding.recyclerViewLeftDevotion, event)) {
                    tapView = binding.recyclerViewLeftDevotion;
                } else if (isTouchClickOnView(binding.recyclerViewDevotionRight, event)) {
                    tapView = binding.recyclerViewDevotionRight;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // CANCEL is handled like UP, so a cancelled gesture that barely moved still counts as
            // a tap.
            case MotionEvent.ACTION_UP:
                int a = ViewUtils.twoPointDistance(downX, downY, (int) event.getX(), (int) event.getY());
                AgoraEngineHelper.log("disantan->" + a);
                if (a < DensityUtil.dip2px(10)) {
                    if (tapView != null) {
                        tapClick(tapView, event);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 触摸拖动

                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Replaces the whole bean. It rebinds, snaps the bar without animation and rebuilds both
     * adapters, and replays the intro when the new state is 1.
     */
    public void setUiPkBean(UiPkBean uiPkBean) {
        this.uiPkBean = uiPkBean;
        binding.setBean(uiPkBean);
        updateProgress(false);
        updateDevoteUser(uiPkBean.getLeftDevoteUsers(), uiPkBean.getRightDevoteUsers());
        if (uiPkBean.getState() == 1) {
            showPkStartAnimation();
        }
    }

    public UiPkBean getUiPkBean() {
        return uiPkBean;
    }

    /**
     * Applies only in state 2, and sets the remaining total to the given value rather than adding
     * to it.
     */
    public void extendPunishTime(long extend) {
        if (uiPkBean.getState() == 2) {
            uiPkBean.setRemainingTotalTime(extend);
        }
    }

    public boolean isMyWin() {
        return uiPkBean.getPkResult() == 1;
    }

    /**
     * Posted to the view's thread, so callers on any thread are safe to use it; the total is set
     * before the state so bound views never show the new state with the old time.
     */
    public void setState(int state, int remainingTotal) {
        post(() -> {
            uiPkBean.setRemainingTotalTime(remainingTotal);
            uiPkBean.setState(state);
            checkDevoteUserVisibility();

        });
    }

    /**
     * Only ever shortens the countdown in state 1: with 30000 remaining, 25000 is applied while
     * 35000 is ignored.
     */
    public void setRemainingTitalTime(int remaining) {
        if (uiPkBean.getState() == 1) {
            if (uiPkBean.getCurrentRemainingTime() > remaining) {
                post(() -> {
                    uiPkBean.setRemainingTotalTime(remaining);
                });
            }
        }
    }

    /**
     * Clears both totals, lists and pop-up queues. Resetting countdownTimeMode and checkEndTime
     * re-arms the zero-time handling and the end-time check for the next round.
     */
    public void reset() {
        uiPkBean.rightPoints = 0;
        countdownTimeMode = -1;
        uiPkBean.leftPoints = 0;
        uiPkBean.extendPunishTime = 0;
        updateDevoteUser(new LinkedList<>(), new LinkedList<>());
        updateProgress(false);
        updatePoints(0, 0);
        leftIncrementList.clear();
        rightIncrementList.clear();
        checkEndTime = false;
    }


    /**
     * 更新分数
     *
     * @param leftPoints  自己的分数
     * @param rightPoints 对方的分数
     */
    public void updatePoints(int leftPoints, int rightPoints) {
        uiPkBean.setLeftPoints(leftPoints);
        uiPkBean.setRightPoints(rightPoints);
    }

    public void setPunishContent(String content) {
        uiPkBean.setPunishContent(content);
    }


    //****************************************时间倒计时******************************************//


    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            YzApplication.commonHandler.removeCallbacks(timeRunnable);
            YzApplication.commonHandler.postDelayed(timeRunnable, 1000);
            uiPkBean.notifyPropertyChanged(17);
            // Runs once per state. For example, when state 1 reaches zero it calls onInPkFinish
            // and stores 1, so later ticks skip this block until the state changes.
            if (uiPkBean.getCurrentRemainingTime() <= 0 && countdownTimeMode != uiPkBean.getState()) {
                //倒计时结束后做相应的操作
                checkEndTime = false;
                countdownTimeMode = uiPkBean.getState();
                // State 0 reports a failed connection and then ends. State 1 asks the presenter to
                // finish the match. States 2 and 3 go straight to onEnd.
                switch (uiPkBean.getState()) {
                    case 0:
                        ToastUtils.show(R.string.toast_pk_connect_faild);
                        onEnd(false, false);
                        break;
                    case 1:
                        onInPkFinish();
                        break;
                    case 2:
                        onEnd(false, false);
                        break;
                    case 3:
                        AgoraEngineHelper.log("STATE_END|STATE_PK_CONNECTING");
                        onEnd(false, false);
                        break;
                    default:
                        break;
                }
            }


            LogUtils.debug("dbg ----->PkView,CurrentRemainingTime():" + uiPkBean.getCurrentRemainingTime() + ",checkTime:" + checkTime);
            // Verification window: state 1, remaining time above zero and at or below checkTime,
            // and not yet checked. With checkTime 27000, a tick at 26000 calls checkPkEndTime once
            // and sets the flag.
            if ((uiPkBean.getCurrentRemainingTime() > 0 && uiPkBean.getCurrentRemainingTime() <= checkTime && 1 == uiPkBean.getState()) && !checkEndTime) {
                LogUtils.debug("dbg ----->PkView,进来了，校验时间");
                checkEndTime = true;
                present.checkPkEndTime();
            }
        }
    };
    private long checkTime;


    /**
     * Stops everything this view scheduled on shared or static sources: queues, interval
     * subscriptions, handler runnables and the streak timer.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (leftIncrementList != null) {
            leftIncrementList.clear();
        }
        if (rightIncrementList != null) {
            rightIncrementList.clear();
        }
        if (leftIncrementTimeSubscription != null) {
            leftIncrementTimeSubscription.unsubscribe();
        }
        if (rightIncrementTimeSubscription != null) {
            rightIncrementTimeSubscription.unsubscribe();
        }
        YzApplication.commonHandler.removeCallbacks(timeRunnable);
        YzApplication.commonHandler.removeCallbacks(startPkAnimation);

        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        AgoraEngineHelper.log("PkView-destroy()");

    }


    /**
     * Only queues the amount: type 0 goes to the left queue, any other value to the right. The
     * interval drains do the drawing.
     */
    private void showSupportPointsAnimation(final int points, int type) {
        if (type == 0) {
            leftIncrementList.add(points);
        } else {
            rightIncrementList.add(points);
        }

    }

    /**
     * Each 500 ms tick, on the main thread, pops one queued amount per side. A burst of gifts is
     * therefore shown at most two per second per side instead of all at once. retry() resubscribes
     * if the stream errors.
     */
    private void startPointsTimer() {

        leftIncrementTimeSubscription = leftIncrementTimeObservable.observeOn(AndroidSchedulers.mainThread()).retry()
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (leftIncrementList.isEmpty()) {
                            return;
                        }
                        int points = leftIncrementList.removeFirst();
                        buildSupportPointsAnimation(points, 0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        rightIncrementTimeSubscription = rightIncrementTimeObservable.observeOn(AndroidSchedulers.mainThread()).retry()
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (rightIncrementList.isEmpty()) {
                            return;
                        }
                        int points = rightIncrementList.removeFirst();
                        buildSupportPointsAnimation(points, 1);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Creates a new text view in the side's container showing "+points". Over 3000 ms it drifts
     * upward by an amount tied to the local video's height, 40 px sideways (right for the left
     * side, left for the right side), grows to 1.2x and fades out. It is hidden when the animation
     * ends.
     */
    private void buildSupportPointsAnimation(final int points, int type) {
        final YzTextView textView = new YzTextView(getContext());
        textView.setFont(1);
        int x;
        if (type == 0) {
            textView.setTextColor(ResourceUtils.getColor(R.color.primary_color));
            binding.rlLeftIncrement.addView(textView);
            x = 40;
        } else {
            textView.setTextColor(ResourceUtils.getColor(R.color.blue_point));
            binding.rlRightIncrement.addView(textView);
            x = -40;
        }

        textView.setText("+" + points);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(3000);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, x, 0f,
                (float) - (binding.flPkVideoAnchorLocal.getHeight() * Arith.div(2, 3)));
        translateAnimation.setFillAfter(false);
        translateAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(translateAnimation);
        // Without pivot arguments the scale is anchored at the text view's top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f);
        scaleAnimation.setFillAfter(false);
        animationSet.addAnimation(scaleAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        // Only the fade keeps its end state, so the text stays transparent until the end listener
        // hides it.
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                textView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        textView.startAnimation(animationSet);

    }


    /**
     * 支持对方
     *
     * @param user 捐赠用户信息
     */
    public void supportPkRight(UiPkBean.DevoteUser user, int donatePoints, int leftPoints, int rightPoints) {
        AgoraEngineHelper.log("有人送礼支持对方:" + donatePoints + " " + user.toString());
        uiPkBean.setRightPoints(rightPoints);
        uiPkBean.setLeftPoints(leftPoints);
        showSupportPointsAnimation(donatePoints, 1);
        if (uiPkBean.getRightDevoteUsers() == null) {
            uiPkBean.setRightDevoteUsers(new LinkedList<>());
        }
        insertOrUpdateDevoteList(user, uiPkBean.getRightDevoteUsers());
        if (rightDevoteUserAdaper == null) {
            rightDevoteUserAdaper = new PkDevoteUserAdapter(uiPkBean.getRightDevoteUsers());
            binding.recyclerViewDevotionRight.setAdapter(rightDevoteUserAdaper);
        } else {
            rightDevoteUserAdaper.notifyDataSetChanged();
        }
        updateProgress(true);
        checkDevoteUserVisibility();
    }

    /**
     * 有人送礼支持我
     *
     * @param user 捐赠用户信息
     */
    public void supportPkLeft(UiPkBean.DevoteUser user, int donatePoints, int leftPoints, int rightPoints) {
        AgoraEngineHelper.log("有人送礼支持我方:" + user.toString() + " " + donatePoints);
        uiPkBean.setLeftPoints(leftPoints);
        uiPkBean.setRightPoints(rightPoints);
        showSupportPointsAnimation(donatePoints, 0);
        if (uiPkBean.getLeftDevoteUsers() == null) {
            uiPkBean.setLeftDevoteUsers(new LinkedList<>());
        }
        insertOrUpdateDevoteList(user, uiPkBean.getLeftDevoteUsers());
        if (leftDevoteUserAdaper == null) {
            leftDevoteUserAdaper = new PkDevoteUserAdapter(uiPkBean.getLeftDevoteUsers());
            binding.recyclerViewLeftDevotion.setAdapter(leftDevoteUserAdaper);
        } else {
            leftDevoteUserAdaper.notifyDataSetChanged();
        }
        updateProgress(true);
        checkDevoteUserVisibility();
    }

    /**
     * Keeps a sorted top-three list. A user already present, found by DevoteUser.equals, has their
     * points overwritten, not summed. Example: [50,30,20] plus a new user with 40 sorts to
     * [50,40,30,20], then the 20 entry is removed. Only one entry is removed per call, which is
     * enough because each call adds at most one.
     */
    private void insertOrUpdateDevoteList(UiPkBean.DevoteUser devoteUser, LinkedList<UiPkBean.DevoteUser> list) {
        int i = list.indexOf(devoteUser);
        if (i < 0) {
            list.add(devoteUser);
        } else {
            list.get(i).setDevotePoints(devoteUser.getDevotePoints());
        }
        Collections.sort(list, comparator);
        if (list.size() > 3) {
            list.removeLast();
        }
    }

    /**
     * Null lists become empty ones. New adapters are always created, so any earlier adapter
     * reference is dropped.
     */
    public void updateDevoteUser(LinkedList<UiPkBean.DevoteUser> leftDevoteUsers, LinkedList<UiPkBean.DevoteUser>
            rightDevoteUsers) {
        if (leftDevoteUsers == null) {
            leftDevoteUsers = new LinkedList<>();
        }
        if (rightDevoteUsers == null) {
            rightDevoteUsers = new LinkedList<>();
        }

        uiPkBean.setLeftDevoteUsers(leftDevoteUsers);
        uiPkBean.setRightDevoteUsers(rightDevoteUsers);
        leftDevoteUserAdaper = new PkDevoteUserAdapter(uiPkBean.getLeftDevoteUsers());
        binding.recyclerViewLeftDevotion.setAdapter(leftDevoteUserAdaper);
        rightDevoteUserAdaper = new PkDevoteUserAdapter(uiPkBean.getRightDevoteUsers());
        binding.recyclerViewDevotionRight.setAdapter(rightDevoteUserAdaper);
        checkDevoteUserVisibility();
    }

    /**
     * The right list appears only in states 2 or 3 and only when it has items. The left list
     * appears whenever it has items. Each time a list is shown, the host is told through
     * pkViewChange.
     */
    private void checkDevoteUserVisibility() {
        if (uiPkBean.getState() == 3 || uiPkBean.getState() == 2) {
            RecyclerView.Adapter adapter = binding.recyclerViewDevotionRight.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                binding.recyclerViewDevotionRight.setVisibility(VISIBLE);
                binding.vRightProgress.setOnSystemUiVisibilityChangeListener(visibility -> {
                });
                view.pkViewChange();
            }
        } else {
            binding.recyclerViewDevotionRight.setVisibility(GONE);
        }

        RecyclerView.Adapter adapter = binding.recyclerViewLeftDevotion.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.recyclerViewLeftDevotion.setVisibility(VISIBLE);
            view.pkViewChange();
        } else {
            binding.recyclerViewLeftDevotion.setVisibility(GONE);
        }
    }


    /**
     * Sets vLeftProgress's width to the share computed by getLeftWidth. When animated, the width
     * runs from its current value to the target over 500 ms. Otherwise it jumps immediately, which
     * is what the pre-draw pass and reset use.
     */
    public void updateProgress(boolean anim) {
        ViewGroup.LayoutParams params = binding.vLeftProgress.getLayoutParams();
        int end = getLeftWidth();
        final int start = binding.vLeftProgress.getWidth();
        if (anim) {
            if (animator == null) {
                animator = new ValueAnimator();
            }
            animator.cancel();
            animator.setIntValues(start, end);
            animator.setDuration(500);
            System.out.println("start:" + start + " end:" + end);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    params.width = (Integer) animation.getAnimatedValue();
                    binding.vLeftProgress.setLayoutParams(params);
                }
            });
            animator.start();
        } else {
            params.width = end;
            binding.vLeftProgress.setLayoutParams(params);
        }
    }

    /**
     * The total is the sum of both bar halves' measured widths, so it needs a completed layout.
     * Both totals zero gives half. One side at zero gives 5% or 95%. Otherwise the left share is
     * clamped to 5%..95%. Example: total 1000 px with 300 against 100 gives 0.75, so 750 px. With
     * 1 against 99 the share of 0.01 is raised to 0.05, giving 50 px.
     */
    private int getLeftWidth() {
        int progressTotalWidth = binding.vLeftProgress.getMeasuredWidth() + binding.vRightProgress.getMeasuredWidth();
        if (uiPkBean.leftPoints == 0 && uiPkBean.rightPoints == 0) {
            return progressTotalWidth / 2;
        }

        if (uiPkBean.leftPoints == 0) {
            return (int) (progressTotalWidth * 0.05);
        }

        if (uiPkBean.rightPoints == 0) {
            return (int) (progressTotalWidth * 0.95);
        }

        float numP = uiPkBean.leftPoints / (float) (uiPkBean.leftPoints + uiPkBean.rightPoints);
        if (numP < 0.05) {
            numP = 0.05f;
        } else if (numP > 0.95) {
            numP = 0.95f;
        }
        return (int) (progressTotalWidth * numP);
    }


    /**
     * 第一滴血
     *
     * @param headImg    对方头像
     * @param isLeftWing 是否是左翼  ture 主播是左翼，false 主播是右翼
     */
    public void firstBlood(String headImg, boolean isLeftWing) {
        if (isLeftWing) {
            //主播方手机的第一血
            binding.ivFirstBlood.setBackgroundResource(R.mipmap.icon_pk_first_blood);
        } else {
            binding.ivFirstBlood.setBackgroundResource(R.mipmap.icon_pk_first_blood_blue);
        }
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(headImg), binding.ivFirstBlood);
        binding.ivFirstBlood.setVisibility(VISIBLE);
        animationController.startPkFirstBloodAnimator(binding.ivFirstBlood, binding.ivFirstBloodLight, isLeftWing);
    }


    /**
     * PK结束，观众端延迟向服务器确认PK是否结束
     */
    public void onEnd(boolean reset, boolean punishContinue) {
        AgoraEngineHelper.log("onEnd");
        if (!(present instanceof AnchorContract.AnchorPresent)) {
            //延迟3秒向服务器请求一次PK是否结束
            YzApplication.commonHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (present instanceof ViewerContract.ViewerPresent) {
                        ((ViewerContract.ViewerPresent) present).checkPkEnd();
                    }
                }
            }, 3 * 1000);
        }
    }

    private void onInPkFinish() {
        AgoraEngineHelper.log("pk倒计时结束");
        present.pkFinish();
    }

    /**
     * Both banners slide in at the same time; visibility for both is handled by the left
     * animation's listeners.
     */
    public void showPkStartAnimation() {
        startAnimationLeft();
        startAnimationRight();

    }


    /**
     * Slides the left banner from fully off its own left edge to where its right edge meets the
     * screen centre in 400 ms, then back to 0 in 200 ms. Example: screen 1080 and width 300 gives
     * -300, then 240, then 0. At the end of the first leg the VS image plays, and 2000 ms later
     * the banners and image are hidden.
     */
    public void startAnimationLeft() {
        ObjectAnimator objectAnimatorLeft = ObjectAnimator
                .ofFloat(binding.clLeftStartContainer, "translationX", -binding.clLeftStartContainer.getWidth(),
                        ScreenUtils.getScreenWidth(getContext()) / 2 - binding.clLeftStartContainer.getWidth());
        objectAnimatorLeft.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimatorLeft.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.clRightStartContainer.setVisibility(VISIBLE);
                binding.clLeftStartContainer.setVisibility(VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.ivVs.setVisibility(VISIBLE);
                binding.ivVs.postDelayed(() -> {
                    binding.clRightStartContainer.setVisibility(INVISIBLE);
                    binding.clLeftStartContainer.setVisibility(INVISIBLE);
                    binding.ivVs.setVisibility(INVISIBLE);
                    binding.ivVs.stop();
                }, 2000);

                binding.ivVs.start("asset:///pk_webp/vs.webp", 1);
            }
        });
        objectAnimatorLeft.setDuration(400);

        ObjectAnimator objectAnimatorLeft2 = ObjectAnimator
                .ofFloat(binding.clLeftStartContainer, "translationX", ScreenUtils.getScreenWidth(getContext()) / 2 -
                                binding.clLeftStartContainer.getWidth(),
                        0);
        objectAnimatorLeft2.setDuration(200);
        objectAnimatorLeft2.setInterpolator(new DecelerateInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(objectAnimatorLeft, objectAnimatorLeft2);
        animatorSet.start();
    }


    /**
     * Mirror of the left slide: with the same numbers the right banner goes from 300 to -240 and
     * then to 0.
     */
    public void startAnimationRight() {
        ObjectAnimator objectAnimatorLeft = ObjectAnimator
                .ofFloat(binding.clRightStartContainer, "translationX", binding.clRightStartContainer.getWidth(),
                        binding.clRightStartContainer.getWidth() - ScreenUtils.getScreenWidth(getContext()) / 2);
        objectAnimatorLeft.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimatorLeft.setDuration(400);

        final ObjectAnimator objectAnimatorLeft2 = ObjectAnimator
                .ofFloat(binding.clRightStartContainer, "translationX",
                        binding.clRightStartContainer.getWidth() - ScreenUtils.getScreenWidth(getContext())
                                / 2, 0);
        objectAnimatorLeft2.setInterpolator(new DecelerateInterpolator());
        objectAnimatorLeft2.setDuration(200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(objectAnimatorLeft, objectAnimatorLeft2);
        animatorSet.start();
    }

    /**
     * Stores and compares the packed MeasureSpec int, mode bits included, so any smaller spec
     * passed later is replaced by the largest one stored.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureHeight < heightMeasureSpec) {
            measureHeight = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, measureHeight);
    }

    /**
     * The mute icon and its backdrop are always shown or hidden together.
     */
    public void setMuteRemoteState(boolean show) {
        if (show) {
            binding.ivRemoteMute.setVisibility(View.VISIBLE);
            binding.bgMute.setVisibility(View.VISIBLE);
        } else {
            binding.ivRemoteMute.setVisibility(View.GONE);
            binding.bgMute.setVisibility(View.GONE);

        }
    }


    /**
     * When rank data is present it must hold two entries: the one whose uid equals the room id as
     * a string is local and the other is remote. The local grade and star are saved for
     * showPkResultAnim. Streak data also expects two entries. A streak badge is shown only when
     * the streak is above 1 and isShowStreak is true, with "#" in the string replaced, e.g. 3. The
     * hide timer uses the local entry's timeout, or 8000 ms when that is zero or negative.
     */
    public void setPKRankLevel(PushPkMatchingSuccess pushPkMatchingSuccess, boolean isShowStreak) {
        if (pushPkMatchingSuccess.ranklevel != null && pushPkMatchingSuccess.ranklevel.size() > 0) {
            int localRankLevel = (present.getRoomId() + "").equals(pushPkMatchingSuccess.ranklevel.get(0).uid) ? pushPkMatchingSuccess.ranklevel
                    .get(0).grade : pushPkMatchingSuccess.ranklevel.get(1).grade;
            int remoteRankLevel = (present.getRoomId() + "").equals(pushPkMatchingSuccess.ranklevel.get(0).uid) ? pushPkMatchingSuccess.ranklevel
                    .get(1).grade : pushPkMatchingSuccess.ranklevel.get(0).grade;
            int localRankStart = (present.getRoomId() + "").equals(pushPkMatchingSuccess.ranklevel.get(0).uid) ? pushPkMatchingSuccess.ranklevel
                    .get(0).star : pushPkMatchingSuccess.ranklevel.get(1).star;
            int remoterRankStart = (present.getRoomId() + "").equals(pushPkMatchingSuccess.ranklevel.get(0).uid) ? pushPkMatchingSuccess.ranklevel
                    .get(1).star : pushPkMatchingSuccess.ranklevel.get(0).star;
            mPkRankLevel.grade = localRankLevel;
            mPkRankLevel.star = localRankStart;

            binding.smallRankLevelLocal.start(localRankLevel, localRankStart, getContext());
            binding.smallRankLevelRemote.start(remoteRankLevel, remoterRankStart, getContext());


        }
        if (pushPkMatchingSuccess.streakinfo != null && pushPkMatchingSuccess.streakinfo.size() > 0) {
            boolean isLocal = (present.getRoomId() + "").equals(pushPkMatchingSuccess.streakinfo.get(0).uid);
            int localStreakNums = pushPkMatchingSuccess.streakinfo.get(0).nums;
            int remoteStreakNums = pushPkMatchingSuccess.streakinfo.get(1).nums;
            int winStreakNumsMy = isLocal ? localStreakNums : remoteStreakNums;
            int winStreakNums = isLocal ? remoteStreakNums : localStreakNums;
            long timeOut = isLocal ? pushPkMatchingSuccess.streakinfo.get(0).timeout : pushPkMatchingSuccess.streakinfo.get(1).timeout;
            if ((winStreakNumsMy > 1 && isShowStreak)) {
                binding.winStreakLocal.setVisibility(View.VISIBLE);
                binding.tvWinStreakLocal.setVisibility(View.VISIBLE);
                binding.tvWinStreakLocal.setText(ResourceUtils.getString(R.string.alread_win_streak).replace("#", winStreakNumsMy +
                        ""));
            }
            if ((winStreakNums > 1 && isShowStreak)) {
                binding.winStreakRemote.setVisibility(View.VISIBLE);
                binding.tvWinStreakRemote.setVisibility(View.VISIBLE);
                binding.tvWinStreakRemote.setText(ResourceUtils.getString(R.string.alread_win_streak).replace("#", winStreakNums +
                        ""));
            }
            // Disposing the previous timer first means only the latest match's timeout hides the
            // badges.
            if (subscribe != null && !subscribe.isDisposed()) {
                subscribe.dispose();
            }
            subscribe = ObservableWrapper.timer(timeOut <= 0 ? 8 * 1000 : timeOut, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.io_main()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.winStreakLocal.setVisibility(View.GONE);
                            binding.tvWinStreakLocal.setVisibility(View.GONE);
                            binding.winStreakRemote.setVisibility(View.GONE);
                            binding.tvWinStreakRemote.setVisibility(View.GONE);
                            binding.tvWinStreakLocal.setText("");
                            binding.tvWinStreakRemote.setText("");
                        }
                    });
        }
    }


    /**
     * Wraps the new rank and streak lists in a matching message so setPKRankLevel can reuse its
     * parsing, then hands everything to the result animation view.
     */
    public void showPkResultAnim(String var, List<RankLevelEntity.RankLevel> ranklevel, List<RankLevelEntity.StreakinfoEntity> streakinfoEntityList) {
        PushPkMatchingSuccess pushPkMatchingSuccess = new PushPkMatchingSuccess();
        if (ranklevel != null && ranklevel.size() > 0) {//更新Pk等级
            pushPkMatchingSuccess.ranklevel = ranklevel;
        }
        if (streakinfoEntityList != null && streakinfoEntityList.size() > 0) {
            pushPkMatchingSuccess.streakinfo = streakinfoEntityList;
        }
        // Copied before setPKRankLevel runs, because that call overwrites mPkRankLevel; pkLevel
        // therefore holds the level held before this result.
        RankLevelEntity.RankLevel pkLevel = new RankLevelEntity.RankLevel();//我的pklevel
        if (mPkRankLevel != null) {
            pkLevel.grade = mPkRankLevel.grade;
            pkLevel.star = mPkRankLevel.star;
        }
        // Passing false refreshes the rank widgets without showing streak badges, though it still
        // reschedules the hide timer when streak data is present.
        setPKRankLevel(pushPkMatchingSuccess, false);//设置Pk等级和连胜场
        binding.pkLevel.showPkResultAnim(var, ranklevel, streakinfoEntityList, pkLevel, present.getRoomId());
    }


    /**
     * Holds one delayed hit test for a single contributor slot. The side flag selects which bean
     * list the index reads from.
     */
    public class OnclickItem {
        private RecyclerView recyclerView;
        private MotionEvent event;
        private boolean isLeft;
        private int num;

        public OnclickItem(RecyclerView recyclerView, MotionEvent event, boolean isLeft, int num) {
            this.recyclerView = recyclerView;
            this.event = event;
            this.isLeft = isLeft;
            this.num = num;
        }

        private void init() {

            // The 300 ms delay lets the list settle before the child's screen position is read.
            YzApplication.commonHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isTouchClickOnView(recyclerView.getLayoutManager().getChildAt(num), event)) {
                        String uid;
                        UiPkBean.DevoteUser devoteUser;
                        if (isLeft) {
                            uid = (devoteUser = uiPkBean.getLeftDevoteUsers().get(num)).getUid();
                        } else {
                            uid = (devoteUser = uiPkBean.getRightDevoteUsers().get(num)).getUid();
                        }

                        // Contributors flagged with mystery value 1 open the hidden-user card with
                        // their hidden name, keyed by a long uid. All others open the normal card,
                        // keyed by an int uid.
                        if (devoteUser.getMystery() == 1) {
                            present.requestRoomHideUserInfoCard(StringUtils.toLong(uid), devoteUser.getHideName());
                        } else {
                            present.requestRoomInfoAndShowNameCard(StringUtils.toInt(uid), false);
                        }
                    }
                }
            }, 300);
        }

    }

    public void anchorModeSwitch(int currentMode) {

    }
}
