/*
 * Binds one incoming card-style chat message row to its views, and forwards clicks and long clicks
 * on that row to a view model. The setters for message, position and view model store the value,
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings takes a snapshot of those bits
 * and updates only the views whose inputs changed: friend name, age, sex text and colour, avatar
 * images, and the visibility of the send-state and read-state markers. It also passes the message
 * down to the included common binding and runs that binding too. The click callbacks read the
 * current message, position and view model when the click happens.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing both Listener interfaces lets the callback objects built in the constructor send
 * each click back to _internalCallbackOnClick or _internalCallbackOnLongClick, together with the
 * numeric id they were created with.
 */
public class ItemSinglechatMessageCardFromBindingImpl extends ItemSinglechatMessageCardFromBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 13 slots. This include entry tells mapBindings that the root view
        // (index 0) contains the common layout, and that its binding goes in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {11},
            new int[] {com.ixnetor.community.R.layout.layout_singlechat_message_common});
        // card_line is located by its view id rather than by a binding tag, so it is mapped
        // explicitly into slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.card_line, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView7;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView8;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView9;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener chatCardClickCallback;
    // OnLongClickListener
    @Nullable
    private final android.view.View.OnLongClickListener chatCardLongClickCallback;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener resendClickCallback;

    public ItemSinglechatMessageCardFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array, indexed by the
        // slot numbers above; the private constructor then picks views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageCardFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the common binding, which is watched as local field 0 (see
        // onFieldChange). Each cast relies on its slot number: for example, slot 1 is ivUserhead,
        // slot 10 is ivResendIcon and slot 11 is the included binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[11]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[10]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so later
        // code that calls getTag does not see it.
        this.chatCardMessage.setTag(null);
        // Registering common as a contained binding ties its lifecycle and pending-binding checks
        // to this one.
        setContainedBinding(this.common);
        this.friendFaceIcon.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.ixnetor.community.ui.widget.YzTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ixnetor.community.ui.widget.YzTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ixnetor.community.ui.widget.YzTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFriendAge.setTag(null);
        this.tvFriendName.setTag(null);
        this.tvFriendSex.setTag(null);
        setRootTag(root);
        // listeners
        chatCardClickCallback = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        chatCardLongClickCallback = new com.ixnetor.community.generated.callback.OnLongClickListener(this, 2);
        resendClickCallback = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        // Marking everything dirty makes the first executeBindings run every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x22, 0x30 and 0x20), so
                // assigning it, rather than OR-ing it in, still forces a full pass.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so it also rebinds completely on the next
        // pass.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object has any dirty bit set, or if the child common
            // binding reports pending work of its own.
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
        // Each variable id here must match the id passed to notifyPropertyChanged in the setter it
        // calls. An unrecognised id returns false so the caller can tell the variable was not
        // accepted. For id 37, a null value fails when it is unboxed to int.
        if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter) variable);
        }
        else if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 marks the message as changed; executeBindings tests it through the mask
            // 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        // The rebind is only scheduled here, so several setter calls in a row merge into one
        // executeBindings pass.
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 appears in none of the executeBindings masks. A new position therefore
            // updates no view; it is used only when the click callbacks read mPosition.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model as changed; it is tested through the mask 0x30, which
            // reloads ivUserhead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner as this one, so that any
        // lifecycle-aware data inside it is observed on the same lifecycle.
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
    /**
     * Only a whole-object change (BR._all) from the child sets bit 0x1. That bit makes
     * hasPendingBindings return true; the child itself is rebound by executeBindingsOn at the end
     * of each pass.
     */
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        switch (fieldId) {
            case com.ixnetor.community.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass uses the same message and view
        // model even if a setter runs at the same time.
        com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        int messageSendState = 0;
        int messageReadState = 0;
        int messageFriendsex = 0;
        java.lang.String messageFriendface = null;
        java.lang.String messageFriendage = null;
        java.lang.String messageFriendnickname = null;
        boolean messageSendStateInt1 = false;
        boolean messageSendStateInt2 = false;
        boolean messageSendStateInt3 = false;
        boolean messageReadStateInt1 = false;
        boolean messageFriendsexNotInt0 = false;
        int messageSendStateInt1Visibility = 0;
        int messageSendStateInt2Visibility = 0;
        int messageSendStateInt3Visibility = 0;
        int messageReadStateInt1Visibility = 0;
        int messageFriendsexColor = 0;
        java.lang.String messageFriendsexText = null;
        java.lang.String viewModelMineFace = null;

        // 0x22 is the message bit 0x2 or the full-invalidate bit 0x20. For example, after
        // setMessage followed by setViewModel the flags are 0x12; 0x12 & 0x22 is nonzero, so this
        // block runs.
        if ((dirtyFlags & 0x22L) != 0) {

                // With a null message the defaults remain: sendState, readState and friendsex are
                // all 0, so every status view is GONE, the sex text uses the beauty string in the
                // girl colour, and the name, age and face are null.
                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.friendface
                    messageFriendface = message.friendface;
                    // read message.readState
                    messageReadState = message.readState;
                    // read message.friendnickname
                    messageFriendnickname = message.friendnickname;
                    // read message.friendage
                    messageFriendage = message.friendage;
                    // read message.friendsex
                    messageFriendsex = message.friendsex;
                }
                // Example: sendState 1 shows only ivResendIcon, 2 shows only mboundView7 and 3
                // shows only mboundView8. Any other value, 0 included, hides all three.
                messageSendStateInt2 = (messageSendState) == (2);
                messageSendStateInt1 = (messageSendState) == (1);
                messageSendStateInt3 = (messageSendState) == (3);
                messageReadStateInt1 = (messageReadState) == (1);
                messageFriendsexNotInt0 = (messageFriendsex) != (0);
            // Bits 0x40 through 0x20000 record which branch was taken for each condition. They are
            // set only in this local copy and are cleared with it.
            if((dirtyFlags & 0x22L) != 0) {
                if(messageSendStateInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(messageSendStateInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(messageSendStateInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(messageReadStateInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(messageFriendsexNotInt0) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read (message.sendState) == (2) ? View.VISIBLE : View.GONE
                messageSendStateInt2Visibility = ((messageSendStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (message.sendState) == (1) ? View.VISIBLE : View.GONE
                messageSendStateInt1Visibility = ((messageSendStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (message.sendState) == (3) ? View.VISIBLE : View.GONE
                messageSendStateInt3Visibility = ((messageSendStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (message.readState) == (1) ? View.VISIBLE : View.GONE
                messageReadStateInt1Visibility = ((messageReadStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (message.friendsex) != (0) ? @color/boy_text_color : @color/girl_text_color
                messageFriendsexColor = getColorFromResource(this.tvFriendSex, ((messageFriendsexNotInt0) ? (com.ixnetor.community.R.color.boy_text_color) : (com.ixnetor.community.R.color.girl_text_color)));
                // read (message.friendsex) != (0) ? @string/male : @string/beauty
                messageFriendsexText = ((messageFriendsexNotInt0) ? (this.tvFriendSex.getResources().getString(com.ixnetor.community.R.string.male)) : (this.tvFriendSex.getResources().getString(com.ixnetor.community.R.string.beauty)));
        }
        // 0x30 is the view-model bit 0x10 or 0x20. A pass triggered only by a position change
        // (0x8) skips this block, the message block and the listener block, and rebinds only the
        // child.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MineFace
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidate, because the callback objects are
            // final and never change; ordinary setter changes do not reattach them.
            this.chatCardMessage.setOnClickListener(chatCardClickCallback);
            this.chatCardMessage.setOnLongClickListener(chatCardLongClickCallback);
            this.ivResendIcon.setOnClickListener(resendClickCallback);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The common layout always receives the same message object that drives the views
            // here, including null.
            this.common.setMessage(message);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendFaceIcon, messageFriendface);
            // The resend icon is shown only for sendState 1; mboundView9 depends on readState
            // instead, and is shown only when readState is 1.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendStateInt1Visibility);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView7, messageSendStateInt2Visibility);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView8, messageSendStateInt3Visibility);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView9, messageReadStateInt1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendAge, messageFriendage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageFriendnickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendSex, messageFriendsexText);
            this.tvFriendSex.setTextColor(messageFriendsexColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivUserhead loads MineFace from the view model, or null when there is no view model,
            // since viewModelMineFace keeps its default.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The child binding is executed on every pass, whatever the dirty bits are, so changes
        // made inside common are applied as well.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Card clicks (id 1) and resend clicks (id 3) both call onItemClick with the same view,
        // message and position; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // message
                com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
                // position
                int position = mPosition;



                // The values are read when the click happens, not when the views were bound. If
                // the view model is null, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    /**
     * Only one long-click callback exists (id 2), so sourceId is not checked.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // The result stays false when there is no view model, so the long click is reported as not
        // consumed.
        boolean callbackArg_0Result = false;
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            callbackArg_0Result = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return callbackArg_0Result;
    }

    public void setAdapter(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter adapter) {
    }
}
