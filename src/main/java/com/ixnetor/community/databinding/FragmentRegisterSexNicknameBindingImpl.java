/*
 * Builds the sex and nickname step's binding: mapBindings fills an eight-slot array by the ids in
 * sViewsWithIds, and the private constructor casts slot 0 to the root LinearLayout and slots 1 to
 * 7 to the parent's view types, then records this binding on the root. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears, each under the object's lock.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The layout fragment_register_sex_nickname has no binding expressions: slot 0 is the root, slots 1 to 7 the views found by id.
 */
public class FragmentRegisterSexNicknameBindingImpl extends FragmentRegisterSexNicknameBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_user_face at 2 is cast to RelativeLayout and rg_sex at 6 to RadioGroup; a slot whose
        // view changes type in the layout fails that cast when the binding is created.
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.rl_user_face, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.et_nick_name, 5);
        sViewsWithIds.put(R.id.rg_sex, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRegisterSexNicknameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterSexNicknameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.RadioGroup) bindings[6]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag the layout gave the root is cleared once the view lookup is done, before
        // setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit overwrites the all-ones start value that the field initializer sets
                // right after super() returns.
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
        // False only after a pass has cleared the flags and before the next invalidateAll.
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
