/*
 * Declares the view references and the one bindable variable of a binding for a dialog layout. The
 * five view fields are final and are filled once by a concrete subclass through the constructor.
 * The dialog variable can change after that. It is read through getDialog, which returns null
 * until setDialog has been called.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout dialog_random_or_act_pk: a random (or activity) PK: its rules and "start matching".
 */
public abstract class DialogRandomOrActPkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvRules;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.Button tvStartMatching;
    /**
     * Protected so DialogRandomOrActPkBindingImpl can assign it in setDialog and read it on each
     * click.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog mDialog;

    /**
     * The start-matching view is typed as a Button even though its field name begins with tv.
     */
    protected DialogRandomOrActPkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.TextView tvRules, android.widget.TextView tvTips, android.widget.Button tvStartMatching) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvRules = tvRules;
        this.tvTips = tvTips;
        this.tvStartMatching = tvStartMatching;
    }

    @Nullable
    public com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog getDialog() {
        return mDialog;
    }

    /**
     * DialogRandomOrActPkBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind;
     * null is accepted.
     */
    public abstract void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog dialog);
}
