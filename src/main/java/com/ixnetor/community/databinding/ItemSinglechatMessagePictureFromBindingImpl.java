/*
 * Binds a SinglePictureMessage row with a single dirty bit. Each of the four setters stores its
 * value, sets bit 0x1 and schedules a rebind, and executeBindings then refreshes every view
 * whenever any bit is set. The head image comes from viewModel.MineFace(), while the time label,
 * the picture and the status indicators come from the message. Listeners for a failed picture, a
 * tap, a long press and the resend icon are attached once in the constructor and read the current
 * fields when they fire.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Binds one row of layout/item_singlechat_message_picture_from: the message (28), its position (37) and the view model (55) and adapter (2); taps go to the view model.
 */
public class ItemSinglechatMessagePictureFromBindingImpl extends ItemSinglechatMessagePictureFromBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the six mapped views take slots 1 to 6 of a 7-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_time, 1);
        sViewsWithIds.put(com.ixnetor.community.R.id.iv_userhead, 2);
        sViewsWithIds.put(com.ixnetor.community.R.id.pic_image_view, 3);
        sViewsWithIds.put(com.ixnetor.community.R.id.pb_sending, 4);
        sViewsWithIds.put(com.ixnetor.community.R.id.iv_resend_icon, 5);
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_read_state, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessagePictureFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once; the 7 must equal the six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSinglechatMessagePictureFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (com.ixnetor.community.ui.widget.ChatPictureImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Set through a binding adapter, not a plain View method. It routes to the same
        // onItemClick as the other taps.
        com.ixnetor.community.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel != null) mViewModel.onItemClick(v, mMessage, mPosition);
            }
        });
        this.picImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setViewModel is ignored. Otherwise the message and position are
                // those current at the moment of the tap.
                if (mViewModel != null) mViewModel.onItemClick(v, mMessage, mPosition);
            }
        });
        this.picImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false without a view model, leaving the long press unconsumed.
                return mViewModel != null && mViewModel.onLongClick(v, mMessage, mPosition);
            }
        });
        this.ivResendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel != null) mViewModel.onItemClick(v, mMessage, mPosition);
            }
        });
        // Marks everything dirty so the first pass binds every view even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0xf. Any nonzero value triggers the full pass.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as the setters, so a flag set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids: 37 is position, 28 is message, 55 is view model and 2 is adapter. Any other id
        // changes nothing and returns false. A null passed for position throws when it is unboxed.
        if (37 == variableId) {
            setPosition((int) variable);
        } else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage) variable);
        } else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        } else if (2 == variableId) {
            setAdapter((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // All four setters share bit 0x1, so executeBindings cannot tell which variable
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage message) {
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
    public void setAdapter(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // A new adapter sets the same bit, so it also redraws the time label, the head image
            // and the status views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter that runs later marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        final com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // Any set bit runs the whole block. With a null message every status view is GONE, and the
        // time label and picture receive null.
        if (dirtyFlags != 0) {
            ViewBindingAdapter.setVisibility(this.tvTime, message != null && message.timeState == 1 ? View.VISIBLE : View.GONE);
            com.ixnetor.community.ui.bindingadapter.ChatTimeMessageBindingAdapter.setTimeItem(this.tvTime, message);
            // With a null view model, null is passed to loadImage.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModel == null ? null : viewModel.MineFace());
            // The picture needs both the message and the adapter; a change to either one sets the
            // shared bit and runs this call again.
            com.ixnetor.community.ui.bindingadapter.ChatPictureImageViewBindingAdapter.update(this.picImageView, message, mAdapter);
            // The two sendState tests compare different values, so the progress bar and the resend
            // icon are never visible together.
            ViewBindingAdapter.setVisibility(this.pbSending, message != null && message.sendState == 3 ? View.VISIBLE : View.GONE);
            ViewBindingAdapter.setVisibility(this.ivResendIcon, message != null && message.sendState == 1 ? View.VISIBLE : View.GONE);
            // For example, readState 1 shows tvReadState, while any other value or a null message
            // hides it.
            ViewBindingAdapter.setVisibility(this.tvReadState, message != null && message.readState == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts at the same value that invalidateAll sets.
     */
    private long mDirtyFlags = 0xfL;
}
