/*
 * Plays the PK first-blood badge animation and keeps the running AnimatorSet in a field, so each
 * new start cancels the previous one first.
 */
package com.ixnetor.community.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small animations of the live room.
 */
public class CommonAnimationController {
    private AnimatorSet firstBlood;

    /**
     * The "first blood" badge of a PK: it pops in on its side with a flash of light, stays 2 s and
     * goes.
     */
    public void startPkFirstBloodAnimator(final View badge, final View light, boolean leftWing) {
        // Cancelling ends the previous set, and its listener hides its views; visibility is set
        // only after this, so the new run starts visible.
        if (firstBlood != null) {
            firstBlood.cancel();
        }
        // The badge starts one width off toward its wing; for example, width 120 slides from -120
        // (left) or 120 (right) to 0 in 300 ms. An unmeasured badge has width 0 and does not
        // slide.
        float from = leftWing ? -badge.getWidth() : badge.getWidth();
        ObjectAnimator slide = ObjectAnimator.ofFloat(badge, "translationX", from, 0f).setDuration(300);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(badge, "scaleX", 0.5f, 1f).setDuration(300);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(badge, "scaleY", 0.5f, 1f).setDuration(300);
        ObjectAnimator flash = ObjectAnimator.ofFloat(light, "alpha", 0f, 1f, 0f).setDuration(600);
        ObjectAnimator out = ObjectAnimator.ofFloat(badge, "alpha", 1f, 0f).setDuration(300);
        // The fade starts after the slide ends (play(out).after(slide)), so the badge holds 2000
        // ms after its 300 ms entrance, and the whole set takes 2600 ms.
        out.setStartDelay(2000);
        light.setVisibility(View.VISIBLE);
        badge.setVisibility(View.VISIBLE);
        // Alpha is reset because a previous run's fade-out leaves it at 0.
        badge.setAlpha(1f);
        firstBlood = new AnimatorSet();
        firstBlood.play(slide).with(scaleX).with(scaleY).with(flash);
        firstBlood.play(out).after(slide);
        firstBlood.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                badge.setVisibility(View.GONE);
                light.setVisibility(View.GONE);
            }
        });
        firstBlood.start();
    }
}
