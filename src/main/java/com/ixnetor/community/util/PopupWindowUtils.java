/*
 * Builds transparent popups sized to their content and places them centred above an anchor view,
 * measuring the content first so its size is known before the popup is shown.
 */
package com.ixnetor.community.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup windows shown above a view.
 */
public class PopupWindowUtils {

    /**
     * A popup of contentView's size; cancelable: a touch outside (or back) closes it.
     */
    public static PopupWindow getPopupWindow2(Context context, boolean cancelable, View contentView,
                                              PopupWindow.OnDismissListener onDismissListener) {
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup and the back key can
        // close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(cancelable);
        // Focus is what lets back close the popup. When cancelable is false, both outside touches
        // and back are ignored.
        popupWindow.setFocusable(cancelable);
        if (onDismissListener != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
        return popupWindow;
    }

    /** Shows the popup right above the anchor, centred on it (kept on the screen). */
    public static void showAtLocation(View anchor, PopupWindow popupWindow) {
        View content = popupWindow.getContentView();
        // The content is measured unconstrained, because its size is needed before it has been
        // laid out.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Example: anchor at x 100, width 200, content 100 wide gives 100 + 50 = 150. Only the
        // left edge is clamped, at 0.
        int x = Math.max(0, location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2);
        // When there is not enough room above the anchor, y clamps to 0 and the popup overlaps the
        // anchor.
        int y = Math.max(0, location[1] - content.getMeasuredHeight());
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
