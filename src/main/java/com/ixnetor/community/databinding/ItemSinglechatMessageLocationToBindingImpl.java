/*
 * Binds a SingleLocationMessage row whose shared parts live in an included common binding. Each
 * variable has its own dirty bit, so executeBindings updates only the views that depend on what
 * changed. The message feeds the address and detail texts, the map icon, the head image and the
 * common binding, while the view model feeds the friend face image. Because the included binding
 * is a contained binding, invalidation, pending checks, the lifecycle owner and executeBindings
 * are all passed down to it. Two callback objects, given this binding and an id, carry touches
 * into the _internalCallback methods, which read the fields at event time.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a location row that the friend sent: the address texts, the map icon and the friend's
 * head image. Clicks and long clicks on the location go to the view model with the message and
 * position.
 */
public class ItemSinglechatMessageLocationToBindingImpl extends ItemSinglechatMessageLocationToBinding implements com.ixnetor.community.generated.callback.OnLongClickListener.Listener, com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 head image, 2 location container, 3 address, 4 detail, 5 map
        // icon and 6 the included common layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root that holds the include. The included layout's binding goes into slot
        // 6 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {com.ixnetor.community.R.layout.layout_singlechat_message_common});
        // No view ids are looked up; every slot is found through the layout's tags or the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageLocationToBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 matches the IncludedLayouts size of seven slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageLocationToBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included common binding at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            );
        this.chatLocationMessage.setTag(null);
        // Registers the included binding as a child of this one, so it is rebound and gets the
        // lifecycle owner along with this binding.
        setContainedBinding(this.common);
        this.iconMap.setTag(null);
        this.ivUserhead.setTag(null);
        this.locationAddress.setTag(null);
        this.locationDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixnetor.community.generated.callback.OnLongClickListener(this, 2);
        // The ids 1 and 2 come back as sourceId. The handlers here ignore sourceId because each
        // kind of touch has only one source.
        mCallback1 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist and the common binding is assigned, because the first
        // pass attaches mCallback1 and mCallback2 and invalidateAll calls common.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20. Every mask in executeBindings (0x24, 0x30 and 0x20) includes
                // it, so one pass rebinds all views and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Work is also pending when only the included binding has changes, because executeBindings
        // runs that binding at its end.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 37 is position, 28 is message and 55 is view model. Any other id changes nothing
        // and returns false. A value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setPosition((int) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage) variable);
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
     * Flag 0x2 matches no mask. The position is read only when a click arrives.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 selects the message block of executeBindings: the two texts, the map icon,
            // the head image and the common binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 selects only the friend face image load.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included common binding. Changes to any other local field are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only a change with field id 0 on the common binding counts. It sets bit 0x1 and returns
        // true to ask for a rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that both the value step and the view step below use the same objects.
        com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // These start as null, so a null message or view model leaves the texts and the face null.
        java.lang.String messageAddress = null;
        java.lang.String messageLocationDetail = null;
        java.lang.String viewModelFriendFace = null;

        // 0x24 is message (0x4) or all (0x20). A null message sets both texts to null.
        if ((dirtyFlags & 0x24L) != 0) {
                if (message != null) {
                    messageAddress = message.address;
                    messageLocationDetail = message.location_detail;
                }
        }
        // 0x30 is viewModel (0x10) or all (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // FriendFace is called only when bit 0x10 or 0x20 is set. Otherwise the face
                    // stays null and the image load below is skipped as well.
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full pass (0x20). Later partial passes keep them,
            // and the callbacks read the fields when they fire.
            this.chatLocationMessage.setOnClickListener(mCallback1);
            this.chatLocationMessage.setOnLongClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Hands the message to the included binding; that binding's own pass runs at the end
            // of this method.
            this.common.setMessage(message);
            com.ixnetor.community.ui.bindingadapter.ChatLocationMessageBindingAdapter.locationMessage(this.iconMap, message);
            com.ixnetor.community.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationAddress, messageAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetail, messageLocationDetail);
        }
        // Runs after setCustomerFace, so the view model's friend face is the one left showing.
        if ((dirtyFlags & 0x30L) != 0) {
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // Runs the included binding's pending work in the same pass, even when none of this
        // binding's flags was set.
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Values are read when the event arrives, not at bind time. The position is 0 if it was
        // never set.
        int positionInt = mPosition;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
        if (viewModel != null) {
            return viewModel.onLongClick(callbackArg_0, message, positionInt);
        }
        // With no view model, the long press is not consumed.
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        int positionInt = mPosition;
        com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
        if (viewModel != null) {
            // The click is dropped when no view model is set.
            viewModel.onItemClick(callbackArg_0, message, positionInt);
        }
    }
    // Listeners
    // OnLongClickListener (2)
    private final android.view.View.OnLongClickListener mCallback2;
    // OnClickListener (1)
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
