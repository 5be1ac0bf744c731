/*
 * Holds the views of the blocked-users list screen: a swipe-menu list view, plus a frame layout
 * and a plain view for the empty state. Each is set once through the protected constructor by the
 * subclass that maps them from the inflated layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentDefriendedListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flEmptyView;

    /**
     * Typed as a plain View, so showing or hiding it works without knowing its concrete class.
     */
    @NonNull
    public final android.view.View llEmptyView;

    @NonNull
    public final com.swipe.menu.SwipeMenuListView lvSettingBlackList;

    protected FragmentDefriendedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flEmptyView
        , android.view.View llEmptyView
        , com.swipe.menu.SwipeMenuListView lvSettingBlackList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEmptyView = flEmptyView;
        this.llEmptyView = llEmptyView;
        this.lvSettingBlackList = lvSettingBlackList;
    }

}
