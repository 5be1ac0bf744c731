package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.community.ui.widget.LinkTextView;

/**
 * Binding adapters of LinkTextView: a chat text with its links and expressions, and the listener
 * of taps on its links.
 */
public class LinkTextViewBindingAdapter {

    public static void setLinkTextAndExpression(LinkTextView view, String text, int type) {
        view.setLinkTextAndExpression(text, type);
    }

    public static void setOnLinkClickListener(LinkTextView view, LinkTextView.OnLinkClickListener listener) {
        view.setOnLinkClickListener(listener);
    }
}
