package com.ixnetor.community.ui.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * The bubble above the chat's input that offers the password of a password red envelope; it shows as soon as it
 * is made, and a tap on it is handed to the click listener (which copies the password into the input).
 */
public class CommandHongBaoPopupWindow extends PopupWindow {

    private final TextView textView;

    public CommandHongBaoPopupWindow(final Activity activity) {
        super(activity);
        textView = new TextView(activity);
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad / 2, pad, pad / 2);
        textView.setBackgroundColor(0xffe8453c);
        textView.setTextColor(Color.WHITE);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        final View decor = activity.getWindow().getDecorView();
        decor.post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    showAtLocation(decor, Gravity.BOTTOM | Gravity.START, pad, 7 * pad);
                }
            }
        });
    }

    public void setMsgText(String text) {
        textView.setText(activity().getString(R.string.chat_hongbao_command_tips, text));
        textView.setTag(text);
    }

    /** The password offered. */
    public CharSequence getMsgText() {
        Object text = textView.getTag();
        return text == null ? "" : text.toString();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        textView.setOnClickListener(listener);
    }

    private android.content.Context activity() {
        return textView.getContext();
    }
}
