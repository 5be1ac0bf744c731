package com.ixnetor.community.surface_animation.animations;

import android.graphics.Rect;

/**
 * A gift animation: shown inside rect, tells its listener when it is done.
 */
public interface IGiftAnimation {
    void show(Rect rect);

    /** true when it plays on a view of its own, not on the shared surface */
    boolean noSurfaceViewGift();

    void setOnAnimationCompleteListener(GiftAnimation.OnAnimationCompleteListener listener);

    void cancel();
}
