package com.ixnetor.community.ui.bindingadapter;

import android.view.View;

import com.ixnetor.community.ui.widget.HookRelativeLayout;

/**
 * Binding adapter of HookRelativeLayout: the listener that sees every touch before its children.
 */
public class HookRelativeLayoutViewBindingAdapter {

    public static void setOnHookTouchListener(HookRelativeLayout layout, View.OnTouchListener listener) {
        layout.setOnHookTouchListener(listener);
    }
}
