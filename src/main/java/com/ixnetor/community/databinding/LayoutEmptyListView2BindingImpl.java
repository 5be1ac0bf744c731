/*
 * Binds the empty-list layout, which has no variables and no observed values. Its two child views
 * are looked up by id, and the root LinearLayout is found by its binding tag. The only work left
 * is the dirty-flag cycle that ViewDataBinding expects.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

public class LayoutEmptyListView2BindingImpl extends LayoutEmptyListView2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids place the image in slot 1 and the tips text in slot 2 of the three slots
        // mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(com.ixnetor.community.R.id.iv_empty, 1);
        sViewsWithIds.put(com.ixnetor.community.R.id.ytv_empty_tips, 2);
    }

    // views
    @NonNull
    private final LinearLayout linearLayout;

    public LayoutEmptyListView2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyListView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.CircleImageView) bindings[1]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no code here reads a variable.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
