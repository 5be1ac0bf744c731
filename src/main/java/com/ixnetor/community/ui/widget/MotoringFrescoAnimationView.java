package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The layer a car's (zuojia) entry animation plays on.
 */
public class MotoringFrescoAnimationView extends SimpleDraweeView {

    public MotoringFrescoAnimationView(Context context) {
        super(context);
    }

    public MotoringFrescoAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
