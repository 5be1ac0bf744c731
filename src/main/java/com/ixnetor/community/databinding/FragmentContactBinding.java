/*
 * Gives code four views of a contacts screen (an empty-state view, the contact list, an invite
 * text view and a title bar) that a subclass sets once.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * The phone contacts with the invite button.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.CommonEmptyView emptyView;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvContacts;

    @NonNull
    public final android.widget.TextView tvInvite;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    /**
     * The parameter order the subclass must follow is empty view, list, invite text, title bar.
     * The implementation's slot casts follow the same order.
     */
    protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ixnetor.community.ui.widget.CommonEmptyView emptyView
            , android.support.v7.widget.RecyclerView rvContacts
            , android.widget.TextView tvInvite
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvContacts = rvContacts;
        this.tvInvite = tvInvite;
        this.yzTitleBar = yzTitleBar;
    }
}
