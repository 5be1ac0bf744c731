/*
 * Declares the views and variables of the incoming voice chat row that
 * ItemSinglechatMessageVoiceToBindingImpl fills. It has the same three variables as the outgoing
 * row but no send or read state views; ivUnread is its only state view. The constructor just
 * stores the view references the subclass has mapped.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A voice message of the other user: its length and a dot until it is heard.
 */
public abstract class ItemSinglechatMessageVoiceToBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ivUserhead;
    @NonNull
    public final android.widget.LinearLayout llVoice;
    @NonNull
    public final android.widget.TextView tvVoiceLength;
    @NonNull
    public final android.widget.ImageView ivUnread;
    /**
     * Passed unchanged to the view model on a tap or long tap. No view reads it.
     */
    @Bindable
    protected int mPosition;
    /**
     * Drives the time label, voice length text, bubble width and unread dot. When it is null, the
     * dot and the time label are hidden.
     */
    @Bindable
    protected com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage mMessage;
    /**
     * Handles taps and supplies the other user's avatar through FriendFace. While it is null, taps
     * are dropped.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel mViewModel;

    protected ItemSinglechatMessageVoiceToBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, com.ixnetor.common.ui.widget.YzImageView ivUserhead, android.widget.LinearLayout llVoice, android.widget.TextView tvVoiceLength, android.widget.ImageView ivUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.ivUserhead = ivUserhead;
        this.llVoice = llVoice;
        this.tvVoiceLength = tvVoiceLength;
        this.ivUnread = ivUnread;
    }

    public abstract void setPosition(int position);

    public abstract void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage message);

    public abstract void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel);
}
