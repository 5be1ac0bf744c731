/*
 * Connects the live list base page layout to the fields of FragmentLivelistBasePageBinding; there
 * are no variables or watched fields. sViewsWithIds places nine views by id into slots 1 to 9 of a
 * ten-slot array filled by mapBindings, with the root RelativeLayout at slot 0. The private
 * constructor casts each slot to the matching parent argument, tags the root and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings only clears the flags,
 * as no expression is bound.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentLivelistBasePageBindingImpl extends FragmentLivelistBasePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.module_live_viewPager, 1);
        sViewsWithIds.put(R.id.iv_open_room, 2);
        sViewsWithIds.put(R.id.live_homepage_topbar, 3);
        sViewsWithIds.put(R.id.icon_rank, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.single_live_btn, 6);
        sViewsWithIds.put(R.id.ib_home_search_friend, 7);
        sViewsWithIds.put(R.id.filter_layout, 8);
        // Slot numbers must match the constructor's casts; for example tv_near_result at slot 9
        // becomes the TextView passed last to super.
        sViewsWithIds.put(R.id.tv_near_result, 9);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLivelistBasePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of ten is the root at slot 0 plus the nine id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLivelistBasePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag(root) tags the root with this binding after the root's own tag is cleared.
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
        boolean variableSet = true;
            // This layout declares no variables, so every id is reported as taken without storing
            // anything.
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
