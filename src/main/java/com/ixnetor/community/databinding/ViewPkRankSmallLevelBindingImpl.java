/*
 * Builds the binding for view_pk_rank_small_level. A static table maps eighteen view ids to
 * binding slots, mapBindings walks the inflated tree to fill a 19-element array, and the
 * constructor casts each slot into the parent's public fields. The layout has no variables or
 * expressions, so the dirty flag only records whether a pass is pending. invalidateAll sets that
 * flag and asks the library to rebind, and executeBindings clears it.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ViewPkRankSmallLevelBindingImpl extends ViewPkRankSmallLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its own slot; slot 0 is kept for the root, so the numbers run from 1 to
        // 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_piagam, 1);
        sViewsWithIds.put(R.id.level_name, 2);
        sViewsWithIds.put(R.id.ll_star_king, 3);
        sViewsWithIds.put(R.id.rl_star1, 4);
        sViewsWithIds.put(R.id.rl_star2, 5);
        sViewsWithIds.put(R.id.rl_star3, 6);
        sViewsWithIds.put(R.id.rl_star4, 7);
        sViewsWithIds.put(R.id.rl_star5, 8);
        sViewsWithIds.put(R.id.img_default_star1, 9);
        sViewsWithIds.put(R.id.img_default_star2, 10);
        sViewsWithIds.put(R.id.img_default_star3, 11);
        sViewsWithIds.put(R.id.img_default_star4, 12);
        sViewsWithIds.put(R.id.img_default_star5, 13);
        sViewsWithIds.put(R.id.img_star1, 14);
        sViewsWithIds.put(R.id.img_star2, 15);
        sViewsWithIds.put(R.id.img_star3, 16);
        sViewsWithIds.put(R.id.img_star4, 17);
        sViewsWithIds.put(R.id.img_star5, 18);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPkRankSmallLevelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: 18 ids plus the root at index 0. A view whose id is not found in
        // the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ViewPkRankSmallLevelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index i feeds parameter i, so bindings[4] to bindings[8] become rlStar1 to rlStar5. A
        // view of another class at any mapped id throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[9]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[10]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[11]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[12]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[13]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[14]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[15]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[16]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[17]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[18]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, narrows it to 0x1 and
        // schedules the first pass.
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
            // Flags of 0x1, set at construction or by any invalidateAll, give true; once
            // executeBindings has run, 0 gives false.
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
            // The copy and the reset share the lock with invalidateAll and hasPendingBindings, so
            // each of them sees the flag either before or after the reset, never midway.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
