/*
 * Locates the eight views of the identity layout by id in one pass over the inflated tree and
 * hands them to the base class. There are no variables and no expressions, so the dirty-flag cycle
 * only records that a rebind is pending. invalidateAll sets flag 0x1 and schedules
 * executeBindings. executeBindings clears the flag, so hasPendingBindings returns false again.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The layout family_identity_mid_part has no binding expressions: its views are found by id.
 */
public class FamilyIdentityMidPartBindingImpl extends FamilyIdentityMidPartBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots go in layout order: each box comes before its image. So the photo box is slot 1
        // and its image slot 2, up to the licence box at 7 and its image at 8.
        sViewsWithIds.put(R.id.rl_photo, 1);
        sViewsWithIds.put(R.id.img_photo, 2);
        sViewsWithIds.put(R.id.rl_photo_up, 3);
        sViewsWithIds.put(R.id.img_photo_up, 4);
        sViewsWithIds.put(R.id.rl_photo_down, 5);
        sViewsWithIds.put(R.id.img_photo_down, 6);
        sViewsWithIds.put(R.id.rl_license, 7);
        sViewsWithIds.put(R.id.img_business_license, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FamilyIdentityMidPartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 and the eight ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FamilyIdentityMidPartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the base constructor's name-ordered parameters. For example,
        // imgBusinessLicense comes from slot 8, while rlPhoto is the sixth argument and comes from
        // slot 1.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag left by mapping, then setRootTag ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending flag so the first rebind pass runs, even though that pass binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it stands for "rebind requested", not for any
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings; afterwards the flags
                // are 0.
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id, since the layout declares no variables.
     */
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
            // Clearing under the lock keeps this pass from racing with invalidateAll on another
            // thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
