/*
 * Drives the chat bottom area by passing the SingleChatFragment view model down to the included
 * input and panel bindings. It also shows or hides the recall container and its animation, timer
 * and hint views from two observable ints on that view model. Changes arrive through setViewModel
 * or through onFieldChange when a registered observable fires, and both paths set dirty bits and
 * request a rebind. executeBindings clears the bits, re-registers and reads only the observables
 * whose inputs changed, applies the visibilities, and then runs the child bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to both children.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class LayoutChatBottomBindingImpl extends LayoutChatBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes the input and panel layouts, whose bindings mapBindings places in
        // slots 5 and 6. tv_sixty_second is found by id into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_input_new", "layout_chat_panel"},
            new int[] {5, 6},
            new int[] {R.layout.layout_chat_input_new,
                R.layout.layout_chat_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sixty_second, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LayoutChatBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChatBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local observable slots: 0 is the panel binding, 1 the detail visibility
        // int, 2 the recall visibility int and 3 the input binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixnetor.community.databinding.LayoutChatInputNewBinding) bindings[5]
            , (com.ixnetor.community.databinding.LayoutChatPanelBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.ixnetor.community.ui.widget.TimeChronometer) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included bindings as contained in this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutInput);
        setContainedBinding(this.layoutPanel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recallAnimationBottom.setTag(null);
        this.recallTime.setTag(null);
        this.tvTipsCancle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 belongs to every executeBindings mask, so one full pass rereads
                // everything. The children are invalidated as well because they keep their own
                // dirty state.
                mDirtyFlags = 0x20L;
        }
        layoutInput.invalidateAll();
        layoutPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts too, because executeBindings runs both children
        // within the same pass.
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        if (layoutPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is recognised; any other id returns false without changing state.
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 hits every mask, so both observables are re-registered against the new
            // model and the model is pushed down to both children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
        layoutPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local slot reports a change. The slot
        // number picks the handler, and returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutPanel((com.ixnetor.community.databinding.LayoutChatPanelBinding) object, fieldId);
            case 1:
                return onChangeViewModelOfRecallAudioDetialVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelOfRecallAudioVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3:
                return onChangeLayoutInput((com.ixnetor.community.databinding.LayoutChatInputNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPanel(com.ixnetor.community.databinding.LayoutChatPanelBinding LayoutPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfRecallAudioDetialVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRecallAudioDetialVisible, int fieldId) {
        // Only field id 0 counts as a change here; any other property id from the observable is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfRecallAudioVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRecallAudioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.ixnetor.community.databinding.LayoutChatInputNewBinding LayoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOfRecallAudioDetialVisibleGet = 0;
        int viewModelOfRecallAudioVisibleGet = 0;
        ObservableInt viewModelOfRecallAudioVisible = null;
        ObservableInt viewModelOfRecallAudioDetialVisible = null;
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;

        // Mask 0x36 covers the detail int, the recall int, the view model and a full refresh.
        // Pushing the model to the children uses mask 0x30, outside this block.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecallAudioDetialVisible
                        viewModelOfRecallAudioDetialVisible = viewModel.ofRecallAudioDetialVisible;
                    }
                    // Called even when the value is null. It moves listener slot 1 off any old
                    // observable and onto the current one, or clears the slot when the model or
                    // field is missing.
                    updateRegistration(1, viewModelOfRecallAudioDetialVisible);


                    // When the model or field is missing, the value stays 0, which equals
                    // View.VISIBLE, so the detail views are shown.
                    if (viewModelOfRecallAudioDetialVisible != null) {
                        // read viewModel.ofRecallAudioDetialVisible.get()
                        viewModelOfRecallAudioDetialVisibleGet = viewModelOfRecallAudioDetialVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecallAudioVisible
                        viewModelOfRecallAudioVisible = viewModel.ofRecallAudioVisible;
                    }
                    // Same re-registration as slot 1, for the observable that controls the recall
                    // container.
                    updateRegistration(2, viewModelOfRecallAudioVisible);


                    if (viewModelOfRecallAudioVisible != null) {
                        // read viewModel.ofRecallAudioVisible.get()
                        viewModelOfRecallAudioVisibleGet = viewModelOfRecallAudioVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Only a new view model or a full refresh pushes the model down; a change to either
            // visibility observable does not.
            this.layoutInput.setViewModel(viewModel);
            this.layoutPanel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // For example, when ofRecallAudioVisible fires, slot 2 sets 0x4. Since 0x4 & 0x34 is
            // not 0, mboundView1 is updated, while masks 0x32 and 0x30 miss, leaving the detail
            // views and the children unchanged.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView1, viewModelOfRecallAudioVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A single value drives the animation, timer and cancel hint together, so these three
            // views always share the same visibility.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.recallAnimationBottom, viewModelOfRecallAudioDetialVisibleGet);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.recallTime, viewModelOfRecallAudioDetialVisibleGet);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.tvTipsCancle, viewModelOfRecallAudioDetialVisibleGet);
        }
        // Children run on every pass, whatever this binding's own bits are, and only after the
        // view model has been handed to them above.
        executeBindingsOn(layoutInput);
        executeBindingsOn(layoutPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPanel
        flag 1 (0x2L): viewModel.ofRecallAudioDetialVisible
        flag 2 (0x4L): viewModel.ofRecallAudioVisible
        flag 3 (0x8L): layoutInput
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
