/*
 * Binds one outgoing card-style chat message row and forwards its clicks and long clicks to a view
 * model. Setters store the message, position or view model, set a dirty bit and schedule a rebind.
 * executeBindings then fills the friend name, age, sex text and colour and the friend avatar from
 * the message, loads ivUserhead from the view model, and runs the included common binding. Unlike
 * the incoming row, this row has no send-state or read-state markers and no resend button.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSinglechatMessageCardToBindingImpl extends ItemSinglechatMessageCardToBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the common layout included under the root goes in slot 7, and card_line,
        // which is located by its id, goes in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"layout_singlechat_message_common"},
                new int[]{7},
                new int[]{com.ixnetor.community.R.layout
                        .layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.card_line, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener chatCardClickCallback;
    // OnLongClickListener
    @Nullable
    private final android.view.View.OnLongClickListener chatCardLongClickCallback;

    public ItemSinglechatMessageCardToBindingImpl(@Nullable android.databinding
                                                          .DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array once, which the private constructor then reads by
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private ItemSinglechatMessageCardToBindingImpl(android.databinding.DataBindingComponent
                                                           bindingComponent, View root, Object[]
                                                           bindings) {
        // Slot order, as used by these casts: root 0, ivUserhead 1, chatCardMessage 2,
        // friendFaceIcon 3, tvFriendName 4, tvFriendSex 5, tvFriendAge 6, common 7, cardLine 8.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding)
                bindings[7]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.chatCardMessage.setTag(null);
        setContainedBinding(this.common);
        this.friendFaceIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFriendAge.setTag(null);
        this.tvFriendName.setTag(null);
        this.tvFriendSex.setTag(null);
        setRootTag(root);
        // listeners
        chatCardClickCallback = new com.ixnetor.community.generated.callback.OnClickListener(this,
                2);
        // Here the click callback has id 2 and the long click has id 1, but neither handler
        // branches on sourceId, so the ids only tell the callbacks apart.
        chatCardLongClickCallback = new com.ixnetor.community.generated.callback
                .OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask (0x24, 0x30 and 0x20), so a full invalidate runs
            // every block once.
            mDirtyFlags = 0x20L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The bits differ from the incoming row: here position is 0x2 and message is 0x4; view
        // model is 0x10 in both.
        if (37 == variableId) {
            setPosition((Integer) variable);
        } else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat
                    .SingleCardMessage) variable);
        } else if (2 == variableId) {
            setAdapter((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter)
                    variable);
        } else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x2 appears in no executeBindings mask. A position change updates no view; it
            // affects only the values the click callbacks pass on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat
                                   .SingleCardMessage Message) {
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0x4 is tested through the mask 0x24, which rebuilds the friend fields and the
            // common layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter
                                     .SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is tested through the mask 0x30, which reloads ivUserhead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommon((com.ixnetor.community.databinding
                        .LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommon(com.ixnetor.community.databinding
                                           .LayoutSinglechatMessageCommonBinding Common, int
                                           fieldId) {
        switch (fieldId) {
            case com.ixnetor.community.BR._all: {
                // A whole-object change in the child sets bit 0x1, which keeps hasPendingBindings
                // true until the next pass.
                synchronized (this) {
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
        // Snapshotting and clearing under the lock keeps bits set by a concurrent setter for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        java.lang.String messageFriendnickname = null;
        int messageFriendsex = 0;
        boolean messageFriendsexNotInt0 = false;
        java.lang.String messageFriendface = null;
        java.lang.String messageFriendsexText = null;
        int messageFriendsexColor = 0;
        java.lang.String viewModelFriendFace = null;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel =
                mViewModel;
        java.lang.String messageFriendage = null;

        // 0x24 is the message bit 0x4 or 0x20. For example, setMessage alone gives 0x4, so this
        // block and the final child rebind run, but the 0x30 and 0x20 blocks do not.
        if ((dirtyFlags & 0x24L) != 0) {

            // For a null message the texts and face stay null and friendsex stays 0, which selects
            // the beauty string and the girl colour.
            if (message != null) {
                // read message.friendnickname
                messageFriendnickname = message.friendnickname;
                // read message.friendface
                messageFriendface = message.friendface;
                // read message.friendage
                messageFriendage = message.friendage;
                // read message.friendsex
                messageFriendsex = message.friendsex;
            }
            // read (message.friendsex) != (0)
            messageFriendsexNotInt0 = (messageFriendsex) != (0);
            // These branch bits exist only in the local copy of the flags.
            if ((dirtyFlags & 0x24L) != 0) {
                if (messageFriendsexNotInt0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            // read (message.friendsex) != (0) ? @color/boy_text_color : @color/girl_text_color
            messageFriendsexColor = getColorFromResource(this.tvFriendSex,
                    ((messageFriendsexNotInt0) ? (com.ixnetor.community.R.color.boy_text_color)
                            : (com.ixnetor.community.R.color.girl_text_color)));
            // read (message.friendsex) != (0) ? @string/male : @string/beauty
            messageFriendsexText = ((messageFriendsexNotInt0)
                    ? (this.tvFriendSex.getResources().getString(com.ixnetor.community.R.string.male))
                    : (this.tvFriendSex.getResources().getString(com.ixnetor.community.R.string.beauty)));
        }
        // This block runs on a view-model change or a full invalidate; with a null view model the
        // face URL stays null.
        if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
                // read viewModel.FriendFace
                viewModelFriendFace = viewModel.FriendFace();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The callback objects are final, so attaching them once per full invalidate is
            // enough.
            this.chatCardMessage.setOnLongClickListener(chatCardLongClickCallback);
            this.chatCardMessage.setOnClickListener(chatCardClickCallback);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The common layout receives the same message, including null, before its own pass at
            // the end of this method.
            this.common.setMessage(message);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendFaceIcon, messageFriendface);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendAge, messageFriendage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageFriendnickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendSex, messageFriendsexText);
            this.tvFriendSex.setTextColor(messageFriendsexColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivUserhead is loaded from the view model's FriendFace value, not from a field of the
            // message.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // The child binding runs on every pass, so its own changes are applied even when no bit
        // here is set.
        executeBindingsOn(common);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel =
                mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        // position
        int position = mPosition;


        // This handler serves the single click callback and does not look at sourceId. If the view
        // model is null the click is dropped; otherwise the values read at click time are passed
        // on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // This stays false when the view model is null, so the long click is not consumed.
        boolean callbackArg_0Result = false;
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel =
                mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleCardMessage message = mMessage;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            callbackArg_0Result = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return callbackArg_0Result;
    }

    public void setAdapter(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter adapter) {
    }
}
