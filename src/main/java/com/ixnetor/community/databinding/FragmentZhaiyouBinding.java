/*
 * Holds the three views of the friend list layout as final fields, so callers reach them without
 * looking up ids. The subclass constructor sets them once from the slots it found.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The friend list: the title bar (back, friend requests) and the friends.
 */
public abstract class FragmentZhaiyouBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar titleBar;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tkRefresh;
    @NonNull
    public final android.support.v7.widget.RecyclerView lvFriends;

    protected FragmentZhaiyouBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar titleBar, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tkRefresh, android.support.v7.widget.RecyclerView lvFriends) {
        // _localFieldCount is the number of observed fields the parent tracks;
        // FragmentZhaiyouBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tkRefresh = tkRefresh;
        this.lvFriends = lvFriends;
    }
}
