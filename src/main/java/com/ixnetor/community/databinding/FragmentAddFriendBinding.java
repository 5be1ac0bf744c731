/*
 * Holds the six views of an add-friend layout, which a subclass finds by id and passes once to the
 * constructor. It declares no bindable variables, so code using this binding reads and changes the
 * views through these final fields.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * The add-friend page: the user's ID, the share targets and the search box that opens the search view.
 */
public abstract class FragmentAddFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.GridView gvShareView;

    /**
     * The search view that opens over the page; it is separate from searchView, the box the user
     * taps.
     */
    @NonNull
    public final com.ixnetor.community.ui.widget.ContactSearchView popupSearchView;

    @NonNull
    public final android.widget.RelativeLayout rlParent;

    /**
     * Typed as a plain View, so code that needs more than View methods must cast it itself.
     */
    @NonNull
    public final android.view.View searchView;

    @NonNull
    public final android.widget.TextView tvIxnetorId;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    /**
     * Parameters follow the field order; FragmentAddFriendBindingImpl passes slots 1 to 6 in the
     * same sequence.
     */
    protected FragmentAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.GridView gvShareView
            , com.ixnetor.community.ui.widget.ContactSearchView popupSearchView
            , android.widget.RelativeLayout rlParent
            , android.view.View searchView
            , android.widget.TextView tvIxnetorId
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gvShareView = gvShareView;
        this.popupSearchView = popupSearchView;
        this.rlParent = rlParent;
        this.searchView = searchView;
        this.tvIxnetorId = tvIxnetorId;
        this.yzTitleBar = yzTitleBar;
    }
}
