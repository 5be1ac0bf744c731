package com.ixnetor.community.ui.bindingadapter;

import android.view.View;

import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.ixnetor.community.ui.widget.ChatPictureImageView;

/**
 * Binding adapters of the picture of a picture message.
 */
public class ChatPictureImageViewBindingAdapter {

    /** The listener of taps on the "failed" mark (to send again). */
    public static void setOnFailedClickListener(ChatPictureImageView view, View.OnClickListener listener) {
        view.setOnFailedClickListener(listener);
    }

    /** Shows the message's picture and its sending state. */
    public static void update(ChatPictureImageView view, SinglePictureMessage message, SingleChatMessageAdapter adapter) {
        if (message != null) {
            view.update(message, adapter);
        }
    }
}
