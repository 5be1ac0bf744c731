/*
 * Binds the chat input bar to a KeFuFragment model in both directions. Five observables on the
 * model drive the views: obBtnInputEnable enables btnSend, ofEtInputText fills etInput,
 * ofHideSoftInput feeds the soft-keyboard adapter, and ofSendVisible and ofCaremaBtVisible set the
 * visibility of btnSend and ivCamera. User actions flow back: edits to etInput are written into
 * ofEtInputText, and text events and clicks on btnSend, ivCamera and ivFaceNormal call model
 * methods. Changes only set bits in mDirtyFlags and request a rebind; executeBindings then updates
 * only the views whose mask overlaps those bits.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;

public class LayoutChatInputBindingImpl extends LayoutChatInputBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnTextChanged.Listener, com.ixnetor.community.generated.callback.AfterTextChanged.Listener, com.ixnetor.community.generated.callback.BeforeTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings places these id-matched views in slots 5 to 7; the constructor reads slots 0 to
     * 4 as the root and the four tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_view, 5);
        sViewsWithIds.put(R.id.rl_input, 6);
        sViewsWithIds.put(R.id.sv_input, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mShowCameraClickListener;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mOnTextChangedListener;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mAfterTextChangedListener;
    @Nullable
    private final android.view.View.OnClickListener mSendClickListener;
    @Nullable
    private final android.view.View.OnClickListener mShowPanelClickListener;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged mBeforeTextChangedListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etInputAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits etInput: the current text is written into the model's
        // ofEtInputText, and nothing happens when the model or that field is null. Model-to-view
        // text goes the other way through setText in executeBindings under mask 0x62.
        @Override
        public void onChange() {
            // Inverse of viewModel.ofEtInputText.get()
            //         is viewModel.ofEtInputText.set((String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.ofEtInputText : null
            com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
            // viewModel.ofEtInputText != null
            boolean viewModelOfEtInputTextJavaLangObjectNull = false;
            // viewModel
            com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfEtInputText = viewModel.ofEtInputText;

                viewModelOfEtInputTextJavaLangObjectNull = (viewModelOfEtInputText) != (null);
                if (viewModelOfEtInputTextJavaLangObjectNull) {




                    viewModelOfEtInputText.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutChatInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root sendMsgLayout at 0, etInput at 1, ivFaceNormal at 2, ivCamera at
        // 3, btnSend at 4, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChatInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observables are tracked: slot 0 obBtnInputEnable, 1 ofEtInputText, 2
        // ofHideSoftInput, 3 ofSendVisible and 4 ofCaremaBtVisible.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            );
        this.btnSend.setTag(null);
        this.etInput.setTag(null);
        this.ivCamera.setTag(null);
        this.ivFaceNormal.setTag(null);
        this.sendMsgLayout.setTag(null);
        setRootTag(root);
        // listeners
        mShowCameraClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 5);
        // Each listener gets a callback id that the matching _internalCallback method receives:
        // after-text 1, before-text 2, on-text 3, face 4, camera 5 and send 6.
        mOnTextChangedListener = new com.ixnetor.community.generated.callback.OnTextChanged(this, 3);
        mAfterTextChangedListener = new com.ixnetor.community.generated.callback.AfterTextChanged(this, 1);
        mSendClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 6);
        mShowPanelClickListener = new com.ixnetor.community.generated.callback.OnClickListener(this, 4);
        mBeforeTextChangedListener = new com.ixnetor.community.generated.callback.BeforeTextChanged(this, 2);
        // Sets 0x40, so the first pass attaches all listeners and, because 0x40 is part of every
        // mask, reads every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every block, so any pending bits can be overwritten.
                mDirtyFlags = 0x40L;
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
            // Only id 55 routes to setViewModel; other ids return false.
            if (55 == variableId) {
                setViewModel((KeFuFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeFuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 belongs to every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // model re-reads all five fields and moves each registration to the new model's
            // observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n marks bit 1 << n; for
        // example, slot 3 (ofSendVisible) marks 0x8. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObBtnInputEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOfEtInputText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOfHideSoftInput((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOfSendVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOfCaremaBtVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObBtnInputEnable(android.databinding.ObservableBoolean ViewModelObBtnInputEnable, int fieldId) {
        // Only fieldId 0, a whole-value change, marks a bit; other field ids return false and
        // cause no rebind. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfEtInputText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfEtInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfHideSoftInput(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfHideSoftInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfSendVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfSendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfCaremaBtVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCaremaBtVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so bits set during this pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelObBtnInputEnable = null;
        int viewModelOfCaremaBtVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSendVisible = null;
        boolean viewModelObBtnInputEnableGet = false;
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullFalseViewModelObBtnInputEnableGet = false;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfHideSoftInput = null;
        java.lang.String viewModelOfEtInputTextGet = null;
        int viewModelOfSendVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCaremaBtVisible = null;
        boolean viewModelOfHideSoftInputGet = false;
        com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;

        // 0x7f covers bits 0x1 through 0x40. Each mask below is its field's bit plus 0x20 (new
        // model) and 0x40 (full refresh).
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofEtInputText
                        viewModelOfEtInputText = viewModel.ofEtInputText;
                    }
                    // Also drops the old registration when the model or field is null; a null
                    // field yields null text.
                    updateRegistration(1, viewModelOfEtInputText);


                    // read viewModel.ofEtInputText.get()
                    viewModelOfEtInputTextGet = ((viewModelOfEtInputText != null) ? viewModelOfEtInputText.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofHideSoftInput
                        viewModelOfHideSoftInput = viewModel.ofHideSoftInput;
                    }
                    // A missing model or field reads as false.
                    updateRegistration(2, viewModelOfHideSoftInput);


                    // read viewModel.ofHideSoftInput.get()
                    viewModelOfHideSoftInputGet = ((viewModelOfHideSoftInput != null) ? viewModelOfHideSoftInput.get() : false);
            }
            // obBtnInputEnable is not read here. Its read waits for the 0x80 block after the
            // batch, so the enabled state first depends on whether a model exists.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    // 0x100 marks the null-model branch and 0x80 the non-null one; these bits are
                    // set only in the local copy.
                    if(viewModelJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofSendVisible
                        viewModelOfSendVisible = viewModel.ofSendVisible;
                    }
                    // A missing model or field reads as 0 and is handed to setVisibility
                    // unchanged, as is ofCaremaBtVisible below.
                    updateRegistration(3, viewModelOfSendVisible);


                    // read viewModel.ofSendVisible.get()
                    viewModelOfSendVisibleGet = ((viewModelOfSendVisible != null) ? viewModelOfSendVisible.get() : 0);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofCaremaBtVisible
                        viewModelOfCaremaBtVisible = viewModel.ofCaremaBtVisible;
                    }
                    updateRegistration(4, viewModelOfCaremaBtVisible);


                    // read viewModel.ofCaremaBtVisible.get()
                    viewModelOfCaremaBtVisibleGet = ((viewModelOfCaremaBtVisible != null) ? viewModelOfCaremaBtVisible.get() : 0);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

                // Reached only when a model exists and bit 0x1, 0x20 or 0x40 was set.
                if (viewModel != null) {
                    // read viewModel.obBtnInputEnable
                    viewModelObBtnInputEnable = viewModel.obBtnInputEnable;
                }
                updateRegistration(0, viewModelObBtnInputEnable);


                // read viewModel.obBtnInputEnable.get()
                viewModelObBtnInputEnableGet = ((viewModelObBtnInputEnable != null) ? viewModelObBtnInputEnable.get() : false);
        }

        // Example: a model whose obBtnInputEnable holds true gives true. With no model the result
        // is false and no field is read, so btnSend is disabled.
        if ((dirtyFlags & 0x61L) != 0) {

                // read (viewModel == null) ? (false) : (viewModel.obBtnInputEnable.get())
                viewModelJavaLangObjectNullFalseViewModelObBtnInputEnableGet = ((viewModelJavaLangObjectNull) ? (false) : (viewModelObBtnInputEnableGet));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnSend.setEnabled(viewModelJavaLangObjectNullFalseViewModelObBtnInputEnableGet);
        }
        // Only under 0x40: setTextWatcher installs a single watcher that dispatches the three text
        // callbacks and also fires etInputAttrChanged, and the three click listeners are attached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSend.setOnClickListener(mSendClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, mBeforeTextChangedListener, mOnTextChangedListener, mAfterTextChangedListener, etInputAttrChanged);
            this.ivCamera.setOnClickListener(mShowCameraClickListener);
            this.ivFaceNormal.setOnClickListener(mShowPanelClickListener);
        }
        // Example: when only ofSendVisible changes, bit 0x8 is set, and of all the blocks only its
        // read under 0x68 and this call run.
        if ((dirtyFlags & 0x68L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.btnSend, viewModelOfSendVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelOfEtInputTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives the current ofHideSoftInput value each time that field, the model or the
            // full refresh bit is dirty; the value is false when the model or field is missing.
            com.ixnetor.community.ui.bindingadapter.ViewBindingAdapter.hideSoftInput(this.etInput, viewModelOfHideSoftInputGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivCamera, viewModelOfCaremaBtVisibleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 6 send, 5 camera, 4
        // face panel. Any other id does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;


                // The model is held in a local, so a concurrent setViewModel cannot swap it
                // between the null check and the call; every callback below does the same.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendTextMessage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showCamera();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showPanel();
                }
                break;
            }
        }
    }
    /**
     * Forwards callback id 3 with its text, start, before and count arguments unchanged; it is
     * skipped when there is no model.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Passes the Editable that the watcher receives, so any change the model makes to it changes
     * etInput's text.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Unlike the other text callbacks, this one passes etInput itself ahead of the event
            // arguments.
            viewModel.beforeTextChange(this.etInput, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
