/*
 * Declares the abstract binding for a profile header layout. It holds twelve view references as
 * public final fields and a bindable ZoneDataEntity. A subclass supplies setResult and copies the
 * entity into the views.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class LayoutMyInfoHeaderBinding extends ViewDataBinding {
    @NonNull
    public final YzTextView copyBtn;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final YzTextView nicknameTv;
    @NonNull
    public final CircleTextView onliveLevel;
    @NonNull
    public final RichBgWithIconView richBgWithIcon;
    @NonNull
    public final YzTextView tvCare;
    @NonNull
    public final YzTextView tvCareCount;
    @NonNull
    public final YzTextView tvFens;
    @NonNull
    public final YzTextView tvFensCount;
    @NonNull
    public final YzImageView userHeaderIcon;
    @NonNull
    public final YzTextView yanumberTv;
    @NonNull
    public final YzImageView yzivLevelIcon;
    /**
     * Holds the entity last passed to setResult; subclasses read it when binding and must allow
     * for null.
     */
    @Bindable
    protected ZoneDataEntity mResult;

    /**
     * Each view argument is stored as given, so the parameter order must match the casts in the
     * subclass constructor; swapping two YzTextView arguments would still compile but wire the
     * wrong view.
     */
    protected LayoutMyInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, YzTextView copyBtn,
        RelativeLayout layoutHeader, YzTextView nicknameTv, CircleTextView onliveLevel, RichBgWithIconView richBgWithIcon,
        RelativeLayout rlHeadBg, YzTextView tvCare, YzTextView tvCareCount, YzTextView tvFens, YzTextView tvFensCount,
        YzImageView userHeaderIcon, YzTextView yanumberTv, YzImageView yzivLevelIcon) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyBtn = copyBtn;
        this.layoutHeader = layoutHeader;
        this.nicknameTv = nicknameTv;
        this.onliveLevel = onliveLevel;
        this.richBgWithIcon = richBgWithIcon;
        this.tvCare = tvCare;
        this.tvCareCount = tvCareCount;
        this.tvFens = tvFens;
        this.tvFensCount = tvFensCount;
        this.userHeaderIcon = userHeaderIcon;
        this.yanumberTv = yanumberTv;
        this.yzivLevelIcon = yzivLevelIcon;
    }

    /**
     * Implementations store the entity, mark it dirty and request a rebind.
     */
    public abstract void setResult(@Nullable ZoneDataEntity result);
}
