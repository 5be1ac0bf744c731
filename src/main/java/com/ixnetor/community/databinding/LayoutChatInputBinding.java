/*
 * Declares the views of the chat input bar and a KeFuFragment model slot; the subclass builds it
 * from the mapped views and decides how the model is bound.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public abstract class LayoutChatInputBinding extends ViewDataBinding {

    /**
     * Written by setViewModel in LayoutChatInputBindingImpl and read there on each rebind and each
     * view callback; null is allowed.
     */
    @Bindable
     protected KeFuFragment mViewModel;

    protected LayoutChatInputBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull Button btnSend
        , EmojiconEditText etInput
        , @NonNull ImageView ivCamera
        , @NonNull ImageView ivFaceNormal
        , @NonNull View lineView
        , LinearLayout rlInput
        , @NonNull RelativeLayout sendMsgLayout
        , @NonNull ScrollView svInput
    ) {
        // localFieldCount is the number of observables the subclass tracks;
        // LayoutChatInputBindingImpl passes 5.
        super(bindingComponent, root, localFieldCount);
        this.btnSend = btnSend;
        this.etInput = etInput;
        this.ivCamera = ivCamera;
        this.ivFaceNormal = ivFaceNormal;
        this.lineView = lineView;
        this.sendMsgLayout = sendMsgLayout;
    }
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EmojiconEditText etInput;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivFaceNormal;
    @NonNull
    public final View lineView;
    @NonNull
    public final RelativeLayout sendMsgLayout;
    /**
     * LayoutChatInputBindingImpl stores the model, marks bit 0x20 dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable KeFuFragment viewModel);

}
