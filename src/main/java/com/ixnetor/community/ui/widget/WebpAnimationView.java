package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Plays an animated picture (webp, gif) from a uri such as "asset:///a/b.webp" through Fresco.
 * start(uri) and startWithoutCount(uri) loop until stop(); start(uri, n) plays n rounds and then
 * stops (-1: until stop()). A finished or failed animation hides the view unless
 * setNeedToGone(false).
 */
public class WebpAnimationView extends SimpleDraweeView {

    /** How long one round of an animation is taken to last. */
    private static final long ROUND_MS = 2000;

    private boolean mNeedToGone = true;
    private final Runnable mFinish = this::finishAnimation;

    public WebpAnimationView(Context context) {
        super(context);
    }

    public WebpAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedToGone(boolean needToGone) {
        mNeedToGone = needToGone;
    }

    public void start(String uri) {
        start(uri, -1);
    }

    public void startWithoutCount(String uri) {
        start(uri, -1);
    }

    public void start(String uri, final int loopCount) {
        removeCallbacks(mFinish);
        setVisibility(VISIBLE);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(uri))
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (loopCount > 0) {
                            postDelayed(mFinish, loopCount * ROUND_MS);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        finishAnimation();
                    }
                })
                .build();
        setController(controller);
    }

    public void stop() {
        removeCallbacks(mFinish);
        if (getController() instanceof AbstractDraweeController) {
            Animatable animatable = ((AbstractDraweeController) getController()).getAnimatable();
            if (animatable != null && animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    private void finishAnimation() {
        stop();
        if (mNeedToGone) {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFinish);
        super.onDetachedFromWindow();
    }

    /** Hears an animation start, repeat (round number), complete or fail. */
    public interface OnGiftAnimationListener {
        void onStart();

        void onRePlay(int round);

        void onComplete();

        void onError(Throwable e);
    }
}
