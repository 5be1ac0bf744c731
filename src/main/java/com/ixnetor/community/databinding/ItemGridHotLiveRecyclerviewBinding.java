/*
 * Abstract base for the hot-live grid item binding. It keeps public, non-null references to the
 * views a caller may use directly. It also holds the four protected bindable variables (position,
 * presenter, room, bitmap), which a subclass's setters fill and its binding pass and click handler
 * read. The constructor forwards the observable field count to ViewDataBinding and stores the view
 * references.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemGridHotLiveRecyclerviewBinding extends android.databinding.ViewDataBinding {
    // views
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
    @NonNull
    public final android.widget.ImageView ivTag;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView tvCount;
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView yztvLiveTitle;
    // variables
    @Bindable
    protected Integer mPosition;
    /**
     * This presenter receives item clicks. The implementing subclass ignores taps while it is
     * null.
     */
    @Bindable
    protected com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter mPresenter;
    /**
     * The room is the only variable whose change redraws views in the implementing subclass.
     */
    @Bindable
    protected com.ixnetor.community.entity.net.RoomEntity mRoom;
    @Bindable
    protected android.graphics.Bitmap mBitmap;

    /**
     * Arguments arrive in the order the subclass casts its bindings array. Reordering parameters
     * here means reordering every one of those casts.
     */
    protected ItemGridHotLiveRecyclerviewBinding(Object bindingComponent, View root, int localFieldCount
        , com.ixnetor.community.ui.widget.YzTextView careCountTv
        , com.ixnetor.common.ui.widget.YzImageView coverFace
        , android.view.View divider
        , android.support.v7.widget.CardView itemLayout
        , com.ixnetor.common.ui.widget.YzImageView ivActiveRecomend
        , com.ixnetor.common.ui.widget.YzImageView ivLastHourTop5
        , com.ixnetor.common.ui.widget.YzImageView ivRight
        , android.widget.ImageView ivTag
        , android.widget.LinearLayout llCity
        , com.ixnetor.community.ui.widget.YzTextView tvCount
        , com.ixnetor.community.ui.widget.YzTextView yztvLiveTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.careCountTv = careCountTv;
        this.coverFace = coverFace;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.ivRight = ivRight;
        this.ivTag = ivTag;
        this.tvCount = tvCount;
        this.yztvLiveTitle = yztvLiveTitle;
    }
}
