/*
 * A room red envelope icon with a number badge, plus a time value that the view stores for its
 * callers and does not read itself.
 */
package com.ixnetor.community.ui.widget.diamondhongbao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * The red envelope icon of the room with the number that can be grabbed.
 */
public class RoomHongbaoAvailableNumberView extends FrameLayout {
    private final TextView tvNumber;
    private long redPacketGoneTime;

    public RoomHongbaoAvailableNumberView(Context context) {
        this(context, null);
    }

    public RoomHongbaoAvailableNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_room_hongbao_available, this);
        tvNumber = (TextView) findViewById(R.id.tv_hongbao_number);
    }

    /**
     * The badge appears only for two or more. For example, 3 shows "3", while 1, 0 or a negative
     * number clears the text and hides the badge.
     */
    public void setHomgbaoNumber(int number) {
        tvNumber.setText(number > 1 ? String.valueOf(number) : "");
        tvNumber.setVisibility(number > 1 ? VISIBLE : GONE);
    }

    /**
     * Below 0: the envelopes are gone.
     */
    public long getRedPacketGoneTime() {
        return redPacketGoneTime;
    }

    /**
     * The value is only stored, and nothing in this view reads it.
     */
    public void setRedPacketGoneTime(long redPacketGoneTime) {
        this.redPacketGoneTime = redPacketGoneTime;
    }
}
