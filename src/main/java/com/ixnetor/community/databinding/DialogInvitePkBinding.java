/*
 * Declares the abstract binding for the invite-PK dialog layout. It holds the view references a
 * subclass passes in, the bindable bean and dialog, and the two setters that subclass must supply.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean;
import com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog;

public abstract class DialogInvitePkBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ivBack;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewPkList;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView tvPkRecorders;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView tvTitle;
    @NonNull
    public final View vLine;
    @Bindable
    protected UiPkInvitePkBean mBean;
    @Bindable
    protected BasePkDialog mDialog;

    /**
     * twinklingRefreshLayout is accepted but not stored, so no field of this class refers to it.
     */
    protected DialogInvitePkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    com.ixnetor.common.ui.widget.YzImageView ivBack, android.support.v7.widget.RecyclerView recyclerViewPkList,
                                    com.ixnetor.community.ui.widget.YzTextView tvPkRecorders,
                                    com.ixnetor.community.ui.widget.YzTextView tvTitle,
                                    com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twinklingRefreshLayout, View vLine) {
        // _localFieldCount sets how many observable slots the base class keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerViewPkList = recyclerViewPkList;
        this.tvPkRecorders = tvPkRecorders;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    public abstract void setBean(@Nullable UiPkInvitePkBean Bean);

    public abstract void setDialog(@Nullable BasePkDialog Dialog);

}
