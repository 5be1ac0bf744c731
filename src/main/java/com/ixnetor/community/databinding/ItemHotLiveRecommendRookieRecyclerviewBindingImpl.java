/*
 * Binds the rookie-recommend list container layout. The mapped array holds the root RelativeLayout
 * at slot 0 and one custom rookies view at slot 1. It follows the same sequence as the rookie item
 * binding: map the views, pass the typed view to the base class, tag the root, then call
 * invalidateAll. The rebind that invalidateAll requests only clears the dirty flags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ItemHotLiveRecommendRookieRecyclerviewBindingImpl extends ItemHotLiveRecommendRookieRecyclerviewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the rookies view has an id entry, and its index 1 must match the cast passed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_roomkies, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHotLiveRecommendRookieRecyclerviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the id-mapped view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotLiveRecommendRookieRecyclerviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.biz.livelist.view.HotLiveRookiesRecommondView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the view has been captured into mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind it schedules sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Apart from the all-ones start and the reset to zero, 0x10 is the only value this
                // class ever writes to the flags.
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
        // Four ids are accepted and forwarded to their setters; any other id leaves variableSet
        // false.
        boolean variableSet = true;
        if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter) variable);
        }
        else if (7 == variableId) {
            setBitmap((android.graphics.Bitmap) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setRoom((com.ixnetor.community.entity.net.RoomEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter Presenter) {
    }
    public void setBitmap(@Nullable android.graphics.Bitmap Bitmap) {
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    public void setRoom(@Nullable com.ixnetor.community.entity.net.RoomEntity Room) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
