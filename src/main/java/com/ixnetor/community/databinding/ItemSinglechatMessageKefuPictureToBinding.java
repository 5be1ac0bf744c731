/*
 * Declares the three views of a picture message row, a time text, a head image and a picture, plus
 * the bindable position, message and view model; a subclass passes the views in and implements the
 * three setters.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A picture from the customer service.
 */
public abstract class ItemSinglechatMessageKefuPictureToBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ivUserhead;
    @NonNull
    public final com.ixnetor.community.ui.widget.ChatPictureImageView picImageView;
    /**
     * A primitive int, so it starts at 0 rather than null, and click handlers can read it without
     * unboxing.
     */
    @Bindable
    protected int mPosition;
    /**
     * Null until a message is stored; the subclass's bindings must handle that case.
     */
    @Bindable
    protected com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage mMessage;
    @Bindable
    protected com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel mViewModel;

    /**
     * Views go into final fields in parameter order; the local field count passes unchanged to
     * ViewDataBinding.
     */
    protected ItemSinglechatMessageKefuPictureToBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, com.ixnetor.common.ui.widget.YzImageView ivUserhead, com.ixnetor.community.ui.widget.ChatPictureImageView picImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.ivUserhead = ivUserhead;
        this.picImageView = picImageView;
    }

    /**
     * Primitive int: no null case.
     */
    public abstract void setPosition(int position);

    public abstract void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage message);

    /**
     * Accepts null, which leaves nothing to forward taps to.
     */
    public abstract void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel);
}
