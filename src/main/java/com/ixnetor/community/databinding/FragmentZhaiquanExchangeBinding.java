/*
 * Holds the five views of the exchange screen as public final fields: a LinearLayout container,
 * the title bar and three YzTextView labels. A subclass locates the views, and the constructor
 * hands the component, the root and the observed-field count to ViewDataBinding before storing
 * each one.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * Bonds to diamonds: the balances, the offers and the tip.
 */
public abstract class FragmentZhaiquanExchangeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearExchangeDiamondList;

    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView yztvBuyDiamondWarm;

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView yztvMyOrangeDiamondNum;

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView yztvMyZhaiquanNum;

    /**
     * The three YzTextView parameters share one type, so passing them out of order still compiles
     * but fills the wrong fields.
     */
    protected FragmentZhaiquanExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout linearExchangeDiamondList
            , com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar
            , com.ixnetor.community.ui.widget.YzTextView yztvBuyDiamondWarm
            , com.ixnetor.community.ui.widget.YzTextView yztvMyOrangeDiamondNum
            , com.ixnetor.community.ui.widget.YzTextView yztvMyZhaiquanNum) {
        // Super runs first; then each argument goes unchanged into the field of the same name,
        // which is never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearExchangeDiamondList = linearExchangeDiamondList;
        this.yzTitleBar = yzTitleBar;
        this.yztvBuyDiamondWarm = yztvBuyDiamondWarm;
        this.yztvMyOrangeDiamondNum = yztvMyOrangeDiamondNum;
        this.yztvMyZhaiquanNum = yztvMyZhaiquanNum;
    }
}
