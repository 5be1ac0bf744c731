/*
 * Maps the verify_identity tree into nine slots and ties the two included part bindings to this
 * one. Slot 0 is the LinearLayout root. The include table puts the mid part in slot 5 and the
 * bottom part in slot 1, and the id table fills slots 2 to 4 and 6 to 8. Invalidation, the pending
 * check and each pass are passed on to both parts. As a result the parent counts as pending while
 * either part is, and a pass runs both parts' bindings after clearing its own flag.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Binding of verify_identity: slot 0 is the root; the views that code reads are found by id (included layouts by their include id).
 */
public class VerifyIdentityBindingImpl extends VerifyIdentityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are declared on slot 0, the root. The three arrays line up by position, so
        // verify_identity_mid_part lands in slot 5 and verify_identity_bottom_part in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"verify_identity_mid_part", "verify_identity_bottom_part"},
            new int[] {5, 1},
            new int[] {R.layout.verify_identity_mid_part, R.layout.verify_identity_bottom_part});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.ceritficate_name, 3);
        sViewsWithIds.put(R.id.edt_certificate_number, 4);
        sViewsWithIds.put(R.id.sp_certificate_type, 6);
        sViewsWithIds.put(R.id.tv_see_example, 7);
        sViewsWithIds.put(R.id.yz_title_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VerifyIdentityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, bottom part 1, ids 2 to 4, mid part 5, ids 6 to 8. The size must cover
        // the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VerifyIdentityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VerifyIdentityBottomPartBinding) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[3]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[4]
            , (VerifyIdentityMidPartBinding) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Making this the containing binding of each part sends a part's rebind request here, so
        // all three are brought up to date in one pass.
        setContainedBinding(this.midLayout);
        setContainedBinding(this.bottmLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating both parts here means a full refresh of this layout also refreshes theirs.
        midLayout.invalidateAll();
        bottmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A part with work left makes this binding count as pending even when its own flags are
        // zero.
        if (midLayout.hasPendingBindings()) {
            return true;
        }
        if (bottmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
        // executeBindingsOn runs each part's pending bindings inside this pass. It runs for both
        // parts whatever this binding's own flags were.
        executeBindingsOn(midLayout);
        executeBindingsOn(bottmLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
