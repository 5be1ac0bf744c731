/*
 * Stacks an image above one line of text in a vertical LinearLayout, centred horizontally, with
 * setters for the image resource, the text and the text colour.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The hint over the hold-to-talk button while recording: a picture and a line ("slide up to cancel" ...).
 */
public class RecordTipsView extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;

    public RecordTipsView(Context context) {
        this(context, null);
    }

    public RecordTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        textView = new TextView(context);
        // The order of addView puts the picture above the text.
        addView(imageView);
        addView(textView);
    }

    public void setImageTips(int resId) {
        imageView.setImageResource(resId);
    }

    public void setTextTips(String text) {
        textView.setText(text);
    }

    /**
     * Only the text line changes colour; the image is untouched.
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}
