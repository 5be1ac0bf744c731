/*
 * Binds the album-picker layout to a fragment object and two adapters. Each setter stores its
 * value and sets a dirty bit, and executeBindings later pushes the title text, the list visibility
 * and both adapters into the views. The fragment's mTitle and mListViewVisible observables are
 * subscribed as local fields 0 and 1, so changes to them raise dirty bits through onFieldChange.
 * Click wrappers built in the constructor call back here with a source id, which is dispatched to
 * send, preview or onTitleBarClick on whatever fragment is set when the click fires.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentAlbumSelectBindingImpl extends FragmentAlbumSelectBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnTitlebarClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bottom_view has no binding expression, so it is found by resource id and put in slot 6,
        // after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final com.ixnetor.community.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public FragmentAlbumSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and five tagged children at 0 to 5, plus bottom_view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, the fragment's title and list visibility, matching the slot
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1]
            );
        // mapBindings found these views by their tags; each tag is cleared once the view is held
        // in a field.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclePicture.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSending.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        // Wrapper ids are what the callback switches test: 3 is the send view, 2 the preview view
        // and 1 the title bar.
        mCallback144 = new com.ixnetor.community.generated.callback.OnTitlebarClickListener(this, 1);
        mCallback145 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings (0x25,
                // 0x26, 0x27, 0x28, 0x30 and 0x20 itself), so assigning it rather than OR-ing it
                // still rebinds everything.
                mDirtyFlags = 0x20L;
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
        // Ids 19, 26 and 32 are the same ids the setters pass to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (19 == variableId) {
            setFragment((com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity) variable);
        }
        else if (26 == variableId) {
            setListAdapter((com.ixnetor.community.ui.biz.album.adapter.AlbumItemAdapter) variable);
        }
        else if (32 == variableId) {
            setPhotosAdapters((com.ixnetor.community.ui.biz.album.adapter.AlbumImageGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity Fragment) {
        // Bit 0x4 is in both the title mask 0x25 and the visibility mask 0x26, so the next pass
        // rereads both observables from the new fragment and moves the subscriptions to them.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setListAdapter(@Nullable com.ixnetor.community.ui.biz.album.adapter.AlbumItemAdapter ListAdapter) {
        // Bit 0x8 only reaches the ListView adapter step (mask 0x28).
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPhotosAdapters(@Nullable com.ixnetor.community.ui.biz.album.adapter.AlbumImageGridAdapter PhotosAdapters) {
        // Bit 0x10 only reaches the RecyclerView adapter step (mask 0x30).
        this.mPhotosAdapters = PhotosAdapters;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning false tells the caller
        // that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentMListViewVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMTitle(android.databinding.ObservableField<java.lang.String> FragmentMTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty with 0x1; any other field id is
        // ignored.
        if (fieldId == com.ixnetor.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMListViewVisible(android.databinding.ObservableInt FragmentMListViewVisible, int fieldId) {
        if (fieldId == com.ixnetor.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the fragment or its observable is null: visibility 0, which
        // equals View.VISIBLE, and a null title.
        int fragmentMListViewVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> fragmentMTitle = null;
        java.lang.String fragmentMTitleGet = null;
        com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;
        com.ixnetor.community.ui.biz.album.adapter.AlbumItemAdapter listAdapter = mListAdapter;
        android.databinding.ObservableInt fragmentMListViewVisible = null;
        com.ixnetor.community.ui.biz.album.adapter.AlbumImageGridAdapter photosAdapters = mPhotosAdapters;

        // 0x27 is the union of the title and visibility masks, so the fragment's fields are read
        // only when one of them may have changed.
        if ((dirtyFlags & 0x27L) != 0) {
                if ((dirtyFlags & 0x25L) != 0) {


                        if (fragment != null) {
                            // read fragment.mTitle
                            fragmentMTitle = fragment.mTitle;
                        }
                        // This is called even when fragmentMTitle is null, so slot 0 follows the
                        // current fragment rather than an earlier one.
                        updateRegistration(0, fragmentMTitle);


                        if (fragmentMTitle != null) {
                            // read fragment.mTitle.get()
                            fragmentMTitleGet = fragmentMTitle.get();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {


                        if (fragment != null) {
                            // read fragment.mListViewVisible
                            fragmentMListViewVisible = fragment.mListViewVisible;
                        }
                        updateRegistration(1, fragmentMListViewVisible);


                        if (fragmentMListViewVisible != null) {
                            // read fragment.mListViewVisible.get()
                            fragmentMListViewVisibleGet = fragmentMListViewVisible.get();
                        }
                }
        }
        // Example: only the visibility observable fired, so the flags are 0x2; 0x2 & 0x26 is
        // nonzero and the list is updated, while 0x2 & 0x25 is zero and the title is left alone.
        if ((dirtyFlags & 0x26L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.listView, fragmentMListViewVisibleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setAdapter(this.listView, listAdapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setAdapter(this.recyclePicture, photosAdapters);
        }
        // Listeners are wired only on a full refresh; the wrappers are final and read mFragment at
        // click time, so replacing the fragment needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvPreview.setOnClickListener(mCallback145);
            this.tvSending.setOnClickListener(mCallback146);
            com.ixnetor.community.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback144);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.ixnetor.community.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, fragmentMTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;



        // A sourceId of 3 calls send and 2 calls preview; with no fragment set, the click does
        // nothing.
        switch(sourceId) {
            case 3: {
                // fragment.send()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.send();
                }
                break;
            }
            case 2: {
                // fragment.preview()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.preview();
                }
                break;
            }
        }
    }
    /**
     * Only one title bar wrapper exists, so sourceId is not checked; the clicked item id is passed
     * on to onTitleBarClick.
     */
    @Override
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View v, int id) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;



        // fragment.onTitleBarClick(id)
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onTitleBarClick(id);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
