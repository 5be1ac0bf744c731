/*
 * Declares the views and bindable values of a chat tip row. A subclass supplies the two text views
 * and implements the abstract setters. The position, the SingleTipsMessage, the adapter view model
 * and the BaseView are each kept in a protected field, which a subclass fills before it draws the
 * row.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A grey tip line in the chat.
 */
public abstract class ItemSinglechatMessageTipsFromBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTips;
    @Bindable
    protected int mPosition;
    @Bindable
    protected com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage mMessage;
    @Bindable
    protected com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel mViewModel;
    @Bindable
    protected com.ixnetor.common.base.BaseView mBaseView;

    /**
     * The subclass pulls both views out of the inflated layout and passes them in. The count of
     * observed local fields goes straight on to ViewDataBinding.
     */
    protected ItemSinglechatMessageTipsFromBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvTips = tvTips;
    }

    public abstract void setPosition(int position);

    public abstract void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage message);

    public abstract void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel);

    public abstract void setBaseView(@Nullable com.ixnetor.common.base.BaseView baseView);
}
