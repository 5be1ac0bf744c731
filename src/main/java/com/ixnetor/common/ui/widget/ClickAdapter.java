package com.ixnetor.common.ui.widget;

import android.view.View;

/**
 * Hears a tap and a long press on a part of a text; the objects it was given (setObj) are at hand
 * in {@link #objects}.
 */
public class ClickAdapter {
    protected Object[] objects;

    public void setObj(Object... objects) {
        this.objects = objects;
    }

    public void onClick(View view) {
    }

    public void onLongClick(View view) {
    }
}
