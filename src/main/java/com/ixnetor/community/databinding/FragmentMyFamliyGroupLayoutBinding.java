/*
 * Stores the views of the family screen that code uses: two text actions for creating and entering
 * a family, an empty-state view and the title bar. A subclass finds these views and passes them to
 * the constructor. The constructor keeps each one in a final field after giving the root to the
 * base class.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * Join or create a family.
 */
public abstract class FragmentMyFamliyGroupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView createFamilyGroup;

    @NonNull
    public final com.ixnetor.community.ui.widget.CommonEmptyView emptyView;

    @NonNull
    public final android.widget.TextView enterFamilyGroup;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    protected FragmentMyFamliyGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView createFamilyGroup
            , com.ixnetor.community.ui.widget.CommonEmptyView emptyView
            , android.widget.TextView enterFamilyGroup
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createFamilyGroup = createFamilyGroup;
        this.emptyView = emptyView;
        this.enterFamilyGroup = enterFamilyGroup;
        this.yzTitleBar = yzTitleBar;
    }
}
