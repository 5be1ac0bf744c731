/*
 * Binds fragment_zuojia_warehouse, a layout without expressions. Construction runs mapBindings
 * over the root to collect the LinearLayout root and three views by id, passes the three views to
 * the base class, tags the root and calls invalidateAll. From then on the binding only tracks
 * whether a rebind is pending; executeBindings clears that state and touches no view.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentZuojiaWarehouseBindingImpl extends FragmentZuojiaWarehouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        // Ids map to slots 1 to 3 in the order the base constructor takes its view arguments, so
        // the casts below read them in sequence.
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentZuojiaWarehouseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentZuojiaWarehouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means hasPendingBindings returns false once a pass has run,
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
