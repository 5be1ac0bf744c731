/*
 * Dirty bit 0x1 marks a new view model and 0x2 a full rebind. Either bit makes the next pass push
 * mViewModel into both children, and every pass also runs the children's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are passed down to both children, so the
 * three bindings act as one.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;

/**
 * Hands the view model to the two included layouts (input bar at slot 1, panel at slot 2) and rebinds them in
 * the same pass.
 */
public class LayoutChatKefuBottomBindingImpl extends LayoutChatKefuBottomBinding {

    /**
     * Filled in the static block below: it says which slots of the root hold included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Three slots: 0 for the root LinearLayout, and 1 and 2 for the included layouts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Inside the view at slot 0, layout_chat_input goes to slot 1 and layout_chat_kefu_panel
        // to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_chat_input", "layout_chat_kefu_panel"},
            new int[] {1, 2},
            new int[] {R.layout.layout_chat_input, R.layout.layout_chat_kefu_panel});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChatKefuBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatKefuBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding observes nothing itself; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.databinding.LayoutChatInputBinding) bindings[1]
            , (com.ixnetor.community.databinding.LayoutChatKefuPanelBinding) bindings[2]
            );
        // Makes each child a contained binding of this one, so the children's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutInput);
        setContainedBinding(this.layoutPanel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit; the children are invalidated separately just below.
                mDirtyFlags = 0x2L;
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
        // A pending change in either child counts, even when this binding has nothing dirty.
        return layoutInput.hasPendingBindings() || layoutPanel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is rejected with false.
        if (55 == variableId) {
            setViewModel((KeFuFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable KeFuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
        layoutPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeFuFragment viewModel = mViewModel;
        // 0x3 covers both a new view model and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutInput.setViewModel(viewModel);
            this.layoutPanel.setViewModel(viewModel);
        }
        // This runs on every pass, after the view model is set, so the children bind with the new
        // model in the same pass.
        executeBindingsOn(layoutInput);
        executeBindingsOn(layoutPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
