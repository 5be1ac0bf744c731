/*
 * Binds one video grid item by showing a check icon only when the item's status is 0 and hiding it
 * otherwise. setData stores the item, sets bit 0x2 and requests a rebind. executeBindings then
 * snapshots and clears the bits and recomputes the icon's visibility whenever the data or a full
 * refresh is pending. The face-url variable is accepted by setVariable but is neither stored nor
 * bound to a view.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ItemZoneVideosLayoutBindingImpl extends ItemZoneVideosLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_face is found by id into slot 2, while the check icon in slot 1 and the root in slot
        // 0 are located through binding tags.
        sViewsWithIds.put(R.id.img_face, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemZoneVideosLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array covering the root, the check icon and the face
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemZoneVideosLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            );
        this.iconCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of mask 0x6, so the first pass after construction sets the
                // icon's visibility even when no data has been given.
                mDirtyFlags = 0x4L;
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
        // Id 54 still returns true even though setVideoFaceUrl drops the value, so callers see the
        // variable as handled.
        if (54 == variableId) {
            setVideoFaceUrl((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setData((com.ixnetor.community.entity.net.zone.RespVideoAudioEntity.VideosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoFaceUrl(@Nullable java.lang.String VideoFaceUrl) {
        // the value is not bound to any view
    }
    public void setData(@Nullable com.ixnetor.community.entity.net.zone.RespVideoAudioEntity.VideosBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6, which is the only mask executeBindings applies to views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a setData that arrives during this pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.net.zone.RespVideoAudioEntity.VideosBean data = mData;
        int dataStatus = 0;
        int dataStatusEqualsIntegerValue0ViewVISIBLEViewGONE = 0;
        boolean dataStatusEqualsIntegerValue0 = false;

        // Mask 0x6 means the data changed or a full refresh is pending. A null item reads as
        // status 0, so the icon shows when no data is set. For example, status 1 gives false and
        // GONE, while status 0 gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read data.status
                dataStatus = (data != null) ? data.getStatus() : 0;


                // read data.status == 0
                dataStatusEqualsIntegerValue0 = (dataStatus) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataStatusEqualsIntegerValue0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (dataStatusEqualsIntegerValue0) {
                    dataStatusEqualsIntegerValue0ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    dataStatusEqualsIntegerValue0ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The chosen View.VISIBLE or View.GONE value is applied through the mvvmlight view
            // binding adapter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.iconCheck, dataStatusEqualsIntegerValue0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoFaceUrl
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.status == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): data.status == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
