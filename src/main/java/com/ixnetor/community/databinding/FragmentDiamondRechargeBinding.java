/*
 * Exposes a shield view and the rows of the diamond recharge screen, one per payment or
 * recharge-card option. All are set once by the protected constructor, for a subclass that maps
 * them from the inflated layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentDiamondRechargeBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View llSafeShield;

    /**
     * The payment rows are typed as plain View, so click listeners or visibility can be set
     * without a cast, but methods of a concrete layout class need one.
     */
    @NonNull
    public final android.view.View rlAliPay;

    @NonNull
    public final android.view.View rlCmccRechargeCard;

    @NonNull
    public final android.view.View rlTelecomRechargeCard;

    @NonNull
    public final android.view.View rlUnicomRechargeCard;

    @NonNull
    public final android.view.View rlUnionPay;

    @NonNull
    public final android.view.View rlWechatPay;

    /**
     * Parameters are in alphabetical order of name; a subclass must pass each view at this
     * position, whatever its place in the layout.
     */
    protected FragmentDiamondRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgTelecomBg
        , android.view.View llSafeShield
        , android.view.View rlAliPay
        , android.view.View rlCmccRechargeCard
        , android.view.View rlTelecomRechargeCard
        , android.view.View rlUnicomRechargeCard
        , android.view.View rlUnionPay
        , android.view.View rlWechatPay
        , com.ixnetor.community.ui.widget.YzTextView tvCmccTitle
        , com.ixnetor.community.ui.widget.YzTextView tvTelecomTitle
        , com.ixnetor.community.ui.widget.YzTextView tvUnicomTitle
        , com.ixnetor.community.ui.widget.YZTitleBar yzTilte
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSafeShield = llSafeShield;
        this.rlAliPay = rlAliPay;
        this.rlCmccRechargeCard = rlCmccRechargeCard;
        this.rlTelecomRechargeCard = rlTelecomRechargeCard;
        this.rlUnicomRechargeCard = rlUnicomRechargeCard;
        this.rlUnionPay = rlUnionPay;
        this.rlWechatPay = rlWechatPay;
    }

}
