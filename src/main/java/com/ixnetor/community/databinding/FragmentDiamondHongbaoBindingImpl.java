/*
 * Binds the diamond red-packet fragment layout to its view model. On the first binding pass it
 * attaches a click listener to the send button and a title-bar click listener to the title bar.
 * Both are callback objects with a source id that call back into this class. Those callback
 * methods read the current view model and forward the event, so swapping the view model needs no
 * rebinding. Dirty flags guarded by synchronized(this) decide when the listeners are attached.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.ui.bindingadapter.YzTitleBarBindingAdapter;

public class FragmentDiamondHongbaoBindingImpl extends FragmentDiamondHongbaoBinding implements com.ixnetor.community.generated.callback.OnTitlebarClickListener.Listener, com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 13 are found by id; slots 0 to 2 are the root, the title bar and the send
        // button, which carry binding tags.
        sViewsWithIds.put(R.id.tv_diamond_unit, 3);
        sViewsWithIds.put(R.id.tv_diamond_count_hint, 4);
        sViewsWithIds.put(R.id.et_diamond_count, 5);
        sViewsWithIds.put(R.id.yzTextView, 6);
        sViewsWithIds.put(R.id.tv_hongbao_count_unit, 7);
        sViewsWithIds.put(R.id.tv_diamond_number_hint, 8);
        sViewsWithIds.put(R.id.et_diamond_number, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.ytv_note_extra_diamond, 11);
        sViewsWithIds.put(R.id.ytv_note_global_delay, 12);
        sViewsWithIds.put(R.id.cb_diamond_global, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title bar from slot 1, kept so executeBindings can attach mCallback111 to it.
     */
    @NonNull
    private final com.ixnetor.community.ui.widget.YZTitleBar mboundView1;
    // listeners
    @Nullable
    private final com.ixnetor.community.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback111;
    /**
     * Created once in the constructor with source ids 1 (title bar) and 2 (send button) and reused
     * across binding passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public FragmentDiamondHongbaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 11 views found by id plus the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDiamondHongbaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched. Slot 2 is the send button; the
        // other arguments follow the parent's parameter order, not slot order, so the checkbox
        // from slot 13 comes second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[13]
            , (com.ixnetor.community.ui.widget.YzEditText) bindings[5]
            , (com.ixnetor.community.ui.widget.YzEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[12]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            );
        // Clears the binding markers on the tagged views so their tags can be reused.
        this.btnSendHongbao.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.ixnetor.community.generated.callback.OnTitlebarClickListener(this, 1);
        mCallback112 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit that executeBindings
                // checks.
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
        // Id 55 is the one setViewModel reports; any other id is rejected with false.
        if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.hongbao.fragment.DiamondHongbaoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.hongbao.fragment.DiamondHongbaoFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not checked in executeBindings, so this only requests a pass; the
            // callbacks pick up the new view model when they fire.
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
            // Copy and reset happen together under the lock, so bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set, which is once after invalidateAll: flags 0x3 pass
            // the check, while flags 0x1 from a later setViewModel do not.
            this.btnSendHongbao.setOnClickListener(mCallback112);
            // The title-bar listener is set through the project's binding adapter rather than a
            // setter called here on the view.
            YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.mboundView1, mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.hongbao.fragment.DiamondHongbaoFragment viewModel = mViewModel;


        // The view model is read once into a local; with none set the title-bar click is ignored.
        // The view and the int argument from the title bar are passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.onTitleBarClick(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.hongbao.fragment.DiamondHongbaoFragment viewModel = mViewModel;


        // Same null guard as the title-bar callback; sourceId is not checked because the send
        // button is the only click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSendBtnClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
