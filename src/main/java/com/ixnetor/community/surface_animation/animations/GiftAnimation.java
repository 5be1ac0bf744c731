package com.ixnetor.community.surface_animation.animations;

/**
 * A gift animation played over the room.
 */
public abstract class GiftAnimation implements IGiftAnimation {

    public interface OnAnimationCompleteListener {
        void onComplete();
    }
}
