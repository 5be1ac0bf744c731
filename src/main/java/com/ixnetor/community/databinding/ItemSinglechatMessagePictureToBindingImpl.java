/*
 * Binds a picture message row. The bound message goes into an included common-layout binding and
 * sets the user head image. The view model's FriendFace also loads into that head image. The
 * message and adapter together update a ChatPictureImageView. Setters record which input changed
 * as a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reruns only the steps whose mask they hit, then rebinds the included layout. Click, failed-load
 * click and long-click events come back through numbered callback objects, which forward the
 * current message and position to the view model.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.generated.callback.OnClickListener;
import com.ixnetor.community.generated.callback.OnLongClickListener;
import com.ixnetor.community.ui.bindingadapter.ChatByCustomerBindingAdapter;
import com.ixnetor.community.ui.bindingadapter.ChatPictureImageViewBindingAdapter;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.ChatPictureImageView;

public class ItemSinglechatMessagePictureToBindingImpl extends ItemSinglechatMessagePictureToBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for four bound views. The shared common layout is included under the root (view
        // index 0) and lands in slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_singlechat_message_common"},
                new int[]{3}, new int[]{R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }

    // bits: 0x1 common, 0x2 position, 0x4 message, 0x8 adapter, 0x10 viewModel, 0x20 all
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each callback carries the source id that the handlers below receive: 150 is id 1 (plain
     * click), 151 is id 2 (failed-load click), 152 is id 3 (long click).
     */
    @Nullable
    private final View.OnClickListener mCallback151;
    @Nullable
    private final View.OnLongClickListener mCallback152;
    @Nullable
    private final View.OnClickListener mCallback150;

    public ItemSinglechatMessagePictureToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated views into a four-slot array once, then hands that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSinglechatMessagePictureToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the included common binding is the only observed child,
        // reported to onFieldChange as local field 0. Slot 1 is the user head and slot 2 the
        // picture view.
        super(bindingComponent, root, 1
                , (LayoutSinglechatMessageCommonBinding) bindings[3]
                , (YzImageView) bindings[1]
                , (ChatPictureImageView) bindings[2]
        );
        // Registers common as a child binding so its changes arrive at onFieldChange.
        setContainedBinding(this.common);
        // Layout tags only serve mapBindings, so each is cleared once the view is held in a field.
        this.ivUserhead.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picImageView.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll schedules the first bind, because that full
        // pass attaches them to picImageView.
        mCallback151 = new OnClickListener(this, 2);
        mCallback152 = new OnLongClickListener(this, 3);
        mCallback150 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags with the all bit 0x20. Every mask tested in
            // executeBindings includes that bit, so the next pass reruns every step.
            mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the included layout still has bindings to
            // run.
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
        // Id 37 goes to position, 28 to message, 2 to adapter and 55 to view model. Any other id
        // returns false so the caller knows it was not taken. Id 37 needs a non-null Integer
        // because it is unboxed into an int.
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (28 == variableId) {
            setMessage((SinglePictureMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((SingleChatMessageAdapter) variable);
        }
        else if (55 == variableId) {
            setViewModel((SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its bit under the lock, notifies the property id and
     * schedules a rebind. No mask in executeBindings tests position's bit 0x2, because clicks read
     * mPosition when they happen.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setMessage(@Nullable SinglePictureMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setAdapter(@Nullable SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SingleChatMessageAdapterViewModel ViewModel) {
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
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only field id 0 from the child marks bit 0x1 and counts as handled; any other id is
        // ignored.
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
        // Flags are copied and zeroed under the lock. A setter running during this pass therefore
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so every step of this pass sees the same values.
        SinglePictureMessage message = mMessage;
        SingleChatMessageAdapter adapter = mAdapter;
        SingleChatMessageAdapterViewModel viewModel = mViewModel;
        String viewModelFriendFace = null;

        // Mask 0x30 is viewModel or all. With a null view model the face stays null, and loadImage
        // below is still called with it.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        // Mask 0x24 is message or all. Example: setMessage alone leaves flags 0x4, so this block
        // and the 0x2c block run, but the face and listener blocks do not.
        if ((dirtyFlags & 0x24L) != 0) {
            this.common.setMessage(message);
            ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
        }
        // Runs after setCustomerFace, so on a full rebind the view model's face is the last image
        // call made on ivUserhead.
        if ((dirtyFlags & 0x30L) != 0) {
            YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.picImageView.setOnClickListener(mCallback150);
            ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, mCallback151);
            this.picImageView.setOnLongClickListener(mCallback152);
        }
        // Mask 0x2c is message, adapter or all, since the update needs both the message and the
        // adapter.
        if ((dirtyFlags & 0x2cL) != 0) {
            ChatPictureImageViewBindingAdapter.update(this.picImageView, message, adapter);
        }
        // The included layout binds in this same pass, after its message was set above.
        executeBindingsOn(common);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 and 2 both forward to onItemClick with the current message and position. Without a
        // view model the click does nothing.
        switch(sourceId)
        {
            case 1: {
                int position = mPosition;
                SingleChatMessageAdapterViewModel viewModel = mViewModel;
                SinglePictureMessage message = mMessage;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                int position = mPosition;
                SingleChatMessageAdapterViewModel viewModel = mViewModel;
                SinglePictureMessage message = mMessage;
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // Long clicks ignore sourceId because only one long-click callback is created. Returning
        // false without a view model leaves the event unconsumed.
        int position = mPosition;
        SingleChatMessageAdapterViewModel viewModel = mViewModel;
        SinglePictureMessage message = mMessage;
        if (viewModel != null) {
            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
}
