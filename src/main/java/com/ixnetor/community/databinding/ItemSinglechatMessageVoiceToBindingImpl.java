/*
 * Binds one incoming voice row with the same flow as the outgoing one. Each setter stores its
 * value, marks the row dirty and requests a rebind, and executeBindings redraws every view from
 * the current message and view model. Only the voice bubble takes clicks, and the listeners read
 * the fields at tap time. Changing fields of the same message object does not refresh the row
 * until a setter or invalidateAll runs again.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Binds one row of layout/item_singlechat_message_voice_to: the message (28), its position (37) and the view model (55); taps go to the view model.
 */
public class ItemSinglechatMessageVoiceToBindingImpl extends ItemSinglechatMessageVoiceToBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot for mapBindings: the root is in slot 0 and the five ids take
        // slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_time, 1);
        sViewsWithIds.put(com.ixnetor.community.R.id.iv_userhead, 2);
        sViewsWithIds.put(com.ixnetor.community.R.id.ll_voice, 3);
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_voice_length, 4);
        sViewsWithIds.put(com.ixnetor.community.R.id.iv_unread, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageVoiceToBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSinglechatMessageVoiceToBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.llVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the fields current at tap time. With no view model the tap is ignored.
                if (mViewModel != null) mViewModel.onItemClick(v, mMessage, mPosition);
            }
        });
        this.llVoice.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false without a view model, so the long click is not consumed.
                return mViewModel != null && mViewModel.onLongClick(v, mMessage, mPosition);
            }
        });
        // Schedules the first pass, so a fresh row starts with the dot and time label hidden and a
        // minimum width of 72 dp.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes the next pass redraw every view.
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
        if (37 == variableId) {
            // Unboxing a null position throws NullPointerException.
            setPosition((int) variable);
        } else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage) variable);
        } else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // All three setters share bit 0x1, and the pass does not tell them apart.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, for callbacks registered on this binding.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage message) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this method never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under one lock, so a setter running at the same time
            // re-marks them and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give the pass one fixed message and view model.
        final com.ixnetor.community.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;
        final com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            ViewBindingAdapter.setVisibility(this.tvTime, message != null && message.timeState == 1 ? View.VISIBLE : View.GONE);
            com.ixnetor.community.ui.bindingadapter.ChatTimeMessageBindingAdapter.setTimeItem(this.tvTime, message);
            // Loads the other user's face from the view model, or null when there is no view
            // model.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModel == null ? null : viewModel.FriendFace());
            this.tvVoiceLength.setText(message == null ? null : message.length);
            // The width in pixels is (72 + 4 × min(voice_length, 40)) × density, truncated. At
            // density 3.0, a voice_length of 5 gives (72 + 20) × 3 = 276 px. Lengths of 40 and up
            // stop at 232 dp.
            this.llVoice.setMinimumWidth((int) ((72 + 4 * Math.min(message == null ? 0 : message.voice_length, 40))
                    * this.llVoice.getResources().getDisplayMetrics().density));
            // The dot shows only while isHearing equals 1. Any other value, or a null message,
            // hides it.
            ViewBindingAdapter.setVisibility(this.ivUnread, message != null && message.isHearing == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private long mDirtyFlags = 0xfL;
}
