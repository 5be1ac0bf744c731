package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * A red envelope in the chat: its greeting (or, for a password envelope, that it has a password) and whether it
 * is still to open, opened or gone.
 */
public class HongBaoMessageRecordView extends LinearLayout {

    private final TextView contentView;
    private final TextView stateView;

    public HongBaoMessageRecordView(Context context) {
        this(context, null);
    }

    public HongBaoMessageRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        contentView = new TextView(context);
        contentView.setTextColor(0xffffffff);
        stateView = new TextView(context);
        stateView.setTextColor(0xffffe9b0);
        addView(contentView);
        addView(stateView);
    }

    /** type 1 normal, 2 password envelope; state 0 to open, 1 opened, 2 gone. */
    public void setMessage(int type, String content, int state, boolean isFromMe) {
        setBackgroundColor(state == 0 ? 0xffe8453c : 0xfff0a19a);
        contentView.setText(type == 2 ? getResources().getString(R.string.chat_hongbao_command) : content);
        int stateText;
        switch (state) {
            case 1:
                stateText = R.string.chat_hongbao_opened;
                break;
            case 2:
                stateText = R.string.chat_hongbao_gone;
                break;
            default:
                stateText = isFromMe ? R.string.chat_hongbao_sent : R.string.chat_hongbao_open;
                break;
        }
        stateView.setText(stateText);
    }
}
