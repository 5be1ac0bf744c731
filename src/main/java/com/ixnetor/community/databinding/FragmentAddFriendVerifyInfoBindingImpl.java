/*
 * Binds a friend-request verification layout to an AddFriendVerifyInfoFragment, which serves as
 * its only variable. The layout has a title bar, an input EditText and a count text. Nothing here
 * is observable, so executeBindings does work only on full invalidation. That pass installs a
 * title-bar click listener and a text watcher once. Each event reaches one of three callback
 * methods. Each method reads mViewModel at that moment and forwards the event to the fragment, or
 * drops it when no fragment is set.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentAddFriendVerifyInfoBindingImpl extends FragmentAddFriendVerifyInfoBinding implements com.ixnetor.community.generated.callback.AfterTextChanged.Listener, com.ixnetor.community.generated.callback.OnTitlebarClickListener.Listener, com.ixnetor.community.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // info_count_tv has no binding expression, so it is found by id and placed at index 3. It
        // gets no setTag(null) below.
        sViewsWithIds.put(R.id.info_count_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixnetor.community.ui.widget.YZTitleBar mboundView1;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback179;
    /**
     * mCallback177 has source id 1, mCallback178 id 2 and mCallback179 id 3. Each callback kind
     * has a single listener, so the callback methods ignore sourceId.
     */
    @Nullable
    private final com.ixnetor.community.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback177;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback178;

    public FragmentAddFriendVerifyInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 entries: 0 root, 1 title bar, 2 input field, 3 count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddFriendVerifyInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        this.verifyInfoInputEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new com.ixnetor.community.generated.callback.AfterTextChanged(this, 3);
        mCallback177 = new com.ixnetor.community.generated.callback.OnTitlebarClickListener(this, 1);
        mCallback178 = new com.ixnetor.community.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, and it is used only to install the
                // listeners.
                mDirtyFlags = 0x2L;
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
        // 55 matches the id setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1. The callbacks read mViewModel on each event, so a
            // new view model takes effect at the next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener objects are final and look up mViewModel when they fire, so attaching
            // them once stays valid across view-model changes.
            com.ixnetor.community.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.mboundView1, mCallback177);
            // Only on-change and after-change hooks are forwarded. Before-change and the inverse
            // listener are null, so no text is written back through the binding.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyInfoInputEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback178, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback179, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment viewModel = mViewModel;



        // When no view model is set, the edit event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Only the int argument is forwarded; the clicked view is not passed on.
            viewModel.onTitleBarClick(callbackArg_1);
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The text and its three ints are passed through unchanged, in the order the watcher
            // delivers them.
            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
