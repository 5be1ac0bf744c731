/*
 * Inflates a bottom sheet with voice call, video call and cancel rows, wrapped in a focusable
 * PopupWindow that this class holds rather than extends. The price setters fill each row's label,
 * and showPopupWindow anchors the sheet at the bottom of the Activity's decor view. A choice row
 * closes the sheet first and then notifies the listener, while cancel only closes it.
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
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * Offers a paid 1:1 voice or video call with the zone's user, with the price per minute (or
 * "free today").
 */
public class OtherZoneSingleLivePopupWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final TextView voicePriceTv;
    private final TextView videoPriceTv;
    /**
     * May stay null; taps then just close the sheet.
     */
    private SingleLiveChooseLisenter lisenter;

    public OtherZoneSingleLivePopupWindow(Context context) {
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.popup_other_zone_single_live, null, false);
        voicePriceTv = (TextView) root.findViewById(R.id.tv_voice_live_price);
        videoPriceTv = (TextView) root.findViewById(R.id.tv_video_live_price);
        // The final true makes the window focusable, so it takes key and touch focus while shown.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        root.findViewById(R.id.ll_voice_live).setOnClickListener(v -> {
            dismissPopupWindow();
            if (lisenter != null) {
                lisenter.chooseVoiceLive();
            }
        });
        root.findViewById(R.id.ll_video_live).setOnClickListener(v -> {
            dismissPopupWindow();
            if (lisenter != null) {
                lisenter.chooseVideoLive();
            }
        });
        root.findViewById(R.id.tv_single_live_cancel).setOnClickListener(v -> dismissPopupWindow());
    }

    /**
     * The free-today text wins over the price: (30, true) shows the free string and ignores 30,
     * while (30, false) formats 30 into the price string.
     */
    private String priceText(int price, boolean isTodayFree) {
        return isTodayFree ? context.getString(R.string.zone_single_live_free_today) : context.getString(R.string.zone_single_live_price_format, price);
    }

    public void setVoiceLivePrice(int price, boolean isTodayFree) {
        voicePriceTv.setText(priceText(price, isTodayFree));
    }

    public void setVideoLivePrice(int price, boolean isTodayFree) {
        videoPriceTv.setText(priceText(price, isTodayFree));
    }

    public void setSingleLiveChooseLisenter(SingleLiveChooseLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public void showPopupWindow() {
        // Only an Activity gives a window to anchor to; with any other context nothing is shown.
        if (context instanceof Activity) {
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPopupWindow() {
        // Guarded so that a call on a closed sheet is harmless.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface SingleLiveChooseLisenter {
        void chooseVoiceLive();

        void chooseVideoLive();
    }
}
