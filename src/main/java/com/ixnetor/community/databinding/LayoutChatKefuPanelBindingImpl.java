/*
 * Binds a panel layout to a view model so that the panel's visibility follows the ofPannelVisible
 * observable. The observable, a new view model and full invalidation each set one bit in
 * mDirtyFlags. executeBindings then re-reads the observable and applies the value to the panel
 * root. The content view is looked up by id only and receives no bound values.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixnetor.community.R;

public class LayoutChatKefuPanelBindingImpl extends LayoutChatKefuPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content view has no binding expression, so it is found by its id and stored at
        // bindings index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel_content, 1);
    }

    public LayoutChatKefuPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChatKefuPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, the visibility field; index 0 of bindings is the
        // panel root itself.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.ui.widget.ChatPanelContentView) bindings[1]
            , (com.ixnetor.community.ui.widget.keyboardswitch.PanelLayout) bindings[0]
            );
        this.panelRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 is part of the 0x7 mask, so the next pass re-reads visibility from
                // the start.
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
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit falls inside the 0x7 mask, so setting a view model re-registers its
            // ofPannelVisible and reapplies the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfPannelVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfPannelVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfPannelVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; other field ids return false.
        if (fieldId == com.ixnetor.community.BR._all) {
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
            // The flags are taken and cleared under the lock, so changes arriving during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        android.databinding.ObservableInt viewModelPannelVisible = null;
        int viewModelPannelVisibleInt0 = 0;

        // All three bits lead to the same read and write, so any change re-reads the observable
        // and sets the visibility again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ofPannelVisible
                    viewModelPannelVisible = viewModel.ofPannelVisible;
                }
                // Called even with a null observable, so the single slot always follows the
                // current view model.
                updateRegistration(0, viewModelPannelVisible);


                if (viewModelPannelVisible != null) {
                    // read viewModel.ofPannelVisible.get()
                    viewModelPannelVisibleInt0 = viewModelPannelVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no observable, 0 is passed as the visibility value.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.panelRoot, viewModelPannelVisibleInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofPannelVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
