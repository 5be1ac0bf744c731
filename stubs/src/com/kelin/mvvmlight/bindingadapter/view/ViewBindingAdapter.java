// Stand-in for MVVMLight (com.kelin.mvvmlight, not served on Maven Central): the binding adapters for any view.
package com.kelin.mvvmlight.bindingadapter.view;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewBindingAdapter {

    private static final Map<View, ViewTreeObserver.OnPreDrawListener> PRE_DRAW_LISTENERS = new WeakHashMap<>();

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** Text size in sp; 0 or less keeps the current size. */
    public static void setTextSize(TextView view, float size) {
        if (size > 0) {
            view.setTextSize(size);
        }
    }

    /** Calls the listener before each draw of the view; a new listener replaces the last one. */
    public static void onPreDrawListener(View view, ViewTreeObserver.OnPreDrawListener listener) {
        ViewTreeObserver.OnPreDrawListener old = PRE_DRAW_LISTENERS.get(view);
        if (old == listener) {
            return;
        }
        if (old != null) {
            view.getViewTreeObserver().removeOnPreDrawListener(old);
        }
        PRE_DRAW_LISTENERS.put(view, listener);
        if (listener != null) {
            view.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }
}
