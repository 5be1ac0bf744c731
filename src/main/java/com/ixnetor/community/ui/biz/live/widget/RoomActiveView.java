/*
 * Shows a live room's activity strip: it fetches the room's activity data and uses it to toggle
 * the whole view, a progress area for the current activity, and a pager of activity pages in
 * actView. One main-looper Handler drives two timers. The auto-switch timer pages actView after 10
 * s and then every 5 s. The countdown timer refetches when the earliest activity countdown runs
 * out. Tapping the progress area refetches and then opens the RoomHongbaoDialog, refreshes the
 * progress, or shows a toast. Detaching cancels timers and the request and records whether to
 * refetch on reattach, while reset clears everything.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.net.RespRoomActivities;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.disposables.Disposable;

public class RoomActiveView extends BaseCustomView implements View.OnClickListener {

    private ActiveProgressBar act_progressbar;
    private LinearLayout ll_progress_container;
    private TextView tv_act_text;
    private ImageView iv_hongbao_comming;
    private int roomId;
    private ActView actView;

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    private boolean hasActivitiesPage;
    /**
     * Kept as a single instance so stopCountDown can remove exactly this callback with
     * removeCallbacks.
     */
    private Runnable mCountDownRunnable = () -> onCountDownFinished();
    private RoomHongbaoDialog dialog;

    /**
     * Always returns the handler stored in the field below, created lazily on the main looper, so
     * posts work whether or not the view is attached.
     */
    @Override
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private int countdownTime;
    private Runnable mAutoSwitchRunnable;
    private Disposable mSubscription;

    public RoomActiveView(Context context) {
        super(context);
    }

    public RoomActiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_active_view, this);
        act_progressbar = (ActiveProgressBar) findViewById(R.id.act_progressbar);
        ll_progress_container = (LinearLayout) findViewById(R.id.ll_progress_container);
        tv_act_text = (TextView) findViewById(R.id.tv_act_text);
        iv_hongbao_comming = (ImageView) findViewById(R.id.iv_hongbao_comming);
        actView = (ActView) findViewById(R.id.act_view);

        ll_progress_container.setOnClickListener(this);
    }

    @Override
    public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        super.joinRoomSuccess(respJoinRoom);
    }

    private String hongbaoTitle = null;

    public void requestActivities() {
        // Cancels an in-flight request so its late response cannot overwrite the state from this
        // newer one.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }

        mSubscription = HttpUtils.requestRoomActivities(present.getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRoomActivities>() {
            @Override
            public void onSuccess(RespRoomActivities respRoomActivities) {
                respJoinRoom.firstRechargeBean = respRoomActivities.firstpay;
                // The first-recharge state and its icon are set only when firstpay exists with
                // flag 1, and this happens before the empty-data check.
                model.setHasFirstRecharge(respRoomActivities.firstpay != null && respRoomActivities.firstpay.flag == 1);
                view.setFirstRechargeAnimationIconVisible(respRoomActivities.firstpay != null && respRoomActivities.firstpay.flag == 1);
                // With no data the view hides and every pending callback is cleared, which stops
                // both the auto-switch and the countdown timers.
                if (!respRoomActivities.httpRequestHasData()) {
                    mHasRoomActive = false;
                    RoomActiveView.this.setVisibility(GONE);
                    getHandler().removeCallbacksAndMessages(null);
                    return;
                }

                mHasRoomActive = true;
                // The view is made visible only outside private live when there is no PK view;
                // otherwise its visibility stays as it was.
                if (!present.isPrivateLive() && view.getPkView() == null) {
                    RoomActiveView.this.setVisibility(VISIBLE);
                }
                if (respRoomActivities.act != null) {
                    ll_progress_container.setVisibility(VISIBLE);
                    LogUtils.i("获取图片");
                    hongbaoTitle = respRoomActivities.act.title;
                    act_progressbar.setVisibility(VISIBLE);
                    // Sets the icon with progress 1; setProcess then passes a null bitmap together
                    // with the real progress.
                    act_progressbar.setBitmapProgress(UiTool.getSrcPic(respRoomActivities.act.icon), 1);
                    // processcode 1 uses the real numbers; -1 forces total = num = 100 and
                    // complete = 1, giving full progress and the completed state; any other code
                    // hides the progress area.
                    if (respRoomActivities.processcode == 1) {
                        setProcess(respRoomActivities.act.total, respRoomActivities.act.num, respRoomActivities.act.complete);
                    } else if (respRoomActivities.processcode == -1) {
                        setProcess(100, 100, 1);
                    } else {
                        ll_progress_container.setVisibility(GONE);
                    }
                } else {
                    ll_progress_container.setVisibility(GONE);
                }
                if (respRoomActivities.list == null || respRoomActivities.list.isEmpty()) {
                    actView.setVisibility(View.INVISIBLE);
                    hasActivitiesPage = false;
                } else {
                    actView.setVisibility(View.VISIBLE);
                    hasActivitiesPage = true;
                    // Finds the smallest countdown and skips -1 entries; e.g. [-1, 30, 12] gives
                    // 12, and if every entry is -1 it stays MAX_VALUE and no countdown is posted.
                    int minTime = Integer.MAX_VALUE;
                    for (int i = 0; i < respRoomActivities.list.size(); i++) {
                        if (respRoomActivities.list.get(i).countdown != -1) {
                            if (respRoomActivities.list.get(i).countdown < minTime) {
                                minTime = respRoomActivities.list.get(i).countdown;
                            }
                        }
                    }
                    countdownTime = minTime;
                    // The first-pay countdown counts only with flag 1 and a positive value; e.g. a
                    // list minimum of 12 and a first-pay value of 5 give 5.
                    if (respRoomActivities.firstpay != null && respRoomActivities.firstpay.countdown != -1 && respRoomActivities.firstpay.flag == 1) {
                        if (respRoomActivities.firstpay.countdown > 0) countdownTime = Math.min(countdownTime, respRoomActivities.firstpay.countdown);
                    }
                    actView.initView(view, respRoomActivities.list,roomId);
                    long before = System.currentTimeMillis();
                    LogUtils.debug("chenhj, roomactivit setCurrentItem -> costTime : " + (System.currentTimeMillis() - before));

                    // Clears old callbacks before reposting, so repeated responses never stack
                    // timers.
                    getHandler().removeCallbacksAndMessages(null);
                    // Auto-switching runs only with more than one page; the first switch comes
                    // after 10 s.
                    if (respRoomActivities.list.size() > 1) {
                        mAutoSwitchRunnable = new AutoSwitchRunnable();
                        getHandler().postDelayed(mAutoSwitchRunnable, 10000);
                    }
                    // Converts seconds to milliseconds with a long factor so the product cannot
                    // overflow int.
                    if (countdownTime != Integer.MAX_VALUE) getHandler().postDelayed(mCountDownRunnable, countdownTime * 1000L);
                }

            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // Failure hides the view and stops the timers; mHasRoomActive keeps its previous
                // value.
                RoomActiveView.this.setVisibility(GONE);
                getHandler().removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * Each run pages actView and posts a fresh instance 5 s later; the chain ends only when
     * removeCallbacksAndMessages(null) runs.
     */
    private class AutoSwitchRunnable implements Runnable {
        @Override
        public void run() {
            mAutoSwitchRunnable = new AutoSwitchRunnable();
            actView.pullActPaper();
            getHandler().postDelayed(mAutoSwitchRunnable, 5000);
        }
    }

    public void visibilityProgressActive(int visibility) {
        ll_progress_container.setVisibility(visibility);
    }

    /**
     * A positive complete shows the dialog, subject to the dedupe in showGetHongbaoView, and swaps
     * the remaining-count text for the icon.
     */
    private void setComplete(int complete) {
        if (complete > 0) {
            // 首次进入没有红包弹框则弹框。
            showGetHongbaoView(false);
            iv_hongbao_comming.setVisibility(View.VISIBLE);
            tv_act_text.setVisibility(View.GONE);
        } else {
            tv_act_text.setVisibility(View.VISIBLE);
            iv_hongbao_comming.setVisibility(View.GONE);
        }
    }

    public void releaseDialog() {
        if (dialog != null) {
            dialog.release();
            dialog = null;
        }
    }

    /**
     * The complete value the dialog was last shown for; -1 means none yet.
     */
    private int lastDisplayBagId = -1;

    private void showGetHongbaoView(boolean isClick) {
        // Automatic calls skip a value that was already shown, while clicks always reopen the
        // dialog; the check reads the complete field, not a parameter.
        if ((lastDisplayBagId == complete) && !isClick) {
            return;
        }
        lastDisplayBagId = complete;
        // Releases any earlier dialog first, so only one dialog is held at a time.
        releaseDialog();
        if (view != null && view.getContext() != null) {
            dialog = new RoomHongbaoDialog(view, hongbaoTitle, complete, roomId);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Dismissing by any route drops the reference through releaseDialog.
                    releaseDialog();
                }
            });
            // The rain animation is enabled only when not in anchor mode.
            dialog.setHongbaoRainSwitch(!isAnchor());
            view.showDialog(dialog, DialogID.ROOM_HONGBAO);
        }
    }

    /**
     * Latest complete value from the server; a value greater than 0 means the completed state, and
     * -1 is the initial value.
     */
    private int complete = -1;

    public void setProcess(int total, int num, int complete) {
        // The field is assigned before setComplete because showGetHongbaoView reads it.
        this.complete = complete;
        setComplete(complete);
        // Appends the remaining count; e.g. total 100 and num 60 append 40.
        tv_act_text.setText(ResourceUtils.getString(R.string.hai_cha) + (total - num));
        tv_act_text.setSingleLine();
        // 小于0 表示未完成, 进度条默认应为100
        int progress = complete < 0 && total != 0 ? num * 100 / total : 100;
        act_progressbar.setBitmapProgress(null, progress);
    }

    private Handler handler;

    /**
     * Refetching also reposts both timers from the new data.
     */
    private void onCountDownFinished() {
        requestActivities();
    }

    /**
     * Removes only the countdown; the auto-switch chain keeps running.
     */
    public void stopCountDown() {
        getHandler().removeCallbacks(mCountDownRunnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_progress_container:
                // This request is not stored in mSubscription, so requestActivities and detaching
                // do not dispose it.
                HttpUtils.requestRoomActivities(present.getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRoomActivities>() {
                    @Override
                    public void onSuccess(RespRoomActivities respRoomActivities) {
                        if (respRoomActivities.act != null && (respRoomActivities.processcode == 1 || respRoomActivities.processcode == -1)) {
                            // A positive server value opens the dialog even when that value was
                            // already shown.
                            if (respRoomActivities.act.complete > 0) {
                                complete = respRoomActivities.act.complete;
                                showGetHongbaoView(true);
                            } else {
                                // The dialog state was shown but the server now reports not
                                // complete, so the progress view is rebuilt from the new numbers.
                                if (complete > 0) {// 已经获取了显示
                                    complete = respRoomActivities.act.complete;
                                    setProcess(respRoomActivities.act.total, respRoomActivities.act.num, respRoomActivities.act.complete);
                                } else {
                                    String toastString = getContext().getResources().getString(R.string.energy_no_full_need_more);
                                    // Fills #Number# with the remaining count; e.g. total 100 and
                                    // num 70 give 30.
                                    toastString = toastString.replace("#Number#", (respRoomActivities.act.total - respRoomActivities.act.num) + "");
                                    ToastUtils.show(toastString);
                                }
                            }
                        } else if (respRoomActivities.processcode == -2) {
                            ll_progress_container.setVisibility(View.GONE);
                            ToastUtils.show(R.string.activity_has_end);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        YzToastUtils.showNetWorkError();
                    }
                });
                break;
        }
    }

    /**
     * Set on detach and consumed once on the next attach.
     */
    private boolean mResumeOnAttach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refetches only if pages were shown or a request was pending at detach, and only when
        // respJoinRoom is set; the flag is cleared first so this happens once.
        if (mResumeOnAttach && respJoinRoom != null) {
            mResumeOnAttach = false;
            requestActivities();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
        // Evaluated before the dispose below, which would otherwise make the request read as
        // disposed.
        mResumeOnAttach = hasActivitiesPage || (mSubscription != null && !mSubscription.isDisposed());
        getHandler().removeCallbacksAndMessages(null);
        if (mSubscription != null) {
            mSubscription.dispose();
        }
    }

    /**
     * 主播房间更改
     * 
     * @param isAnchorMode
     */
    public void setAnchorMode(boolean isAnchorMode) {
        // Anchor mode hides the pages; otherwise visibility follows hasActivitiesPage, using GONE
        // where requestActivities uses INVISIBLE for an empty list.
        if (isAnchorMode) {
            actView.setVisibility(View.GONE);
        } else {
            if (hasActivitiesPage) {
                actView.setVisibility(View.VISIBLE);
            } else {
                actView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * True after a response with data, false after an empty one; a failure leaves it unchanged.
     */
    private boolean mHasRoomActive;

    public boolean isRoomActiveExist() {
        return mHasRoomActive;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * 重置状态
     */

    public void reset() {
        // Clears timers, closes the dialog, and hides the progress area, this view and the
        // first-recharge icon.
        super.reset();
        getHandler().removeCallbacksAndMessages(null);
        releaseDialog();
        ll_progress_container.setVisibility(View.GONE);
        act_progressbar.setVisibility(View.GONE);
        RoomActiveView.this.setVisibility(GONE);
        view.setFirstRechargeAnimationIconVisible(false);
    }
}
