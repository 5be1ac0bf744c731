/*
 * Binds one text-message chat row. Setters store position, message and view model, set a dirty bit
 * and ask for a rebind, and executeBindings then snapshots and clears the bits and updates only
 * the views whose inputs changed. Message fields drive the content text and the visibility of the
 * resend icon and three status texts, while the view model supplies the avatar URL. Click,
 * long-click and link-click callbacks read the current fields at click time and forward to the
 * view model when it is non-null. The included common layout binding receives the message and runs
 * its own pass at the end.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

public class ItemSinglechatMessageTextFromBindingImpl extends ItemSinglechatMessageTextFromBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnLongClickListener.Listener, com.ixnetor.community.generated.callback.OnLinkClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes layout_singlechat_message_common, whose binding lands in slot
        // 7; 10 is the total number of slots mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {7},
            new int[] { com.ixnetor.community.R.layout.layout_singlechat_message_common});
        // tv_text_bg and message_state bind no values, so they are found by id into slots 8 and 9
        // only to pass to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_text_bg, 8);
        sViewsWithIds.put(com.ixnetor.community.R.id.message_state, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Status texts at slots 2, 3 and 4; their visibility follows sendState == 2, sendState == 3
     * and readState == 1 respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback wraps this binding with a source id (27→1, 28→2, 29→3, 30→4). The
     * _internalCallback methods receive that id but dispatch only by listener type.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback29;
    @Nullable
    private final com.ixnetor.community.ui.widget.LinkTextView.OnLinkClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemSinglechatMessageTextFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the included binding at
        // the slot indexes declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTextFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: only the included common binding, handled
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.ixnetor.community.ui.widget.LinkTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Makes common a child of this binding, whose pass drives it through
        // executeBindingsOn(common) at the end of executeBindings.
        this.setContainedBinding(this.common);
        // The bound views carried marker tags so mapBindings could find them; once captured, the
        // tags are cleared.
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
        this.tvMessageContent.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.ixnetor.community.generated.callback.OnLongClickListener(this, 3);
        mCallback30 = new com.ixnetor.community.generated.callback.OnLinkClickListener(this, 4);
        mCallback28 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        // Without this first invalidation no pass would run, and the row would show no text,
        // status or listeners until a variable was set.
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10), yet every guard in executeBindings (0x14, 0x18, 0x10) includes that
     * bit, so one pass rebinds all views and attaches the listeners. The constructor calls this
     * after field initialisation, so it also replaces the all-ones initial value of mDirtyFlags.
     * common is invalidated too, so its own pass is full as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        common.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included common binding still
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 37 is position, 28 is message and 55 is view model. Any other id
     * returns false, so the caller learns this layout has no such variable. The int cast unboxes,
     * so a null position throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setPosition((int) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage) variable);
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
     * Sets flag 1 (0x2), which no guard in executeBindings tests, so a new position alone changes
     * no view; the value is read only when a click callback fires.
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
     * Flag 2 (0x4) is inside the 0x14 mask, so the next pass recomputes the content text, the
     * status visibilities and the common binding's message.
     */
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Flag 3 (0x8) is inside the 0x18 mask only, so just the avatar reloads; the callbacks read
     * mViewModel when they fire and need no rebind.
     */
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included common binding observes with the same lifecycle as this
     * row.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included common binding; changes reported for any other local id are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-fields change of common (BR._all) sets flag 0 (0x1) and returns true, which the
     * base class takes as a reason to schedule a rebind. No guard in executeBindings tests 0x1,
     * but the bit makes hasPendingBindings true.
     */
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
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
        // Copying and zeroing mDirtyFlags under the lock means a setter that runs during this pass
        // sets its bit for the next pass rather than having it cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageSendState = 0;
        int messageReadState = 0;
        java.lang.String messageContent = null;
        com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        int ivResendIconViewVISIBLEViewGONE = 0;
        int mboundView2ViewVISIBLEViewGONE = 0;
        int mboundView4ViewVISIBLEViewGONE = 0;
        boolean messageSendStateEquals2 = false;
        boolean messageSendStateEquals1 = false;
        java.lang.String viewModelMineFace = null;
        boolean messageSendStateEquals3 = false;
        int mboundView3ViewVISIBLEViewGONE = 0;
        boolean messageReadStateEquals1 = false;

        // Mask 0x14 is message (0x4) or the full-pass bit (0x10). With a null message both states
        // read as 0 and content stays null, so every status view is set to GONE and null is passed
        // as the text.
        if ((dirtyFlags & 0x14L) != 0) {



                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.readState
                    messageReadState = message.readState;
                    // read message.content
                    messageContent = message.content;
                }


                // read message.sendState == 2
                messageSendStateEquals2 = (messageSendState) == (2);
                // read message.sendState == 1
                messageSendStateEquals1 = (messageSendState) == (1);
                // read message.sendState == 3
                messageSendStateEquals3 = (messageSendState) == (3);
                // read message.readState == 1
                messageReadStateEquals1 = (messageReadState) == (1);
            // The local bits record which side of each comparison was taken, following the flag
            // map at the end of the class. For example, sendState 2 sets 0x100 (== 2), 0x200 (!=
            // 1) and 0x800 (!= 3), and readState 0 sets 0x20.
            if((dirtyFlags & 0x14L) != 0) {
                if(messageSendStateEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(messageSendStateEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(messageSendStateEquals3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(messageReadStateEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                ivResendIconViewVISIBLEViewGONE = ((messageSendStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.sendState == 2 ? View.VISIBLE : View.GONE
                mboundView2ViewVISIBLEViewGONE = ((messageSendStateEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.sendState == 3 ? View.VISIBLE : View.GONE
                mboundView3ViewVISIBLEViewGONE = ((messageSendStateEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.readState == 1 ? View.VISIBLE : View.GONE
                mboundView4ViewVISIBLEViewGONE = ((messageReadStateEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 is viewModel (0x8) or the full-pass bit. With a null view model the face URL
        // stays null and is still passed to loadImage.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // Example: sendState 1 with readState 0 shows only the resend icon, while sendState 2 with
        // readState 1 shows mboundView2 and mboundView4. Each sendState value shows at most one of
        // the three send-state views.
        if ((dirtyFlags & 0x14L) != 0) {
            this.common.setMessage(message);
            ViewBindingAdapter.setVisibility(this.ivResendIcon, ivResendIconViewVISIBLEViewGONE);
            ViewBindingAdapter.setVisibility(this.mboundView2, mboundView2ViewVISIBLEViewGONE);
            ViewBindingAdapter.setVisibility(this.mboundView3, mboundView3ViewVISIBLEViewGONE);
            ViewBindingAdapter.setVisibility(this.mboundView4, mboundView4ViewVISIBLEViewGONE);
            com.ixnetor.community.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, messageContent, 0);
        }
        // Only the full-pass bit attaches listeners, so they are set once after invalidateAll
        // rather than on every message change. The resend icon and the content text both route
        // taps to onItemClick.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivResendIcon.setOnClickListener(mCallback27);
            this.tvMessageContent.setOnClickListener(mCallback28);
            this.tvMessageContent.setOnLongClickListener(mCallback29);
            com.ixnetor.community.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mCallback30);
        }
        // The avatar reloads only when the view model changes or on a full pass, not when just the
        // message changes.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The included binding runs its pending pass last, after common.setMessage above has
        // marked it dirty.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted, so taps on the resend icon (id 1) and on the content (id 2)
        // both call onItemClick with the view, the current message and the position. With no view
        // model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }
    /**
     * Returns the view model's answer as the consumed flag; without a view model it returns false,
     * so the long press is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick(callbackArg_0, message, position)
        boolean viewModelOnLongClickCallbackArg0MessagePositionInt2 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongClickCallbackArg0MessagePositionInt2 = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return viewModelOnLongClickCallbackArg0MessagePositionInt2;
    }
    /**
     * Link taps forward the view, the link string and the position, but not the message.
     */
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0, java.lang.String callbackArg_1) {
        // position
        int position = mPosition;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLinkClick(callbackArg_0, callbackArg_1, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): message.readState != 1
        flag 6 (0x40L): message.readState == 1
        flag 7 (0x80L): message.sendState != 2
        flag 8 (0x100L): message.sendState == 2
        flag 9 (0x200L): message.sendState != 1
        flag 10 (0x400L): message.sendState == 1
        flag 11 (0x800L): message.sendState != 3
        flag 12 (0x1000L): message.sendState == 3
    flag mapping end*/
}
