/*
 * Binds a room to the rookie-recommend card. The nickname goes to the anchor name, and the face
 * image, converted by UiTool.getSrcPic, is loaded into the cover. setRoom marks bit 0x8 and
 * invalidateAll writes 0x10. executeBindings takes and clears the bits under the lock and writes
 * both views whenever either bit is set. The bitmap, position and presenter ids are accepted by
 * setVariable but change nothing.
 */
package com.ixnetor.community.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemGridRookieRecomendRecyclerviewBindingImpl extends ItemGridRookieRecomendRecyclerviewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views of this layout are bound, in slots 0 to 2, so no id-only lookup is
        // needed.
        sViewsWithIds = null;
    }

    public ItemGridRookieRecomendRecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGridRookieRecomendRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[0]
            );
        this.anchorName.setTag(null);
        this.coverFace.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones starting value, so the first pass sees
                // exactly the full-refresh bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setRoom((com.ixnetor.community.entity.net.RoomEntity) variable);
        }
        else if (7 == variableId) {
            setBitmap((android.graphics.Bitmap) variable);
        }
        else if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is this binding's room bit; together with full refresh 0x10 it forms the mask 0x18
     * tested in executeBindings.
     */
    public void setRoom(@Nullable com.ixnetor.community.entity.net.RoomEntity Room) {
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.net.RoomEntity room = mRoom;
        java.lang.String srcPic = null;
        java.lang.String roomNickname = null;
        java.lang.String roomFaceimg = null;

        // With a null room both getters are skipped, so the anchor name is set to null and
        // getSrcPic receives null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (room != null) {
                    // read room.nickname
                    roomNickname = room.getNickname();
                    // read room.faceimg
                    roomFaceimg = room.getFaceimg();
                }


                // read com.ixnetor.community.util.UiTool.getSrcPic(room.faceimg)
                srcPic = com.ixnetor.community.util.UiTool.getSrcPic(roomFaceimg);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.anchorName, roomNickname);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.coverFace, srcPic);
        }
    }

    // variables accepted but not used by this layout
    public void setBitmap(@Nullable android.graphics.Bitmap bitmap) {
    }
    /**
     * Nothing is stored and no bit is set, so calling this never schedules a rebind.
     */
    public void setPosition(@Nullable java.lang.Integer position) {
    }
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter presenter) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
