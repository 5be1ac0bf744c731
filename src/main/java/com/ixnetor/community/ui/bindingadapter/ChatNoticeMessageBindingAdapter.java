/*
 * Builds the chat notice text and, when the other user does not count as a friend, appends a
 * tappable add-friend label. Tapping the label starts AddFriendVerifyInfoFragment from the chat
 * fragment for the resolved uid.
 */
package com.ixnetor.community.ui.bindingadapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment;

/**
 * Binding adapter of the notice bar in a chat (e.g. "no longer friends"). While the other user is
 * not a friend (and not blocked), a link after the notice opens the friend request.
 */
public class ChatNoticeMessageBindingAdapter {

    public static void setDefriendNotice(TextView textView, final SingleNoticeMessage message, Friend friend,
                                         final SingleChatFragment baseView) {
        // A null message clears the text and adds no link.
        if (message == null) {
            textView.setText("");
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(message.content == null ? "" : message.content);
        // Only a null friend or a set id of SET_ID_DELETE or SET_ID_UNKNOWN counts as not a
        // friend; any other set id shows no link.
        boolean notFriend = friend == null || Friend.SET_ID_DELETE.equals(friend.setId)
                || Friend.SET_ID_UNKNOWN.equals(friend.setId);
        if (notFriend && baseView != null) {
            // Falls back to the message's target id when there is no friend or the friend has no
            // uid.
            final String uid = friend != null && friend.uid != null ? friend.uid : message.getTargetId();
            int start = text.length();
            // The span starts after the appended space. For content "Hi" (length 2), start is 2;
            // after " Add" the text has length 6, and the span covers indexes 3 to 6, which is
            // "Add".
            text.append(' ').append(textView.getContext().getString(R.string.f1b_add_friend));
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AddFriendVerifyInfoFragment.start(baseView, uid);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Opaque link colour with no underline, which replaces the default link look.
                    ds.setColor(0xffff8a00);
                    ds.setUnderlineText(false);
                }
            }, start + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A ClickableSpan gets taps only with LinkMovementMethod set; the transparent
            // highlight removes the tap flash.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(text);
    }
}
