/*
 * Binds the common red-packet fragment layout to its view model: it looks up six views and, on the
 * first binding pass, attaches text watchers to two count fields and a click listener to the
 * submit view. Each watcher and the click listener is a small callback object with a source id (1,
 * 2 or 3) that routes back into this class. This class then calls the matching method on whatever
 * view model is current at that moment. Dirty flags guarded by synchronized(this) record pending
 * work: setViewModel and invalidateAll set bits and request a rebind, and executeBindings consumes
 * them.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentCommonHongbaoBindingImpl extends FragmentCommonHongbaoBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // The message field and the count container have no binding expressions, so they are found
        // by id and placed in slots 5 and 4; slots 0 to 3 are filled from the views that carry
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_count_container, 4);
        sViewsWithIds.put(R.id.edt_red_packets_msg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Listener objects are created once in the constructor and reused on every binding pass; each
     * carries its source id so one callback method here can tell them apart.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback113;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback114;

    public FragmentCommonHongbaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots, one per tagged or id'd view; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonHongbaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // has nothing to handle. Arguments follow the parent's parameter order, not slot order:
        // slot 2 is the chengzuan count field and slot 1 the red-packet count field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            );
        // Clearing the tags removes the binding markers mapBindings read, leaving the views' tags
        // free for other use.
        this.edtChengzuanCount.setTag(null);
        this.edtRedPacketsCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback115 = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        // Source id 1 is attached to the red-packet count field and id 2 to the chengzuan count
        // field in executeBindings; the switch in _internalCallbackAfterTextChanged relies on that
        // pairing.
        mCallback113 = new com.ixnetor.community.generated.callback.AfterTextChanged(this, 1);
        mCallback114 = new com.ixnetor.community.generated.callback.AfterTextChanged(this, 2);
        // Sets the dirty bit that makes the first executeBindings attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with only 0x2,
                // the bit executeBindings checks before attaching listeners.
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
        // Only id 55 is recognised, the same id setViewModel reports through
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.hongbao.fragment.CommonHongBaoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.hongbao.fragment.CommonHongBaoFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings acts only on 0x2, so a
            // new view model does not reattach listeners; the callbacks read mViewModel each time
            // they fire instead. Example: 0x2 from the constructor plus 0x1 here gives 0x3, and
            // 0x3 & 0x2 != 0 attaches the listeners; a later setViewModel alone yields 0x1, and
            // 0x1 & 0x2 == 0 skips them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so bits set while binding runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-text-changed phase is hooked; null for the other phases and for the
            // inverse listener means the field's text is not written back into any variable.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtChengzuanCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback114, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRedPacketsCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback113, (android.databinding.InverseBindingListener)null);
            this.tvSubmit.setOnClickListener(mCallback115);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.hongbao.fragment.CommonHongBaoFragment viewModel = mViewModel;


        // The view model is read once into a local so a concurrent setViewModel cannot swap or
        // clear it between the null check and the call; with no view model set the click is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because the submit view (id 3) is the only click source.
            viewModel.clickGiving();
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Source ids come from the constructor: 1 is the red-packet count field and 2 the
        // chengzuan count field; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnetor.community.ui.biz.hongbao.fragment.CommonHongBaoFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterRedCountTextChange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnetor.community.ui.biz.hongbao.fragment.CommonHongBaoFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterChengzuanTextChange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
