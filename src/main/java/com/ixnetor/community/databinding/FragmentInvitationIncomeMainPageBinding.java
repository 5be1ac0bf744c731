/*
 * Exposes a fragment container and a title bar as public final fields. A subclass casts them from
 * its slot array, and the constructor stores each one after the base setup.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * Hosts the invite income ranking.
 */
public abstract class FragmentInvitationIncomeMainPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFragmentContainer;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    /**
     * The subclass passes slot 1 as flFragmentContainer and slot 2 as yzTitleBar, in that order.
     */
    protected FragmentInvitationIncomeMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flFragmentContainer
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
        this.yzTitleBar = yzTitleBar;
    }
}
