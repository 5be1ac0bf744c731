/*
 * Binds a single nullable string, mTestStr, to the test TextView. setTestStr or invalidateAll sets
 * a dirty bit and requests a rebind, and executeBindings then takes and clears the bits under the
 * lock and writes the string when either bit is set. No observables are registered, so only those
 * two calls cause work.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentTestBindingImpl extends FragmentTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout testRoot;

    /**
     * Bit 0x1 marks a new test string and 0x2 a full invalidation; -1 keeps hasPendingBindings
     * true until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the only variable id accepted here, and it carries the test string; any other id
        // returns false.
        if (52 == variableId) {
            setTestStr((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTestStr(@Nullable String TestStr) {
        this.mTestStr = TestStr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0 and nothing is registered, so there is
        // never a field change to handle.
        return false;
    }


    public FragmentTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.testRoot = (android.widget.LinearLayout) bindings[0];
        this.testRoot.setTag(null);
        this.test.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String testStr = mTestStr;

        // 0x3 covers both bits, so setTestStr and invalidateAll both rewrite the view, and a null
        // string is passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.test, testStr);
        }
    }
}
