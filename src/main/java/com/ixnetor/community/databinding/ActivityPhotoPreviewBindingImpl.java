/*
 * Binds the photo preview layout to a PreviewPhotoActivity view model and routes three view events
 * to it. The constructor finds the views through mapBindings, creates one callback object per
 * event, and calls invalidateAll. invalidateAll sets bit 0x2, so the first executeBindings
 * attaches the click, page-selected and title bar listeners. Setting the view model only sets bit
 * 0x1, which executeBindings never tests, so listeners are wired once and each callback reads
 * mViewModel at the moment its event fires. Every method here reads and writes mDirtyFlags under
 * the instance lock.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ActivityPhotoPreviewBindingImpl extends ActivityPhotoPreviewBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnPageSelectedListener.Listener, com.ixnetor.community.generated.callback.OnTitlebarClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom view has no binding expression but still gets slot 4, so mapBindings finds it
        // by id and it can be handed to the superclass constructor.
        sViewsWithIds.put(R.id.bottom_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageSelectedListener mCallback54;
    @Nullable
    private final com.ixnetor.community.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback55;

    public ActivityPhotoPreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots: 0 is the root layout, 1 to 3
        // are views carrying binding expressions, and 4 is the id-only bottom view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[1]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so no leftover binding tag
        // stays on them.
        this.mboundView0.setTag(null);
        this.tvSending.setTag(null);
        this.viewPager.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.ixnetor.community.generated.callback.OnPageSelectedListener(this, 1);
        mCallback55 = new com.ixnetor.community.generated.callback.OnTitlebarClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 is the full-refresh bit and replaces any pending
                // 0x1, since the 0x2 branch covers everything this binding does.
                mDirtyFlags = 0x2L;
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
        // 55: viewModel
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.photo.activity.PreviewPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.photo.activity.PreviewPhotoActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new view model, yet executeBindings only tests 0x2, so no view
            // is touched; the callbacks pick up the new value when their events fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and nothing
        // here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setter running during binding sets fresh bits for
            // the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSending.setOnClickListener(mCallback56);
            // Only the page-selected callback is passed; the other two listener slots are left
            // null.
            com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.addOnPageChangeListener(this.viewPager, null, mCallback54, null);
            com.ixnetor.community.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback55);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixnetor.community.ui.biz.photo.activity.PreviewPhotoActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.send();
        }
    }
    /**
     * callbackArg_0 is the int reported by the page-selected listener, forwarded unchanged; the
     * event is dropped while mViewModel is null.
     */
    public final void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixnetor.community.ui.biz.photo.activity.PreviewPhotoActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPageSelected( callbackArg_0);
        }
    }
    /**
     * The view and type reported by the title bar are forwarded unchanged; the event is dropped
     * while mViewModel is null.
     */
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View view, int type) {
        // localize variables for thread safety
        // viewModel
        com.ixnetor.community.ui.biz.photo.activity.PreviewPhotoActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTitleBarClick(view, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
