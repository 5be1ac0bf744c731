/*
 * Binds a SingleTextMessage row. Each setter stores its value, marks the binding dirty and asks
 * for a rebind, and executeBindings later pushes the message fields into the six views in one
 * pass. Every setter sets the same flag bit, and executeBindings only checks that the flags are
 * nonzero, so any change redraws the whole row. The click, long-click, resend and link listeners
 * are attached once in the constructor and read mMessage, mPosition and mViewModel when the event
 * fires, so they act on the latest values without being attached again.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Binds one row of layout/item_singlechat_message_kefu_text_from: the message (28), its position (37) and the view model (55); taps go to the view model.
 */
public class ItemSinglechatMessageKefuTextFromBindingImpl extends ItemSinglechatMessageKefuTextFromBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the six views take slots 1 to 6 and the array needs 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_time, 1);
        sViewsWithIds.put(com.ixnetor.community.R.id.iv_userhead, 2);
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_message_content, 3);
        sViewsWithIds.put(com.ixnetor.community.R.id.pb_sending, 4);
        sViewsWithIds.put(com.ixnetor.community.R.id.iv_resend_icon, 5);
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_read_state, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageKefuTextFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the views by slot. The 7 must equal
        // the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSinglechatMessageKefuTextFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (com.ixnetor.community.ui.widget.LinkTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root view, then setRootTag stores this binding
        // on the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.tvMessageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setViewModel is ignored. Otherwise the view model gets the tapped
                // view with the current message and position, which are null and 0 if they were
                // never set.
                if (mViewModel != null) mViewModel.onItemClick(v, mMessage, mPosition);
            }
        });
        this.tvMessageContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false when there is no view model, so the long press is not consumed.
                return mViewModel != null && mViewModel.onLongClick(v, mMessage, mPosition);
            }
        });
        this.ivResendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares onItemClick with the content tap, so the view model can tell the two
                // apart only by the view v it receives.
                if (mViewModel != null) mViewModel.onItemClick(v, mMessage, mPosition);
            }
        });
        this.tvMessageContent.setOnLinkClickListener(new com.ixnetor.community.ui.widget.LinkTextView.OnLinkClickListener() {
            @Override
            public void onClick(View v, String link) {
                // Passes the link string that the LinkTextView reports, not the message, together
                // with the position.
                if (mViewModel != null) mViewModel.onLinkClick(v, link, mPosition);
            }
        });
        // Marks every flag dirty, so the first pass binds all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them. Any nonzero value is enough, because
            // executeBindings only tests for nonzero.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use, so a flag set on
            // another thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids: 37 is position, 28 is message and 55 is view model. Any other id changes nothing
        // and returns false. A null passed for position throws when it is unboxed, and an object
        // of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setPosition((int) variable);
        } else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage) variable);
        } else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // All three setters set this same bit, so executeBindings cannot tell which variable
            // changed and rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 37 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(37);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setters called in a row cost a single pass.
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass marks a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same message.
        final com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        final com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // Each status view is GONE when message is null. For a message, the view is VISIBLE
            // only when its field equals the compared value: for example, timeState 1 shows tvTime
            // and timeState 0 hides it.
            ViewBindingAdapter.setVisibility(this.tvTime, message != null && message.timeState == 1 ? View.VISIBLE : View.GONE);
            com.ixnetor.community.ui.bindingadapter.ChatTimeMessageBindingAdapter.setTimeItem(this.tvTime, message);
            com.ixnetor.community.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            // A null message passes null content. The trailing 0 is handed to the adapter as is.
            com.ixnetor.community.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, message == null ? null : message.content, 0);
            // pbSending and ivResendIcon test different sendState values, so at most one of them
            // is visible for any message.
            ViewBindingAdapter.setVisibility(this.pbSending, message != null && message.sendState == 3 ? View.VISIBLE : View.GONE);
            ViewBindingAdapter.setVisibility(this.ivResendIcon, message != null && message.sendState == 1 ? View.VISIBLE : View.GONE);
            ViewBindingAdapter.setVisibility(this.tvReadState, message != null && message.readState == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts nonzero so the first pass binds everything. invalidateAll in the constructor sets the
     * same 0xf.
     */
    private long mDirtyFlags = 0xfL;
}
