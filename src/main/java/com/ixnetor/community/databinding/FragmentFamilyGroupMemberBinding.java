/*
 * Holds the member list, the manager tips text and the title bar of fragment_family_group_member
 * as final fields. A subclass passes them in once after finding them in the layout.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * A family's member list.
 */
public abstract class FragmentFamilyGroupMemberBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvManagerTips;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    /**
     * Views come in the order list, tips text, title bar and are stored unchecked;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentFamilyGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.RecyclerView recyclerView
            , android.widget.TextView tvManagerTips
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvManagerTips = tvManagerTips;
        this.yzTitleBar = yzTitleBar;
    }
}
