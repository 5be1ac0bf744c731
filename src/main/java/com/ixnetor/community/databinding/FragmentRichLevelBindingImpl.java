/*
 * Builds this layout's binding from an inflated root. mapBindings fills nine slots, and the
 * private constructor casts slots 1 to 8 to the base class's view fields while keeping slot 0, a
 * NestedScrollView, as the root. The layout has no variables or observed fields, so setVariable
 * and onFieldChange always return false and a rebind pass only clears the dirty flags. The
 * invalidateAll call at the end of construction makes hasPendingBindings true until that first
 * pass.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentRichLevelBindingImpl extends FragmentRichLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes cast in the private constructor. For
        // example, R.id.cl_my_level_progress is slot 4 and becomes the RelativeLayout
        // clMyLevelProgress.
        sViewsWithIds.put(R.id.my_level_richbg_icon_view, 1);
        sViewsWithIds.put(R.id.img_my_level_now, 2);
        sViewsWithIds.put(R.id.tv_my_level_now, 3);
        sViewsWithIds.put(R.id.cl_my_level_progress, 4);
        sViewsWithIds.put(R.id.tv_my_level_next, 5);
        sViewsWithIds.put(R.id.img_my_level_next, 6);
        sViewsWithIds.put(R.id.img_question_mark, 7);
        sViewsWithIds.put(R.id.recycler_rich_level_privileges, 8);
    }

    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentRichLevelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRichLevelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.RichLevelCrownView) bindings[1]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[8]);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag removes the layout tag that mapBindings read. setRootTag then
        // records this binding on the root view, so it can be found from the view later.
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
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
