package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.community.ui.widget.HollowView;

/**
 * Binding adapter of HollowView: its (cut-out) text, e.g. a family name.
 */
public class HollowViewBindingAdapter {

    public static void setHollowText(HollowView view, String text) {
        view.setHollowText(text);
    }
}
