/*
 * Gives code the two views of a city-choosing screen, a HeadViewRecyclerView and a YZTitleBar,
 * which a subclass passes in once.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * The city picker: the list of cities under the location header.
 */
public abstract class FragmentChooseCityBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.HeadViewRecyclerView recyclerview;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    /**
     * Both views are stored in final fields, so they cannot be swapped after construction.
     */
    protected FragmentChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ixnetor.community.ui.widget.HeadViewRecyclerView recyclerview
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.yzTitleBar = yzTitleBar;
    }
}
