/*
 * Holds the five views of the ID card photo step as public final fields, so a fragment reaches the
 * title bar, the three photo views and the submit text without looking them up. The fields are set
 * once, in the protected constructor, from arguments supplied by a subclass that has already
 * located the views in the inflated layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_real_name_approve_id_photo: the ID card photo step.
 */
public abstract class FragmentRealNameApproveIdPhotoBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView yzivIdCardFront;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView yzivIdCardVerso;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView yzivIdCardHand;
    @NonNull
    public final android.widget.TextView yztvApproveIdPhotoSubmit;

    protected FragmentRealNameApproveIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, com.ixnetor.common.ui.widget.YzImageView yzivIdCardFront, com.ixnetor.common.ui.widget.YzImageView yzivIdCardVerso, com.ixnetor.common.ui.widget.YzImageView yzivIdCardHand, android.widget.TextView yztvApproveIdPhotoSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yzTitleBar = yzTitleBar;
        this.yzivIdCardFront = yzivIdCardFront;
        this.yzivIdCardVerso = yzivIdCardVerso;
        this.yzivIdCardHand = yzivIdCardHand;
        this.yztvApproveIdPhotoSubmit = yztvApproveIdPhotoSubmit;
    }
}
