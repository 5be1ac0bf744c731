/*
 * Exposes the PK settings dialog layout's back image, title, recycler view and save button as
 * public final fields set once by the constructor. It also keeps the bindable dialog reference,
 * which is read through getDialog and set through the subclass's setDialog.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout dialog_pk_settings: the PK settings dialog (its choices and the save button).
 */
public abstract class DialogPkSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button btnSave;
    @Bindable
    protected com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog mDialog;

    protected DialogPkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.support.v7.widget.RecyclerView recyclerView, android.widget.Button btnSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.btnSave = btnSave;
    }

    /**
     * Returns null until a dialog has been set.
     */
    @Nullable
    public com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog dialog);
}
