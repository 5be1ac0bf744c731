/*
 * Holds a FrameLayout and a YZTitleBar of one layout as public final fields. A subclass
 * constructor fills them once, passing the views in this order after the base's local field count.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * Hosts the recommended anchors of a notification.
 */
public abstract class FragmentNotifyReconmandAnchorContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    protected FragmentNotifyReconmandAnchorContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout fragmentContainer
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.yzTitleBar = yzTitleBar;
    }
}
