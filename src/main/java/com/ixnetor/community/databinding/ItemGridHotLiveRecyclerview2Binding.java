/*
 * Base type for a hot-live grid card. It exposes the cover image, divider, card, tag image and
 * title as public fields and holds the room entry that a subclass binds.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixnetor.community.entity.net.HomePageRoomDataBean;

public abstract class ItemGridHotLiveRecyclerview2Binding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView coverFace;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.support.v7.widget.CardView itemLayout;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView ivTag;
    @Bindable
    protected HomePageRoomDataBean.RecommendEntity mRoom;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView yztvLiveTitle;

    /**
     * The subclass passes the views in this fixed order, together with the observed field count.
     */
    protected ItemGridHotLiveRecyclerview2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.common.ui.widget.YzImageView coverFace
        , android.view.View divider
        , android.support.v7.widget.CardView itemLayout
        , com.ixnetor.common.ui.widget.YzImageView ivRight
        , com.ixnetor.common.ui.widget.YzImageView ivTag
        , com.ixnetor.community.ui.widget.YzTextView yztvLiveTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverFace = coverFace;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.ivTag = ivTag;
        this.yztvLiveTitle = yztvLiveTitle;
    }
}
