/*
 * Animates its text upward from the last count to a new one, and shows any other change at once.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.ixnetor.common.util.StringUtils;

/**
 * A counter whose number rolls from the old value up to the new one.
 */
public class NumberRollingView extends AppCompatTextView {
    private long current;
    private ValueAnimator animator;

    public NumberRollingView(Context context) {
        super(context);
    }

    public NumberRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountText(String count) {
        // The previous roll is stopped first so that two animators never write the text together.
        if (animator != null) {
            animator.cancel();
        }
        if (TextUtils.isEmpty(count)) {
            current = 0;
            setText("");
            return;
        }
        final long target = StringUtils.toLong(count);
        // Only a plain integer larger than current rolls. A smaller or equal value is shown as
        // given, and so is text such as "007" or "1.2k" whose trimmed form differs from the parsed
        // number.
        if (target <= current || !String.valueOf(target).equals(count.trim())) {
            current = target;
            setText(count);
            return;
        }
        // Example: going from 120 to 150, the text steps through the values in between over 600
        // ms.
        animator = ValueAnimator.ofFloat(current, target);
        animator.setDuration(600);
        animator.addUpdateListener(a -> setText(String.valueOf((long) (float) (Float) a.getAnimatedValue())));
        // current holds the target from here on, so a call during the roll compares with the new
        // value.
        current = target;
        animator.start();
        setText(count);
    }
}
