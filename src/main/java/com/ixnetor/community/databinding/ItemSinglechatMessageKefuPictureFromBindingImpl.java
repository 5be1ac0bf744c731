/*
 * Binds a picture message row whose root includes layout_singlechat_message_common at slot 3, with
 * a head image at slot 1 and a picture view at slot 2. Each setter stores its value, sets its own
 * dirty bit and requests a rebind; executeBindings then pushes the message into the included
 * binding and both image views, and attaches listeners only on a full invalidation. Position and
 * view model are read only when a click arrives, so changing them rebinds no view. The included
 * binding is invalidated, checked and executed along with this one.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a picture row of the customer service chat: the shared message layout, the head image
 * and the picture. Clicks (also on a failed picture) and long clicks go to the view model with
 * the message and position.
 */
public class ItemSinglechatMessageKefuPictureFromBindingImpl extends ItemSinglechatMessageKefuPictureFromBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 head image, 2 picture and 3 the included common layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, carries the include: its tag layout_singlechat_message_common is
        // placed in slot 3 and inflated from the given layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {3},
            new int[] {com.ixnetor.community.R.layout.layout_singlechat_message_common});
        // No id table: every mapped view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageKefuPictureFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the indices in sIncludes and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuPictureFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included common binding at local id 0.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[3]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.ChatPictureImageView) bindings[2]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.common);
        // Clears the binding tags mapBindings read, on each view this binding keeps.
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixnetor.community.generated.callback.OnLongClickListener(this, 3);
        // Leaves only 0x10 set, which selects both branches of executeBindings, so the first pass
        // binds the message and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone already satisfies both masks, 0x14 and 0x10, so the other bits need
                // not be set.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, so executeBindingsOn(common) reruns all of its
        // bindings.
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
        // A pending included binding counts as pending here even when this binding's own flags are
        // zero.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 routes to position, 28 to message and 55 to view model; any other id leaves
        // variableSet false, so the caller can tell the variable is not part of this layout.
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which no branch of executeBindings tests, so the pass it requests changes no view;
     * the new position is used by the click callbacks.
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
     * 0x4 is inside the 0x14 mask: 0x4 & 0x14 is 0x4, so the next pass rebinds the included
     * layout, the head image and the picture.
     */
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * 0x8 is not tested in executeBindings; the view model is used only when a click or long click
     * arrives.
     */
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding gets the same lifecycle owner as this row.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included common binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true asks the base class to schedule a rebind, and
        // since 0x1 matches no branch, that pass only reruns the included binding.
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
            // Flags are copied and cleared under the lock, so a setter called during the pass
            // marks a new pending pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every target in the branch gets the same message.
        com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;

        // 0x14 is message (0x4) or all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.common.setMessage(message);
            com.ixnetor.community.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            // this list has no single chat adapter
            com.ixnetor.community.ui.bindingadapter.ChatPictureImageViewBindingAdapter.update(this.picImageView, message, null);
        }
        // Listeners are attached only on full invalidation: after setMessage alone dirtyFlags is
        // 0x4, 0x4 & 0x10 is 0, and the listeners are not set again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.picImageView.setOnClickListener(mCallback1);
            com.ixnetor.community.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, mCallback2);
            this.picImageView.setOnLongClickListener(mCallback3);
        }
        // Runs the included binding's pending work after this binding's own, in the same pass.
        executeBindingsOn(common);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the picture click and 2 the click on a picture that failed to load.
        int positionInt = mPosition;
        // The fields are read at click time, so the position and view model set last are used even
        // though setting them rebinds nothing.
        com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        // Without a view model the click is dropped.
        if (viewModel != null) {
            viewModel.onItemClick(callbackArg_0, message, positionInt);
        }
    }
    /**
     * Works like the click handler, except the view model's result decides whether the long click
     * is consumed; with no view model it returns false.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        int positionInt = mPosition;
        com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        if (viewModel != null) {
            return viewModel.onLongClick(callbackArg_0, message, positionInt);
        }
        return false;
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1, created once in the constructor, so each full pass reattaches the same
     * listener objects.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnLongClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
