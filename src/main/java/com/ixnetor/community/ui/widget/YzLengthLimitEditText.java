/*
 * Caps input with a LengthFilter set from an XML attribute and reports length and cap to one
 * listener after every edit, and once more right away whenever a listener is set.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.ixnetor.community.R;

/**
 * A text field limited to app:limit_length characters (20 by default) that reports the current
 * length and the limit after every change.
 */
public class YzLengthLimitEditText extends AppCompatEditText {

    /**
     * Used both when no attrs are given and when the attribute is absent.
     */
    private static final int DEFAULT_LIMIT = 20;
    private final int mMaxLength;
    private TextChangedListener mTextChangedListener;

    public YzLengthLimitEditText(Context context) {
        this(context, null);
    }

    public YzLengthLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int limit = DEFAULT_LIMIT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YzLengthLimitEditText);
            limit = a.getInt(R.styleable.YzLengthLimitEditText_limit_length, DEFAULT_LIMIT);
            a.recycle();
        }
        mMaxLength = limit;
        // setFilters replaces the whole filter array, so any earlier filter, android:maxLength
        // among them, is dropped and this cap is the one in force.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports the length after the filter has cut the input: with a cap of 20, pasting
                // 25 characters into an empty field reports 20 of 20.
                if (mTextChangedListener != null) {
                    mTextChangedListener.onTextChanged(s.length(), mMaxLength);
                }
            }
        });
    }

    public void setmTextChangedListener(TextChangedListener listener) {
        mTextChangedListener = listener;
        // Reports at once so a counter shows the current length without waiting for an edit.
        if (listener != null) {
            listener.onTextChanged(length(), mMaxLength);
        }
    }

    public interface TextChangedListener {
        void onTextChanged(int currentLength, int maxLength);
    }
}
