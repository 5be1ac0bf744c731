/*
 * Gives code typed access to nine views of one fragment layout. A static table maps each view id
 * to a slot from 1 to 9, and the public constructor has the data binding base walk the inflated
 * tree into a ten-slot array. The private constructor casts each slot to its widget type and
 * passes it up to the parent's fields. No variables or observed fields exist, so mDirtyFlags only
 * records whether a binding pass is still pending, and executeBindings just clears it.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentMyZonePageBindingImpl extends FragmentMyZonePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the argument positions in the private constructor, because
        // bindings[n] is cast to the type of the nth view parameter there; slot 0 belongs to the
        // root FrameLayout.
        sViewsWithIds.put(R.id.root_rl, 1);
        sViewsWithIds.put(R.id.zone_scrollbar, 2);
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.status_bar_height, 4);
        sViewsWithIds.put(R.id.zone_title_bar, 5);
        sViewsWithIds.put(R.id.fl_bg, 6);
        sViewsWithIds.put(R.id.ll_publish, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.tv_upload, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyZonePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root's slot 0 plus the nine id slots, so the array must be at least one larger
        // than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMyZonePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (com.ecloud.pulltozoomview.PullToZoomScrollViewEx) bindings[2]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs right after super()
        // returns; this call sets it to 1 and requests the first pass.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
