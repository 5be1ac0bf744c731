/*
 * Drives one button through three states: like, disabled with an optional per-second countdown,
 * and resending the last gift. The countdown runs on a main-looper Handler through the tick
 * Runnable. Every setState first removes any pending tick, so a new state replaces a running
 * countdown. Clicks go to the bottom bar set by setLiveContentBottomView, either to resend
 * lastGift or to like through its presenter. Gifts with tab -1 are also kept as lastBagGift, whose
 * count can be updated later.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.util.UiTool;

/**
 * 底栏右侧的按钮。1：可以点赞；2：倒计时中（或背包礼物用完）不能点；3：一键再送上次的礼物
 */
public class LiveLikeButton extends FrameLayout implements View.OnClickListener {
    public static final int STATE_LIKE = 1;
    public static final int STATE_DISABLE = 2;
    public static final int STATE_GIFT = 3;

    private SimpleDraweeView ivIcon;
    private TextView tvNum;
    private LiveContentBottomView bottomView;
    private ResourceGiftBean lastGift;
    private ResourceGiftBean lastBagGift;
    private int giftNum = 1;
    private int state = STATE_LIKE;
    private int countdown;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // At zero the button returns to gift mode if a last gift exists, otherwise to like.
            // Above zero it shows the remaining seconds and posts itself again a second later.
            // Example: a countdown of 3 shows 3s, then 2s, then 1s, and then leaves the disabled
            // state.
            countdown--;
            if (countdown <= 0) {
                setState(lastGift != null ? STATE_GIFT : STATE_LIKE, false);
            } else {
                tvNum.setText(countdown + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public LiveLikeButton(@NonNull Context context) {
        this(context, null);
    }

    public LiveLikeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_like_button, this);
        ivIcon = (SimpleDraweeView) findViewById(R.id.iv_like_icon);
        tvNum = (TextView) findViewById(R.id.tv_like_num);
        setOnClickListener(this);
    }

    public void setLiveContentBottomView(LiveContentBottomView bottomView) {
        this.bottomView = bottomView;
    }

    public void setState(int state, boolean animate) {
        setState(state, animate, 0);
    }

    public void setState(int state, boolean animate, int seconds) {
        // Removing the pending tick keeps an old countdown from later overriding the state set
        // here.
        handler.removeCallbacks(tick);
        this.state = state;
        switch (state) {
            case STATE_DISABLE:
                setEnabled(false);
                ivIcon.setActualImageResource(R.mipmap.icon_live_like_heart);
                ivIcon.setAlpha(0.5f);
                // With 0 seconds no tick is posted, so the button stays disabled until setState is
                // called again.
                countdown = seconds;
                tvNum.setText(seconds > 0 ? seconds + "s" : "");
                if (seconds > 0) {
                    handler.postDelayed(tick, 1000);
                }
                break;
            case STATE_GIFT:
                setEnabled(true);
                ivIcon.setAlpha(1f);
                // If the gift has no icon, the image is left as it was.
                if (lastGift != null && !TextUtils.isEmpty(lastGift.icon)) {
                    ivIcon.setImageURI(UiTool.getSrcPic(lastGift.icon));
                }
                // Gifts with tab -1 show their remaining count, e.g. 4; other gifts show the
                // repeat count, e.g. x10.
                tvNum.setText(lastGift != null && lastGift.tab == -1 ? String.valueOf(lastGift.num) : "x" + giftNum);
                break;
            default:
                setEnabled(true);
                ivIcon.setAlpha(1f);
                ivIcon.setActualImageResource(R.mipmap.icon_live_like_heart);
                tvNum.setText("");
                break;
        }
    }

    public int getState() {
        return state;
    }

    /**
     * 把礼物放到按钮上，点一下就再送num个
     */
    public void showGiftButton(ResourceGiftBean gift, int num) {
        lastGift = gift;
        // A num of 0 or below is raised to 1.
        giftNum = Math.max(1, num);
        if (gift != null && gift.tab == -1) {
            lastBagGift = gift;
        }
        setState(STATE_GIFT, true);
    }

    public void updateBagGiftNum(Integer num) {
        // A null count is ignored. Otherwise the count is written into lastBagGift, and the text
        // changes only while the button is showing a gift with tab -1.
        if (num == null) {
            return;
        }
        if (lastBagGift != null) {
            lastBagGift.num = num;
        }
        if (state == STATE_GIFT && lastGift != null && lastGift.tab == -1) {
            tvNum.setText(String.valueOf(num));
        }
    }

    public ResourceGiftBean getLastBagGift() {
        return lastBagGift;
    }

    public void setLastBagGift(ResourceGiftBean lastBagGift) {
        this.lastBagGift = lastBagGift;
        // Clearing the bag gift also drops a tab -1 gift from the button. When a countdown ends,
        // the button then falls back to like instead of resending it.
        if (lastBagGift == null && lastGift != null && lastGift.tab == -1) {
            lastGift = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (bottomView == null) {
            return;
        }
        if (state == STATE_GIFT && lastGift != null) {
            // Gifts with tab -1 are resent one at a time; other gifts are resent giftNum at a
            // time.
            bottomView.sendGift(lastGift, lastGift.tab == -1 ? 1 : giftNum, true);
        } else if (state == STATE_LIKE && bottomView.present != null) {
            bottomView.present.like();
        }
    }

    public void release() {
        // Removes every pending post, including the countdown tick, so nothing runs after release.
        handler.removeCallbacksAndMessages(null);
    }
}
