/*
 * Holds typed references to the included common layout, ivUserhead and picImageView, plus bindable
 * position, KefuMessageAdapterViewModel and SinglePictureMessage fields for a generated subclass
 * to set and read during binding.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.ChatPictureImageView;

public abstract class ItemSinglechatMessageKefuPictureFromBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSinglechatMessageCommonBinding common;
    @NonNull
    public final YzImageView ivUserhead;
    @NonNull
    public final ChatPictureImageView picImageView;
    /**
     * Protected so the subclass setters can store values and report them through
     * notifyPropertyChanged.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected KefuMessageAdapterViewModel mViewModel;
    @Bindable
    protected SinglePictureMessage mMessage;

    /**
     * The views are assigned once into final fields; _localFieldCount goes straight to
     * ViewDataBinding as the number of observed fields.
     */
    protected ItemSinglechatMessageKefuPictureFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
                                                          ChatPictureImageView picImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.common = common;
        this.ivUserhead = ivUserhead;
        this.picImageView = picImageView;
    }

}
