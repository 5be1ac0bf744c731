/*
 * Binds the single-result panel, which has no expressions. mapBindings collects the root into slot
 * 0 and six id-marked views into slots 1 to 6. The private constructor passes them to the parent
 * in its field order, and each pass only clears the dirty flags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The layout fragment_draw_prize_single_result_layout has no binding expressions: its views are found by id.
 */
public class FragmentDrawPrizeSingleResultLayoutBindingImpl extends FragmentDrawPrizeSingleResultLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this listing, 1 to 6. The constructor casts each slot to the view
        // class its field expects, so moving an id to a view of another class would make that cast
        // throw.
        sViewsWithIds.put(R.id.img_result_title_bg, 1);
        sViewsWithIds.put(R.id.img_single_cover, 2);
        sViewsWithIds.put(R.id.tv_result_diamond_value_tips, 3);
        sViewsWithIds.put(R.id.tv_result_gift_time_tips, 4);
        sViewsWithIds.put(R.id.img_single_result_ok, 5);
        sViewsWithIds.put(R.id.img_single_result_again, 6);
    }

    public FragmentDrawPrizeSingleResultLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDrawPrizeSingleResultLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order puts slot 6 before slot 5 and the root, slot 0, fifth. For example,
        // imgSingleResultAgain takes bindings[6] and imgSingleResultOk takes bindings[5].
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            );
        // The root's marker tag is cleared through its field, then setRootTag ties the root to
        // this binding.
        this.rlRootSingleResult.setTag(null);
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
            // This stays true from construction until the first pass, since the constructor's
            // invalidateAll leaves 0x1 set.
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
