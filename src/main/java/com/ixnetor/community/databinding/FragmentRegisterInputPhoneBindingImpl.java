/*
 * Builds the binding for the phone registration step: mapBindings fills a twelve-slot array from
 * the ids in sViewsWithIds, and the private constructor casts slot 0 to the root LinearLayout and
 * slots 1 to 11 to the parent's view types in parameter order. No variables or observable fields
 * exist, so the remaining methods only set, test and clear mDirtyFlags under the object's lock.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The layout fragment_register_input_phone has no binding expressions: slot 0 is the root, slots 1 to 11 the views found by id.
 */
public class FragmentRegisterInputPhoneBindingImpl extends FragmentRegisterInputPhoneBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 11 in the order of the parent constructor's parameters; adding a
        // view means a new id here, a larger count passed to mapBindings, and a matching cast and
        // argument in the private constructor.
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.title_bg, 2);
        sViewsWithIds.put(R.id.edt_phone_number, 3);
        sViewsWithIds.put(R.id.edt_phone_code, 4);
        sViewsWithIds.put(R.id.tv_getsmscode, 5);
        sViewsWithIds.put(R.id.edt_phone_psd, 6);
        sViewsWithIds.put(R.id.pwd_see, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.tv_protocol_tips, 9);
        sViewsWithIds.put(R.id.tv_license, 10);
        sViewsWithIds.put(R.id.jump_to_login, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterInputPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root at 0 plus the eleven views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterInputPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[8]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
        );
        // If the layout root stops being a LinearLayout, this cast throws ClassCastException while
        // the binding is being built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind; until it runs, hasPendingBindings
        // reports true.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables, any id is refused, so callers that set variables generically get false
     * back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification is accepted.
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
