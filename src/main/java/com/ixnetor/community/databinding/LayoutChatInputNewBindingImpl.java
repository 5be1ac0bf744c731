/*
 * Values flow from the fragment's six observables into the views through executeBindings. User
 * input flows back through numbered callback objects that land in the _internalCallback methods,
 * and those forward to whatever view model is set at that moment. setViewModel and onFieldChange
 * only raise bits in mDirtyFlags and ask for a rebind. The pass then takes and clears the bits
 * under the lock, refreshes the registration of each affected observable, reads it, and writes
 * only the views whose bit was raised. Typed text goes back through etInputAttrChanged into
 * ofEtInputText, and click listeners and the text watcher are attached only in passes that carry
 * the full-rebind bit.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a SingleChatFragment to its chat input bar: the text box two ways with ofEtInputText and
 * its watchers to the fragment, the send button (ofSendVisible, obBtnInputEnable), the button
 * group (ofOtherBtVisible), the keyboard icon (ofKeyboardVisible) and the soft input
 * (ofHideSoftInput); clicks go to sendTextMessage, readyRecording, showkeyboard, showPanel and
 * turnOnModeSelect. Dirty bits: 0x1 to 0x20 the six observables in that order, 0x40 view model
 * replaced, 0x80 full rebind.
 */
public class LayoutChatInputNewBindingImpl extends LayoutChatInputNewBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnTextChanged.Listener, com.ixnetor.community.generated.callback.AfterTextChanged.Listener, com.ixnetor.community.generated.callback.BeforeTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings has only this layout's own views to place.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: each bound view is located through its binding tag and put at the slot
     * that tag names.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mAfterTextChangedListener;
    /**
     * The three text listeners are built once in the constructor, and setTextWatcher hands all
     * three to etInput together.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged mBeforeTextChangedListener;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mOnTextChangedListener;
    /**
     * There are five click listeners, one per clickable view; each forwards its fixed number to
     * _internalCallbackOnClick, which picks the view model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mVoiceClickListener;
    @Nullable
    private final android.view.View.OnClickListener mKeyboardClickListener;
    @Nullable
    private final android.view.View.OnClickListener mShowPanelClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMoreClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSendClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etInputAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the typed text into ofEtInputText; dropped without a view model.
        @Override
        public void onChange() {
            // Reads the box's current contents as a String, the form ofEtInputText stores.
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // The view model is read once into a local, so the null checks and the set below work
            // on the same reference even if setViewModel runs meanwhile.
            com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
            // With no view model, or one whose ofEtInputText is null, the typed text is not copied
            // back, though the box still shows it.
            if (viewModel != null && viewModel.ofEtInputText != null) {
                // If the field reports this change with field id 0, onFieldChange raises bit 0x2,
                // and the next pass writes the text back to etInput.
                viewModel.ofEtInputText.set(callbackArg0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 alone,
     * which still selects every branch of executeBindings because each mask contains 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns eight view slots, 0 to 7, which the private constructor
     * casts into the parent's fields.
     */
    public LayoutChatInputNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChatInputNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, in the order of the dirty bits.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tag through which each view was located, so the view is no longer
        // marked as a bound view.
        this.btnMore.setTag(null);
        this.btnSend.setTag(null);
        this.etInput.setTag(null);
        this.ivFaceNormal.setTag(null);
        this.ivKeyboard.setTag(null);
        this.ivVoice.setTag(null);
        this.llOtherBt.setTag(null);
        this.sendMsgLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners: 1 after, 2 before, 3 on text changed; 4 voice, 5 keyboard, 6 face, 7 more, 8 send
        mAfterTextChangedListener = new com.ixnetor.community.generated.callback.AfterTextChanged(this, 1);
        mBeforeTextChangedListener = new com.ixnetor.community.generated.callback.BeforeTextChanged(this, 2);
        mOnTextChangedListener = new com.ixnetor.community.generated.callback.OnTextChanged(this, 3);
        // Each callback keeps this binding and its number; when it fires, it calls the matching
        // _internalCallback method with that number as sourceId.
        mVoiceClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 4);
        mKeyboardClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 5);
        mShowPanelClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 6);
        mMoreClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 7);
        mSendClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 8);
        // Schedules the first pass; nothing is written to the views until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone suffices: every branch of
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x80L;
        }
        // Only schedules a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including one set by an observable since the last pass, means a pass
            // is still owed.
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
            setViewModel((com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment) variable);
        }
        else {
            // Any other id is not taken here, and returning false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six masks, so the next pass re-reads and re-registers every
            // observable from the new view model and drops the old model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding's viewModel property hear of the change.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the observable with dirty bit 1 << n; only whole-value changes count.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                // Example: ofSendVisible is registered as local field 3, so it raises 1 << 3 =
                // 0x8, and only the 0xc8 branches run in the next pass.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // Other ids, and changes reported with a nonzero field id, do not mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch below works from the same reference.
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        // These defaults (false, null and 0) are what the views get when the view model or a field
        // is null.
        android.databinding.ObservableBoolean viewModelObBtnInputEnable = null;
        boolean viewModelObBtnInputEnableGet = false;
        com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
        java.lang.String viewModelOfEtInputTextGet = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfHideSoftInput = null;
        boolean viewModelOfHideSoftInputGet = false;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSendVisible = null;
        int viewModelOfSendVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfOtherBtVisible = null;
        int viewModelOfOtherBtVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfKeyboardVisible = null;
        int viewModelOfKeyboardVisibleGet = 0;

        // 0xc1: obBtnInputEnable changed, a new view model or a full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                viewModelObBtnInputEnable = viewModel.obBtnInputEnable;
            }
            // Called even with a null reference, so switching view models stops listening to the
            // old observable; slot 0 here ties later changes to bit 0x1.
            updateRegistration(0, viewModelObBtnInputEnable);
            if (viewModelObBtnInputEnable != null) {
                viewModelObBtnInputEnableGet = viewModelObBtnInputEnable.get();
            }
        }

        // 0xc2: ofEtInputText changed, a new view model or a full rebind.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                viewModelOfEtInputText = viewModel.ofEtInputText;
            }
            updateRegistration(1, viewModelOfEtInputText);
            if (viewModelOfEtInputText != null) {
                viewModelOfEtInputTextGet = viewModelOfEtInputText.get();
            }
        }

        // 0xc4: ofHideSoftInput changed, a new view model or a full rebind.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                viewModelOfHideSoftInput = viewModel.ofHideSoftInput;
            }
            updateRegistration(2, viewModelOfHideSoftInput);
            if (viewModelOfHideSoftInput != null) {
                viewModelOfHideSoftInputGet = viewModelOfHideSoftInput.get();
            }
        }

        // 0xc8: ofSendVisible changed, a new view model or a full rebind.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                viewModelOfSendVisible = viewModel.ofSendVisible;
            }
            updateRegistration(3, viewModelOfSendVisible);
            if (viewModelOfSendVisible != null) {
                viewModelOfSendVisibleGet = viewModelOfSendVisible.get();
            }
        }

        // 0xd0: ofOtherBtVisible changed, a new view model or a full rebind.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                viewModelOfOtherBtVisible = viewModel.ofOtherBtVisible;
            }
            updateRegistration(4, viewModelOfOtherBtVisible);
            if (viewModelOfOtherBtVisible != null) {
                viewModelOfOtherBtVisibleGet = viewModelOfOtherBtVisible.get();
            }
        }

        // 0xe0: ofKeyboardVisible changed, a new view model or a full rebind.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                viewModelOfKeyboardVisible = viewModel.ofKeyboardVisible;
            }
            updateRegistration(5, viewModelOfKeyboardVisible);
            if (viewModelOfKeyboardVisible != null) {
                viewModelOfKeyboardVisibleGet = viewModelOfKeyboardVisible.get();
            }
        }

        // All writes come after all reads, and each write uses the same mask as its read, so a
        // view is written only with a value read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            // with no view model the send button stays disabled
            this.btnSend.setEnabled(viewModelObBtnInputEnableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // TextViewBindingAdapter.setText leaves the box alone when the text is unchanged,
            // which ends the round trip that typing starts through etInputAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelOfEtInputTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Receives false when no view model or no ofHideSoftInput is set.
            com.ixnetor.community.ui.bindingadapter.ViewBindingAdapter.hideSoftInput(this.etInput, viewModelOfHideSoftInputGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Visibility is passed as the raw int read from the observable, and is 0 when no view
            // model is set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.btnSend, viewModelOfSendVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.llOtherBt, viewModelOfOtherBtVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivKeyboard, viewModelOfKeyboardVisibleGet);
        }
        // Listeners and the text watcher are attached only on a full rebind; they read mViewModel
        // when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            // etInputAttrChanged is passed together with the three listeners, so each edit both
            // calls the fragment's watchers and copies the text back.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, mBeforeTextChangedListener, mOnTextChangedListener, mAfterTextChangedListener, etInputAttrChanged);
            this.ivVoice.setOnClickListener(mVoiceClickListener);
            this.ivKeyboard.setOnClickListener(mKeyboardClickListener);
            this.ivFaceNormal.setOnClickListener(mShowPanelClickListener);
            this.btnMore.setOnClickListener(mMoreClickListener);
            this.btnSend.setOnClickListener(mSendClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click; with no view model the click is dropped.
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // The numbers match the callbacks built in the constructor; a number with no case, such as
        // 1 to 3, does nothing.
        switch(sourceId) {
            case 4:
                viewModel.readyRecording();
                break;
            case 5:
                viewModel.showkeyboard();
                break;
            case 6:
                viewModel.showPanel();
                break;
            case 7:
                viewModel.turnOnModeSelect();
                break;
            case 8:
                viewModel.sendTextMessage();
                break;
        }
    }
    /**
     * sourceId is not checked because there is only one OnTextChanged callback, number 3.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * sourceId is not checked because there is only one AfterTextChanged callback, number 1.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    /**
     * Unlike the other two watchers, this one also hands the fragment the etInput view itself.
     */
    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.beforeTextChange(this.etInput, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
