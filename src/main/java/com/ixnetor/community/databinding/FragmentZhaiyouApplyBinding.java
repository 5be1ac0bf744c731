/*
 * Keeps the five views of the friend-request screen as public final fields: the title bar, the tip
 * text, a TwinklingRefreshLayout, a SwipeMenuRecyclerView and the empty view. A subclass finds the
 * views, and this constructor passes the component, the root and the observed-field count to
 * ViewDataBinding, then stores each view once.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * The friend requests: a tip, the requests (swipe to delete) and the empty view.
 */
public abstract class FragmentZhaiyouApplyBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;
    @NonNull
    public final android.widget.TextView tvFriendApplyTip;
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twRefresh;
    @NonNull
    public final com.ixnetor.community.ui.widget.SwipeMenuRecyclerView rvApplies;
    @NonNull
    public final com.ixnetor.community.ui.widget.CommonEmptyView emptyLayout;

    protected FragmentZhaiyouApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, android.widget.TextView tvFriendApplyTip, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout twRefresh, com.ixnetor.community.ui.widget.SwipeMenuRecyclerView rvApplies, com.ixnetor.community.ui.widget.CommonEmptyView emptyLayout) {
        // Super must run before the fields are set; none of them is reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.yzTitleBar = yzTitleBar;
        this.tvFriendApplyTip = tvFriendApplyTip;
        this.twRefresh = twRefresh;
        this.rvApplies = rvApplies;
        this.emptyLayout = emptyLayout;
    }
}
