/*
 * Binds the rank list fragment layout, whose empty-list layout is included inside the refresh
 * layout and bound through its own LayoutEmptyListViewBinding. sIncludes and sViewsWithIds tell
 * mapBindings where each view lands in a seven-slot array: root at 0, refresh layout at 1,
 * included binding at 3, and id-matched views at 2, 4, 5 and 6. The included binding is watched as
 * local field 0, so a change it reports sets bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to layoutEmpty as well.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentInvitationIntegralRankListBindingImpl extends FragmentInvitationIntegralRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, the refresh layout, and its binding is
        // stored at slot 3 under the layout name layout_empty_list_view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_list_view"},
            new int[] {3},
            new int[] {com.ixnetor.community.R.layout.layout_empty_list_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_integral_item, 2);
        sViewsWithIds.put(R.id.yz_title_bar, 4);
        sViewsWithIds.put(R.id.tab_under_line_indicator, 5);
        sViewsWithIds.put(R.id.rcv_list, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentInvitationIntegralRankListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationIntegralRankListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setContainedBinding fills with
        // layoutEmpty; onFieldChange sees it as local field id 0.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.databinding.LayoutEmptyListViewBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.ixnetor.community.ui.widget.TabUnderlineIndicatorView) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[4]
            );
        // setContainedBinding makes layoutEmpty field 0, so its change reports reach
        // onFieldChange.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so its tag is cleared here in the same way as the
        // root's.
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; bit 0x1 is left for changes reported by
                // layoutEmpty.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the empty-list
        // layout.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding follow the same lifecycle as this one.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ixnetor.community.databinding.LayoutEmptyListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutEmptyListViewBinding LayoutEmpty, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for the whole included binding changing; any other id returns
            // false, and this binding then asks for no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because this layout binds no expressions
            // itself.
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs as part of this pass.
        executeBindingsOn(layoutEmpty);
    }
}
/* flag mapping
   flag 0 (0x1L): layoutEmpty
   flag 1 (0x2L): invalidateAll
flag mapping end*/
