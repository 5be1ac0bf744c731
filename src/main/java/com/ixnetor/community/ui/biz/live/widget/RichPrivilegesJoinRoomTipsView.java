/*
 * A frame holding one single-line text view that is built in code and centred vertically. setText
 * fills the text and picks its background from the user level.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * The banner that slides across the room when someone with a car enters.
 */
public class RichPrivilegesJoinRoomTipsView extends FrameLayout {
    private final TextView tipsTextView;

    public RichPrivilegesJoinRoomTipsView(Context context) {
        this(context, null);
    }

    public RichPrivilegesJoinRoomTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipsTextView = new TextView(context);
        tipsTextView.setSingleLine();
        tipsTextView.setTextColor(0xffffffff);
        tipsTextView.setTextSize(13);
        // This is 6 dp in pixels. At a density of 3 it gives 18 px at the top and bottom and 36 px
        // at the sides.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        tipsTextView.setPadding(padding * 2, padding, padding * 2, padding);
        addView(tipsTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public TextView getTipsTextView() {
        return tipsTextView;
    }

    /**
     * The richer the user (level), the brighter the banner.
     */
    public void setText(SpannableString text, int level) {
        tipsTextView.setText(text);
        // Level 10 and up gets the send-gift background; level 9 and below gets the chat-item
        // background.
        tipsTextView.setBackgroundResource(level >= 10 ? R.drawable.shape_room_send_gift_bg : R.drawable.shape_room_chat_item_bg);
    }
}
