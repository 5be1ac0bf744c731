/*
 * Locates the views of the draw-prize issue block in the inflated root and hands them to its base
 * in a fixed order. It has no variables and no watched fields, so its rebind pass only resets the
 * flag that construction sets.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The title, separation, issue list and finish text are found by id; nothing is bound.
 */
public class ItemDrawPrizeIssueLayoutBindingImpl extends ItemDrawPrizeIssueLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.ixnetor.community.R.id.separation, 2);
        sViewsWithIds.put(com.ixnetor.community.R.id.issue_recycleView, 3);
        // The title, separator, RecyclerView and finish text take slots 1 to 4, and the root
        // RelativeLayout takes slot 0. That is why five slots are requested from mapBindings.
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_issue_finish, 4);
    }

    public ItemDrawPrizeIssueLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDrawPrizeIssueLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the RecyclerView first, so slot 3 is passed ahead of the root from slot
        // 0.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            );
        // Only the root carried a lookup tag to clear; the other views were found by id.
        this.rlStoreIssue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the full pass. executeBindings zeroes it, after which
                // hasPendingBindings returns false.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
