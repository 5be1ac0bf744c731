/*
 * Sends each gift to up to three displays: a gift bar, a drawing view when the gift carries canvas
 * data, and a queued full-screen animation when the gift's resource is downloaded. Bars are
 * matched by key so a repeat send adds to a showing bar's combo; when every bar is busy, the send
 * waits in popupQueue until a bar's finish callback pulls it. Big animations play one at a time
 * from effectQueue, each started when the previous one ends. The hidden flag, set by hide and
 * cleared by resume, holds back new animations and drawings and keeps bars invisible while their
 * timers still run.
 */
package com.ixnetor.community.ui.biz.live.widget.gift.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.ixnetor.community.ui.biz.live.widget.gift.giftpopup.UserGiftBean;
import com.ixnetor.community.ui.widget.ShowPersonalGifView;

import java.util.LinkedList;

/**
 * Shows sent gifts: up to three gift bars (the same sender and gift add to a bar's combo, the rest
 * wait), a drawn gift's drawing, and, one after the other, the big animation of gifts that have a
 * downloaded animation file.
 */
public class GiftAnimationHelper2 implements GiftPopupView.OnPopupFinishListener {
    private final ViewGroup rootView;
    private final GiftPopupView[] popupViews;
    private final LottieAnimationView lottieView;
    private final GiftFrescoAnimationView frescoView;
    private final ShowPersonalGifView personalGifLittle;
    private final ShowPersonalGifView personalGifBig;
    private final FrameLayout userBarLayout;
    /**
     * Sends waiting for a free bar, in arrival order.
     */
    private final LinkedList<UserGiftBean> popupQueue = new LinkedList<>();
    /**
     * Sends waiting for their big animation, in arrival order.
     */
    private final LinkedList<UserGiftBean> effectQueue = new LinkedList<>();
    /**
     * True from the start of an animation until its finish callback; stops a second one from
     * starting.
     */
    private boolean effectPlaying;
    private boolean hidden;

    public GiftAnimationHelper2(ViewGroup rootView, GiftPopupView[] popupViews, LottieAnimationView lottieView, GiftFrescoAnimationView frescoView,
                                ShowPersonalGifView personalGifLittle, ShowPersonalGifView personalGifBig, BaseLiveContract.BaseLivePresent present,
                                FrameLayout userBarLayout) {
        this.rootView = rootView;
        this.popupViews = popupViews;
        this.lottieView = lottieView;
        this.frescoView = frescoView;
        this.personalGifLittle = personalGifLittle;
        this.personalGifBig = personalGifBig;
        this.userBarLayout = userBarLayout;
        // Each bar reports back here when it hides, which is what drains popupQueue.
        for (GiftPopupView popupView : popupViews) {
            if (popupView != null) {
                popupView.setOnPopupFinishListener(this);
            }
        }
    }

    public GiftAnimationHelper2(ViewGroup rootView, GiftPopupView[] popupViews, LottieAnimationView lottieView, GiftFrescoAnimationView frescoView,
                                BaseLiveContract.BaseLivePresent present) {
        this(rootView, popupViews, lottieView, frescoView, null, null, present, null);
    }

    public void show(UserGiftBean bean) {
        // A send without gift data shows nothing at all, not even a bar.
        if (bean == null || bean.giftBean == null) {
            return;
        }
        showPopup(bean);
        ResourceGiftBean gift = bean.giftBean;
        if (!TextUtils.isEmpty(gift.getCanvasdata())) {
            // The big drawing view is used when both exist; while hidden, the drawing is dropped,
            // not queued.
            ShowPersonalGifView target = personalGifBig != null ? personalGifBig : personalGifLittle;
            if (target != null && !hidden) {
                target.show(gift.getCanvasdata(), gift.icon);
            }
        }
        // Only a downloaded resource is queued, and only when there is an animation view to play
        // it on.
        if (gift.isAResource() && gift.isHasSuccessDownloadResource() && frescoView != null) {
            effectQueue.add(bean);
            playNextEffect();
        }
    }

    private void showPopup(UserGiftBean bean) {
        // First looks for a showing bar with the same sender and gift, so a repeat send adds to
        // its combo.
        for (GiftPopupView popupView : popupViews) {
            if (popupView != null && popupView.isShowing() && popupView.getCurrent().getKey().equals(bean.getKey())) {
                popupView.addCombo(bean);
                return;
            }
        }
        for (GiftPopupView popupView : popupViews) {
            if (popupView != null && !popupView.isShowing()) {
                // A new bar starts its combo at the gift count: giftNum 10 shows x10, and giftNum
                // 0 shows x1.
                bean.combo = Math.max(1, bean.giftNum);
                popupView.show(bean);
                // show made the bar visible, so while hidden it is set back to invisible; it still
                // holds the gift and its hide timer still runs.
                if (hidden) {
                    popupView.setVisibility(View.INVISIBLE);
                }
                return;
            }
        }
        popupQueue.add(bean);
    }

    @Override
    public void onFinish(GiftPopupView view) {
        // Takes one waiting send for each bar that ends. The send goes through showPopup again, so
        // it may join a showing bar's combo and leave the freed bar empty until another bar ends.
        UserGiftBean next = popupQueue.poll();
        if (next != null) {
            showPopup(next);
        }
    }

    private void playNextEffect() {
        // Plays one animation at a time and starts none while hidden; resume restarts the queue.
        if (effectPlaying || hidden) {
            return;
        }
        final UserGiftBean next = effectQueue.poll();
        if (next == null) {
            return;
        }
        effectPlaying = true;
        // The gift's extend field gives the seconds to play, and a value not above 0 falls back to
        // 3: "5" plays for 5000 ms, "0" for 3000 ms.
        long seconds = StringUtils.toLong(next.giftBean.extend);
        frescoView.play(next.giftBean.getGiftResourcePath(), (seconds > 0 ? seconds : 3) * 1000, () -> {
            // Ends this animation and starts the next waiting one, if any.
            effectPlaying = false;
            playNextEffect();
        });
    }

    public boolean isEffectiveAnimPlaying() {
        return effectPlaying;
    }

    /**
     * A playing animation keeps its timer and ends as usual, just unseen; queued ones wait for
     * resume.
     */
    public void hide() {
        hidden = true;
        for (GiftPopupView popupView : popupViews) {
            if (popupView != null) {
                popupView.setVisibility(View.INVISIBLE);
            }
        }
        if (frescoView != null) {
            frescoView.setVisibility(View.INVISIBLE);
        }
    }

    public void resume() {
        hidden = false;
        for (GiftPopupView popupView : popupViews) {
            // Only bars still holding a gift reappear; those whose timer ran out while hidden stay
            // empty.
            if (popupView != null && popupView.isShowing()) {
                popupView.setVisibility(View.VISIBLE);
            }
        }
        if (effectPlaying && frescoView != null) {
            frescoView.setVisibility(View.VISIBLE);
        }
        // Starts the animations that were queued while hidden.
        playNextEffect();
    }

    /**
     * Bars are cleared without their finish callback, so nothing is pulled from the emptied queue;
     * the hidden flag is left as it is.
     */
    public void clear() {
        popupQueue.clear();
        effectQueue.clear();
        for (GiftPopupView popupView : popupViews) {
            if (popupView != null) {
                popupView.clear();
            }
        }
        if (frescoView != null) {
            frescoView.stopPlay();
        }
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.setVisibility(View.GONE);
        }
        if (personalGifLittle != null) {
            personalGifLittle.clear();
        }
        if (personalGifBig != null) {
            personalGifBig.clear();
        }
        effectPlaying = false;
    }
}
