/*
 * Declares the view fields and the bindable SingleChatFragment view model for the chat bottom
 * area. The area holds the included text-input and panel layouts plus the voice-recall animation,
 * timer, sixty-second label and cancel hint. The constructor only stores the views it is handed.
 * Concrete subclasses locate those views in the inflated tree, pass them in, and implement
 * setViewModel to push the model into their bindings.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LayoutChatBottomBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ixnetor.community.databinding.LayoutChatInputNewBinding layoutInput;
    @NonNull
    public final com.ixnetor.community.databinding.LayoutChatPanelBinding layoutPanel;
    @NonNull
    public final android.widget.ImageView recallAnimationBottom;
    @NonNull
    public final com.ixnetor.community.ui.widget.TimeChronometer recallTime;
    @NonNull
    public final android.widget.TextView tvSixtySecond;
    @NonNull
    public final android.widget.TextView tvTipsCancle;

    @Bindable
    protected com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment mViewModel;

    public abstract void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel);

    protected LayoutChatBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.community.databinding.LayoutChatInputNewBinding layoutInput
        , com.ixnetor.community.databinding.LayoutChatPanelBinding layoutPanel
        , android.widget.ImageView recallAnimationBottom
        , com.ixnetor.community.ui.widget.TimeChronometer recallTime
        , android.widget.TextView tvSixtySecond
        , android.widget.TextView tvTipsCancle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInput = layoutInput;
        this.layoutPanel = layoutPanel;
        this.recallAnimationBottom = recallAnimationBottom;
        this.recallTime = recallTime;
        this.tvSixtySecond = tvSixtySecond;
        this.tvTipsCancle = tvTipsCancle;
    }
}
