/*
 * Declares the views of pk_instructions that callers use directly: the back icon, the title and
 * the list. It also holds the dialog variable that receives clicks on the back icon. The
 * implementing class supplies setDialog, which stores the dialog and notifies observers.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout pk_instructions: the PK instructions dialog.
 */
public abstract class PkInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Read by the back icon's click listener when a click happens. While it is null, clicks are
     * dropped.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog mDialog;

    protected PkInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog dialog);
}
