/*
 * Connects the red-packet command form to a CommandHongBaoFragment held as the viewModel variable.
 * Three edit fields get after-text-change hooks and the submit view gets a click hook. Each hook
 * is a wrapper with its own id that calls back into this binding, which picks the fragment method
 * by that id. Hooks are attached on the full-refresh pass and read mViewModel only when an event
 * fires, so the fragment may be set before or after binding. No observable fields are tracked.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentCommandHongbaoBindingImpl extends FragmentCommandHongbaoBinding implements com.ixnetor.community.generated.callback.AfterTextChanged.Listener, com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The count container has no expression and is found by id into slot 5; the root and the
        // four inputs are tagged slots 0 to 4.
        sViewsWithIds.put(R.id.ll_count_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback180;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback181;

    public FragmentCommandHongbaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommandHongbaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: edtChengzuanCount comes from slot 3, edtCommand
        // from slot 1, edtRedPacketsCount from slot 2 and tvSubmit from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            );
        this.edtChengzuanCount.setTag(null);
        this.edtCommand.setTag(null);
        this.edtRedPacketsCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.ixnetor.community.generated.callback.AfterTextChanged(this, 3);
        // Ids 1, 2 and 3 drive the text hooks for edtCommand, edtRedPacketsCount and
        // edtChengzuanCount; id 4 is the submit click.
        mCallback183 = new com.ixnetor.community.generated.callback.OnClickListener(this, 4);
        mCallback180 = new com.ixnetor.community.generated.callback.AfterTextChanged(this, 1);
        mCallback181 = new com.ixnetor.community.generated.callback.AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the full pass that attaches every hook; 0x1 only records a new view
                // model.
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
        // Id 55 is the one setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.hongbao.fragment.CommandHongBaoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.hongbao.fragment.CommandHongBaoFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so replacing the view model changes no view;
            // the hooks find the new value on their next event.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The flags were swapped out under the lock before this test, so a refresh request made
        // during the pass stays set for the next one.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-text slot is filled; passing null for the before, during and inverse
            // slots leaves those hooks absent on each field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtChengzuanCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback182, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCommand, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback180, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRedPacketsCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback181, (android.databinding.InverseBindingListener)null);
            this.tvSubmit.setOnClickListener(mCallback183);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.hongbao.fragment.CommandHongBaoFragment viewModel = mViewModel;



        // Example: typing in edtRedPacketsCount fires the wrapper with id 2, which reaches
        // afterRedCountTextChange. The Editable is not forwarded, so the handlers receive no
        // arguments, and a null view model makes the event a no-op.
        switch(sourceId) {
            case 3: {
                // viewModel.afterChengzuanTextChange()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.afterChengzuanTextChange();
                }
                break;
            }
            case 1: {
                // viewModel.afterCommandInput()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.afterCommandInput();
                }
                break;
            }
            case 2: {
                // viewModel.afterRedCountTextChange()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.afterRedCountTextChange();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.ixnetor.community.ui.biz.hongbao.fragment.CommandHongBaoFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel.clickGiving()
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one click wrapper exists, so sourceId is not checked; a tap on tvSubmit calls
        // clickGiving whenever a view model is set.
        if (viewModelJavaLangObjectNull) {



            viewModel.clickGiving();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
