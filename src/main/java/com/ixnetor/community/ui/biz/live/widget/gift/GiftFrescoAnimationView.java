/*
 * Plays one animated image for a set time rather than until the animation ends. play points a
 * Fresco controller with autoplay at the file, and a delayed task posted on this view later hides
 * it and calls the listener. A load failure ends the play at once through the same steps, and
 * stopPlay stops the running animatable and hides the view. Only one pending end is kept: starting
 * another play cancels the previous one's timer, so that timer never calls its listener.
 */
package com.ixnetor.community.ui.biz.live.widget.gift;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Plays a big gift's animated file (webp/gif) once over the room, then hides.
 */
public class GiftFrescoAnimationView extends SimpleDraweeView {
    /**
     * Called when a play ends, either by its timer or by a load failure.
     */
    public interface OnPlayFinishListener {
        void onFinish();
    }

    public GiftFrescoAnimationView(Context context) {
        super(context);
    }

    public GiftFrescoAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pending end of the play under way: one end for each play. */
    private Runnable finishTask;

    public void play(String path, long durationMillis, final OnPlayFinishListener listener) {
        // Drops the timed end of the previous play, so an older timer cannot hide the view partway
        // through this play.
        removeCallbacks(finishTask);
        setVisibility(VISIBLE);
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(path.startsWith("/") ? "file://" + path : path))
                .setAutoPlayAnimations(true)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // Cancels the timed end so the listener is called once, not a second time
                        // when the duration runs out.
                        removeCallbacks(finishTask);
                        stopPlay();
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                })
                .build());
        finishTask = () -> {
            stopPlay();
            if (listener != null) {
                listener.onFinish();
            }
        };
        // The play ends only from this timer (or a failure), whatever the length of the animation
        // itself.
        postDelayed(finishTask, durationMillis);
    }

    public void stopPlay() {
        if (getController() != null) {
            Animatable animatable = getController().getAnimatable();
            if (animatable != null) {
                animatable.stop();
            }
        }
        setVisibility(GONE);
    }
}
