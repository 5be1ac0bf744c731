/*
 * Fills a hot-live grid card from a room entry. The cover image loads from the path that
 * UiTool.getSrcPic returns for the room's face, and the title shows the room's nickname. setRoom
 * stores the entry, raises dirty bit 0x4 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and refreshes both views when the room bit or the
 * full-invalidation bit 0x8 is set. Variable ids 7 and 37 are also accepted and routed to
 * setBitmap and setPosition.
 */
package com.ixnetor.community.databinding;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;

public class ItemGridHotLiveRecyclerview2BindingImpl extends ItemGridHotLiveRecyclerview2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        // The divider, right image and tag image are found by id into slots 3 to 5. The card root
        // (slot 0), cover image (slot 1) and title (slot 2) are found by tag, so only those three
        // tags are cleared below.
        sViewsWithIds.put(R.id.iv_tag, 5);
    }

    public ItemGridHotLiveRecyclerview2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGridHotLiveRecyclerview2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.CardView) bindings[0]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            );
        this.coverFace.setTag(null);
        this.itemLayout.setTag(null);
        this.yztvLiveTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers the full pass, because the only mask in executeBindings,
                // 0xc, contains it.
                mDirtyFlags = 0x8L;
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
        if (7 == variableId) {
            setBitmap((Bitmap) variable);
        }
        else if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (50 == variableId) {
            setRoom((com.ixnetor.community.entity.net.HomePageRoomDataBean.RecommendEntity) variable);
        }
        else {
            // Ids other than 7, 37 and 50 return false, telling the caller this layout lacks that
            // variable. A value of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoom(@Nullable com.ixnetor.community.entity.net.HomePageRoomDataBean.RecommendEntity Room) {
        this.mRoom = Room;
        synchronized(this) {
            // Bit 0x4 lies within mask 0xc, so a new room, null included, refreshes the cover and
            // the title on the next pass.
            mDirtyFlags |= 0x4L;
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
            // Zeroing under the lock means a setRoom call made during this pass raises a fresh bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.net.HomePageRoomDataBean.RecommendEntity room = mRoom;
        java.lang.String dataFace = null;
        java.lang.String dataNickname = null;
        java.lang.String UiToolGetSrcPicDataFace = null;
        boolean dataNicknameNotEmpty = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null room both strings stay null and are still passed on to getSrcPic and
                // to the title.
                if (room != null) {
                    // read room.face
                    dataFace = room.getFace();
                    // read room.nickname
                    dataNickname = room.getNickname();
                }


                // read StringUtils.isNotEmpty(room.nickname)
                dataNicknameNotEmpty = StringUtils.isNotEmpty(dataNickname);
                // read UiTool.getSrcPic(room.face)
                UiToolGetSrcPicDataFace = com.ixnetor.community.util.UiTool.getSrcPic(dataFace);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataNicknameNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // For example, flags of 0x4 after setRoom give 0x4 & 0xc = 0x4, so both views update.
            // Flags of 0 leave both views untouched.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.coverFace, UiToolGetSrcPicDataFace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yztvLiveTitle, dataNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): room
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtils.isNotEmpty(room.nickname) is false
        flag 5 (0x20L): StringUtils.isNotEmpty(room.nickname) is true
    flag mapping end*/

    public void setBitmap(@Nullable Bitmap bitmap) {

    }

    public void setPosition(@Nullable Integer position) {

    }

}
