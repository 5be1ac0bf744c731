/*
 * Declares the views and bindable variables shared by the newest-live row binding. It stores three
 * views as public final fields and holds a bitmap, position, presenter and room that the
 * implementing class sets and reads. The constructor receives views already cast by the subclass.
 * itemImageview and sexAgeView are accepted but not stored, so this type does not expose them.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemNewestLiveRecyclerviewBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout cityLayout;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView cityName;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView itemAnchorNameTv;
    // variables
    @Bindable
    protected android.graphics.Bitmap mBitmap;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter mPresenter;
    @Bindable
    protected com.ixnetor.community.entity.net.RoomEntity mRoom;

    /**
     * The subclass passes views in this exact order, and localFieldCount goes straight to the
     * superclass.
     */
    protected ItemNewestLiveRecyclerviewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout cityLayout
        , com.ixnetor.community.ui.widget.YzTextView cityName
        , com.ixnetor.community.ui.widget.YzTextView itemAnchorNameTv
        , com.ixnetor.common.ui.widget.YzImageView itemImageview
        , com.ixnetor.community.ui.widget.SexAgeView sexAgeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cityLayout = cityLayout;
        this.cityName = cityName;
        this.itemAnchorNameTv = itemAnchorNameTv;
    }
}
