/*
 * Binds the many-result panel, which has no expressions. mapBindings fills five slots: the root in
 * 0 and four id-marked views in 1 to 4. The private constructor hands them to the parent, and each
 * pass only clears the dirty flags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The layout fragment_draw_prize_many_result_layout has no binding expressions: its views are found by id.
 */
public class FragmentDrawPrizeManyResultLayoutBindingImpl extends FragmentDrawPrizeManyResultLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the ids are listed here, 1 to 4, and the constructor reads them
        // by these numbers.
        sViewsWithIds.put(R.id.img_result_title_bg, 1);
        sViewsWithIds.put(R.id.draw_result_recycle_view, 2);
        sViewsWithIds.put(R.id.img_many_result_ok, 3);
        sViewsWithIds.put(R.id.img_many_result_again, 4);
    }

    public FragmentDrawPrizeManyResultLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDrawPrizeManyResultLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so slot 2 comes first and the
        // root, slot 0, comes last. An added view must be fitted into both lists.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root has no separate field here. Its marker tag is cleared through rlRootManyResult
        // before setRootTag links the root to this binding.
        this.rlRootManyResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit. It keeps hasPendingBindings true until
                // executeBindings resets it.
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
