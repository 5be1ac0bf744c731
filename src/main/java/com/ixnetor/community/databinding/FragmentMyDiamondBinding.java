/*
 * Keeps the three views of the diamond screen that code reads: the two balance texts and the title
 * bar. The constructor sets them once in final fields, after the root goes to the base class. A
 * subclass finds these views and passes them in.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * The diamond and coin balances; the entries are wired by ButterKnife.
 */
public abstract class FragmentMyDiamondBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMyDiamondCount;

    @NonNull
    public final android.widget.TextView tvMyDiamondZhaibi;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    protected FragmentMyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvMyDiamondCount
            , android.widget.TextView tvMyDiamondZhaibi
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMyDiamondCount = tvMyDiamondCount;
        this.tvMyDiamondZhaibi = tvMyDiamondZhaibi;
        this.yzTitleBar = yzTitleBar;
    }
}
