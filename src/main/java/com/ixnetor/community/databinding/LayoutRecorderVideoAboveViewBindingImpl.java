/*
 * Builds an id table that places six views in slots 1 to 6, lets mapBindings find them, and passes
 * them to the parent in the parent's parameter order. Slot 0 is the root. Dirty bit 0x1 marks a
 * new presenter and 0x2 a full rebind. Either bit only keeps hasPendingBindings true until the
 * next pass clears it.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The layout layout_recorder_video_above_view has no binding expressions: its views are found by id and its variables are only kept.
 */
public class LayoutRecorderVideoAboveViewBindingImpl extends LayoutRecorderVideoAboveViewBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots: cancel_recorder 1, time_counter 2, video_text 3, switch_camera 4,
     * flash_toggle 5, start_recorder_btn 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_recorder, 1);
        sViewsWithIds.put(R.id.time_counter, 2);
        sViewsWithIds.put(R.id.video_text, 3);
        sViewsWithIds.put(R.id.switch_camera, 4);
        sViewsWithIds.put(R.id.flash_toggle, 5);
        sViewsWithIds.put(R.id.start_recorder_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutRecorderVideoAboveViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRecorderVideoAboveViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: flashToggle is slot 5,
        // startRecorderBtn slot 6 and switchCamera slot 4.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[4]
            , (com.ixnetor.community.ui.widget.TimeChronometer) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit; since nothing is bound, it just makes a pass pending.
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
        // Any other variable id is rejected with false.
        if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.zone.presenter.VideoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.zone.presenter.VideoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's presenter property are told of the change, even though no
        // view reads it.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound: a pass only clears the flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
