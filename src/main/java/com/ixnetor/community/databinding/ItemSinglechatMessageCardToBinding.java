/*
 * Declares the views and bindable variables for one outgoing card-style chat message row. The
 * subclass ItemSinglechatMessageCardToBindingImpl supplies the mapped views through this
 * constructor and writes mMessage, mPosition and mViewModel from its setters.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageCardToBinding extends ViewDataBinding {

    @NonNull
    public final View cardLine;

    @NonNull
    public final RelativeLayout chatCardMessage;

    @NonNull
    public final LayoutSinglechatMessageCommonBinding common;

    @NonNull
    public final YzImageView friendFaceIcon;

    @NonNull
    public final YzImageView ivUserhead;

    @NonNull
    public final TextView tvFriendAge;

    @NonNull
    public final TextView tvFriendName;

    @NonNull
    public final TextView tvFriendSex;
    /**
     * These variables are protected so that the subclass setters can assign them and its click
     * callbacks can read them at click time.
     */
    @Bindable
    protected SingleCardMessage mMessage;
    @Bindable
    protected int mPosition;
    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;

    protected ItemSinglechatMessageCardToBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View cardLine
            , RelativeLayout chatCardMessage
            , LayoutSinglechatMessageCommonBinding common
            , YzImageView friendFaceIcon
            , YzImageView ivUserhead
            , TextView tvFriendAge
            , TextView tvFriendName
            , TextView tvFriendSex
    ) {
        // The local field count sizes the list of observed child objects; the subclass passes 1,
        // for the common binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLine = cardLine;
        this.chatCardMessage = chatCardMessage;
        this.common = common;
        this.friendFaceIcon = friendFaceIcon;
        this.ivUserhead = ivUserhead;
        this.tvFriendAge = tvFriendAge;
        this.tvFriendName = tvFriendName;
        this.tvFriendSex = tvFriendSex;
    }
}
