package com.ixnetor.community.ui.bindingadapter;

import android.widget.TextView;

import com.ixnetor.community.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

/**
 * Binding adapter of a call invitation in the chat: its text; a tap starts the offered call
 * (video or voice).
 */
public class ChatInviteCallMessageBindingAdapter {

    public static void setInviteCallMessage(TextView textView, final SingleInviteCallMessage message,
                                            final SingleChatFragment baseView) {
        if (message == null) {
            textView.setText("");
            textView.setOnClickListener(null);
            return;
        }
        textView.setText(message.content);
        textView.setOnClickListener(v -> {
            if (baseView == null) {
                return;
            }
            if ("video".equals(message.callType)) {
                baseView.callVideo();
            } else {
                baseView.callVoice();
            }
        });
    }
}
