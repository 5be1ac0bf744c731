/*
 * Binds the album layout: it finds five views by id, passes them up to the parent and accepts the
 * fragment as its one variable. Setting the fragment, through setFragment or through setVariable
 * with id 19, stores it, raises bit 0x1 in mDirtyFlags, notifies id 19 and requests a rebind.
 * invalidateAll raises bit 0x2 instead. executeBindings takes and clears the flags under the lock.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentZoneInfoEditAlbumBindingImpl extends FragmentZoneInfoEditAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.zone_personal_info, 3);
        sViewsWithIds.put(R.id.video_item, 4);
        sViewsWithIds.put(R.id.tv_upload, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentZoneInfoEditAlbumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the five ids above in 1 to 5. For example, R.id.video_item
        // is slot 4 and is cast to ViewZoneVideo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentZoneInfoEditAlbumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1]
                , (android.support.v4.widget.NestedScrollView) bindings[2]
                , (com.ixnetor.community.ui.widget.ViewZonePhotoAlbum) bindings[3]
                , (com.ixnetor.community.ui.biz.zone.view.ViewZoneVideo) bindings[4]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything dirty. Bit 0x1 is kept for the fragment and is raised by
            // setFragment.
            mDirtyFlags = 0x2L;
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
        // Only id 19 is accepted, and a value that is not a ZoneInfoEditAlbumFragment fails the
        // cast. For any other id, false tells the caller the variable does not belong to this
        // layout.
        if (19 == variableId) {
            setFragment((com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditAlbumFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditAlbumFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Or-ing keeps any bit already pending; for example, 0x2 from invalidateAll becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a flag raised after this point
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. Java runs
     * this initializer before the constructor body, so the 0x2 written by invalidateAll is not
     * overwritten.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
