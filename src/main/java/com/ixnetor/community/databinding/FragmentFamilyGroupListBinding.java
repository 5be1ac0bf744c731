/*
 * Holds the list, title bar and pull-to-refresh container of fragment_family_group_list as final
 * fields. A subclass that has found them in the layout fills them once.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * The families one can join.
 */
public abstract class FragmentFamilyGroupListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar titleBar;

    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twRefresh;

    /**
     * Views arrive in the order list, title bar, refresh layout and are stored without checks;
     * _localFieldCount passes to ViewDataBinding as given.
     */
    protected FragmentFamilyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView
            , com.ixnetor.community.ui.widget.YZTitleBar titleBar
            , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.twRefresh = twRefresh;
    }
}
