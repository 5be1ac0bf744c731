/*
 * Holds the four view references and the three bindable values that
 * ItemSinglechatMessageHongbaoToBindingImpl fills in its constructor and reads during binding and
 * clicks, and it exposes the root RelativeLayout as the public field rlPrivate.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.HongBaoMessageRecordView;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageHongbaoToBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSinglechatMessageCommonBinding common;
    @NonNull
    public final HongBaoMessageRecordView hongbaoView;
    @NonNull
    public final RelativeLayout rlPrivate;
    @NonNull
    public final YzTextView tvAniContent;
    /**
     * Written by the subclass setters, each of which reports its change through
     * notifyPropertyChanged.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;
    @Bindable
    protected SingleHongBaoMessage mMessage;

    /**
     * _localFieldCount is the number of observed child fields, which the subclass passes as 1 for
     * common; the views arrive already cast from its binding slots.
     */
    protected ItemSinglechatMessageHongbaoToBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    LayoutSinglechatMessageCommonBinding common, HongBaoMessageRecordView hongbaoView,
                                                    RelativeLayout rlPrivate, YzTextView tvAniContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.common = common;
        this.hongbaoView = hongbaoView;
        this.rlPrivate = rlPrivate;
        this.tvAniContent = tvAniContent;
    }

}
