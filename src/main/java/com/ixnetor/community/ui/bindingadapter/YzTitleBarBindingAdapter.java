/*
 * Passes the title bar's click listener and title text from data binding straight to the
 * YZTitleBar, adding no logic of its own.
 */
package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.community.ui.widget.YZTitleBar;

/**
 * Binding adapters of YZTitleBar.
 */
public class YzTitleBarBindingAdapter {

    public static void setOnTitlebarClickListener(YZTitleBar titleBar, YZTitleBar.OnTitlebarClickListener listener) {
        titleBar.setOnTitlebarClickListener(listener);
    }

    public static void setTitleText(YZTitleBar titleBar, String title) {
        titleBar.setTitleText(title);
    }
}
