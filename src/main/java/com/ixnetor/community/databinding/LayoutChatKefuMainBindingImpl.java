/*
 * Binds a chat message list screen to its view model: an outer touch-hooking layout and a
 * RecyclerView whose adapter, layout manager, pre-draw listener and scroll position come from four
 * observables on the view model. Observable changes, a new view model and full invalidation each
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * and pushes only the affected values to the views. Touch, scroll and scroll-state events come
 * back through the three callback fields into the stub methods, which forward them to the current
 * view model when one is set.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutChatKefuMainBindingImpl extends LayoutChatKefuMainBinding implements com.ixnetor.community.generated.callback.OnTouchListener.Listener, com.ixnetor.community.generated.callback.OnScrollChangedListener.Listener, com.ixnetor.community.generated.callback.OnScrollStateChangedListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that are found
     * only by id, so mapBindings fills the array from bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixnetor.community.ui.widget.HookRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnTouchListener mCallback188;
    @Nullable
    private final com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollChangedListener mCallback189;
    @Nullable
    private final com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollStateChangedListener mCallback190;

    public LayoutChatKefuMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 is the root layout and slot 1 is the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChatKefuMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; it must match the localFieldId cases 0 to 3 in
        // onFieldChange and the indices passed to updateRegistration.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.lvMessageRecord.setTag(null);
        this.mboundView0 = (com.ixnetor.community.ui.widget.HookRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.ixnetor.community.generated.callback.OnTouchListener(this, 1);
        // Each wrapper holds this binding and a source id (1, 2, 3); the stub methods ignore
        // sourceId because each listener type has only one instance here.
        mCallback189 = new com.ixnetor.community.generated.callback.OnScrollChangedListener(this, 2);
        mCallback190 = new com.ixnetor.community.generated.callback.OnScrollStateChangedListener(this, 3);
        // Runs last so the first binding pass sees every field already assigned, including the
        // callbacks that the 0x20 block attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every pending bit is replaced by 0x20, and because
                // every mask in executeBindings includes 0x20, the next pass rebinds everything
                // and also attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the read is under the same lock that
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id leaves state untouched and returns false
        // so the caller knows it was not set.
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
            // Bit 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes all
            // four observables be re-read and re-registered, but the listeners are not
            // re-attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, so 0 to 3 map to layout
        // manager, pre-draw listener, scroll position and adapter; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfLayoutManager((android.databinding.ObservableField<android.support.v7.widget.LinearLayoutManager>) object, fieldId);
            case 1 :
                return onChangeViewModelOfOnMessageRecycleViewPreDrawListener((android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment.OnMessageRecycleViewPreDrawListener>) object, fieldId);
            case 2 :
                return onChangeViewModelOfScrollPosition((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOfAdapter((android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfLayoutManager(android.databinding.ObservableField<android.support.v7.widget.LinearLayoutManager> ViewModelOfLayoutManager, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; a notification for any other
        // field id returns false and schedules nothing.
        if (fieldId == com.ixnetor.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfOnMessageRecycleViewPreDrawListener(android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment.OnMessageRecycleViewPreDrawListener> ViewModelOfOnMessageRecycleViewPreDrawListener, int fieldId) {
        if (fieldId == com.ixnetor.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfScrollPosition(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfScrollPosition, int fieldId) {
        if (fieldId == com.ixnetor.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfAdapter(android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapter> ViewModelOfAdapter, int fieldId) {
        if (fieldId == com.ixnetor.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        android.support.v7.widget.LinearLayoutManager viewModelGetLayoutManager = null;
        android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment.OnMessageRecycleViewPreDrawListener> viewModelOfOnMessageRecycleViewPreDrawListener = null;
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment.OnMessageRecycleViewPreDrawListener viewModelGetOnMessageRecycleViewPreDrawListener = null;
        int viewModelScrollPositionInt0 = 0;
        android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapter> viewModelAdapter = null;
        android.databinding.ObservableField<android.support.v7.widget.LinearLayoutManager> viewModelLayoutManager = null;
        android.databinding.ObservableInt viewModelScrollPosition = null;
        com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapter viewModelGetAdapter = null;

        // 0x3f covers all six flag bits; the read phase runs only when at least one is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a layout manager change sets 0x1, and 0x1 & 0x31 is nonzero, so only this
            // block reads; 0x1 & 0x32 is zero, so the pre-draw listener is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofLayoutManager
                        viewModelLayoutManager = viewModel.ofLayoutManager;
                    }
                // Runs even when the observable is null, so slot 0 always tracks the observable of
                // the current view model.
                updateRegistration(0, viewModelLayoutManager);

                    if (viewModelLayoutManager != null) {
                        // read viewModel.ofLayoutManager.get()
                        viewModelGetLayoutManager = viewModelLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofOnMessageRecycleViewPreDrawListener
                        viewModelOfOnMessageRecycleViewPreDrawListener = viewModel.ofOnMessageRecycleViewPreDrawListener;
                    }
                updateRegistration(1, viewModelOfOnMessageRecycleViewPreDrawListener);

                    if (viewModelOfOnMessageRecycleViewPreDrawListener != null) {
                        // read viewModel.ofOnMessageRecycleViewPreDrawListener.get()
                        viewModelGetOnMessageRecycleViewPreDrawListener = viewModelOfOnMessageRecycleViewPreDrawListener.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    // With no view model, or a null observable, the position stays at its default
                    // of 0.
                    if (viewModel != null) {
                        // read viewModel.ofScrollPosition
                        viewModelScrollPosition = viewModel.ofScrollPosition;
                    }
                updateRegistration(2, viewModelScrollPosition);


                    if (viewModelScrollPosition != null) {
                        // read viewModel.ofScrollPosition.get()
                        viewModelScrollPositionInt0 = viewModelScrollPosition.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ofAdapter
                        viewModelAdapter = viewModel.ofAdapter;
                    }
                updateRegistration(3, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.ofAdapter.get()
                        viewModelGetAdapter = viewModelAdapter.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The write phase tests the same masks as the read phase, so each setter receives the
            // value read above, or null when the view model or observable is null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setAdapter(this.lvMessageRecord, (android.support.v7.widget.RecyclerView.Adapter) viewModelGetAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setLayoutManager(this.lvMessageRecord, (android.support.v7.widget.LinearLayoutManager) viewModelGetLayoutManager);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onPreDrawListener(this.lvMessageRecord, viewModelGetOnMessageRecycleViewPreDrawListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: after a new view model with a null ofScrollPosition, dirtyFlags is 0x10,
            // and 0x10 & 0x34 is nonzero, so the list is scrolled to 0.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.scrollToPosition(this.lvMessageRecord, viewModelScrollPositionInt0);
        }
        // Bit 0x20 is set only by invalidateAll, so the scroll and touch listeners are attached
        // once per full invalidation, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChange(this.lvMessageRecord, this.mCallback189, this.mCallback190);
            com.ixnetor.community.ui.bindingadapter.HookRelativeLayoutViewBindingAdapter.setOnHookTouchListener(this.mboundView0, this.mCallback188);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        boolean viewModelOnHookTouchBoolean0 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        // viewModel.onHookTouch(callbackArg_1)
        boolean viewModelOnHookTouchCallbackArg_1Boolean2 = false;


        // The view model is read once into a local, so a concurrent setViewModel cannot make it
        // null between the check and the call.
        viewModelJavaLangObjectNull1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull1) {

            viewModelOnHookTouchCallbackArg_1Boolean2 = viewModel.onHookTouch(callbackArg_1);
        }
        viewModelOnHookTouchBoolean0 = viewModelOnHookTouchCallbackArg_1Boolean2;
        // With no view model the handler returns false, meaning the touch is reported as not
        // consumed.
        return viewModelOnHookTouchBoolean0;
    }
    @Override
    public final void _internalCallbackOnScroll(int sourceId , int callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull0 = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;


        viewModelJavaLangObjectNull0 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull0) {



            // Only the two int arguments are forwarded; without a view model the scroll event is
            // dropped.
            viewModel.onMessageRecylerViewScroll(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnScrollStateChanged(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull0 = false;


        viewModelJavaLangObjectNull0 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull0) {



            // Without a view model the state change is dropped.
            viewModel.onMessageRecyclerViewScrollStateChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofLayoutManager
        flag 1 (0x2L): viewModel.ofOnMessageRecycleViewPreDrawListener
        flag 2 (0x4L): viewModel.ofScrollPosition
        flag 3 (0x8L): viewModel.ofAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
