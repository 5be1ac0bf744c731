/*
 * Binds fragment_my_info_layout as a parent of two included bindings: sIncludes makes mapBindings
 * create bindings for the two included layouts in slots 1 and 2 under the root in slot 0, and the
 * recycler view goes to slot 3 by id. A result set through setResult or setVariable is stored in
 * mResult and pushed to both children on the next pass. invalidateAll, hasPendingBindings and
 * executeBindings each cover both children as well as this binding's own flags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Binding of fragment_my_info_layout: slot 0 is the root; the views that code reads are found by id (included layouts by their include id).
 */
public class FragmentMyInfoLayoutBindingImpl extends FragmentMyInfoLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the includes belong to the view at slot 0, and their names, slots and
        // layout ids are given in matching order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_my_info_header", "layout_my_info_item_part"},
            new int[] {1, 2},
            new int[] {R.layout.layout_my_info_header, R.layout.layout_my_info_item_part});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyInfoLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyInfoLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutMyInfoHeaderBinding) bindings[1]
            , (LayoutMyInfoItemPartBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each child send its rebind requests through this parent, so one pass here covers
        // the whole tree.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.itemLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        itemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings count too, so a change pending only in the header or the item part still
        // reports true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (itemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted and it maps to setResult; an object of another type throws
        // ClassCastException here, and any other id returns false with nothing changed.
        if (44 == variableId) {
            setResult((com.ixnetor.community.entity.net.ZoneDataEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable com.ixnetor.community.entity.net.ZoneDataEntity result) {
        this.mResult = result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that the property with the id setVariable accepts has changed, then
        // schedules a pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.net.ZoneDataEntity result = mResult;
        // Bit 0x2 marks a full rebind and 0x1 a new result. Example: after construction the flags
        // are 0x2, and setResult makes them 0x3. The pass then sends mResult, null included, to
        // both children.
        if ((dirtyFlags & 0x3L) != 0) {
            headerLayout.setResult(result);
            itemLayout.setResult(result);
        }
        // Runs on every pass, even when no bit was set, so work pending inside either child is
        // flushed in the same pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(itemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
