/*
 * Builds the binding for the live room layout, which has no bound expressions. Only the video
 * container is mapped by id, to slot 1. The root sits in slot 0 and is exposed through the
 * parent's liveRoot field, so this class keeps no separate field for it. After mapping, the
 * constructor tags the root and invalidates; the resulting pass only clears mDirtyFlags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The live room layout has no binding expressions: the root (slot 0) and the video container are
 * found by id.
 */
public class FragmentLiveBaseBindingImpl extends FragmentLiveBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one id is mapped, so slot 1 is the last slot and slot 0 stays the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_display_view_container, 1);
    }

    public FragmentLiveBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the video container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast straight into liveRoot, so a root of any other type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.NonVisibleChangeFrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the root's mapping tag through liveRoot, since that field is the root.
        this.liveRoot.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving the flags at 0x1 with a pass
        // requested.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; zeroing the flags under the lock is all a pass does, and it ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
