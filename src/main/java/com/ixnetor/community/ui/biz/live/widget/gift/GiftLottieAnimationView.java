package com.ixnetor.community.ui.biz.live.widget.gift;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The Lottie layer big gifts of the 1:1 call play on.
 */
public class GiftLottieAnimationView extends LottieAnimationView {

    public GiftLottieAnimationView(Context context) {
        super(context);
    }

    public GiftLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
