/*
 * Builds the binding for the invite-list layout: the public constructor has mapBindings walk the
 * inflated tree once into a five-slot array, passes slots 1 to 4 up to the parent's fields and
 * keeps slot 0 as the root. No data is bound, so the dirty flags only record that a pass is
 * pending until executeBindings clears them.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The views of layout/fragment_treasure_total_invite_layout found by id.
 */
public class FragmentTreasureTotalInviteLayoutBindingImpl extends FragmentTreasureTotalInviteLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these ids take 1 to 4 and the array needs 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.income_recyclerview, 2);
        sViewsWithIds.put(R.id.re_fresh_layout, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All 64 bits start set, so the binding reads as pending from the moment it exists; the
     * constructor's invalidateAll then narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTreasureTotalInviteLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTreasureTotalInviteLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.CommonEmptyView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping, then setRootTag stores this binding on
        // the root view so it can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Taken under the object's lock so this write and the read-and-reset in
            // executeBindings cannot interleave.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one locked block means an invalidateAll that lands after
            // the reset sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
    }
}
