/*
 * Holds four views for a titled, refreshable list with an empty-state view, each a public final
 * field set once in the constructor. A subclass passes them as empty view, list, refresh layout
 * and title bar, which also matches the slot numbers it assigns.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * A paged list of invite point or income records.
 */
public abstract class FragmentTreasureIncomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.CommonEmptyView emptyLayout;

    @NonNull
    public final android.support.v7.widget.RecyclerView incomeRecyclerview;

    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout reFreshLayout;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar titleBar;

    /**
     * The subclass passes 0 for _localFieldCount because it watches no observable field.
     */
    protected FragmentTreasureIncomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ixnetor.community.ui.widget.CommonEmptyView emptyLayout
            , android.support.v7.widget.RecyclerView incomeRecyclerview
            , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout reFreshLayout
            , com.ixnetor.community.ui.widget.YZTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.incomeRecyclerview = incomeRecyclerview;
        this.reFreshLayout = reFreshLayout;
        this.titleBar = titleBar;
    }
}
