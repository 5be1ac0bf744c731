/*
 * Builds the family-group creation binding from an inflated layout: mapBindings collects 29 slots,
 * and the constructor hands them to the parent in its parameter order and wires in the included
 * identity-photo binding. The layout has no variables or expressions of its own, so most of the
 * work is forwarding to that nested binding. Invalidation, pending-binding checks, the lifecycle
 * owner and execution all go to identityPhoto as well. Changes reported by the nested binding set
 * a dirty bit through onFieldChange.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentCreateFamilyGroupBindingImpl extends FragmentCreateFamilyGroupBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 29 binding slots. The include is declared on slot 1, the LinearLayout kept
        // as mboundView1, and its binding goes into slot 2, which becomes identityPhoto.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"family_identity_mid_part"},
            new int[] {2},
            new int[] {R.layout.family_identity_mid_part});
        // Slots 3 to 28 are views found by id; slots 0 to 2 are the root, the include's parent and
        // the include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yz_tilte, 3);
        sViewsWithIds.put(R.id.rl_user_face, 4);
        sViewsWithIds.put(R.id.img_face, 5);
        sViewsWithIds.put(R.id.edt_family_group_name, 6);
        sViewsWithIds.put(R.id.edt_family_name, 7);
        sViewsWithIds.put(R.id.edt_phone, 8);
        sViewsWithIds.put(R.id.yztv_get_sms_code, 9);
        sViewsWithIds.put(R.id.rl_code, 10);
        sViewsWithIds.put(R.id.edt_family_code, 11);
        sViewsWithIds.put(R.id.line_code, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.rb_public, 14);
        sViewsWithIds.put(R.id.rb_private, 15);
        sViewsWithIds.put(R.id.edt_receipt_account, 16);
        sViewsWithIds.put(R.id.edt_receipt_account_name, 17);
        sViewsWithIds.put(R.id.rl_bank, 18);
        sViewsWithIds.put(R.id.edt_bank, 19);
        sViewsWithIds.put(R.id.img_bank_arrows, 20);
        sViewsWithIds.put(R.id.edt_bank_branch, 21);
        sViewsWithIds.put(R.id.rl_city, 22);
        sViewsWithIds.put(R.id.edt_receipt_province_city, 23);
        sViewsWithIds.put(R.id.img_city_arrows, 24);
        sViewsWithIds.put(R.id.edt_identity_card, 25);
        sViewsWithIds.put(R.id.rl_identity, 26);
        sViewsWithIds.put(R.id.tv_identity, 27);
        sViewsWithIds.put(R.id.btn_finish, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCreateFamilyGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 matches the IncludedLayouts size and the highest slot index plus one (slot 28 is
        // btn_finish).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCreateFamilyGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for identityPhoto. Arguments follow the
        // parent's parameter order, not slot order: btnFinish is the first argument but comes from
        // slot 28, and rbPrivate comes from slot 15 while rbPublic comes from 14, as set in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[28]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[19]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[21]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[11]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[6]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[7]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[25]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[8]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[16]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[17]
            , (com.ixnetor.community.ui.widget.CenterEditText) bindings[23]
            , (com.ixnetor.community.databinding.FamilyIdentityMidPartBinding) bindings[2]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[20]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[24]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            );
        // Registers the nested binding as local field 0 so its changes reach onFieldChange; it
        // must run after super has assigned identityPhoto.
        setContainedBinding(this.identityPhoto);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to bit 0x2 for this layout; the nested binding gets its own invalidateAll
                // below so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        identityPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here, because its execution is
        // driven from this binding's executeBindings.
        if (identityPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same lifecycle as this one.
        identityPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is identityPhoto, registered in the constructor; any other id returns
            // false.
            case 0 :
                return onChangeIdentityPhoto((com.ixnetor.community.databinding.FamilyIdentityMidPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdentityPhoto(com.ixnetor.community.databinding.FamilyIdentityMidPartBinding IdentityPhoto, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind is requested; any other field
            // id reports no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions on this layout there are no bits to test, so the flags are
            // simply cleared and execution passes to the nested binding.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this pass.
        executeBindingsOn(identityPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
