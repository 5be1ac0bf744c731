/*
 * Binds a SingleGiftMessage row to its views. Each setter stores its value, sets a dirty bit and
 * requests a rebind; executeBindings later takes and clears those bits and refreshes only the
 * views tied to them. Message data drives the gift image, a text view and four visibility toggles,
 * and the view model supplies the head image. The included common layout gets the message and is
 * rebound at the end of each pass. A click on the resend icon or the row, and a long click on the
 * row, go through numbered listeners to the view model with the current message and position.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ItemSinglechatMessageGiftFromBindingImpl extends ItemSinglechatMessageGiftFromBinding implements com.ixnetor.community.generated.callback.OnLongClickListener.Listener, com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings. The common include is bound into
        // slot 9, under the root in slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {9},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // send_gift_tips has an id but no binding expression, so it is found by id and placed in
        // slot 10.
        sViewsWithIds.put(R.id.send_gift_tips, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 2 to 4 are views with no id. Only their visibility is bound: slot 2 from sendState 2,
     * slot 3 from sendState 3 and slot 4 from readState 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback13;
    /**
     * Listener ids come back as sourceId: 1 for the resend icon click, 2 for the row click and 3
     * for the row long click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemSinglechatMessageGiftFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 11-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageGiftFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the common include, seen as
        // local field 0 in onFieldChange. Slot numbers pick each view: 6 is the row container, 8
        // the gift image, 5 the resend icon, 1 the head image and 7 the name text.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[9]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.chatGiftMessage.setTag(null);
        // Registers the include as a child so that its pending bindings are counted and executed
        // together with this binding's.
        setContainedBinding(this.common);
        this.giftFaceIcon.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFriendName.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.ixnetor.community.generated.callback.OnLongClickListener(this, 3);
        mCallback11 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so that the first pass attaches the listeners and sets every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone selects every block in executeBindings,
                // because each of the masks 0x20, 0x24 and 0x30 contains it.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are matched by number: 37 is position, 28 message, 2 adapter and 55 view model. Any
        // other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (37 == variableId) {
            // The cast unboxes an Integer. A null value throws NullPointerException and a value of
            // another type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not tested by any block in executeBindings. The position is read only when a
     * click or long click fires, so a new value takes effect without any view update.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * A null message is allowed. executeBindings then uses 0 for both states and null for the
     * image and the text.
     */
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
    }
    /**
     * Bit 0x10 reruns only the head-image block. The listeners read mViewModel when they fire, so
     * the next click already uses the new model.
     */
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle as this row.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the common include, the single field declared by the count of 1
                // in the constructor.
                return onChangeCommon((com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other field id returns false and
        // marks nothing.
        switch (fieldId) {
            case 0: {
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
        int messageSendState = 0;
        java.lang.String viewModelMineFace = null;
        java.lang.String messageGiftname = null;
        java.lang.String messageGiftface = null;
        int messageReadState = 0;
        com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        boolean messageSendStateInt2 = false;
        boolean messageSendStateInt1 = false;
        boolean messageSendStateInt3 = false;
        boolean messageReadStateInt1 = false;
        int messageSendStateInt2ViewVISIBLEViewGONE = 0;
        int messageSendStateInt1ViewVISIBLEViewGONE = 0;
        int messageSendStateInt3ViewVISIBLEViewGONE = 0;
        int messageReadStateInt1ViewVISIBLEViewGONE = 0;

        // Reads and clears the flags in one step under the lock. A setter that runs during this
        // pass therefore sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x24 mask means the message changed (0x4) or a full rebind (0x20) is due. Example:
        // sendState 1 and readState 0 make the resend icon VISIBLE and slots 2, 3 and 4 GONE. A
        // null message leaves both states at 0, so all four views are GONE.
        if ((dirtyFlags & 0x24L) != 0) {

                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.readState
                    messageReadState = message.readState;
                    // read message.giftface
                    messageGiftface = message.giftface;
                    // read message.giftname
                    messageGiftname = message.giftname;
                }

                // read message.sendState == 2
                messageSendStateInt2 = (messageSendState) == (2);
                // read message.sendState == 1
                messageSendStateInt1 = (messageSendState) == (1);
                // read message.sendState == 3
                messageSendStateInt3 = (messageSendState) == (3);
                // read message.readState == 1
                messageReadStateInt1 = (messageReadState) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(messageSendStateInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(messageSendStateInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(messageSendStateInt3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(messageReadStateInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read message.sendState == 2 ? View.VISIBLE : View.GONE
                messageSendStateInt2ViewVISIBLEViewGONE = ((messageSendStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.sendState == 3 ? View.VISIBLE : View.GONE
                messageSendStateInt3ViewVISIBLEViewGONE = ((messageSendStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.readState == 1 ? View.VISIBLE : View.GONE
                messageReadStateInt1ViewVISIBLEViewGONE = ((messageReadStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                messageSendStateInt1ViewVISIBLEViewGONE = ((messageSendStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x30 mask means the view model changed (0x10) or a full rebind is due. A null view
        // model sends null to the image loader.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // Listeners are attached only on a full rebind. They read the fields when they fire, so
        // later setter calls need no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatGiftMessage.setOnClickListener(mCallback12);
            this.chatGiftMessage.setOnLongClickListener(mCallback13);
            this.ivResendIcon.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The message goes to the include here, and the include's own pass runs through
            // executeBindingsOn at the end.
            this.common.setMessage(message);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.giftFaceIcon, messageGiftface);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendStateInt1ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView2, messageSendStateInt2ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView3, messageSendStateInt3ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView4, messageReadStateInt1ViewVISIBLEViewGONE);
            // tvFriendName receives message.giftname.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageGiftname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The child pass runs last, after setMessage above, so it sees the new message in the same
        // pass.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // The fields are copied once so that the null check and the call see the same values. This
        // long-click listener is the only one, so sourceId is ignored. Without a view model the
        // method returns false and the long click is not consumed.
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        boolean viewModelJavaLangObjectNull = false;
        // null checks
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids lead to the same onItemClick call with the current message and position: id 1
        // is the resend icon and id 2 the row. With a null view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                int position1 = mPosition;
                com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel1 = mViewModel;
                com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage message1 = mMessage;
                boolean viewModel1JavaLangObjectNull = false;
                // null checks
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {

                    viewModel1.onItemClick(callbackArg_0, message1, position1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                int position = mPosition;
                com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
                boolean viewModelJavaLangObjectNull = false;
                // null checks
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): message.readState == 1 is false
        flag 7 (0x80L): message.readState == 1 is true
        flag 8 (0x100L): message.sendState == 2 is false
        flag 9 (0x200L): message.sendState == 2 is true
        flag 10 (0x400L): message.sendState == 1 is false
        flag 11 (0x800L): message.sendState == 1 is true
        flag 12 (0x1000L): message.sendState == 3 is false
        flag 13 (0x2000L): message.sendState == 3 is true
    flag mapping end*/
}
