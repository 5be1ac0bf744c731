/*
 * Builds the PK-record dialog binding. mapBindings fills a 13-slot array in which slot 0 is the
 * root ConstraintLayout, slot 1 is the back image and slots 2 to 12 are the views listed by id;
 * the private constructor passes slots 1 to 12 to the base class. A record bean and a dialog can
 * be set, and each setter stores the value, sets its dirty bit, notifies and requests a rebind. On
 * a full pass, executeBindings attaches one click listener to the back image, and that listener
 * forwards clicks to the current dialog.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Sends the back click to the dialog's doClick. The other views are found by id and filled by
 * the dialog and its adapter.
 */
public class DialogPkRecorderBindingImpl extends DialogPkRecorderBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The back image carries the click binding and takes slot 1 by its tag; the rest are
        // id-only.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the bindings array, so the private constructor casts
        // bindings[2] to the RecyclerView and continues the same way through index 12.
        sViewsWithIds.put(R.id.recycler_view_recorder, 2);
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.pk_times_sum, 4);
        sViewsWithIds.put(R.id.twinkling_refresh_layout, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.v_pktimes, 7);
        sViewsWithIds.put(R.id.win_of_rate, 8);
        sViewsWithIds.put(R.id.yziv_wintimes, 9);
        sViewsWithIds.put(R.id.yziv_games, 10);
        sViewsWithIds.put(R.id.yziv_rateStr, 11);
        sViewsWithIds.put(R.id.piv_teimes, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogPkRecorderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12, which is the largest index in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPkRecorderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.constraint.Group) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.ixnetor.community.ui.biz.live.widget.pk.PkWinOfRateProgressView) bindings[8]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[10]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[12]
            );
        // The back image's tag is cleared once the view sits in its slot, as is done for the root
        // just below.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, so the pass it requests has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate and listener bit. 0x1 marks the bean and 0x2 the
                // dialog.
                mDirtyFlags = 0x4L;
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
        // 6: bean, 16: dialog
        if (6 == variableId) {
            // The cast throws ClassCastException if a caller passes an object of another type
            // under id 6.
            setBean((com.ixnetor.community.entity.biz.ui.UiPkRecorderBean) variable);
        }
        else if (16 == variableId) {
            setDialog((com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The layout shows nothing of the bean; it is only kept.
     */
    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkRecorderBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same id that setVariable maps to the bean, so observers of that property learn
        // it changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // The click callback reads mDialog at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
        // Only invalidateAll sets 0x4, so setting the bean or the dialog alone does not re-attach
        // the listener. It does not need to, because the listener reads mDialog when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;
        // With no dialog set yet the click is dropped. sourceId is not checked because this
        // binding has a single callback.
        if (dialog != null) {
            dialog.doClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
