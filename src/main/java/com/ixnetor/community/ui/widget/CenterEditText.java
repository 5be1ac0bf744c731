/*
 * Switches the gravity to centred while the field is empty and to start-aligned, vertically
 * centred once it holds text. The check runs once in the constructor and again after every edit
 * through a text watcher.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text field whose hint sits in the middle while it is empty; typed text starts at the left.
 */
public class CenterEditText extends AppCompatEditText {

    public CenterEditText(Context context) {
        // Passing null attributes gives the default style.
        this(context, null);
    }

    public CenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before the watcher is attached, so text given in XML is already reflected.
        updateGravity();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateGravity();
            }
        });
    }

    private void updateGravity() {
        int gravity = length() == 0 ? Gravity.CENTER : (Gravity.START | Gravity.CENTER_VERTICAL);
        // setGravity is skipped when the value is unchanged, so further typing in a filled field
        // does not set it again.
        if (getGravity() != gravity) {
            setGravity(gravity);
        }
    }
}
