/*
 * Adds nothing to AppCompatEditText; both constructors pass straight through, so it behaves and is
 * styled as a plain AppCompat text field.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's text field.
 */
public class YzEditText extends AppCompatEditText {

    public YzEditText(Context context) {
        super(context);
    }

    public YzEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
