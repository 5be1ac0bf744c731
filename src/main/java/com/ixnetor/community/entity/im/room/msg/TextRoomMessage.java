package com.ixnetor.community.entity.im.room.msg;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.ClickAdapter;
import com.ixnetor.common.util.SpannableUtils;

/**
 * Room push: a chat line or a barrage (danmu 1). barragetype: 0 normal, 1 colored, 2 full screen
 * (shown in every room).
 */
public class TextRoomMessage {
    public int uid;
    public int realuid;
    public String nickname;
    public String face;
    public int level;
    public String content;
    public int roomid;
    public int danmu;
    public int barragetype;

    /**
     * "nickname: content"; the name opens the user's card (long press: @ him).
     */
    public void setChatText(TextView textView, ClickAdapter nameClick) {
        String name = nickname == null ? "" : nickname;
        String text = content == null ? "" : content;
        SpannableString span = new SpannableString(name + ": " + text);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD766")), 0, name.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (nameClick != null && name.length() > 0) {
            SpannableUtils.setClickSpan(textView, 0, name.length(), span, nameClick);
        }
        textView.setText(span);
    }
}
