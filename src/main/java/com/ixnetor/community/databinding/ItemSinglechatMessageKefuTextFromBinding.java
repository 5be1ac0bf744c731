/*
 * Declares the six views and three bindable variables of a chat row that holds one
 * SingleTextMessage. A subclass passes in the views it finds in the inflated layout and implements
 * the setters. The position, message and view model that those setters store are what that
 * subclass's bindings and click listeners read later.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A text the user sent to the customer service, with its sending and read states.
 */
public abstract class ItemSinglechatMessageKefuTextFromBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ivUserhead;
    @NonNull
    public final com.ixnetor.community.ui.widget.LinkTextView tvMessageContent;
    @NonNull
    public final android.widget.ProgressBar pbSending;
    @NonNull
    public final android.widget.ImageView ivResendIcon;
    @NonNull
    public final android.widget.TextView tvReadState;
    /**
     * The subclass never shows this value in a view. It only hands it back to the view model with
     * each click, so the view model can tell which row was touched.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage mMessage;
    @Bindable
    protected com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observed local
     * fields. The subclass passes 0 because it watches no observable child.
     */
    protected ItemSinglechatMessageKefuTextFromBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, com.ixnetor.common.ui.widget.YzImageView ivUserhead, com.ixnetor.community.ui.widget.LinkTextView tvMessageContent, android.widget.ProgressBar pbSending, android.widget.ImageView ivResendIcon, android.widget.TextView tvReadState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.ivUserhead = ivUserhead;
        this.tvMessageContent = tvMessageContent;
        this.pbSending = pbSending;
        this.ivResendIcon = ivResendIcon;
        this.tvReadState = tvReadState;
    }

    public abstract void setPosition(int position);

    /**
     * Null is accepted: with a null message the subclass hides every status view and passes null
     * to the other adapters.
     */
    public abstract void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage message);

    public abstract void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel);
}
