/*
 * Declares the abstract binding for a profile section with four ConstraintLayout containers,
 * several value text views and two YzImageView icons. These are exposed as public final fields
 * alongside a bindable ZoneDataEntity. A subclass implements setResult and fills the views.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class LayoutMyInfoItemPartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout caifuContinar;
    @NonNull
    public final ConstraintLayout meiliContinar;
    @NonNull
    public final ConstraintLayout shouyiContinar;
    @NonNull
    public final YzTextView tvShouyi;
    @NonNull
    public final YzImageView userHeaderIcon;
    @NonNull
    public final YzImageView userHeaderIcon2;
    @NonNull
    public final ConstraintLayout yueContinar;
    @NonNull
    public final YzTextView yzCaifuCount;
    @NonNull
    public final YzTextView yzMeiliCount;
    @NonNull
    public final YzTextView yzYueCount;
    /**
     * Entity last passed to setResult; it may be null, and the subclass reads it only while
     * binding.
     */
    @Bindable
    protected ZoneDataEntity mResult;

    /**
     * The parameter order must match the casts in the subclass constructor; many arguments share
     * the YzTextView type, so a swapped pair would compile and bind the wrong view.
     */
    protected LayoutMyInfoItemPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout caifuContinar, ConstraintLayout meiliContinar, RelativeLayout richBgWithIcon,
        RelativeLayout richBgWithIcon2, ConstraintLayout shouyiContinar, YzTextView tvShouyi,
        YzImageView userHeaderIcon, YzImageView userHeaderIcon2, ConstraintLayout yueContinar,
        YzTextView yzCaifuCount, YzTextView yzMeiliCount, YzTextView yzTextView, YzTextView yzTextView3,
        YzTextView yzTextView4, YzTextView yzTextView6, YzTextView yzYueCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caifuContinar = caifuContinar;
        this.meiliContinar = meiliContinar;
        this.shouyiContinar = shouyiContinar;
        this.tvShouyi = tvShouyi;
        this.userHeaderIcon = userHeaderIcon;
        this.userHeaderIcon2 = userHeaderIcon2;
        this.yueContinar = yueContinar;
        this.yzCaifuCount = yzCaifuCount;
        this.yzMeiliCount = yzMeiliCount;
        this.yzYueCount = yzYueCount;
    }

    /**
     * Implementations store the entity and schedule a rebind that loads the two face images.
     */
    public abstract void setResult(@Nullable ZoneDataEntity result);
}
