/*
 * Holds three views of one layout, a RecyclerView, a YzTextView and a LinearLayout, as public
 * final fields set once by the constructor. A subclass finds these views and passes them in this
 * order, after the local field count that the base expects.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * Recommended anchors to follow at once.
 */
public abstract class FragmentNotifyReconmandAnchorBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView anchorGrideview;

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView careBtn;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected FragmentNotifyReconmandAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.RecyclerView anchorGrideview
            , com.ixnetor.community.ui.widget.YzTextView careBtn
            , android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorGrideview = anchorGrideview;
        this.careBtn = careBtn;
        this.rootLayout = rootLayout;
    }
}
