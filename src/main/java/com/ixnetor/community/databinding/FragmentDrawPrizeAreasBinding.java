/*
 * Holds the views of the prize-draw area screen: a background frame, a list of room draw awards,
 * and three nested bindings for the store, single-result and many-result included layouts. Each is
 * set once through the protected constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentDrawPrizeAreasBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fyBg;

    /**
     * This field and the two that follow are bindings, not views, so each included layout's own
     * views and variables are reached through them.
     */
    @NonNull
    public final com.ixnetor.community.databinding.FragmentDrawPrizeStoreLayoutBinding ilStore;

    @NonNull
    public final com.ixnetor.community.databinding.FragmentDrawPrizeManyResultLayoutBinding manyResult;

    @NonNull
    public final com.ixnetor.community.databinding.FragmentDrawPrizeSingleResultLayoutBinding singleResult;

    @NonNull
    public final com.ixnetor.community.ui.widget.RoomLuckDrawListView viewRoomLuckAwardList;

    protected FragmentDrawPrizeAreasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fyBg
        , com.ixnetor.community.databinding.FragmentDrawPrizeStoreLayoutBinding ilStore
        , com.ixnetor.community.databinding.FragmentDrawPrizeManyResultLayoutBinding manyResult
        , com.ixnetor.community.databinding.FragmentDrawPrizeSingleResultLayoutBinding singleResult
        , com.ixnetor.community.ui.widget.RoomLuckDrawListView viewRoomLuckAwardList
    ) {
        // The local field count is forwarded so ViewDataBinding can size its table of watched
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.fyBg = fyBg;
        this.ilStore = ilStore;
        this.manyResult = manyResult;
        this.singleResult = singleResult;
        this.viewRoomLuckAwardList = viewRoomLuckAwardList;
    }

}
