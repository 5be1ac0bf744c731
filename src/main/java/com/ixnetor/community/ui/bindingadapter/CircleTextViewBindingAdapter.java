package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.community.ui.widget.CircleTextView;

/**
 * Binding adapter of CircleTextView: its text (a level).
 */
public class CircleTextViewBindingAdapter {

    public static void setLinkText(CircleTextView view, String text) {
        view.setTextContent(text);
    }
}
