/*
 * Base type for another hot-live grid card. It exposes the care count, cover image, divider, card,
 * right image, count and title views. It also holds four bindable variables for a subclass to
 * fill: a bitmap, a position, a presenter and a room.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;

public abstract class ItemGridHotLiveRecyclerview3Binding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView careCountTv;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView coverFace;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.support.v7.widget.CardView itemLayout;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ivRight;
    /**
     * The bindable variables are protected so a subclass's setters and binding pass can read and
     * write them directly.
     */
    @Bindable
    protected Bitmap mBitmap;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected CommonPresenter mPresenter;
    /**
     * The room here is a RoomEntity, unlike the recommend entry that the other grid card binding
     * holds.
     */
    @Bindable
    protected RoomEntity mRoom;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView tvCount;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView yztvLiveTitle;

    /**
     * Takes eleven views in this order after the field count and stores the seven that are exposed
     * as fields.
     */
    protected ItemGridHotLiveRecyclerview3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.community.ui.widget.YzTextView careCountTv
        , com.ixnetor.common.ui.widget.YzImageView coverFace
        , android.view.View divider
        , android.support.v7.widget.CardView itemLayout
        , com.ixnetor.common.ui.widget.YzImageView ivTag
        , com.ixnetor.common.ui.widget.YzImageView ivTag2
        , com.ixnetor.common.ui.widget.YzImageView ivRight
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout itemLayout2
        , com.ixnetor.community.ui.widget.YzTextView tvCount
        , com.ixnetor.community.ui.widget.YzTextView yztvLiveTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.careCountTv = careCountTv;
        this.coverFace = coverFace;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.ivRight = ivRight;
        this.tvCount = tvCount;
        this.yztvLiveTitle = yztvLiveTitle;
    }
}
