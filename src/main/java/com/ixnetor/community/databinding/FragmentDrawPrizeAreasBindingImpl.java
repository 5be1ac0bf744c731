/*
 * Binds the draw prize area, whose slots hold the root, two views marked by id and the bindings of
 * three included layouts. The constructor adopts those included bindings as contained ones.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach all three
 * includes as well as this binding. A whole-object change reported for an include sets that
 * include's dirty bit.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The draw prize area has no binding expressions: the background and the award list are found by
 * id, and the store and the two result panels are included layouts with their own bindings.
 */
public class FragmentDrawPrizeAreasBindingImpl extends FragmentDrawPrizeAreasBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes sit under the root, slot 0, and fill slots 2, 3 and 4 in the order of the
        // names and layout ids. All three arrays must stay in step.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_draw_prize_store_layout", "fragment_draw_prize_many_result_layout", "fragment_draw_prize_single_result_layout"},
            new int[] {2, 3, 4},
            new int[] {com.ixnetor.community.R.layout.fragment_draw_prize_store_layout, com.ixnetor.community.R.layout.fragment_draw_prize_many_result_layout, com.ixnetor.community.R.layout.fragment_draw_prize_single_result_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fy_bg, 1);
        // The award list takes slot 5, after the includes. The id table and the include arrays
        // must never claim the same slot.
        sViewsWithIds.put(R.id.view_room_luck_award_list, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDrawPrizeAreasBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDrawPrizeAreasBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, which is exactly the range onFieldChange accepts.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixnetor.community.databinding.FragmentDrawPrizeStoreLayoutBinding) bindings[2]
            , (com.ixnetor.community.databinding.FragmentDrawPrizeManyResultLayoutBinding) bindings[3]
            , (com.ixnetor.community.databinding.FragmentDrawPrizeSingleResultLayoutBinding) bindings[4]
            , (com.ixnetor.community.ui.widget.RoomLuckDrawListView) bindings[5]
            );
        // Registering each include as contained routes its rebind requests through this binding.
        // This must happen before the invalidateAll below.
        setContainedBinding(this.ilStore);
        setContainedBinding(this.manyResult);
        setContainedBinding(this.singleResult);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1, 0x2 and 0x4 belong to the three local fields, and 0x8 sits above them.
                // Setting only 0x8 marks a full pass without naming any field.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so each has a pending pass of its own.
        ilStore.invalidateAll();
        manyResult.invalidateAll();
        singleResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilStore.hasPendingBindings()) {
            return true;
        }
        if (manyResult.hasPendingBindings()) {
            return true;
        }
        if (singleResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ilStore.setLifecycleOwner(lifecycleOwner);
        manyResult.setLifecycleOwner(lifecycleOwner);
        singleResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding changed: run its pending bindings in the next pass
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                // Example: localFieldId 2 with fieldId 0 sets bit 1L << 2 = 0x4. A local id of 3
                // or more, or any nonzero field id, is ignored and returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run. A change reported during their passes
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilStore);
        executeBindingsOn(manyResult);
        executeBindingsOn(singleResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
