/*
 * Abstract base for the rookie-recommend grid item binding. It holds the anchor name text view,
 * the cover image view, the card root, and the room whose nickname and face image the subclass
 * binds into them.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemGridRookieRecomendRecyclerviewBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.ixnetor.community.ui.widget.YzTextView anchorName;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzImageView coverFace;
    @NonNull
    public final android.support.v7.widget.CardView itemLayout;
    // variables
    @Bindable
    protected com.ixnetor.community.entity.net.RoomEntity mRoom;

    /**
     * Views are assigned in parameter order; the subclass passes bindings slots 2, 1 and 0 in that
     * order.
     */
    protected ItemGridRookieRecomendRecyclerviewBinding(Object bindingComponent, View root, int localFieldCount
        , com.ixnetor.community.ui.widget.YzTextView anchorName
        , com.ixnetor.common.ui.widget.YzImageView coverFace
        , android.support.v7.widget.CardView itemLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.anchorName = anchorName;
        this.coverFace = coverFace;
        this.itemLayout = itemLayout;
    }
}
