package com.ixnetor.community.ui.bindingadapter;

import android.view.View;
import android.widget.EditText;

import com.ixnetor.community.ui.biz.chat.widget.ChatRecyclerTouchListener;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;

/**
 * The chat screen's binding adapters for plain views.
 */
public class ViewBindingAdapter {

    /** Every touch on the view is first shown to the listener (the view still handles it). */
    public static void onTouch(View view, final ChatRecyclerTouchListener listener) {
        if (listener == null) {
            view.setOnTouchListener(null);
            return;
        }
        view.setOnTouchListener((v, event) -> {
            listener.onChatRecyclerTouchListener(v, event);
            return false;
        });
    }

    /** True hides the soft keyboard of the field. */
    public static void hideSoftInput(EditText editText, boolean hide) {
        if (hide) {
            KeyboardUtil.hideKeyboard(editText);
        }
    }
}
