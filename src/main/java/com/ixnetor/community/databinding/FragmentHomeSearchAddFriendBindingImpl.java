/*
 * Connects the search-and-add-friend fragment layout to the view fields of
 * FragmentHomeSearchAddFriendBinding; there are no variables or watched fields to update.
 * sViewsWithIds places six views by id into slots 1 to 6 of the array that mapBindings fills from
 * the root, and slot 0 holds the root RelativeLayout. The private constructor casts each slot to
 * its field, tags the root and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings only clears that bit, since nothing is bound to an expression.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentHomeSearchAddFriendBindingImpl extends FragmentHomeSearchAddFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example
        // btn_cancel_search goes to slot 3 and becomes the Button passed first to super.
        sViewsWithIds.put(R.id.linear_search_input, 1);
        sViewsWithIds.put(R.id.et_search_add_friend, 2);
        sViewsWithIds.put(R.id.btn_cancel_search, 3);
        sViewsWithIds.put(R.id.view_divide, 4);
        sViewsWithIds.put(R.id.search_add_friend_listview, 5);
        sViewsWithIds.put(R.id.yztv_add_friend_hint, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeSearchAddFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of seven is the root at slot 0 plus the six id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSearchAddFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixnetor.community.ui.widget.HomeSearchAddFriendPullToRefreshListView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) tags the root with this binding.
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
        // This layout declares no variables, so any id is reported as taken without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
/* flag mapping
   flag 0 (0x1L): invalidateAll
flag mapping end*/
