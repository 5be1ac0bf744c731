/*
 * Binds a SingleInviteCallMessage row by passing tvMessageContent, the message and the
 * SingleChatFragment base view to ChatInviteCallMessageBindingAdapter.setInviteCallMessage.
 * setVariable accepts a position and a view model but discards both. Only setBaseView and
 * setMessage set dirty bits and request a rebind. There is no included layout and no observed
 * field, so a change always comes from a setter or from invalidateAll.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ItemSinglechatMessageInviteCallToBindingImpl extends ItemSinglechatMessageInviteCallToBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_text_bg is found by its id rather than by a binding tag and lands in slot 2; slot 0
        // is the root and slot 1 is tvMessageContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_bg, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSinglechatMessageInviteCallToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageInviteCallToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange's switch has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMessageContent.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs the adapter even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside mask 0x1a, so a full invalidate re-runs the adapter.
                mDirtyFlags = 0x10L;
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
        // Unboxes the value even though setPosition discards it, so a null value still throws
        // NullPointerException.
        if (37 == variableId) {
            setPosition((int) variable);
        }
        else if (5 == variableId) {
            setBaseView((com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleInviteCallMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing and sets no bit, so a position never triggers a rebind.
     */
    public void setPosition(int Position) {
    }
    public void setBaseView(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            // 0x2 & 0x1a = 0x2, so a new base view re-runs the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Like setPosition, it keeps nothing and requests no rebind.
     */
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
    }
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleInviteCallMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x8 & 0x1a = 0x8, so a new message re-runs the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment baseView = mBaseView;
        com.ixnetor.community.entity.biz.im.singlechat.SingleInviteCallMessage message = mMessage;

        // Mask 0x1a covers 0x2, 0x8 and 0x10; any of them passes both current values to the
        // adapter, and either may be null.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.ixnetor.community.ui.bindingadapter.ChatInviteCallMessageBindingAdapter.setInviteCallMessage(this.tvMessageContent, message, baseView);
        }
    }
    /**
     * All ones keeps hasPendingBindings true until the constructor's invalidateAll narrows the
     * value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
