/*
 * Binds an album preview screen to an AlbumPreviewActivity variable. The screen has a view pager,
 * a title bar, a send text view and a bottom view. The title text comes from the variable's mTitle
 * ObservableField, which is observed in slot 0. A change to that field, a new variable or a full
 * invalidation sets bits in mDirtyFlags, and executeBindings then re-reads the title. The first
 * full pass attaches page-selected, title-bar and send-click listeners. Their callbacks read
 * mFragment when they fire and forward to it, or do nothing if it is null.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentAlbumPreviewBindingImpl extends FragmentAlbumPreviewBinding implements com.ixnetor.community.generated.callback.OnTitlebarClickListener.Listener, com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnPageSelectedListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // bottom_view has no binding expression, so it is found by id at index 4 and passed to
        // super first.
        sViewsWithIds.put(R.id.bottom_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final com.ixnetor.community.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * mCallback134 is the page-selected listener with source id 1, mCallback135 the title bar with
     * id 2, and mCallback136 the send click with id 3.
     */
    @Nullable
    private final com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageSelectedListener mCallback134;

    public FragmentAlbumPreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 entries: 0 root, 1 pager, 2 title bar, 3 send text, 4 bottom view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for fragment.mTitle.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.ViewPagerFixedView) bindings[1]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSending.setTag(null);
        this.viewPager.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.ixnetor.community.generated.callback.OnTitlebarClickListener(this, 2);
        mCallback136 = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.ixnetor.community.generated.callback.OnPageSelectedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since 0x7 covers 0x4, the first pass both attaches the listeners and reads the
                // title.
                mDirtyFlags = 0x4L;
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
        // 19 matches the id setFragment passes to notifyPropertyChanged; any other id returns
        // false.
        if (19 == variableId) {
            setFragment((com.ixnetor.community.ui.biz.album.fragment.AlbumPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixnetor.community.ui.biz.album.fragment.AlbumPreviewActivity Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 lies inside 0x7, so a new fragment makes the next pass re-read its mTitle and
            // move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever ObservableField executeBindings last registered.
                return onChangeFragmentMTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMTitle(android.databinding.ObservableField<java.lang.String> FragmentMTitle, int fieldId) {
        // Calling set on mTitle reports id 0. That sets 0x1, and the next pass pushes the new
        // title to the title bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes during the pass are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> fragmentMTitle = null;
        java.lang.String fragmentMTitleGet = null;
        com.ixnetor.community.ui.biz.album.fragment.AlbumPreviewActivity fragment = mFragment;

        // The title is read when any of 0x1 (title changed), 0x2 (new fragment) or 0x4 (full
        // invalidation) is set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (fragment != null) {
                    // read fragment.mTitle
                    fragmentMTitle = fragment.mTitle;
                }
                // Registering on every pass points slot 0 at the current field. A null fragment
                // gives null here, which leaves the slot with no field observed.
                updateRegistration(0, fragmentMTitle);


                // If the fragment or its field is null, the title string stays null and is still
                // passed to setTitleText.
                if (fragmentMTitle != null) {
                    // read fragment.mTitle.get()
                    fragmentMTitleGet = fragmentMTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSending.setOnClickListener(mCallback136);
            // Only the page-selected listener is supplied; the other two arguments are null.
            com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.addOnPageChangeListener(this.viewPager, null, mCallback134, null);
            com.ixnetor.community.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback135);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixnetor.community.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, fragmentMTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // fragment
        com.ixnetor.community.ui.biz.album.fragment.AlbumPreviewActivity fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Both the clicked view and the int argument are passed on unchanged.
            fragment.onTitleBarClick(callbackArg_0,callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.ixnetor.community.ui.biz.album.fragment.AlbumPreviewActivity fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // A tap on tvSending calls send(); the tapped view is not used.
            fragment.send();
        }
    }
    public final void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.ixnetor.community.ui.biz.album.fragment.AlbumPreviewActivity fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;




        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            // The selected page position is forwarded as received.
            fragment.onPageSelected(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.mTitle
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
