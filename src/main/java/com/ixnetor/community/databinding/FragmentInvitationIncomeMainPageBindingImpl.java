/*
 * Builds the binding for the invitation income main page, a layout with no bound expressions. Two
 * views are mapped by id to slots 1 and 2, and the root LinearLayout takes slot 0. After mapping,
 * the constructor casts the views into the parent's fields and tags the root. It then invalidates,
 * which sets bit 0 of mDirtyFlags until a pass clears it.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The views of layout/fragment_invitation_income_main_page found by id.
 */
public class FragmentInvitationIncomeMainPageBindingImpl extends FragmentInvitationIncomeMainPageBinding {

    /**
     * Set inline rather than in the static block, with the same null result: no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the two id-mapped views take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_fragment_container, 1);
        sViewsWithIds.put(R.id.yzTitleBar, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L has all 64 bits set, the same value as 0xffffffffffffffffL in the other bindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentInvitationIncomeMainPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, plus the highest mapped slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentInvitationIncomeMainPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer above has run by now, so this call replaces -1L with 0x1 and
        // requests the first pass.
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
            // Example: after construction the flags are 0x1, so this returns true; after
            // executeBindings sets 0 it returns false.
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
        long dirtyFlags;
        // The copy and the reset happen under one lock, so an invalidation arriving in between
        // cannot be dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
