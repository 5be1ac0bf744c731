/*
 * Plays a mount's room-entry effect. It uses either a downloaded animated file shown through
 * Fresco or, when there is none, the default entry animation of the ZuojiaEnterView. In both cases
 * a tips bar slides in, drifts and slides out. showMotoring always clears the previous effect
 * before starting one of the two paths, and the Fresco path ends itself through a frame listener
 * that calls cancel. The animated drawable and the tips AnimatorSet are kept in fields so clear
 * can stop them. Each push also triggers a check of the local mount list against the push's md5.
 */
package com.ixnetor.community.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;
import android.text.SpannableString;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.community.constant.RoomConstants;
import com.ixnetor.community.entity.hotdata.ResourceMotoringBean;
import com.ixnetor.community.entity.hotdata.RespMotoringList;
import com.ixnetor.community.entity.im.room.PushZuojiaEnter;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.widget.RichPrivilegesJoinRoomTipsView;
import com.ixnetor.community.ui.widget.ZuojiaEnterView;
import com.ixnetor.community.util.ViewUtils;

import io.reactivex.functions.Consumer;

import javax.annotation.Nullable;

/**
 * Desc:豪车和坐驾效果帮助类，包含过渡动画和提示条动画
 */

public class MotoringEffectHelper {

    /**
     * View that plays the downloaded animation; clear hides it.
     */
    private SimpleDraweeView giftFrescoAnimationView;
    private RichPrivilegesJoinRoomTipsView tv_big_motoring_tips;
    /**
     * Drawable of the running Fresco animation, kept so clear can stop it.
     */
    private AnimatedDrawable2 animatedDrawable2;
    private ZuojiaEnterView zuojiaEnterView;

    /**
     * The tips animation set, ended before a new one starts and on clear.
     */
    private AnimatorSet mTipsAnimatorSet;
    /**
     * Drift distance of the tips bar in pixels, converted once from 20 dp; at density 3 that is 60
     * px.
     */
    private int mDefaultSlowX;
    private int mScreenWidth;

    public MotoringEffectHelper(BaseLiveContract.BaseLivePresent baseLivePresent, SimpleDraweeView giftFrescoAnimationView, ZuojiaEnterView zuojiaEnterView, RichPrivilegesJoinRoomTipsView tv_big_motoring_tips) {
        this.giftFrescoAnimationView = giftFrescoAnimationView;
        this.zuojiaEnterView = zuojiaEnterView;
        this.tv_big_motoring_tips = tv_big_motoring_tips;
        // The screen width is the final translation of the tips exit, which moves the bar fully
        // past the right edge.
        mScreenWidth = ScreenUtils.getScreenWidth(tv_big_motoring_tips.getContext());
        mDefaultSlowX = DensityUtil.dip2px(tv_big_motoring_tips.getContext(), 20);
    }

    public void showMotoring(PushZuojiaEnter push, ResourceMotoringBean motoringBean) {
        clear();
        // Marked running after clear has reset the flag, so the view counts as busy for this
        // effect.
        zuojiaEnterView.setRunning(true);
        //如果有有更新的资源
        checkIsMotoringIsNewestData(push);
        // The Fresco path needs the bean to report a resource that downloaded successfully;
        // otherwise the default entry effect is used.
        if (motoringBean != null && motoringBean.isAResource() && motoringBean.isHasSuccessDownloadResource()) {
            //如果当前有下载了本地资源就显示本地资源
            String motingPath = motoringBean.getGiftResourcePath();
            // Without a path it falls back to the default effect and returns before the tips text
            // is set.
            if (motingPath == null) {
                zuojiaEnterView.showZuojiaEnterNormalEffect(push);
                return;
            }
            giftFrescoAnimationView.setVisibility(View.VISIBLE);

            //坐驾进场消息，添加专属ICon提示文案处理
            SpannableString spanString = SpanTextUtils.getSpanString(tv_big_motoring_tips.getTipsTextView(), null, null
                    , UserConfigHelper.getInstance().showZhaiLevel(), RoomConstants.ZHAI_LEVEL_ICON_SIZE, push.tips, push.msg);
            tv_big_motoring_tips.setText(spanString, push.user.level);
            //开始播放图片等动画的是哟需要使用fresco，顺带使用
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder() //
                    .setUri("file://" + motoringBean.getGiftResourcePath())// 设置uri
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            //动画图片加载完成后开始播放，同时播放提示条移动效果
                            if (animatable != null && animatable instanceof AnimatedDrawable2) {
                                // Only animated drawables reach here; for a still image neither
                                // the tips nor the end detection start.
                                showTipsAnimaions();
                                animatable.start();
                                AnimatedDrawable2 animatable2 = (AnimatedDrawable2) animatable;
                                animatedDrawable2 = animatable2;
                                // The drawable is also stored as the view's tag.
                                giftFrescoAnimationView.setTag(animatable2);
                                ((AnimatedDrawable2) animatable).setDrawListener(new AnimatedDrawable2.DrawListener() {
                                    // Highest frame number seen so far, used to detect that the
                                    // animation has looped.
                                    int lastFrameNum = 0;
                                    @Override
                                    public void onDraw(AnimatedDrawable2 drawable, FrameScheduler frameScheduler, int frameNumber,
                                                       boolean wasDrawn, boolean skipped, long timeRenderedMs,
                                                       long timeLoadedMs, long timeLoadedMsStartupOptimized,
                                                       long mRenderTimeNs, long timePostRenderMs, long timePostStartupOptimizedMs,
                                                       long timePostRendensOptimized
                                    ) {
                                        // Example with 40 frames: drawing frame 39 ends the
                                        // effect, and if frame 2 follows frame 37 the loop has
                                        // restarted, which also ends it.
                                        if (frameNumber == drawable.getFrameCount() - 1) {
                                            //动画播放完毕
                                            cancel();
                                        } else if (lastFrameNum <= frameNumber) {
                                            lastFrameNum = frameNumber;
                                        } else {
                                            //帧序号回退说明动画已重新开始，结束效果
                                            cancel();
                                        }
                                    }
                                });
                            }
                        }
                    }).build();
            giftFrescoAnimationView.setController(controller);
        } else {
            SpannableString spanString = SpanTextUtils.getSpanString(tv_big_motoring_tips.getTipsTextView(), null, null
                    , UserConfigHelper.getInstance().showZhaiLevel(), RoomConstants.ZHAI_LEVEL_ICON_SIZE, push.tips, push.msg);
            tv_big_motoring_tips.setText(spanString, push.user.level);
            //            如果没有资源那么就显示默认的坐驾进场动画
            //坐驾动画开始时播放Tips的移动效果动画
            zuojiaEnterView.setOnGiftAnimationStartListener(() -> showTipsAnimaions());
            zuojiaEnterView.showZuojiaEnterNormalEffect(push);
        }
    }

    /**
     * 检测本地坐驾资源列表是不是最新的数据，如果不是，则重新刷新
     */
    public void checkIsMotoringIsNewestData(PushZuojiaEnter push) {

        // Type 4 selects the mount list in the resource cache.
        RespMotoringList respMotoringList = ResourceListUpdateHelper.getInstance().getResourceGiftListFromLocalData(4, RespMotoringList.class);
        // There is no refresh while an update is already running, when the push or its md5 is
        // missing, when no local list exists, or when the md5s match; only a mismatch forces a
        // reload.
        if (ResourceListUpdateHelper.getInstance().isUpdatingMotoringData() || push == null || push.motringMd5 == null || respMotoringList == null || push.motringMd5.equals(respMotoringList.motringMd5)) {
            return;
        }
        ResourceListUpdateHelper.getInstance().getReourceList(null, true, 4, RespMotoringList.class);
    }

    /**
     * Stops both effect paths and hides their views; showMotoring also calls it first every time.
     */
    public void clear() {
        zuojiaEnterView.setRunning(false);
        zuojiaEnterView.clean();
        if (animatedDrawable2 != null) {
            animatedDrawable2.stop();
        }
        if (mTipsAnimatorSet != null && mTipsAnimatorSet.isRunning()) {
            mTipsAnimatorSet.end();
        }
        tv_big_motoring_tips.setVisibility(View.GONE);
        giftFrescoAnimationView.setVisibility(View.GONE);
    }

    /**
     * 取消效果
     */
    public void cancel() {
        // After clearing, the enter view's animation-end listener is called with null, so whatever
        // waits on it learns the effect is over.
        clear();
        if (zuojiaEnterView.getOnGiftAnimationListener() != null) {
            zuojiaEnterView.getOnGiftAnimationListener().onAnimationEnd(null);
        }
    }

    /**
     * 需要计算tips的宽度才能做出动画效果
     * 需要监听View加载完毕才能开始动画
     */
    private void showTipsAnimaions() {
        // The bar is made visible first so that it gets laid out.
        tv_big_motoring_tips.setVisibility(View.VISIBLE);
        // The width is only known after layout, so the animators are built once the global-layout
        // event arrives.
        ViewUtils
                .whenViewGlobalLayout(tv_big_motoring_tips)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //1）从左向右进场
                        ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(tv_big_motoring_tips, "translationX", -tv_big_motoring_tips.getWidth(), 0);
                        // The bar starts one bar width off the left edge and ends at 0, so it
                        // slides fully into view.
                        enterAnimator.setDuration(500);  //0.5秒
                        //        2）横向慢移20dp
                        ObjectAnimator slowAnimator = ObjectAnimator.ofFloat(tv_big_motoring_tips, "translationX", mDefaultSlowX);
                        slowAnimator.setDuration(4000);  //4秒
                        //        3）向右移出场
                        ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(tv_big_motoring_tips, "translationX", mScreenWidth);
                        exitAnimator.setDuration(500);  //0.5秒

                        // Any running set is ended before the field is replaced, so the old set
                        // stops moving the bar.
                        if (mTipsAnimatorSet != null && mTipsAnimatorSet.isRunning()) {
                            mTipsAnimatorSet.end();
                        }
                        mTipsAnimatorSet = new AnimatorSet();
                        mTipsAnimatorSet.play(enterAnimator);
                        // Enter, drift and exit play one after another, 5 seconds in total.
                        mTipsAnimatorSet.play(slowAnimator).after(enterAnimator);
                        mTipsAnimatorSet.play(exitAnimator).after(slowAnimator);
                        mTipsAnimatorSet.start();
                    }
                });
    }

}
