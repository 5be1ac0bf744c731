/*
 * Binds the chat screen's main layout to a SingleChatFragment view model. The message RecyclerView
 * gets its adapter, layout manager, pre-draw listener and scroll position, the call-state
 * container gets its visibility, and two included call-top bindings get the same view model.
 * Setters and observable changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and pushes just the values whose bits are set.
 * Scroll, scroll-state and touch events come back through listener objects that call the
 * _internalCallback methods, which forward to whatever view model is current. The constructor must
 * end with invalidateAll so the first pass sets everything, including the one-time listeners.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutChatMainBindingImpl extends LayoutChatMainBinding implements com.ixnetor.community.generated.callback.OnScrollStateChangedListener.Listener, com.ixnetor.community.generated.callback.OnTouchListener.Listener, com.ixnetor.community.generated.callback.OnScrollChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; slot 2, the call-state RelativeLayout, holds the voice and video
        // call-top includes, which mapBindings inflates from the two given layouts into slots 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2,
                new String[]{"layout_chat_call_voice_top", "layout_chat_call_video_top"},
                new int[]{3, 4},
                new int[]{com.ixnetor.community.R.layout.layout_chat_call_voice_top, com.ixnetor.community.R.layout.layout_chat_call_video_top});
        // No view is looked up by id alone here; every slot comes from a binding tag or an
        // include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.ixnetor.community.ui.widget.HookRelativeLayout hookRelativeLayout;
    // listener
    @Nullable
    private final com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollStateChangedListener
            onScrollStateChangedListener;
    @Nullable
    private final android.view.View.OnTouchListener onTouchListener;
    @Nullable
    private final com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollChangedListener
            onScrollChangedListener;

    public LayoutChatMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the five slots: 0 the root HookRelativeLayout, 1
        // the message RecyclerView, 2 the call-state layout, 3 the voice top binding and 4 the
        // video top binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutChatMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local field ids, 0 through 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7
                , (com.ixnetor.community.databinding.LayoutChatCallVideoTopBinding) bindings[4]
                , (com.ixnetor.community.databinding.LayoutChatCallVoiceTopBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        // Marking the included bindings as contained ties them to this binding, so their rebind
        // requests go through it and their passes run from executeBindingsOn at the end of this
        // binding's pass.
        this.setContainedBinding(this.chatCallVideoTop);
        this.setContainedBinding(this.chatCallVoiceTop);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.layoutCallState.setTag(null);
        this.lvMessageRecord.setTag(null);
        this.hookRelativeLayout = (com.ixnetor.community.ui.widget.HookRelativeLayout) bindings[0];
        this.hookRelativeLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        onScrollStateChangedListener = new com.ixnetor.community.generated.callback.OnScrollStateChangedListener(this, 3);
        onTouchListener = new com.ixnetor.community.generated.callback.OnTouchListener(this, 1);
        onScrollChangedListener = new com.ixnetor.community.generated.callback.OnScrollChangedListener(this, 2);
        // Without this first invalidation the views would stay unbound until a variable or
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated separately.
        chatCallVoiceTop.invalidateAll();
        chatCallVideoTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatCallVoiceTop.hasPendingBindings()) {
            return true;
        }
        if (chatCallVideoTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment ViewModel) {
        // The new model is stored before the bit is set, so the next pass always reads it. Bit
        // 0x80 is in every per-field mask, so that pass re-reads and re-registers all five
        // observables of the new model and pushes it into both includes. The 0x100-only listener
        // step is skipped because the listener objects read mViewModel at event time.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.chatCallVoiceTop.setLifecycleOwner(lifecycleOwner);
        this.chatCallVideoTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOfCallVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelOfLayoutManager((android.databinding.ObservableField<android.support.v7.widget.LinearLayoutManager>) object, fieldId);
            case 2:
                return onChangeViewModelOfOnMessageRecycleViewPreDrawListener((android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment.OnMessageRecycleViewPreDrawListener>) object, fieldId);
            case 3:
                return onChangeChatCallVideoTop((com.ixnetor.community.databinding.LayoutChatCallVideoTopBinding) object, fieldId);
            case 4:
                return onChangeViewModelOfScrollPosition((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 5:
                return onChangeChatCallVoiceTop((com.ixnetor.community.databinding.LayoutChatCallVoiceTopBinding) object, fieldId);
            case 6:
                return onChangeViewModelOfAdapter((android.databinding.ObservableField<com.ixnetor.community.ui.biz.livelist.adapter.HeaderAndFooterWrapper>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOfCallVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfLayoutManager(android.databinding.ObservableField<android.support.v7.widget.LinearLayoutManager> ViewModelOfLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfOnMessageRecycleViewPreDrawListener(android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment.OnMessageRecycleViewPreDrawListener> ViewModelOfOnMessageRecycleViewPreDrawListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatCallVideoTop(com.ixnetor.community.databinding.LayoutChatCallVideoTopBinding ChatCallVideoTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfScrollPosition(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatCallVoiceTop(com.ixnetor.community.databinding.LayoutChatCallVoiceTopBinding ChatCallVoiceTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfAdapter(android.databinding.ObservableField<com.ixnetor.community.ui.biz.livelist.adapter.HeaderAndFooterWrapper> ViewModelOfAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        android.support.v7.widget.LinearLayoutManager viewModelOfLayoutManagerGet = null;
        android.databinding.ObservableField<com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment.OnMessageRecycleViewPreDrawListener> viewModelOfOnMessageRecycleViewPreDrawListener = null;
        com.ixnetor.community.ui.biz.livelist.adapter.HeaderAndFooterWrapper viewModelOfAdapterGet = null;
        int viewModelOfCallVisibleGet = 0;
        int viewModelOfScrollPositionGet = 0;
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment.OnMessageRecycleViewPreDrawListener viewModelOfOnMessageRecycleViewPreDrawListenerGet = null;
        android.databinding.ObservableField<com.ixnetor.community.ui.biz.livelist.adapter.HeaderAndFooterWrapper> viewModelOfAdapter = null;
        android.databinding.ObservableField<android.support.v7.widget.LinearLayoutManager> viewModelOfLayoutManager = null;
        android.databinding.ObservableInt viewModelOfScrollPosition = null;
        android.databinding.ObservableInt viewModelOfCallVisible = null;

        // The view model is read only when a bit in 0x1d7 is set. For example, if only the call
        // visibility observable changed, dirtyFlags is 0x1: only the 0x181 block runs, and later
        // only the call-state visibility is pushed.
        if ((dirtyFlags & 0x1d7L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofCallVisible
                        viewModelOfCallVisible = viewModel.ofCallVisible;
                    }
                    // Registering under slot 0 makes later changes to this observable arrive at
                    // onFieldChange as local field 0. Passing null, when there is no view model,
                    // leaves nothing registered in that slot.
                    updateRegistration(0, viewModelOfCallVisible);


                    // Without a view model or observable the value stays 0, and 0 is still pushed
                    // to setVisibility below.
                    if (viewModelOfCallVisible != null) {
                        // read viewModel.ofCallVisible.get()
                        viewModelOfCallVisibleGet = viewModelOfCallVisible.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ofLayoutManager
                        viewModelOfLayoutManager = viewModel.ofLayoutManager;
                    }
                    updateRegistration(1, viewModelOfLayoutManager);


                    if (viewModelOfLayoutManager != null) {
                        // read viewModel.ofLayoutManager.get()
                        viewModelOfLayoutManagerGet = viewModelOfLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ofOnMessageRecycleViewPreDrawListener
                        viewModelOfOnMessageRecycleViewPreDrawListener = viewModel.ofOnMessageRecycleViewPreDrawListener;
                    }
                    updateRegistration(2, viewModelOfOnMessageRecycleViewPreDrawListener);


                    if (viewModelOfOnMessageRecycleViewPreDrawListener != null) {
                        // read viewModel.ofOnMessageRecycleViewPreDrawListener.get()
                        viewModelOfOnMessageRecycleViewPreDrawListenerGet = viewModelOfOnMessageRecycleViewPreDrawListener.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ofScrollPosition
                        viewModelOfScrollPosition = viewModel.ofScrollPosition;
                    }
                    updateRegistration(4, viewModelOfScrollPosition);


                    if (viewModelOfScrollPosition != null) {
                        // read viewModel.ofScrollPosition.get()
                        viewModelOfScrollPositionGet = viewModelOfScrollPosition.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ofAdapter
                        viewModelOfAdapter = viewModel.ofAdapter;
                    }
                    updateRegistration(6, viewModelOfAdapter);


                    if (viewModelOfAdapter != null) {
                        // read viewModel.ofAdapter.get()
                        viewModelOfAdapterGet = viewModelOfAdapter.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x180L) != 0) {

                // Only a full invalidate or a new view model reaches here. Both includes get the
                // same view model, and it is passed to ViewBindingAdapter.onTouch for the list and
                // for the root layout.
                this.chatCallVideoTop.setViewModel(viewModel);
                this.chatCallVoiceTop.setViewModel(viewModel);
                com.ixnetor.community.ui.bindingadapter.ViewBindingAdapter.onTouch(this.lvMessageRecord, viewModel);
                com.ixnetor.community.ui.bindingadapter.ViewBindingAdapter.onTouch(this.hookRelativeLayout, viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // Each property has its own mask, so a single observable change resends only its
                // own value. A full pass sends them in this order: visibility, adapter, layout
                // manager, pre-draw listener, scroll position.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.layoutCallState, viewModelOfCallVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setAdapter(this.lvMessageRecord, viewModelOfAdapterGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setLayoutManager(this.lvMessageRecord, viewModelOfLayoutManagerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onPreDrawListener(this.lvMessageRecord, viewModelOfOnMessageRecycleViewPreDrawListenerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                // Also runs on every view model swap, so the list is scrolled to the position held
                // by the new model.
                com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.scrollToPosition(this.lvMessageRecord, viewModelOfScrollPositionGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Listeners are attached only on the 0x100 bit, that is after invalidateAll. They
                // are the same final objects for the binding's whole life, because they dispatch
                // to whatever mViewModel holds when the event fires.
                com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChange(this.lvMessageRecord, onScrollChangedListener, onScrollStateChangedListener);
                com.ixnetor.community.ui.bindingadapter.HookRelativeLayoutViewBindingAdapter.setOnHookTouchListener(this.hookRelativeLayout, onTouchListener);
        }
        // Included bindings run their pending work after this pass has pushed the view model into
        // them.
        executeBindingsOn(chatCallVoiceTop);
        executeBindingsOn(chatCallVideoTop);
    }

    @Override
    public final void _internalCallbackOnScrollStateChanged(int sourceId, int status) {
        // localize variables for thread safety
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onMessageRecyclerViewScrollStateChanged(status);
        }
    }

    @Override
    public final boolean _internalCallbackOnTouch(int sourceId, android.view.View view, android.view.MotionEvent event) {
        // localize variables for thread safety
        boolean result;
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelPresentJavaLangObjectNull = false;
        // viewModel.onHookTouch(event)
        boolean viewModelOnHookTouchEvent = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelPresentJavaLangObjectNull = viewModelJavaLangObjectNull;
        if (viewModelPresentJavaLangObjectNull) {


            viewModelOnHookTouchEvent = viewModel.onHookTouch(event);
        }
        result = viewModelOnHookTouchEvent;
        return result;
    }

    @Override
    public final void _internalCallbackOnScroll(int sourceId , int dx, int dy) {
        // localize variables for thread safety
        // viewModelJavaLangObjectNull
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;



        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        viewModelJavaLangObjectNull = viewModelJavaLangObjectNull_1;
        if (viewModelJavaLangObjectNull) {


            viewModel.onMessageRecylerViewScroll(dx, dy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
