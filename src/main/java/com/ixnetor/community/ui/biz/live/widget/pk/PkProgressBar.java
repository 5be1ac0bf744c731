/*
 * Shows two opposing point totals as a split bar, where the left bar's width is animated to the
 * left side's share of the combined width of both bars and two labels show each side's points.
 * setPoints stores the totals, retargets one reused ValueAnimator from the left bar's current
 * width to the width from getLeftWidth, and then refreshes the labels. The child views are looked
 * up once, right after the layout is inflated in initView.
 */
package com.ixnetor.community.ui.biz.live.widget.pk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

public class PkProgressBar extends FrameLayout{

    private TextView tv_left_text;
    private TextView tv_right_text;
    private View left;
    private View right;

    public PkProgressBar(@NonNull Context context) {
        super(context);
        initView();
    }

    public PkProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private int leftPoints;
    private int rightPoints;
    private ValueAnimator animator;

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_pk_progress, this);

        // The animator starts with equal start and end values so that setPoints can always cancel
        // it and give it new values.
        animator = ValueAnimator.ofInt(leftPoints,leftPoints);
        left = findViewById(R.id.v_left_progress);
        right = findViewById(R.id.v_right_progress);
        tv_left_text = findViewById(R.id.tv_left_text);
        tv_right_text = findViewById(R.id.tv_right_text);

    }

    public void setPoints(int leftPoints, int rightPoints){
        this.leftPoints = leftPoints;
        this.rightPoints = rightPoints;

        animator.cancel();
        // These layout params are captured once, and each animation frame writes its width into
        // them before reapplying them to the left bar.
        final ViewGroup.LayoutParams layoutParams = left.getLayoutParams();
        int endValue = getLeftWidth();
        int startValue = left.getWidth();
        animator.setIntValues(startValue, endValue);

        System.out.println("start:"+startValue+" end:"+endValue);

        animator.setDuration(500);
        // Old listeners are cleared so that each call leaves exactly one listener driving the left
        // bar.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer)animation.getAnimatedValue();

                layoutParams.width = value;
                left.setLayoutParams(layoutParams);
            }
        });
        animator.start();
        updateText();
    }

    public int getLeftPoints() {
        return leftPoints;
    }

    public int getRightPoints() {
        return rightPoints;
    }

    private int getLeftWidth(){
        // The full width is the sum of both bars' current widths. For example, with widths 300 and
        // 300 and points 30 and 10, the result is 600 × 0.75 = 450.
        int max = left.getWidth()+right.getWidth();
        if(leftPoints == 0 && rightPoints == 0){
            return max/ 2;
        }else if(leftPoints == 0){
            return (int) (max*0.05);
        }else if(rightPoints == 0){
            return (int) (max*0.95);
        }
        return (int) (max*(leftPoints/(float)(leftPoints+rightPoints)));
    }

    private void updateText(){
        tv_left_text.setText("我方"+leftPoints);
        tv_right_text.setText("对方"+rightPoints);
    }
}
