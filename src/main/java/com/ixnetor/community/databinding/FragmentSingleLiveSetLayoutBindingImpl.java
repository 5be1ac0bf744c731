/*
 * Builds the settings binding over a LinearLayout root. mapBindings collects the root and six
 * id-located views into a seven-slot array, and the private constructor casts slots 1 to 6 into
 * the base fields. It then tags the root and schedules a first pass. With no variables or observed
 * fields, setVariable and onFieldChange always return false, and a pass only takes and resets the
 * dirty flags.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Binding of fragment_single_live_set_layout: slot 0 is the root; the views that code reads are found by id.
 */
public class FragmentSingleLiveSetLayoutBindingImpl extends FragmentSingleLiveSetLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order, so bindings[1] is the priority item and bindings[6] the title
        // bar. The private constructor's casts must use the same indexes.
        sViewsWithIds.put(R.id.priority_set, 1);
        sViewsWithIds.put(R.id.video_live_item_switch, 2);
        sViewsWithIds.put(R.id.video_live_price, 3);
        sViewsWithIds.put(R.id.voice_live_item_switch, 4);
        sViewsWithIds.put(R.id.voice_live_price, 5);
        sViewsWithIds.put(R.id.yz_title_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSingleLiveSetLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus the six ids. It must stay one more than the highest slot
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSingleLiveSetLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.SingleLiveSettingItem) bindings[1]
            , (com.ixnetor.community.ui.widget.SingleLiveSettingItem) bindings[2]
            , (com.ixnetor.community.ui.widget.SingleLiveSettingItem) bindings[3]
            , (com.ixnetor.community.ui.widget.SingleLiveSettingItem) bindings[4]
            , (com.ixnetor.community.ui.widget.SingleLiveSettingItem) bindings[5]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass. Until that pass runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-reset in executeBindings.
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
