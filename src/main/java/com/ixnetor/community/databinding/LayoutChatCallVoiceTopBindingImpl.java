/*
 * Binds the call-voice top bar to a SingleChatFragment model: the root RelativeLayout takes its
 * visibility straight from the model's ofCallVoiceVisible integer, and clicks on callVoiceView
 * call the model's callVoice(). Model swaps, observable changes and invalidateAll only set bits in
 * mDirtyFlags (0x2, 0x1 and 0x4) and request a rebind. executeBindings then takes and clears the
 * bits under the lock and applies only the blocks their masks select.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class LayoutChatCallVoiceTopBindingImpl extends LayoutChatCallVoiceTopBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings fills slots 2 to 4 from these ids; slot 0 is the root and slot 1 is
     * callVoiceView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_call_voice, 2);
        sViewsWithIds.put(R.id.tv_call_name, 3);
        sViewsWithIds.put(R.id.voice_diamond, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView callVoiceView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallVoiceClickListener;

    public LayoutChatCallVoiceTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChatCallVoiceTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable, in slot 0: ofCallVoiceVisible.
        super(bindingComponent, root, 1
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.callVoiceView = (com.ixnetor.community.ui.widget.YzTextView) bindings[1];
        this.callVoiceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallVoiceClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial flags to 0x4, which still selects every block in the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so it alone causes a full re-read and a listener
                // attach.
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
            // Id 55 is the one setViewModel also reports through notifyPropertyChanged; other ids
            // return false.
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
            // Bit 0x2 forces a re-read of ofCallVoiceVisible from the new model and re-registers
            // slot 0 on it.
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
        // Only a whole-value change (fieldId 0) marks bit 0x1 and returns true so that a rebind
        // follows.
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
            // Copy and clear happen together under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        android.databinding.ObservableInt viewModelOfCallVoiceVisible = null;
        int viewModelOfCallVoiceVisibleInt1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ofCallVoiceVisible
                    viewModelOfCallVoiceVisible = viewModel.ofCallVoiceVisible;
                }
                // Switches the slot 0 listener to the new observable, or removes it when the model
                // or field is null.
                updateRegistration(0, viewModelOfCallVoiceVisible);


                // read viewModel.ofCallVoiceVisible.get()
                viewModelOfCallVoiceVisibleInt1 = ((viewModelOfCallVoiceVisible != null) ? viewModelOfCallVoiceVisible.get() : 0);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer is passed through unchanged as a visibility. A model holding View.GONE
            // hides the bar, while a missing model or field yields 0, which is View.VISIBLE.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.rootLayout, viewModelOfCallVoiceVisibleInt1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only when bit 0x4 is set, that is, on the first pass or
            // after invalidateAll.
            this.callVoiceView.setOnClickListener(mCallVoiceClickListener);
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


        // Only callback id 1 is ever created, so sourceId is not checked; the local copy keeps the
        // null check and the call on the same model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.callVoice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
