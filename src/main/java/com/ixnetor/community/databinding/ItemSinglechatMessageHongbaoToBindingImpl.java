/*
 * Binds one chat row for a SingleHongBaoMessage in the same way as the From variant, but always
 * passes false as the last argument of the hongbaoView adapter instead of reading it from the
 * message. Setters record dirty bits under the instance lock and request a rebind. executeBindings
 * clears the bits and updates the common layout, hongbaoView and tvAniContent from the message.
 * Clicks on hongbaoView run through mCallback0 into _internalCallbackOnClick, which calls the view
 * model with the current message and position.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.util.ColorUtils;

/**
 * The Listener lets mCallback0 route clicks back into _internalCallbackOnClick.
 */
public class ItemSinglechatMessageHongbaoToBindingImpl extends ItemSinglechatMessageHongbaoToBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, passed up as rlPrivate; 1 is hongbaoView, 2 is tvAniContent and 3 is
        // the included common layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {3},
            new int[] {com.ixnetor.community.R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemSinglechatMessageHongbaoToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageHongbaoToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, common at index 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[3]
            , (com.ixnetor.community.ui.widget.HongBaoMessageRecordView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            );
        setContainedBinding(this.common);
        this.hongbaoView.setTag(null);
        // The root's tag is cleared like those of the other bound views.
        this.rlPrivate.setTag(null);
        this.tvAniContent.setTag(null);
        setRootTag(root);
        mCallback0 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x10, the bit that both masks in
                // executeBindings match.
                mDirtyFlags = 0x10L;
        }
        // Keeps the included layout in step with this full invalidate.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has bits set or common does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            // A null value unboxes to NullPointerException.
            setPosition((int) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 & 0x14 = 0, so a new position updates no view and is read only on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x4 & 0x14 = 0x4, so a new message rebinds every message-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Outside both masks; the view model matters only for clicks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only a full BR._all change from common marks bit 0x1; any other id returns false.
        if (fieldId == com.ixnetor.community.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets setters that run during the pass schedule their own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage message = mMessage;
        java.lang.String messageNickname = null;
        int messageState = 0;
        int messageType = 0;
        java.lang.String messageContent = null;
        int messageTypeTypeUnOpen = 0;
        boolean messageNicknameIsEmpty = false;
        int messageTypeTypeEmpty = 0;

        if ((dirtyFlags & 0x14L) != 0) {
            // With a null message the type stays 0, so hongbaoView is GONE and tvAniContent is
            // VISIBLE with null text.
            if (message != null) {
                messageType = message.type;
                messageState = message.state;
                messageNickname = message.nickname;
                messageContent = message.content;
            }
            messageNicknameIsEmpty = StringUtils.isEmpty(messageNickname);
            // the red packet record shows for types 1 and 2, the text line for every other type
            messageTypeTypeEmpty = (messageType == 1 || messageType == 2) ? View.VISIBLE : View.GONE;
            // The two conditions are exact opposites, so for any type exactly one of the two views
            // is visible.
            messageTypeTypeUnOpen = (messageType != 1 && messageType != 2) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            common.setMessage(message);
            ViewBindingAdapter.setVisibility(this.hongbaoView, messageTypeTypeEmpty);
            // The last argument is false whatever the message holds.
            com.ixnetor.community.ui.bindingadapter.HongBaoMessageRecordViewBindingAdapter.setMessage(this.hongbaoView, messageType, messageContent, messageState, false);
            // Content is shown unchanged when the nickname is empty; otherwise it goes through
            // StringUtils.processColor with the nickname and ColorUtils.getHongbaoColor(1).
            TextViewBindingAdapter.setText(this.tvAniContent, messageNicknameIsEmpty ? messageContent : StringUtils.processColor(messageContent, ColorUtils.getHongbaoColor(1), new String[]{messageNickname}));
            ViewBindingAdapter.setVisibility(this.tvAniContent, messageTypeTypeUnOpen);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate, because the listener instance never changes.
            this.hongbaoView.setOnClickListener(mCallback0);
        }
        // Runs on every pass so the included layout's own pending changes are applied.
        executeBindingsOn(common);
    }
    /**
     * Reads each field once into a local, drops the click when the view model is null and passes a
     * null message on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        com.ixnetor.community.entity.biz.im.singlechat.SingleHongBaoMessage message = mMessage;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }
    /**
     * All ones marks the binding as pending until invalidateAll narrows the value to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
