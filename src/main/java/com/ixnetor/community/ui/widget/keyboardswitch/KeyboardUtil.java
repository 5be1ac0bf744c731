package com.ixnetor.community.ui.widget.keyboardswitch;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.community.entity.eventbus.KeyboardEvent;

/**
 * Shows and hides the soft keyboard and keeps whether it is showing. Every change of that state
 * (asked for here, or seen by a CustomRootLayout) is posted as a KeyboardEvent.
 */
public class KeyboardUtil {

    private static boolean sKeyboardShowing;

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
        onKeyboardShowing(true);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        onKeyboardShowing(false);
    }

    public static boolean isKeybordShowing() {
        return sKeyboardShowing;
    }

    /** Records that the keyboard appeared or went away, and posts it when that is a change. */
    static void onKeyboardShowing(boolean showing) {
        if (sKeyboardShowing != showing) {
            sKeyboardShowing = showing;
            EventBus.get().post(new KeyboardEvent(showing));
        }
    }
}
