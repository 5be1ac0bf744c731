/*
 * Keeps the five views of the inbox screen as public final fields: a MagicIndicator, an ImageView,
 * a TwinklingRefreshLayout, a SwipeMenuRecyclerView and a CommonEmptyView. A subclass finds these
 * views, and the constructor stores each one after ViewDataBinding has taken the component, the
 * root and the observed-field count.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The inbox: its title, the friends button, and the list of chats and system messages (with the empty view).
 */
public abstract class FragmentZhaiXinBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.ImageView ibHomeSearchFriend;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tkRefresh;
    @NonNull
    public final com.ixnetor.community.ui.widget.SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final com.ixnetor.community.ui.widget.CommonEmptyView emptyView;

    /**
     * Parameters come in field order, and each has a distinct type, so a mismatched subclass call
     * fails to compile.
     */
    protected FragmentZhaiXinBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, android.widget.ImageView ibHomeSearchFriend, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout tkRefresh, com.ixnetor.community.ui.widget.SwipeMenuRecyclerView recyclerView, com.ixnetor.community.ui.widget.CommonEmptyView emptyView) {
        // Super must run before the fields are set; each field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.ibHomeSearchFriend = ibHomeSearchFriend;
        this.tkRefresh = tkRefresh;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
