/*
 * Declares the views and bindable values of the other side's voice call row. It holds the time
 * line, the avatar image and the call text, which a subclass hands in. The row's position, its
 * SingleCallVoiceMessage and the adapter view model are stored in protected fields. The subclass's
 * setters fill these fields and ask for a redraw.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The record of a voice call (how it ended, how long it lasted); a tap calls again.
 */
public abstract class ItemSinglechatMessageVoiceCallToBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ivUserhead;
    @NonNull
    public final android.widget.TextView tvCall;
    @Bindable
    protected int mPosition;
    @Bindable
    protected com.ixnetor.community.entity.biz.im.singlechat.SingleCallVoiceMessage mMessage;
    @Bindable
    protected com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel mViewModel;

    /**
     * The subclass locates each view by slot in the inflated layout and passes it in already cast.
     * The local field count is forwarded to ViewDataBinding.
     */
    protected ItemSinglechatMessageVoiceCallToBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, com.ixnetor.common.ui.widget.YzImageView ivUserhead, android.widget.TextView tvCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.ivUserhead = ivUserhead;
        this.tvCall = tvCall;
    }

    public abstract void setPosition(int position);

    public abstract void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleCallVoiceMessage message);

    public abstract void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel);
}
