/*
 * Builds the home screen binding by finding its six named views under a drawer layout root and
 * handing them to the parent. The public constructor asks mapBindings for a seven-slot array using
 * the id table. The private constructor casts each slot, ties the binding to the root and marks
 * everything dirty. Since no variables or fields are observed, a rebind pass only resets the flag.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Binding of fragment_main: slot 0 is the root; the views that code reads are found by id.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 6. Slot 0 is the root, so the array length passed to mapBindings
        // is 7.
        sViewsWithIds.put(R.id.left_menu_container, 1);
        sViewsWithIds.put(R.id.main_page_container, 2);
        sViewsWithIds.put(R.id.tab_home, 3);
        sViewsWithIds.put(R.id.tab_me, 4);
        sViewsWithIds.put(R.id.tab_message, 5);
        sViewsWithIds.put(R.id.tab_single_live, 6);
    }
    // views
    @NonNull
    private final android.support.v4.widget.DrawerLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root must be a DrawerLayout; any other root type fails this cast while the binding
        // is being built.
        this.mboundView0 = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole, empty set of bindings. The field also starts as
                // all ones, so a pass is pending from the moment the binding is created.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; returning false tells the caller that this layout does not
        // know the id.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
