/*
 * Builds a one-shot award animation on a BoomPrizeView and returns it unstarted, so the caller
 * decides when to start it. The view first gets the award value. It then grows from 30% to full
 * size while fading in over 400 ms, stays, and fades out over 400 ms. It becomes visible when the
 * set starts and GONE when it ends.
 */
package com.ixnetor.community.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ixnetor.community.ui.biz.live.widget.boomPrize.BoomPrizeView;

/**
 * The animation of a won award: the award pops up, stays a moment and fades out.
 */
public class AwardAnimationController {

    public Animator getBigAwardAnimation(final BoomPrizeView view, int award) {
        view.setAward(award);
        AnimatorSet pop = new AnimatorSet();
        pop.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        pop.setDuration(400);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        // The set plays sequentially, so this delay counts from the end of the pop. Type 0 stays
        // fully shown 2000 ms and any other type 1200 ms, so a run lasts 400+2000+400 = 2800 ms or
        // 2000 ms.
        fade.setStartDelay(view.getAwardType() == 0 ? 2000 : 1200);
        fade.setDuration(400);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(pop, fade);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // An AnimatorSet also calls onAnimationEnd after a cancel, so a cancelled award is
                // hidden as well.
                view.setVisibility(View.GONE);
            }
        });
        return set;
    }
}
