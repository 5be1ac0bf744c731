/*
 * Binds a SingleLocationMessage and a SingleChatMessageAdapterViewModel onto a location chat item.
 * This covers the address and detail text, the map icon, the included common binding, an avatar
 * image taken from the view model, and four status views whose visibility follows sendState and
 * readState. Setters store a variable, set its dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the object lock and updates only the views whose masks match.
 * Clicks and long clicks on the container, and clicks on the resend icon, go to the view model
 * through the callback methods.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSinglechatMessageLocationFromBindingImpl extends ItemSinglechatMessageLocationFromBinding implements com.ixnetor.community.generated.callback.OnLongClickListener.Listener, com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are: 0 root, 1 avatar, 2 location container, 3 address, 4 detail, 5 map
        // icon, 6 to 8 the status text views, 9 resend icon, and 10 the included common binding.
        // The include entry on index 0 places that binding in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {10},
            new int[] {com.ixnetor.community.R.layout.layout_singlechat_message_common});
        // With no id table, no slot in this layout is filled by looking up a view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView6;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView7;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView8;

    public ItemSinglechatMessageLocationFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageLocationFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves observed field 0, which onFieldChange treats
        // as the included common binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[10]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[9]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate each bound view.
        this.chatLocationMessage.setTag(null);
        setContainedBinding(this.common);
        this.iconMap.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.locationAddress.setTag(null);
        this.locationDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.ixnetor.community.ui.widget.YzTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ixnetor.community.ui.widget.YzTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ixnetor.community.ui.widget.YzTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new com.ixnetor.community.generated.callback.OnLongClickListener(this, 2);
        mCallback169 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback171 = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        // invalidateAll replaces the all-ones starting flags with 0x40 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It lies inside every mask that executeBindings
                // tests (0x48, 0x60 and 0x40), so all views and listeners are bound on the next
                // pass.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it rebinds when executeBindingsOn(common)
        // runs.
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
        // Pending work in the included binding counts even when this binding's own flags are zero.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (37 == variableId) {
            setPosition((int) variable);
        }
        else if (5 == variableId) {
            setBaseView((com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage) variable);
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

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new position redraws nothing;
            // the callbacks read mPosition when an event arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    // not used by this layout
    public void setAdapter(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
    }
    // not used by this layout
    public void setBaseView(@Nullable com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment BaseView) {
    }
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x8 is inside mask 0x48, so the next pass rebinds the common binding, the map
            // icon, the resend icon, both texts and the three status views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside mask 0x60 only, so a new view model reloads the avatar and
            // nothing else. The callbacks also read it when an event arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding under the same lifecycle owner.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included common binding, is the only observed field; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the common binding sets bit 0x1 and reports a change.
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
        // Copying and zeroing the flags inside the lock lets a setter that runs during this pass
        // mark bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // message.sendState == 2
        boolean messageSendState2Int2 = false;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
        // message.sendState
        int messageSendState = 0;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message.address
        java.lang.String messageAddress = null;
        // message.sendState == 1
        boolean messageSendState1Int1 = false;
        // viewModel.MineFace()
        java.lang.String viewModelMineFace = null;
        // message.sendState == 1 ? View.VISIBLE : View.GONE
        int messageSendState1Int1ViewVISIBLEViewGONE = 0;
        // message.location_detail
        java.lang.String messageLocationDetail = null;
        // message.readState
        int messageReadState = 0;
        // message.sendState == 3 ? View.VISIBLE : View.GONE
        int messageSendState3Int3ViewVISIBLEViewGONE = 0;
        // message.sendState == 2 ? View.VISIBLE : View.GONE
        int messageSendState2Int2ViewVISIBLEViewGONE = 0;
        // message.sendState == 3
        boolean messageSendState3Int3 = false;
        // message.readState == 1
        boolean messageReadState1Int = false;
        // message.readState == 1 ? View.VISIBLE : View.GONE
        int messageReadState1IntViewVISIBLEViewGONE = 0;

        // Mask 0x48 is the message bit 0x8 plus the full-rebind bit 0x40. With a null message,
        // sendState and readState stay 0, so all four comparisons are false, all four status views
        // become GONE, and null text goes to both the address and detail views.
        if ((dirtyFlags & 0x48L) != 0) {

                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.address
                    messageAddress = message.address;
                    // read message.location_detail
                    messageLocationDetail = message.location_detail;
                    // read message.readState
                    messageReadState = message.readState;
                }


                // read message.sendState == 2
                messageSendState2Int2 = (messageSendState) == (2);
                // read message.sendState == 1
                messageSendState1Int1 = (messageSendState) == (1);
                // read message.sendState == 3
                messageSendState3Int3 = (messageSendState) == (3);
                // read message.readState == 1
                messageReadState1Int = (messageReadState) == (1);
            // Each comparison records its outcome as one bit of a pair, following the flag
            // mapping. For example, sendState 2 sets 0x400 and any other value sets 0x200. The
            // bits go into the local copy, not into mDirtyFlags.
            if ((dirtyFlags & 0x48L) != 0) {
                    if (messageSendState2Int2) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    if (messageSendState1Int1) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    if (messageSendState3Int3) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    if (messageReadState1Int) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }


                // read message.sendState == 2 ? View.VISIBLE : View.GONE
                messageSendState2Int2ViewVISIBLEViewGONE = ((messageSendState2Int2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.sendState == 3 ? View.VISIBLE : View.GONE
                messageSendState3Int3ViewVISIBLEViewGONE = ((messageSendState3Int3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.readState == 1 ? View.VISIBLE : View.GONE
                messageReadState1IntViewVISIBLEViewGONE = ((messageReadState1Int) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                messageSendState1Int1ViewVISIBLEViewGONE = ((messageSendState1Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x60 is the view model bit 0x20 plus 0x40. A null view model leaves the face string
        // null, and that null still goes to loadImage.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // Listeners are attached only on a full rebind, because the three wrapper objects are
        // final.
        if ((dirtyFlags & 0x40L) != 0) {

            this.chatLocationMessage.setOnClickListener(mCallback169);
            this.chatLocationMessage.setOnLongClickListener(mCallback170);
            this.ivResendIcon.setOnClickListener(mCallback171);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.common.setMessage(message);
            com.ixnetor.community.ui.bindingadapter.ChatLocationMessageBindingAdapter.locationMessage(this.iconMap, message);
            // Example: sendState 1 makes the resend icon VISIBLE and mboundView6 and mboundView7
            // GONE. sendState 2 shows mboundView6 and sendState 3 shows mboundView7, so at most
            // one of these three is visible. readState 1 shows mboundView8 whatever sendState is.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendState1Int1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationAddress, messageAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetail, messageLocationDetail);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView6, messageSendState2Int2ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView7, messageSendState3Int3ViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView8, messageReadState1IntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The avatar shows whatever string viewModel.MineFace() returned, not a value taken
            // from the message.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Any pending bindings of the included layout run after this layout's own bindings.
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        int positionInt = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the long press returns false, so it is reported as not handled;
        // otherwise the view model's result is returned.
        if (viewModelJavaLangObjectNull) {

            return viewModel.onLongClick(callbackArg_0, message, positionInt);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the container and 3 is the resend icon. Both call onItemClick with the
        // same message and position, so the view model can tell them apart only by the view
        // argument; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Position
                int positionInt = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick(callbackArg_0, message, positionInt);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Position
                int positionInt = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick(callbackArg_0, message, positionInt);
                }
                break;
            }
        }
    }
    // Listeners
    // OnLongClickListener (2)
    private final android.view.View.OnLongClickListener mCallback170;
    // OnClickListener (1)
    private final android.view.View.OnClickListener mCallback169;
    // OnClickListener (3)
    private final android.view.View.OnClickListener mCallback171;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): baseView
        flag 3 (0x8L): message
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): message.readState != 1
        flag 8 (0x100L): message.readState == 1
        flag 9 (0x200L): message.sendState != 2
        flag 10 (0x400L): message.sendState == 2
        flag 11 (0x800L): message.sendState != 1
        flag 12 (0x1000L): message.sendState == 1
        flag 13 (0x2000L): message.sendState != 3
        flag 14 (0x4000L): message.sendState == 3
    flag mapping end*/
}
