package com.ixnetor.community.util;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's floating window views: hidden while the app is in the background and shown again
 * when it comes back.
 */
public class WindowManagerUtil {

    private static final List<View> windowViews = new ArrayList<>();
    private static final List<View> hiddenViews = new ArrayList<>();

    /** Hides the floating windows on show (the app went to the background). */
    public static void dismissView() {
        for (View view : windowViews) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
                hiddenViews.add(view);
            }
        }
    }

    /** Shows again the floating windows that dismissView hid. */
    public static void reShowWindowView() {
        for (View view : hiddenViews) {
            view.setVisibility(View.VISIBLE);
        }
        hiddenViews.clear();
    }
}
