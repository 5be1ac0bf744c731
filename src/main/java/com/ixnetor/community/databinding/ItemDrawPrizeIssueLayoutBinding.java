/*
 * Base type for the draw-prize issue block; it keeps the outer RelativeLayout and the separator
 * view as public fields.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemDrawPrizeIssueLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlStoreIssue;
    @NonNull
    public final android.view.View separation;

    /**
     * Subclasses pass the views in this parameter order. Only rlStoreIssue and separation are
     * stored, and the field count goes straight to ViewDataBinding.
     */
    protected ItemDrawPrizeIssueLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView issueRecyclerView
        , android.widget.RelativeLayout rlStoreIssue
        , android.view.View separation
        , com.ixnetor.community.ui.widget.YzTextView tvIssueFinish
        , com.ixnetor.community.ui.widget.YzTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlStoreIssue = rlStoreIssue;
        this.separation = separation;
    }
}
