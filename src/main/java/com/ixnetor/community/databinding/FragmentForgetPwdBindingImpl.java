/*
 * Builds the binding for the password reset layout, which has no bound expressions. The static
 * block maps each view id to a slot, and the public constructor has mapBindings fill a ten-slot
 * array using that table. The private constructor then casts slots 1 to 9 into the parent's fields
 * and keeps slot 0 as the root. Dirty-flag handling matches the other expression-free bindings:
 * bit 0 is set on invalidation and cleared by a pass that binds nothing.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The layout fragment_forget_pwd has no binding expressions: slot 0 is the root, slots 1 to 9 the views found by id.
 */
public class FragmentForgetPwdBindingImpl extends FragmentForgetPwdBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its array slot; slot 0 is left for the root, so numbering
        // starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id title_bg lands in bindings[1], which the private constructor
        // casts to YzImageView and passes as titleBg.
        sViewsWithIds.put(R.id.title_bg, 1);
        sViewsWithIds.put(R.id.edt_phone_number, 2);
        sViewsWithIds.put(R.id.edt_sms_code, 3);
        sViewsWithIds.put(R.id.btn_get_sms_code, 4);
        sViewsWithIds.put(R.id.edt_password, 5);
        sViewsWithIds.put(R.id.iv_see_pwd, 6);
        sViewsWithIds.put(R.id.edt_password_2, 7);
        sViewsWithIds.put(R.id.iv_see_pwd_2, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgetPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the highest slot in sViewsWithIds, 9, plus one for the root; a smaller
        // count would leave no slot for btn_confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException before any field is set.
        super(bindingComponent, root, 0
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
                , (com.ixnetor.community.ui.widget.CenterEditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
                , (com.ixnetor.community.ui.widget.CenterEditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.ixnetor.community.ui.widget.CenterEditText) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
        );
        // The root sits in slot 0 and is not exposed by the parent class, so it is kept privately
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is replaced by bit 0 alone before the
        // first pass is scheduled.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so the check never sees a half-finished update.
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
        // The base was given a local field count of 0, so no observed field exists whose change
        // could force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound: a pass only clears the flags
        synchronized(this) {
            // Clearing under the lock keeps a concurrent invalidateAll from being lost between a
            // read and this write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
