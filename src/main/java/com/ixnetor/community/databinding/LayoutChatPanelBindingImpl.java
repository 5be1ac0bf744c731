/*
 * Binds the chat panel layout to a SingleChatFragment view model, showing or hiding the
 * PanelLayout root according to the model's ofPanelVisible integer. setViewModel and changes to
 * that observable set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * observable, registers it as local field 0 and pushes its value. The ViewPager is only looked up
 * by id and has no bound values.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutChatPanelBindingImpl extends LayoutChatPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ViewPager is found by its id rather than by a binding tag and goes into slot 1 of
        // the two slots mapBindings fills; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.viewPager, 1);
    }

    public LayoutChatPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutChatPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, ofPanelVisible, is tracked.
        super(bindingComponent, root, 1
                , (com.ixnetor.community.ui.widget.keyboardswitch.PanelLayout) bindings[0]
                , (android.support.v4.view.ViewPager) bindings[1]
        );
        this.panelRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 panel visibility changed, 0x2 new view model, 0x4 invalidate all. The
            // constructor's call replaces the all-ones start value with 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 55, the id setViewModel notifies; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOfPanelVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOfPanelVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfPanelVisible, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        android.databinding.ObservableInt viewModelOfPanelVisible = null;
        int viewModelOfPanelVisibleGet = 0;

        // All three bits need the same work, so both blocks test 0x7. With no view model the slot
        // 0 registration is cleared and the visibility adapter receives 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ofPanelVisible
                    viewModelOfPanelVisible = viewModel.ofPanelVisible;
                }
                updateRegistration(0, viewModelOfPanelVisible);


                if (viewModelOfPanelVisible != null) {
                    // read viewModel.ofPanelVisible.get()
                    viewModelOfPanelVisibleGet = viewModelOfPanelVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.panelRoot, viewModelOfPanelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
