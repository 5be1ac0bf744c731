/*
 * Shows a row of tappable text actions in a PopupWindow just above an anchor view. A tap on an
 * action dismisses the popup and reports the action's index to the caller. At most one popup
 * exists per helper: show() closes any earlier one first, and isShowing and dismissPopupWindow
 * work on that single window.
 */
package com.ixnetor.community.ui.biz.chat.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The bubble over a long-pressed message with its actions (copy, delete, send again ...); a tap on an action
 * closes it.
 */
public class PromptViewHelper {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Activity activity;
    private PopupWindow popupWindow;

    public PromptViewHelper(Activity activity) {
        this.activity = activity;
    }

    public void show(View anchor, String[] items, final OnItemClickListener listener) {
        // Closing the earlier popup first keeps only one bubble on screen and drops the old
        // reference before it is replaced.
        dismissPopupWindow();
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xee333333);
        // Ten density-independent pixels in screen pixels, e.g. 20 at density 2; it sets the item
        // padding and the lift above the anchor.
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(items[i]);
            item.setTextColor(Color.WHITE);
            item.setPadding(pad, pad / 2, pad, pad / 2);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is gone before the listener runs, so the listener may call show()
                    // again without the new bubble being closed.
                    dismissPopupWindow();
                    listener.onItemClick(position);
                }
            });
            bar.addView(item);
        }
        // The last argument leaves the popup unfocusable, so the window beneath keeps key and
        // focus input.
        popupWindow = new PopupWindow(bar, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with outside-touchable lets a touch outside the bubble
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The bubble's top is 3 * pad above the anchor's top, clamped at 0; e.g. pad 20 and anchor
        // at y=40 gives max(0, -20) = 0, so it is never placed above the window.
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], Math.max(0, location[1] - 3 * pad));
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
