/*
 * Turns an inflated root into seven views handed to the base class. mapBindings fills eight slots
 * from the id table, and the private constructor casts slots 1 to 7 in table order while keeping
 * the LinearLayout root in slot 0. Construction ends with invalidateAll. The first rebind pass
 * only clears the dirty flags, since nothing is bound.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The search friend screen has no binding expressions: the search bar, the hint and the result
 * list are found by id.
 */
public class FragmentSearchFriendBindingImpl extends FragmentSearchFriendBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows the ids alphabetically, and the constructor arguments follow the same
        // order. R.id.view_divide and R.id.view_line are slots 5 and 6, both cast to plain View,
        // so swapping their numbers compiles and runs but swaps the two references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel_search, 1);
        sViewsWithIds.put(R.id.et_search_add_friend, 2);
        sViewsWithIds.put(R.id.ll_search_add_friend, 3);
        sViewsWithIds.put(R.id.search_friend_listview, 4);
        sViewsWithIds.put(R.id.view_divide, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.yztv_add_friend_hint, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixnetor.community.ui.widget.SearchFriendPullToRefreshListView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) drops the layout tag that mapBindings read, and setRootTag then records
        // this binding on the root under its own key.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
