/*
 * Wires the tip row layout to its bindable values. Each setter stores its value, marks the binding
 * dirty and asks for a rebind. Later, executeBindings copies and clears the dirty mask under the
 * lock. If anything was dirty, it shows or hides the time line from the message's timeState, hands
 * the message to the time adapter and puts the message content into the tip text.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Binds one row of layout/item_singlechat_message_tips_from: the message (28), its position (37) and the view model (55) and baseView (5); taps go to the view model.
 */
public class ItemSinglechatMessageTipsFromBindingImpl extends ItemSinglechatMessageTipsFromBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array holds the root layout, so the two tagged views take slots 1
        // and 2 and mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_time, 1);
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_tips, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageTipsFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSinglechatMessageTipsFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding can find the binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setters only ever set bit 0x1, and executeBindings only tests for non-zero. In
            // practice the mask therefore works as one dirty flag.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a value by its binding id. Id 37 needs a non-null Integer, because the cast
        // unboxes it. A value of the wrong type throws ClassCastException. Unknown ids return
        // false, telling the caller the variable is not part of this layout.
        if (37 == variableId) {
            setPosition((int) variable);
        } else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage) variable);
        } else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        } else if (5 == variableId) {
            setBaseView((com.ixnetor.common.base.BaseView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // Every setter sets the same bit, so changing any one value redraws the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setBaseView(@Nullable com.ixnetor.common.base.BaseView baseView) {
        this.mBaseView = baseView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and zeroed in one locked block. A setter that runs during this draw
            // therefore sets the bit again and gets its own rebind rather than being lost.
            mDirtyFlags = 0;
        }
        final com.ixnetor.community.entity.biz.im.singlechat.SingleTipsMessage message = mMessage;
        final com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // The time line shows only when a message exists and its timeState is exactly 1. A
            // null message, or a state such as 0 or 2, hides it with GONE, which also removes its
            // space.
            ViewBindingAdapter.setVisibility(this.tvTime, message != null && message.timeState == 1 ? View.VISIBLE : View.GONE);
            com.ixnetor.community.ui.bindingadapter.ChatTimeMessageBindingAdapter.setTimeItem(this.tvTime, message);
            // With no message, the tip text is set to null, which a TextView shows as empty.
            this.tvTips.setText(message == null ? null : message.content);
        }
    }

    /**
     * Starts at 0xf, the same full mask invalidateAll sets, so the first draw is already pending.
     */
    private long mDirtyFlags = 0xfL;
}
