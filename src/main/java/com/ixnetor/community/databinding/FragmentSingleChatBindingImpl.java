/*
 * Binds the single-chat screen's view tree to a SingleChatFragment view model and to three
 * included layout bindings (main, top and bottom). The constructor maps the inflated views into
 * fields and schedules a full pass. After that, setViewModel, observable change callbacks and
 * invalidateAll set bits in the shared mDirtyFlags mask and request a rebind. executeBindings
 * takes and clears that mask under the object lock and re-reads only the view-model observables
 * whose bits are set. It then pushes visibility, text and selection state to the views and flushes
 * the included bindings, while selection events from the selectable input layout return to the
 * view model through _internalCallbackOnSelected.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.base.CustomObservableInt;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Implements the selection listener interface so the OnSelectedListener built in the constructor
 * can call back into this binding instead of into a separate object.
 */
public class FragmentSingleChatBindingImpl extends FragmentSingleChatBinding implements com.ixnetor.community.generated.callback.OnSelectedListener.Listener {

    /**
     * Lists which binding slots host included layouts; only mapBindings reads it, during
     * construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 16 to 21, so mapBindings still finds
     * them and the superclass fields can point at them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Listener handed once to llSelectable during a full pass; it forwards each selection change
     * to _internalCallbackOnSelected on this binding.
     */
    private final com.ixnetor.community.ui.widget.SelectableLayout.OnSelectedListener mboundView13callback;
    @NonNull
    private final com.ixnetor.community.ui.widget.keyboardswitch.CustomRootLayout rootLayout;
    @NonNull
    private final android.widget.TextView recallTxtTv;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.TextView audioModelTextView;
    @NonNull
    private final android.widget.RelativeLayout panelLayout;
    @NonNull
    private final android.widget.RelativeLayout recallAudioLayout;
    /**
     * Bits 0x1 to 0x1000 follow local field ids 0 to 12 (bit = 1 << id), 0x2000 marks a new view
     * model and 0x4000 a full invalidation; starting at -1 sets every bit, so hasPendingBindings
     * is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 22 binding slots that mapBindings fills; slot 0 is the root FrameLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the CustomRootLayout, hosts layout_chat_bottom, whose binding lands in slot 15.
        sIncludes.setIncludes(1, new String[]{"layout_chat_bottom"}, new int[]{15}, new int[]{com.ixnetor.community.R.layout.layout_chat_bottom});
        // Slot 2, the content RelativeLayout, hosts layout_chat_main and layout_chat_top in slots
        // 13 and 14; these numbers must match the casts in the private constructor or the wrong
        // objects are cast.
        sIncludes.setIncludes(2, new String[]{"layout_chat_main", "layout_chat_top"}, new int[]{13, 14}, new int[]{com.ixnetor.community.R.layout.layout_chat_main, com.ixnetor.community.R.layout.layout_chat_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.line_view, 16);
        sViewsWithIds.put(com.ixnetor.community.R.id.extend_menu, 17);
        sViewsWithIds.put(com.ixnetor.community.R.id.emojicon_menu_container, 18);
        sViewsWithIds.put(com.ixnetor.community.R.id.btn_expression, 19);
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_emoj, 20);
        sViewsWithIds.put(com.ixnetor.community.R.id.recall_tv_tips, 21);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x4000 is part of every mask tested in executeBindings,
            // so this one bit forces every view update, including the one-time listener hookup.
            mDirtyFlags = 0x4000L;
        }
        // Each included binding keeps its own dirty state, so it has to be invalidated separately
        // before the rebind is requested.
        mainLayout.invalidateAll();
        headLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then main, top and bottom; the first one with pending
            // work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 is the only variable id this binding accepts, and it carries the view model; any
        // other id changes nothing and is reported with false.
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2000 is in every observable mask, so a new view model makes the next pass re-read
            // all ten observables, re-register on the new instances and hand the model to the
            // three included bindings.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies anyone observing this binding's own view-model property before the rebind is
        // scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
        headLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 to 12,
        // matching the 13 passed to the superclass); each handler sets bit 1 << localFieldId, for
        // example slot 10 gives 0x400.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOfRecallTXTVisible((CustomObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelOfRecallAudioVisible((CustomObservableInt) object, fieldId);
            case 2:
                return onChangeHeadLayout((com.ixnetor.community.databinding.LayoutChatTopBinding) object, fieldId);
            case 3:
                return onChangeViewModelOfPanelVisible((CustomObservableInt) object, fieldId);
            case 4:
                return onChangeBottomLayout((com.ixnetor.community.databinding.LayoutChatBottomBinding) object, fieldId);
            case 5:
                return onChangeViewModelOfModeMoreVisible((CustomObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelOfRecallCancleVisible((CustomObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelOfRecallIconVisible((CustomObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelObCancelSelected((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 9:
                return onChangeMainLayout((com.ixnetor.community.databinding.LayoutChatMainBinding) object, fieldId);
            case 10:
                return onChangeViewModelOfAudioModelText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelOfAudioModelVisible((CustomObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelOfRecordIconVisible((CustomObservableInt) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelOfRecallTXTVisible(CustomObservableInt ViewModelOfRecallTXTVisible, int fieldId) {
        // Only fieldId 0, the whole-value change notice, marks the observable dirty; any other
        // property id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfRecallAudioVisible(CustomObservableInt ViewModelOfRecallAudioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeadLayout(com.ixnetor.community.databinding.LayoutChatTopBinding HeadLayout, int fieldId) {
        // Bit 0x4 is not tested by any view update in executeBindings; the pass reaches the top
        // layout only through executeBindingsOn at its end.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfPanelVisible(CustomObservableInt ViewModelOfPanelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomLayout(com.ixnetor.community.databinding.LayoutChatBottomBinding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfModeMoreVisible(CustomObservableInt ViewModelOfModeMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfRecallCancleVisible(CustomObservableInt ViewModelOfRecallCancleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfRecallIconVisible(CustomObservableInt ViewModelOfRecallIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObCancelSelected(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelObCancelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainLayout(com.ixnetor.community.databinding.LayoutChatMainBinding MainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfAudioModelText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfAudioModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfAudioModelVisible(CustomObservableInt ViewModelOfAudioModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfRecordIconVisible(CustomObservableInt ViewModelOfRecordIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public FragmentSingleChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 22 slots using the include and id tables, and the
        // private constructor then casts those slots to typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentSingleChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count for the observables registered by updateRegistration in
        // slots 0 to 12; each bindings index here must agree with the static tables and the
        // layout.
        super(bindingComponent, root, 13
                , (com.hyphenate.easeui.widget.EaseVoiceRecorderView) bindings[8]
                , (com.ixnetor.community.databinding.LayoutChatBottomBinding) bindings[15]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.FrameLayout) bindings[18]
                , (com.hyphenate.easeui.widget.EaseChatExtendMenu) bindings[17]
                , (android.widget.FrameLayout) bindings[4]
                , (com.ixnetor.community.databinding.LayoutChatTopBinding) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.view.View) bindings[16]
                , (com.ixnetor.community.ui.widget.SelectableLayout) bindings[6]
                , (com.ixnetor.community.databinding.LayoutChatMainBinding) bindings[13]
                , (com.ixnetor.community.ui.widget.RecordTipsView) bindings[21]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageButton) bindings[20]
        );
        // The tags mapBindings used to locate bound views are cleared, so they do not stay on the
        // views as ordinary tags.
        this.EaseVoiceRecorderView.setTag(null);
        // Registers the included bottom binding as a child, so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.bottomLayout);
        this.extendMenuContainer.setTag(null);
        setContainedBinding(this.headLayout);
        this.iconRecallAudio.setTag(null);
        this.ivIconRecord.setTag(null);
        this.llSelectable.setTag(null);
        setContainedBinding(this.mainLayout);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (com.ixnetor.community.ui.widget.keyboardswitch.CustomRootLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.recallTxtTv = (android.widget.TextView) bindings[12];
        this.recallTxtTv.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.audioModelTextView = (android.widget.TextView) bindings[3];
        this.audioModelTextView.setTag(null);
        this.panelLayout = (android.widget.RelativeLayout) bindings[5];
        this.panelLayout.setTag(null);
        this.recallAudioLayout = (android.widget.RelativeLayout) bindings[7];
        this.recallAudioLayout.setTag(null);
        this.rlRecallTvTips.setTag(null);
        setRootTag(root);
        // listeners
        mboundView13callback = new com.ixnetor.community.generated.callback.OnSelectedListener(this, 1);
        // Called last, after all view fields and the selection callback exist, so the first pass
        // sees the full-invalidation bit and attaches the listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or an observable is null: 0 for the int
        // values, false for the selection flag and null for the text.
        int viewModelOfRecallTXTVisibleGet = 0;
        int viewModelOfRecallAudioVisibleGet = 0;
        // Read once into a local so the whole pass works with one view-model instance even if
        // setViewModel runs meanwhile.
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        int viewModelOfPanelVisibleGet = 0;
        int viewModelOfModeMoreVisibleGet = 0;
        ObservableInt viewModelOfRecallCancleVisible = null;
        boolean viewModelObCancelSelectedGet = false;
        java.lang.String viewModelOfAudioModelTextGet = null;
        ObservableInt viewModelOfRecallAudioVisible = null;
        int viewModelOfAudioModelVisibleGet = 0;
        int viewModelOfRecallCancleVisibleGet = 0;
        ObservableInt viewModelOfRecordIconVisible = null;
        int viewModelOfRecordIconVisibleGet = 0;
        ObservableBoolean viewModelObCancelSelected = null;
        ObservableInt viewModelOfAudioModelVisible = null;
        ObservableInt viewModelOfRecallTXTVisible = null;
        ObservableInt viewModelOfRecallIconVisible = null;
        int viewModelOfRecallIconVisibleGet = 0;
        ObservableInt viewModelOfPanelVisible = null;
        ObservableInt viewModelOfModeMoreVisible = null;
        ObservableField<java.lang.String> viewModelOfAudioModelText = null;

        // 0x7deb is the union of every observable bit with 0x2000 and 0x4000; only the
        // included-layout bits 0x4, 0x10 and 0x200 are left out, so a change in an included layout
        // alone skips all reads.
        if ((dirtyFlags & 0x7debL) != 0) {


            // Each block runs when its own bit, the view-model bit or the full bit is set; for
            // example, if only ofPanelVisible fires, just 0x8 is set and only the 0x6008 block
            // reads a value.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecallTXTVisible
                        viewModelOfRecallTXTVisible = viewModel.ofRecallTXTVisible;
                    }
                    // Re-registers slot 0 on the current observable; with a null view model a null
                    // is passed, which drops the old registration and leaves the value at its
                    // default.
                    updateRegistration(0, viewModelOfRecallTXTVisible);


                if (viewModelOfRecallTXTVisible != null) {
                    // read viewModel.ofRecallTXTVisible.get()
                    viewModelOfRecallTXTVisibleGet = viewModelOfRecallTXTVisible.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecallAudioVisible
                        viewModelOfRecallAudioVisible = viewModel.ofRecallAudioVisible;
                    }
                    updateRegistration(1, viewModelOfRecallAudioVisible);


                if (viewModelOfRecallAudioVisible != null) {
                    // read viewModel.ofRecallAudioVisible.get()
                    viewModelOfRecallAudioVisibleGet = viewModelOfRecallAudioVisible.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofPanelVisible
                        viewModelOfPanelVisible = viewModel.ofPanelVisible;
                    }
                    updateRegistration(3, viewModelOfPanelVisible);


                if (viewModelOfPanelVisible != null) {
                    // read viewModel.ofPanelVisible.get()
                    viewModelOfPanelVisibleGet = viewModelOfPanelVisible.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofModeMoreVisible
                        viewModelOfModeMoreVisible = viewModel.ofModeMoreVisible;
                    }
                    updateRegistration(5, viewModelOfModeMoreVisible);


                if (viewModelOfModeMoreVisible != null) {
                    // read viewModel.ofModeMoreVisible.get()
                    viewModelOfModeMoreVisibleGet = viewModelOfModeMoreVisible.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecallCancleVisible
                        viewModelOfRecallCancleVisible = viewModel.ofRecallCancleVisible;
                    }
                    updateRegistration(6, viewModelOfRecallCancleVisible);


                if (viewModelOfRecallCancleVisible != null) {
                    // read viewModel.ofRecallCancleVisible.get()
                    viewModelOfRecallCancleVisibleGet = viewModelOfRecallCancleVisible.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecallIconVisible
                        viewModelOfRecallIconVisible = viewModel.ofRecallIconVisible;
                    }
                    updateRegistration(7, viewModelOfRecallIconVisible);


                if (viewModelOfRecallIconVisible != null) {
                    // read viewModel.ofRecallIconVisible.get()
                    viewModelOfRecallIconVisibleGet = viewModelOfRecallIconVisible.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obCancelSelected
                        viewModelObCancelSelected = viewModel.obCancelSelected;
                    }
                    updateRegistration(8, viewModelObCancelSelected);


                if (viewModelObCancelSelected != null) {
                    // read viewModel.obCancelSelected.get()
                    viewModelObCancelSelectedGet = viewModelObCancelSelected.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofAudioModelText
                        viewModelOfAudioModelText = viewModel.ofAudioModelText;
                    }
                    updateRegistration(10, viewModelOfAudioModelText);


                if (viewModelOfAudioModelText != null) {
                    // read viewModel.ofAudioModelText.get()
                    viewModelOfAudioModelTextGet = viewModelOfAudioModelText.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofAudioModelVisible
                        viewModelOfAudioModelVisible = viewModel.ofAudioModelVisible;
                    }
                    updateRegistration(11, viewModelOfAudioModelVisible);


                if (viewModelOfAudioModelVisible != null) {
                    // read viewModel.ofAudioModelVisible.get()
                    viewModelOfAudioModelVisibleGet = viewModelOfAudioModelVisible.get();
                }
            }
            // Same pattern for slot 12: 0x1000 plus the view-model and full bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecordIconVisible
                        viewModelOfRecordIconVisible = viewModel.ofRecordIconVisible;
                    }
                    updateRegistration(12, viewModelOfRecordIconVisible);


                if (viewModelOfRecordIconVisible != null) {
                    // read viewModel.ofRecordIconVisible.get()
                    viewModelOfRecordIconVisibleGet = viewModelOfRecordIconVisible.get();
                }
            }
        }
        // Each view update tests the same mask as the read that feeds it, so a view is touched
        // only when its source changed.
        if ((dirtyFlags & 0x7000L) != 0) {
            ViewBindingAdapter.setVisibility(this.EaseVoiceRecorderView, viewModelOfRecordIconVisibleGet);
        }
        // The view model is handed down only when it was replaced or everything was invalidated,
        // not when a single observable changes.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.bottomLayout.setViewModel(viewModel);
            this.headLayout.setViewModel(viewModel);
            this.mainLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ViewBindingAdapter.setVisibility(this.extendMenuContainer, viewModelOfModeMoreVisibleGet);
        }
        // One observable drives both the recall audio icon and the layout that holds it.
        if ((dirtyFlags & 0x6002L) != 0) {
            ViewBindingAdapter.setVisibility(this.iconRecallAudio, viewModelOfRecallAudioVisibleGet);
            ViewBindingAdapter.setVisibility(this.recallAudioLayout, viewModelOfRecallAudioVisibleGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            ViewBindingAdapter.setVisibility(this.ivIconRecord, viewModelOfRecallIconVisibleGet);
        }
        // The selection flag is pushed into the selectable layout through its own adapter rather
        // than a visibility setter.
        if ((dirtyFlags & 0x6100L) != 0) {
            com.ixnetor.community.ui.bindingadapter.SelectableLayoutBindingAdapter.cancelSelected(this.llSelectable, viewModelObCancelSelectedGet);
        }
        // The listener does not depend on view-model values, so it is attached only on full
        // invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.ixnetor.community.ui.bindingadapter.SelectableLayoutBindingAdapter.setOnSelectedListener(this.llSelectable, mboundView13callback);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            ViewBindingAdapter.setVisibility(this.recallTxtTv, viewModelOfRecallTXTVisibleGet);
        }
        // The audio-mode text view gets its text and its visibility from two separate observables
        // with separate bits, so either can change alone.
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.audioModelTextView, viewModelOfAudioModelTextGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ViewBindingAdapter.setVisibility(this.audioModelTextView, viewModelOfAudioModelVisibleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ViewBindingAdapter.setVisibility(this.panelLayout, viewModelOfPanelVisibleGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewBindingAdapter.setVisibility(this.rlRecallTvTips, viewModelOfRecallCancleVisibleGet);
        }
        // Included bindings are flushed after this binding's own views, in main, top, bottom
        // order, whether or not their bits were set.
        executeBindingsOn(mainLayout);
        executeBindingsOn(headLayout);
        executeBindingsOn(bottomLayout);
    }

    /**
     * The view model is taken once from mViewModel; without one the event is dropped, and sourceId
     * is not used because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnSelected(int sourceId, android.view.View view, boolean isSelected) {
        // localize variables for thread safety
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onInputPanelSelected(view, isSelected);
        }
    }
}
