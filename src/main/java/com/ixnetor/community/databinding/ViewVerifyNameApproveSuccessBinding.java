/*
 * Exposes four views of view_verify_name_approve_success as final public fields: a YZTitleBar, an
 * ImageView and two TextViews, each set once by the generated subclass through the constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout view_verify_name_approve_success: the result of a verification.
 */
public abstract class ViewVerifyNameApproveSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitle;
    @NonNull
    public final android.widget.ImageView yzimgPicture;
    @NonNull
    public final android.widget.TextView yztvApproveState;
    @NonNull
    public final android.widget.TextView yztvApproveSuccess;

    /**
     * The two TextView parameters share a type, so swapping yztvApproveState and
     * yztvApproveSuccess in a caller would still compile but fill each field with the other's
     * view.
     */
    protected ViewVerifyNameApproveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitle, android.widget.ImageView yzimgPicture, android.widget.TextView yztvApproveState, android.widget.TextView yztvApproveSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yzTitle = yzTitle;
        this.yzimgPicture = yzimgPicture;
        this.yztvApproveState = yztvApproveState;
        this.yztvApproveSuccess = yztvApproveSuccess;
    }
}
