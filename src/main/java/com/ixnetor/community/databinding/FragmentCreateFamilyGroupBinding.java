/*
 * Declares the view references of the family-group creation screen, which a concrete subclass
 * fills from the inflated layout through the protected constructor. Each public field is final and
 * non-null and set once in the constructor, so callers read form inputs such as the name, phone,
 * bank and identity fields directly from a binding instance. The identityPhoto field holds the
 * binding of an included layout rather than a view, so that layout's own views are reached through
 * that object.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * ViewDataBinding supplies the rebind machinery; the subclass implements executeBindings and the
 * dirty-flag handling.
 */
public abstract class FragmentCreateFamilyGroupBinding extends ViewDataBinding {

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView btnFinish;

    /**
     * All ten edt fields share the CenterEditText type, so code that reads or checks their text
     * can treat them alike.
     */
    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtBank;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtBankBranch;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtFamilyCode;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtFamilyGroupName;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtFamilyName;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtIdentityCard;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtPhone;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtReceiptAccount;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtReceiptAccountName;

    @NonNull
    public final com.ixnetor.community.ui.widget.CenterEditText edtReceiptProvinceCity;

    /**
     * Binding of the included identity-photo layout; the subclass registers it as a contained
     * binding so its pending work runs together with this one.
     */
    @NonNull
    public final com.ixnetor.community.databinding.FamilyIdentityMidPartBinding identityPhoto;

    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView imgFace;

    /**
     * Typed as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    @NonNull
    public final android.view.View lineCode;

    /**
     * Group that holds the public and private radio buttons, which the subclass takes from slots
     * 14 and 15.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RelativeLayout rlBank;

    @NonNull
    public final android.widget.RelativeLayout rlCity;

    @NonNull
    public final android.widget.RelativeLayout rlCode;

    @NonNull
    public final android.widget.RelativeLayout rlIdentity;

    @NonNull
    public final android.widget.RelativeLayout rlUserFace;

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView yztvGetSmsCode;

    /**
     * Parameters arrive in alphabetical order of their names, not layout order, so the subclass
     * must cast each slot to the type expected at that position.
     */
    protected FragmentCreateFamilyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.community.ui.widget.YzTextView btnFinish
        , com.ixnetor.community.ui.widget.CenterEditText edtBank
        , com.ixnetor.community.ui.widget.CenterEditText edtBankBranch
        , com.ixnetor.community.ui.widget.CenterEditText edtFamilyCode
        , com.ixnetor.community.ui.widget.CenterEditText edtFamilyGroupName
        , com.ixnetor.community.ui.widget.CenterEditText edtFamilyName
        , com.ixnetor.community.ui.widget.CenterEditText edtIdentityCard
        , com.ixnetor.community.ui.widget.CenterEditText edtPhone
        , com.ixnetor.community.ui.widget.CenterEditText edtReceiptAccount
        , com.ixnetor.community.ui.widget.CenterEditText edtReceiptAccountName
        , com.ixnetor.community.ui.widget.CenterEditText edtReceiptProvinceCity
        , com.ixnetor.community.databinding.FamilyIdentityMidPartBinding identityPhoto
        , com.ixnetor.common.ui.widget.YzImageView imgBankArrows
        , com.ixnetor.common.ui.widget.YzImageView imgCityArrows
        , com.ixnetor.common.ui.widget.YzImageView imgFace
        , android.view.View lineCode
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton rbPrivate
        , android.widget.RadioButton rbPublic
        , android.widget.RelativeLayout rlBank
        , android.widget.RelativeLayout rlCity
        , android.widget.RelativeLayout rlCode
        , android.widget.RelativeLayout rlIdentity
        , android.widget.RelativeLayout rlUserFace
        , android.widget.TextView tvIdentity
        , com.ixnetor.community.ui.widget.YZTitleBar yzTilte
        , com.ixnetor.community.ui.widget.YzTextView yztvGetSmsCode
    ) {
        // The local field count is forwarded so ViewDataBinding can size its table of watched
        // objects; the subclass passes 1 for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.edtBank = edtBank;
        this.edtBankBranch = edtBankBranch;
        this.edtFamilyCode = edtFamilyCode;
        this.edtFamilyGroupName = edtFamilyGroupName;
        this.edtFamilyName = edtFamilyName;
        this.edtIdentityCard = edtIdentityCard;
        this.edtPhone = edtPhone;
        this.edtReceiptAccount = edtReceiptAccount;
        this.edtReceiptAccountName = edtReceiptAccountName;
        this.edtReceiptProvinceCity = edtReceiptProvinceCity;
        this.identityPhoto = identityPhoto;
        this.imgFace = imgFace;
        this.lineCode = lineCode;
        this.radioGroup = radioGroup;
        this.rlBank = rlBank;
        this.rlCity = rlCity;
        this.rlCode = rlCode;
        this.rlIdentity = rlIdentity;
        this.rlUserFace = rlUserFace;
        this.yztvGetSmsCode = yztvGetSmsCode;
    }

}
