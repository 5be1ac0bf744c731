/*
 * Binds a SingleGiftMessage row with the same dirty-bit scheme as the other gift row: the setters
 * mark bits and request a rebind, and executeBindings takes and clears the bits and updates only
 * the views tied to them. The message sets the gift image, the income detail text, the gift name
 * text and the included common layout. The view model supplies the head image. A click and a long
 * click on the row container reach the view model together with the current message and position.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ItemSinglechatMessageGiftToBindingImpl extends ItemSinglechatMessageGiftToBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The common include sits in slot 6 under the root in slot 0, and gift_details
        // and send_gift_tips are found by id and placed in slots 7 and 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_details, 7);
        sViewsWithIds.put(R.id.send_gift_tips, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    /**
     * Source id 1 is the row click and 2 the row long click. Each listener type has a single
     * instance, so the callback methods ignore sourceId.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback130;

    public ItemSinglechatMessageGiftToBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageGiftToBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the row container, 5 the gift image, 4 the income text, 1 the head image and 3
        // the gift name text. The 1 is the single observed local field, the common include.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            );
        this.chatGiftMessage.setTag(null);
        // Registers the include as a child so that its pending state and bindings are handled
        // together with this row's.
        setContainedBinding(this.common);
        this.giftFaceIcon.setTag(null);
        this.giftIncomeDetail.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGiftName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.ixnetor.community.generated.callback.OnLongClickListener(this, 2);
        // Requests a full first pass, which attaches the listeners and sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x20 alone selects every block, because each mask
                // contains it.
                mDirtyFlags = 0x20L;
        }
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
        // Same ids as the other gift row: 37 position, 28 message, 2 adapter, 55 view model.
        // Unknown ids return false.
        boolean variableSet = true;
        if (37 == variableId) {
            // The unboxing cast throws on null or on a non-Integer value.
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
     * No block tests bit 0x2. The position is read only when a listener fires.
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
     * With a null message the next pass sends null to the gift image and to both texts.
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
     * Bit 0x10 reruns only the head-image block. Listeners pick up the new model on their next
     * event.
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
        // Keeps the include on the same lifecycle owner as the row.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the common include is observed, as local field 0. Within it only field id 0
                // sets bit 0x1.
                return onChangeCommon((com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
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
        com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        java.lang.String messageGiftIncomeDetail = null;
        java.lang.String messageGiftFace = null;
        java.lang.String messageGiftName = null;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelFriendFace = null;

        // Reads and clears the flags under the lock, so a setter that runs during the pass
        // schedules the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x24 mask means message changed or full rebind. With a null message all three
        // strings stay null and are bound as null.
        if ((dirtyFlags & 0x24L) != 0) {

                if (message != null) {
                    // read message.gift_income_detail
                    messageGiftIncomeDetail = message.gift_income_detail;
                    // read message.giftface
                    messageGiftFace = message.giftface;
                    // read message.giftname
                    messageGiftName = message.giftname;
                }
        }
        // The head image here comes from FriendFace(): the _to layouts show the other user's
        // messages (isFromMe() false), while the _from layout uses MineFace().
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        // Listeners are set once, on a full rebind; they read the current fields each time they
        // fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatGiftMessage.setOnClickListener(mCallback129);
            this.chatGiftMessage.setOnLongClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Hands the message to the include; its own pass runs through executeBindingsOn at the
            // end.
            this.common.setMessage(message);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.giftFaceIcon, messageGiftFace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftIncomeDetail, messageGiftIncomeDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, messageGiftName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // The child pass runs after setMessage, so it uses the message set in this pass.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // The fields are copied once so the null check and the call agree. With no view model the
        // click is dropped.
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        boolean viewModelJavaLangObjectNull = false;
        // null checks
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position1 = mPosition;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel1 = mViewModel;
        com.ixnetor.community.entity.biz.im.singlechat.SingleGiftMessage message1 = mMessage;
        boolean viewModel1JavaLangObjectNull = false;
        // null checks
        viewModel1JavaLangObjectNull = (viewModel1) != (null);
        // Returns false when there is no view model, which leaves the long click unconsumed.
        if (viewModel1JavaLangObjectNull) {

            return viewModel1.onLongClick(callbackArg_0, message1, position1);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
