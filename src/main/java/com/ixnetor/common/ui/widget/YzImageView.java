package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The app's image view.
 */
public class YzImageView extends AppCompatImageView {
    public YzImageView(Context context) {
        super(context);
    }

    public YzImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YzImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the image until a loaded one replaces it. */
    public void setPlaceholderImage(int resId) {
        setImageResource(resId);
    }
}
