/*
 * Declares the bindable state and view references for an incoming card message row, while a
 * concrete subclass supplies the views and does the actual binding. The position, card message and
 * adapter view model are kept as bindable fields that the subclass's setters fill in. The view
 * references are final and are all assigned once in the constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageCardFromBinding extends ViewDataBinding {

    @Bindable
    protected int mPosition;

    @Bindable
    protected SingleCardMessage mMessage;

    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;

    /**
     * Passes the binding component, root and count of observed local fields to the base class,
     * then stores each view handed in by the subclass.
     */
    protected ItemSinglechatMessageCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cardLine, RelativeLayout chatCardMessage, LayoutSinglechatMessageCommonBinding common, YzImageView friendFaceIcon, YzImageView ivResendIcon, YzImageView ivUserhead, YzTextView tvFriendAge, YzTextView tvFriendName, YzTextView tvFriendSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLine = cardLine;
        this.chatCardMessage = chatCardMessage;
        this.common = common;
        this.friendFaceIcon = friendFaceIcon;
        this.ivResendIcon = ivResendIcon;
        this.ivUserhead = ivUserhead;
        this.tvFriendAge = tvFriendAge;
        this.tvFriendName = tvFriendName;
        this.tvFriendSex = tvFriendSex;
    }

    @NonNull
    public final View cardLine;

    @NonNull
    public final RelativeLayout chatCardMessage;

    /**
     * Holds the binding object of an included layout rather than a plain View.
     */
    @NonNull
    public final LayoutSinglechatMessageCommonBinding common;

    @NonNull
    public final YzImageView friendFaceIcon;

    @NonNull
    public final YzImageView ivResendIcon;

    @NonNull
    public final YzImageView ivUserhead;

    @NonNull
    public final YzTextView tvFriendAge;

    @NonNull
    public final YzTextView tvFriendName;

    @NonNull
    public final YzTextView tvFriendSex;

}
