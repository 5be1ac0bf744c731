/*
 * Binds the call-video top bar to a SingleChatFragment model: the root RelativeLayout is shown or
 * hidden from the model's ofCallVoiceVisible integer, and clicks on callVideoView call the model's
 * callVideo(). setViewModel, observable changes and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views they cover. Bit 0x1 marks an ofCallVoiceVisible change, 0x2 a new model,
 * and 0x4 a full refresh that also attaches the click listener.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class LayoutChatCallVideoTopBindingImpl extends LayoutChatCallVideoTopBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings fills slots 2 to 4 of the bindings array from these ids; the constructor reads
     * slot 0 as the root and slot 1 as callVideoView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_call_voice, 2);
        sViewsWithIds.put(R.id.tv_call_name, 3);
        sViewsWithIds.put(R.id.video_diamond, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView callVideoView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallVideoClickListener;

    public LayoutChatCallVideoTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, callVideoView and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChatCallVideoTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks; its only slot, 0, holds
        // ofCallVoiceVisible.
        super(bindingComponent, root, 1
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.callVideoView = (com.ixnetor.community.ui.widget.YzTextView) bindings[1];
        this.callVideoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallVideoClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings runs every
        // block, including attaching the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 falls inside the 0x7 mask and
                // by itself forces a re-read of the model.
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
            // Only id 55 is accepted; any other id changes nothing and returns false.
            if (55 == variableId) {
                setViewModel((com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read ofCallVoiceVisible from the new model and move
            // the slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfCallVoiceVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfCallVoiceVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallVoiceVisible, int fieldId) {
        // fieldId 0 means the whole value changed; returning true lets a rebind follow, and other
        // field ids are ignored.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOfCallVoiceVisibleGet = 0;
        boolean viewModelOfCallVoiceVisibleInt0 = false;
        int viewModelOfCallVoiceVisibleInt0ViewGONEViewVISIBLE = 0;
        android.databinding.ObservableInt viewModelOfCallVoiceVisible = null;
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ofCallVoiceVisible
                    viewModelOfCallVoiceVisible = viewModel.ofCallVoiceVisible;
                }
                // Moves the slot 0 listener to the current model's observable, or drops it when
                // the model or field is null, so later changes set bit 0x1.
                updateRegistration(0, viewModelOfCallVoiceVisible);


                // read viewModel.ofCallVoiceVisible.get()
                viewModelOfCallVoiceVisibleGet = ((viewModelOfCallVoiceVisible != null) ? viewModelOfCallVoiceVisible.get() : 0);
                // read (viewModel.ofCallVoiceVisible.get()) == (0)
                viewModelOfCallVoiceVisibleInt0 = viewModelOfCallVoiceVisibleGet == 0;
            // Records which branch of the zero test was taken, in the local copy only; the checks
            // below test 0x7 and 0x4, not these bits.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOfCallVoiceVisibleInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (viewModel.ofCallVoiceVisible.get()) == (0) ? (View.GONE) : (View.VISIBLE)
                viewModelOfCallVoiceVisibleInt0ViewGONEViewVISIBLE = viewModelOfCallVoiceVisibleInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an ofCallVoiceVisible of 0, or no model (read as 0), hides the whole bar
            // with GONE; any other value, such as 8, shows it with VISIBLE.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.rootLayout, viewModelOfCallVoiceVisibleInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, so the listener is attached on the first pass or after
            // invalidateAll, not on every model change.
            this.callVideoView.setOnClickListener(mCallVideoClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;


        // The constructor creates the click listener with callback id 1 and no other, so sourceId
        // is not examined. The model is read once into a local so that a concurrent setViewModel
        // cannot swap it between the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.callVideo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
