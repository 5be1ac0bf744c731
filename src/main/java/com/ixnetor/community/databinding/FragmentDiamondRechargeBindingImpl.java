/*
 * Binds the diamond recharge layout, which has no expressions. mapBindings gathers the root and
 * twelve views marked by id into a slot array. The private constructor passes slots 1 to 12 up to
 * the parent in order and keeps slot 0 as the root, and invalidateAll schedules a pass. With no
 * variable and no observed field, each pass only clears the dirty flags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The diamond recharge screen has no binding expressions: the title bar, the pay channel rows and
 * the card titles are found by id.
 */
public class FragmentDiamondRechargeBindingImpl extends FragmentDiamondRechargeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 12, listed here in alphabetical order of id. Slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.img_telecom_bg, 1);
        sViewsWithIds.put(R.id.ll_safe_shield, 2);
        sViewsWithIds.put(R.id.rl_ali_pay, 3);
        sViewsWithIds.put(R.id.rl_cmcc_recharge_card, 4);
        sViewsWithIds.put(R.id.rl_telecom_recharge_card, 5);
        sViewsWithIds.put(R.id.rl_unicom_recharge_card, 6);
        sViewsWithIds.put(R.id.rl_union_pay, 7);
        sViewsWithIds.put(R.id.rl_wechat_pay, 8);
        sViewsWithIds.put(R.id.tv_cmcc_title, 9);
        sViewsWithIds.put(R.id.tv_telecom_title, 10);
        sViewsWithIds.put(R.id.tv_unicom_title, 11);
        sViewsWithIds.put(R.id.yz_tilte, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiamondRechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve mapped ids, so the largest index used is
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDiamondRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot i feeds the parent's i-th view argument. The pay rows and the shield are passed as
        // plain View, so the parent sees no layout class for them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[10]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's marker tag, then calling setRootTag, ties the root to this binding
        // for later lookups.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is refused with false, so a caller that sets a variable on this layout
     * learns it has none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables
        return false;
    }

    /**
     * False tells the parent that no observed field change calls for a rebind, which holds since
     * none is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock guards the flags against an invalidateAll on another thread. Clearing them
        // makes hasPendingBindings false until the next invalidate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
