/*
 * Builds the binding for the video host application layout from an inflated view: mapBindings
 * fills an eleven-slot array using the id map, slots 1 to 10 are cast and passed to the parent
 * constructor in order, and the root from slot 0 is kept here. The constructor then calls
 * invalidateAll; since nothing is bound, each rebind pass only clears the dirty flags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Binding of fragment_video_verify_layout: slot 0 is the root; the views that code reads are found by id.
 */
public class FragmentVideoVerifyLayoutBindingImpl extends FragmentVideoVerifyLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10, and this order must match the parent constructor's
        // parameters, since the casts below read the slots by number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apply_btn, 1);
        sViewsWithIds.put(R.id.img_already_verify_personal, 2);
        sViewsWithIds.put(R.id.img_already_verify_phone, 3);
        sViewsWithIds.put(R.id.img_already_verify_vedio, 4);
        sViewsWithIds.put(R.id.rl_precondition, 5);
        sViewsWithIds.put(R.id.tv_not_verify_personal, 6);
        sViewsWithIds.put(R.id.tv_not_verify_phone, 7);
        sViewsWithIds.put(R.id.tv_precondition_tips, 8);
        sViewsWithIds.put(R.id.video_verify, 9);
        sViewsWithIds.put(R.id.yz_title_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVideoVerifyLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVideoVerifyLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to applyBtn and slot 10 to yzTitleBar; a slot whose view has another type
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.community.ui.biz.verify.view.ViewVideoVerify) bindings[9]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root view
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so any rebind it triggers sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, from creation until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting inside one lock means an invalidateAll arriving afterwards
            // sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
