/*
 * Declares the five views of item_treasure_income_layout. The subclass maps them by id and
 * declares no variables, so the calling code fills them directly rather than through binding
 * variables. The constructor only stores the references.
 */
package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * One record row: the user, the record text and its time.
 */
public abstract class ItemTreasureIncomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView avatarIv;

    @NonNull
    public final com.ixnetor.community.ui.widget.RichBgWithIconView avatarLayout;

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView incomeContent;

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView nickNameTv;

    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView timeTv;

    /**
     * The views arrive in slots 1 to 5, in the order the subclass maps them. The subclass passes 0
     * for _localFieldCount, since nothing is observed.
     */
    protected ItemTreasureIncomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ixnetor.common.ui.widget.YzImageView avatarIv
            , com.ixnetor.community.ui.widget.RichBgWithIconView avatarLayout
            , com.ixnetor.community.ui.widget.YzTextView incomeContent
            , com.ixnetor.community.ui.widget.YzTextView nickNameTv
            , com.ixnetor.community.ui.widget.YzTextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.avatarLayout = avatarLayout;
        this.incomeContent = incomeContent;
        this.nickNameTv = nickNameTv;
        this.timeTv = timeTv;
    }
}
