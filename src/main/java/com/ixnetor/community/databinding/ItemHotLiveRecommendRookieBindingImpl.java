/*
 * Binds the rookie-recommend item layout. The static table maps three view ids to slots 1 to 3 of
 * the array that mapBindings fills, and slot 0 holds the root RelativeLayout. The private
 * constructor casts those slots into the base class's typed fields, tags the root and then calls
 * invalidateAll to mark the binding dirty and request a rebind. executeBindings writes no view and
 * only clears the dirty flags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ItemHotLiveRecommendRookieBindingImpl extends ItemHotLiveRecommendRookieBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor; slot 0 is kept
        // for the root, which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rookie_recommend, 1);
        sViewsWithIds.put(R.id.icon_change_others, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHotLiveRecommendRookieBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotLiveRecommendRookieBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which agrees with onFieldChange
        // returning false for any input.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, so the dirty flags are set and a rebind is requested only after every
        // view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value, so after construction only bit 0x10 is
                // pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 from invalidateAll, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A recognised id goes to its typed setter and the method returns true; an unknown id
        // returns false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the same lock that hasPendingBindings uses makes that method report
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer sets every bit, and the constructor's invalidateAll then narrows the
     * flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
