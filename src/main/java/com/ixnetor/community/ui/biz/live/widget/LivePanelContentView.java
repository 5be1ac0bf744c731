/*
 * Hosts the room's content page and its short-lived effects. initView inflates the layout and
 * keeps the three bars, the like button and two effect containers. ready then hands the like
 * button to the bottom bar. showPop and newBarrageText add new views to their containers and
 * remove them when their animation ends, and reset empties both containers. Requests to change the
 * close view's visibility are passed on through the callback, if one is set.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.im.room.msg.TextRoomMessage;

import java.util.Random;

/**
 * 直播间的内容页：顶部（主播、观众）、中部（聊天、活动）、底部（输入、礼物），以及点赞飘心、弹幕和真爱按钮
 */
public class LivePanelContentView extends BaseCustomView {

    /**
     * Lets the host that owns the close view react to visibility requests from this page.
     */
    public interface LivePanelViewCallBack {
        void setCloseViewVisibility(int visibility);
    }

    private LiveContentTopView topView;
    private LiveContentCenterView centerView;
    private LiveContentBottomView bottomView;
    private LiveLikeButton likeButton;
    private FrameLayout barrageContainer;
    private FrameLayout likePopContainer;
    private LivePanelViewCallBack callBack;
    private final Random random = new Random();
    /**
     * Counts the barrages shown so far; its value modulo 3 picks the barrage row.
     */
    private int barrageLine;

    public LivePanelContentView(@NonNull Context context) {
        super(context);
    }

    public LivePanelContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_panel_content, this);
        topView = (LiveContentTopView) findViewById(R.id.live_content_top_view);
        centerView = (LiveContentCenterView) findViewById(R.id.live_content_center_view);
        bottomView = (LiveContentBottomView) findViewById(R.id.live_content_bottom_view);
        likeButton = (LiveLikeButton) findViewById(R.id.live_like_btn);
        barrageContainer = (FrameLayout) findViewById(R.id.fl_barrage_container);
        likePopContainer = (FrameLayout) findViewById(R.id.fl_like_pop_container);
    }

    @Override
    public void ready(com.ixnetor.community.ui.biz.live.contract.BaseLiveContract.BaseLiveView view,
                      com.ixnetor.community.ui.biz.live.contract.BaseLiveContract.BaseLivePresent present,
                      com.ixnetor.community.ui.biz.live.contract.BaseLiveContract.BaseLiveModel model) {
        super.ready(view, present, model);
        // the like button needs the ready bottom bar
        bottomView.setLiveLikeBtn(likeButton);
    }

    public void setCallBack(LivePanelViewCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 点赞时从真爱按钮上方飘出count颗心
     */
    public void showPop(int count) {
        // At most five hearts are made per call, and a count of 0 or less makes none.
        for (int i = 0; i < Math.min(count, 5); i++) {
            final ImageView heart = new ImageView(getContext());
            heart.setImageResource(R.mipmap.icon_live_like_heart);
            int size = DensityUtil.dip2px(getContext(), 28);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT);
            lp.rightMargin = DensityUtil.dip2px(getContext(), 16);
            lp.bottomMargin = DensityUtil.dip2px(getContext(), 60);
            likePopContainer.addView(heart, lp);
            // The rise is picked between 200 and 279 dp, because nextInt(80) returns 0 to 79.
            float rise = DensityUtil.dip2px(getContext(), 200 + random.nextInt(80));
            AnimatorSet set = new AnimatorSet();
            // Each heart rises, drifts sideways by up to one heart width either way, and fades
            // out, all at the same time.
            set.playTogether(ObjectAnimator.ofFloat(heart, "translationY", 0, -rise),
                    ObjectAnimator.ofFloat(heart, "translationX", 0, (random.nextFloat() - 0.5f) * size * 2),
                    ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
            set.setDuration(1500);
            // Hearts start 120 ms apart, so with three hearts the last starts at 240 ms and ends
            // at 1740 ms.
            set.setStartDelay(i * 120L);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing each heart when it ends keeps finished hearts from piling up in the
                    // container.
                    likePopContainer.removeView(heart);
                }
            });
            set.start();
        }
    }

    /**
     * 弹幕从右向左飘过
     */
    public void newBarrageText(TextRoomMessage message) {
        final TextView barrage = new TextView(getContext());
        barrage.setSingleLine();
        barrage.setTextSize(14);
        // A barragetype of 1 gets its own text colour; every other type is white.
        barrage.setTextColor(message.barragetype == 1 ? Color.parseColor("#FFD766") : Color.WHITE);
        barrage.setShadowLayer(2f, 0, 1.5f, Color.BLACK);
        // A null nickname or content is shown as an empty string, e.g. a null nickname gives ":
        // hello".
        barrage.setText((message.nickname == null ? "" : message.nickname) + ": " + (message.content == null ? "" : message.content));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Rows cycle through top offsets of 0, 32 and 64 dp, so the fourth barrage goes back to
        // the top row.
        lp.topMargin = DensityUtil.dip2px(getContext(), 32) * (barrageLine++ % 3);
        barrageContainer.addView(barrage, lp);
        int width = ScreenUtils.getScreenWidth(getContext());
        // The text starts one screen width to the right and ends one screen width to the left, six
        // seconds later.
        ObjectAnimator animator = ObjectAnimator.ofFloat(barrage, "translationX", width, -width);
        animator.setDuration(6000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                barrageContainer.removeView(barrage);
            }
        });
        animator.start();
    }

    /**
     * 键盘弹出时弹幕让出位置
     */
    public void barrageInKeyboardChange(boolean keyboardShow) {
        // INVISIBLE hides the barrages but keeps their layout, and their animations keep running.
        barrageContainer.setVisibility(keyboardShow ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setCloseViewVisibility(int visibility) {
        if (callBack != null) {
            callBack.setCloseViewVisibility(visibility);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Clears any hearts and barrages still on screen after the base reset.
        barrageContainer.removeAllViews();
        likePopContainer.removeAllViews();
    }
}
