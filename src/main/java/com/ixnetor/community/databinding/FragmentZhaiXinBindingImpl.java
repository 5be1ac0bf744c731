/*
 * Binds the inbox layout. A static table places five ids in slots 1 to 5, mapBindings fills a
 * six-slot array from the root, and the slots are cast into the fields of FragmentZhaiXinBinding.
 * With nothing bound, mDirtyFlags is the only state: it starts at -1, invalidateAll sets it to 0x1
 * and asks for a rebind, and executeBindings sets it to 0.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The views of layout/fragment_zhai_xin found by id; no variables.
 */
public class FragmentZhaiXinBindingImpl extends FragmentZhaiXinBinding {

    /**
     * No included layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.ib_home_search_friend, 2);
        sViewsWithIds.put(R.id.tk_refresh, 3);
        // For example, R.id.recycler_view maps to 4, which is read below as bindings[4] and cast
        // to SwipeMenuRecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 has every bit set, so a pending pass is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentZhaiXinBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root slot plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentZhaiXinBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (com.ixnetor.community.ui.widget.SwipeMenuRecyclerView) bindings[4]
            , (com.ixnetor.community.ui.widget.CommonEmptyView) bindings[5]
        );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including the start value -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock invalidateAll takes, so the two never interleave.
            mDirtyFlags = 0;
        }
    }
}
