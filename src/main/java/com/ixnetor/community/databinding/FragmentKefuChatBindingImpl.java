/*
 * Binds the KeFu chat fragment layout and hands one KeFuFragment view model to its three included
 * bindings. mapBindings fills a six-slot array: the root FrameLayout at 0, the CustomRootLayout at
 * 1, the RelativeLayout at 2, and the main, top and bottom bindings at 3, 4 and 5. setViewModel,
 * called directly or through setVariable with id 55, sets bit 0x8 and requests a rebind.
 * executeBindings pushes the view model to all three included bindings when bit 0x8 or the
 * invalidate-all bit 0x10 is set, then runs each of them. Changes from the top, main and bottom
 * bindings set bits 0x1, 0x2 and 0x4.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;

public class FragmentKefuChatBindingImpl extends FragmentKefuChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The bottom include is placed inside the view at slot 1 and stored at slot 5; the main
        // and top includes sit inside the view at slot 2 and are stored at slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_kefu_bottom"},
            new int[] {5},
            new int[] {com.ixnetor.community.R.layout.layout_chat_kefu_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_kefu_main", "layout_chat_kefu_top"},
            new int[] {3, 4},
            new int[] {com.ixnetor.community.R.layout.layout_chat_kefu_main,
                com.ixnetor.community.R.layout.layout_chat_kefu_top});
        // No view is looked up by id alone; every slot is filled through tags and includes.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ixnetor.community.ui.widget.keyboardswitch.CustomRootLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentKefuChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKefuChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding; onFieldChange numbers them 0 top, 1 main,
        // 2 bottom, which is not the order in which they are passed here.
        super(bindingComponent, root, 3
            , (com.ixnetor.community.databinding.LayoutChatKefuBottomBinding) bindings[5]
            , (com.ixnetor.community.databinding.LayoutChatKefuTopBinding) bindings[4]
            , (com.ixnetor.community.databinding.LayoutChatKefuMainBinding) bindings[3]
            );
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.headLayout);
        setContainedBinding(this.mainLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixnetor.community.ui.widget.keyboardswitch.CustomRootLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 makes executeBindings match the 0x18 mask, so the view model is
                // pushed again even if setViewModel was never called, in which case null is passed
                // down.
                mDirtyFlags = 0x10L;
        }
        mainLayout.invalidateAll();
        headLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 is the view model variable; any other id returns false so the caller knows the
        // value was not taken.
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
        // The value is stored before the bit is set so that the next executeBindings reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(55) tells listeners registered on this binding that the view model
        // property changed.
        notifyPropertyChanged(55);
        // requestRebind schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        mainLayout.setLifecycleOwner(lifecycleOwner);
        headLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which included binding reported the change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.ixnetor.community.databinding.LayoutChatKefuTopBinding) object, fieldId);
            case 1 :
                return onChangeMainLayout((com.ixnetor.community.databinding.LayoutChatKefuMainBinding) object, fieldId);
            case 2 :
                return onChangeBottomLayout((com.ixnetor.community.databinding.LayoutChatKefuBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers marks its own bit only for field id 0, a change of the whole
     * included binding; other ids return false.
     */
    private boolean onChangeHeadLayout(LayoutChatKefuTopBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainLayout(LayoutChatKefuMainBinding MainLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomLayout(LayoutChatKefuBottomBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeFuFragment viewModel = mViewModel;
        // 0x18 covers the view model bit 0x8 and the invalidate-all bit 0x10; after setViewModel
        // the flags are 0x8 and 0x8 & 0x18 is nonzero, so all three get the view model, while a
        // change only from the main layout (0x2) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottomLayout.setViewModel(viewModel);
            this.headLayout.setViewModel(viewModel);
            this.mainLayout.setViewModel(viewModel);
        }
        // The included bindings run after receiving the view model, so they apply it in this same
        // pass.
        executeBindingsOn(mainLayout);
        executeBindingsOn(headLayout);
        executeBindingsOn(bottomLayout);
    }
}
/* flag mapping
   flag 0 (0x1L): headLayout
   flag 1 (0x2L): mainLayout
   flag 2 (0x4L): bottomLayout
   flag 3 (0x8L): viewModel
   flag 4 (0x10L): invalidateAll
flag mapping end*/
