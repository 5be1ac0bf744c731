/*
 * Wraps an inflated menu in a focusable bottom PopupWindow. showPopupWindow records a type. The
 * delete row closes the menu and passes that type back to the listener, while the cancel row only
 * closes it.
 */
package com.ixnetor.community.ui.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixnetor.community.R;

/**
 * The operations on an own zone video: delete, or cancel.
 */
public class ZoneVideoPopupWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private ZoneVideoOperateListener listener;
    /**
     * Holds the value from the latest showPopupWindow call and is read when delete is tapped.
     */
    private int type;

    public ZoneVideoPopupWindow(Context context) {
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.popup_zone_video, null, false);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        root.findViewById(R.id.tv_video_delete).setOnClickListener(v -> {
            // Dismisses before notifying, so the listener runs with the menu already closed.
            popupWindow.dismiss();
            if (listener != null) {
                listener.deleteVideo(type);
            }
        });
        root.findViewById(R.id.tv_video_cancel).setOnClickListener(v -> popupWindow.dismiss());
    }

    public void setVideoOperateListener(ZoneVideoOperateListener listener) {
        this.listener = listener;
    }

    /** Shows the menu; type is handed back to deleteVideo. */
    public void showPopupWindow(int type) {
        // Stored even when the context is not an Activity and nothing is shown.
        this.type = type;
        if (context instanceof Activity) {
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public interface ZoneVideoOperateListener {
        void deleteVideo(int type);
    }
}
