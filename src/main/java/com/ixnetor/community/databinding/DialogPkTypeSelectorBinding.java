/*
 * Declares the view references and the one bindable variable of a binding for a dialog layout,
 * leaving setDialog to a concrete subclass. The four view fields are final and are set once by the
 * constructor from views the subclass has already found. The dialog variable can change later and
 * is read back through getDialog, which returns null until a dialog has been set.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout dialog_pk_type_selector: the PK menu (kinds of PK, settings, records).
 */
public abstract class DialogPkTypeSelectorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvPkSettings;
    @NonNull
    public final android.widget.TextView tvPkRecorders;
    /**
     * Protected so the implementing binding can write it in setDialog and read it again each time
     * a click arrives.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog mDialog;

    protected DialogPkTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView tvPkSettings, android.widget.TextView tvPkRecorders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvPkSettings = tvPkSettings;
        this.tvPkRecorders = tvPkRecorders;
    }

    @Nullable
    public com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog getDialog() {
        return mDialog;
    }

    /**
     * DialogPkTypeSelectorBindingImpl stores the value, marks its flags dirty and requests a
     * rebind; null is accepted.
     */
    public abstract void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog dialog);
}
