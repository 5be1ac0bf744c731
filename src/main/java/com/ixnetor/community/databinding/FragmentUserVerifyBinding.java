/*
 * Exposes the page's title bar and a FrameLayout container as final fields; it declares no bound
 * variables, so the screen fills the container itself.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_user_verify: the real-name verification page (its steps go into flRealNameApprove).
 */
public abstract class FragmentUserVerifyBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar titleBar;
    @NonNull
    public final android.widget.FrameLayout flRealNameApprove;

    /**
     * A concrete subclass supplies both views, which are stored as given after ViewDataBinding's
     * constructor receives the root.
     */
    protected FragmentUserVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar titleBar, android.widget.FrameLayout flRealNameApprove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.flRealNameApprove = flRealNameApprove;
    }
}
