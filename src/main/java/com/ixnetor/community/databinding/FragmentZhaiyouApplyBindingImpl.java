/*
 * Finds the title bar, the TextView, the refresh layout, the list and the empty view of this
 * layout by id, and hands them to the parent binding. The LinearLayout root stays in a private
 * field. There are no variables and no observed fields, so a bind pass has nothing to set and only
 * clears mDirtyFlags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The views of layout/fragment_zhaiyou_apply found by id; no variables.
 */
public class FragmentZhaiyouApplyBindingImpl extends FragmentZhaiyouApplyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, so these run
        // from 1 to 5.
        sViewsWithIds.put(R.id.yzTitleBar, 1);
        sViewsWithIds.put(R.id.tv_friend_apply_tip, 2);
        sViewsWithIds.put(R.id.tw_refresh, 3);
        sViewsWithIds.put(R.id.rv_applies, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentZhaiyouApplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus slots 1 to 5. An id put at slot 6 would need this
        // count raised to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentZhaiyouApplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers. For example, R.id.tv_friend_apply_tip is slot 2, so
        // it must be a TextView or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (com.ixnetor.community.ui.widget.SwipeMenuRecyclerView) bindings[4]
            , (com.ixnetor.community.ui.widget.CommonEmptyView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests the first pass; hasPendingBindings returns false
        // once that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
