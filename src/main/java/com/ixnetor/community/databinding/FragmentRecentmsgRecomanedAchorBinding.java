/*
 * Holds the swipe card container and the title bar as public final fields, set once by the
 * protected constructor from views a subclass has already located.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * Recommended anchors as swipe cards.
 */
public abstract class FragmentRecentmsgRecomanedAchorBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.flingCards.SwipeFlingAdapterView cardContainer;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    /**
     * Parameters follow the field order: card container first, then title bar.
     */
    protected FragmentRecentmsgRecomanedAchorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ixnetor.community.ui.widget.flingCards.SwipeFlingAdapterView cardContainer
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.yzTitleBar = yzTitleBar;
    }
}
