/*
 * Binds a single-chat notice row whose only bound view, tvContent, is filled by
 * ChatNoticeMessageBindingAdapter.setDefriendNotice from the message, friend and base view.
 * setFriend, setBaseView and setMessage store their value, OR in bits 0x1, 0x4 and 0x10, and
 * request a rebind; invalidateAll sets 0x20. executeBindings takes a snapshot of the bits under
 * the lock, clears them, and calls the adapter once when any tracked bit is set.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSinglechatMessageBlackBindingImpl  extends ItemSinglechatMessageBlackBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSinglechatMessageBlackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the FrameLayout root at index 0 and tvContent at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageBlackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so that the first pass runs the adapter even if no variable has been
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Ids 20, 37, 5, 55 and 28 are accepted and passed to their setter through a cast. Any
        // other id returns false, so the caller knows this layout does not use it.
        boolean variableSet = true;
        if (20 == variableId) {
            setFriend((com.ixnetor.community.entity.biz.Friend) variable);
        }
        else if (37 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setBaseView((com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriend(@Nullable com.ixnetor.community.entity.biz.Friend Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPosition(int Position) {
    }
    public void setBaseView(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
    }
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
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
        // The fields are copied into locals before use. Any of them may be null and is passed to
        // the adapter as it is.
        com.ixnetor.community.entity.biz.Friend friend = mFriend;
        com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment baseView = mBaseView;
        com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage message = mMessage;

        // 0x35 combines friend (0x1), base view (0x4), message (0x10) and full invalidation
        // (0x20). After setMessage alone the flags are 0x10, and 0x10 & 0x35 is nonzero, so the
        // adapter runs and also receives the current friend and base view.
        if ((dirtyFlags & 0x35L) != 0) {

            com.ixnetor.community.ui.bindingadapter.ChatNoticeMessageBindingAdapter.setDefriendNotice(this.tvContent, message, friend, baseView);
        }
    }
}
