/*
 * Declares the six views and four bindable variables of a chat row holding one
 * SinglePictureMessage. The setters are left to a subclass, which stores each value and schedules
 * a rebind. The constructor only stores the views that the subclass takes from the inflated
 * layout; nothing is bound until that subclass runs its bindings.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A picture message of the user: the picture with its sending state, and whether it was read.
 */
public abstract class ItemSinglechatMessagePictureFromBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ivUserhead;
    /**
     * In the subclass, this view receives both the message and mAdapter in its update call, and it
     * gets a failed-click listener besides the usual click and long-click listeners.
     */
    @NonNull
    public final com.ixnetor.community.ui.widget.ChatPictureImageView picImageView;
    @NonNull
    public final android.widget.ProgressBar pbSending;
    @NonNull
    public final android.widget.ImageView ivResendIcon;
    @NonNull
    public final android.widget.TextView tvReadState;
    /**
     * Used only by the click handlers, to tell the view model which row was touched.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage mMessage;
    /**
     * Supplies the face for ivUserhead through MineFace and receives every click.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel mViewModel;
    /**
     * Passed to the picture view's update together with the message, rather than read by the row
     * itself.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter mAdapter;

    /**
     * The subclass passes 0 for _localFieldCount, because it watches no observable child.
     */
    protected ItemSinglechatMessagePictureFromBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, com.ixnetor.common.ui.widget.YzImageView ivUserhead, com.ixnetor.community.ui.widget.ChatPictureImageView picImageView, android.widget.ProgressBar pbSending, android.widget.ImageView ivResendIcon, android.widget.TextView tvReadState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.ivUserhead = ivUserhead;
        this.picImageView = picImageView;
        this.pbSending = pbSending;
        this.ivResendIcon = ivResendIcon;
        this.tvReadState = tvReadState;
    }

    public abstract void setPosition(int position);

    public abstract void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage message);

    public abstract void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel);

    /**
     * Null is allowed and is handed on as is to the picture update.
     */
    public abstract void setAdapter(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter adapter);
}
