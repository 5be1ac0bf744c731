/*
 * Builds the binding for item_draw_prize_bottom_layout. mapBindings collects three views. The
 * RelativeLayout root in slot 0 goes to the base field drawBottomContent instead of a private root
 * field, so callers can reach it. Everything else only manages one dirty-flag word under the
 * object's lock, because no variable or expression is bound.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The layout item_draw_prize_bottom_layout has no binding expressions: its views are found by id.
 */
public class ItemDrawPrizeBottomLayoutBindingImpl extends ItemDrawPrizeBottomLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_diamond, 1);
        // tv_diamond fills slot 1 and tv_store fills slot 2, the positions the casts below expect.
        sViewsWithIds.put(R.id.tv_store, 2);
    }

    public ItemDrawPrizeBottomLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawPrizeBottomLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            );
        // The root is reached here through the inherited field, which the super call has just set
        // from bindings[0].
        this.drawBottomContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the flag, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound: a pass only clears the flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
