/*
 * Binds a private live message row. The message's title and content fill two text views, an image
 * view is loaded from the message, and the same message is passed to the included common layout
 * binding. Setters mark a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, reruns only the steps whose mask they hit, then rebinds the included layout. A
 * click on rlPrivate goes through a single callback to _internalCallbackOnClick, which forwards
 * the current message and position to the view model.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.ixnetor.community.generated.callback.OnClickListener;
import com.ixnetor.community.ui.bindingadapter.PrivateLiveNoticeBindingAdapter;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.YzTextView;

public class ItemSinglechatMessagePrivateLiveFromBindingImpl extends ItemSinglechatMessagePrivateLiveFromBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for five bound views. The common layout is included under the root and lands in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_singlechat_message_common"},
                new int[]{4}, new int[]{R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }

    // bits: 0x1 common, 0x2 position, 0x4 viewModel, 0x8 message, 0x10 all
    private long mDirtyFlags = -1L;
    @NonNull
    private final YzImageView mboundView1;
    @NonNull
    private final YzTextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback89;

    public ItemSinglechatMessagePrivateLiveFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSinglechatMessagePrivateLiveFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in slot 0 becomes rlPrivate, the click target, and slot 2 is the
        // title. Local field count 1 covers the included common binding as local field 0.
        super(bindingComponent, root, 1
                , (LayoutSinglechatMessageCommonBinding) bindings[4]
                , (RelativeLayout) bindings[0]
                , (YzTextView) bindings[2]
        );
        setContainedBinding(this.common);
        // The image in slot 1 and the content text in slot 3 have no public field, so they are
        // held here.
        this.mboundView1 = (YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlPrivate.setTag(null);
        this.yztvTitle.setTag(null);
        setRootTag(root);
        // Only this one callback exists, with id 1, so the click handler needs no switch on
        // sourceId.
        mCallback89 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all bit 0x10 is in both masks of executeBindings, so the next pass reruns every
            // step.
            mDirtyFlags = 0x10L;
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
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 goes to position, 55 to view model and 28 to message; other ids return false. Id
        // 37 needs a non-null Integer because it is unboxed.
        if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (55 == variableId) {
            setViewModel((SingleChatMessageAdapterViewModel) variable);
        }
        else if (28 == variableId) {
            setMessage((SinglePrivateLiveMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The position bit 0x2 and view model bit 0x4 match no mask in executeBindings. Both values
     * are only read when a click arrives.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setMessage(@Nullable SinglePrivateLiveMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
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
        // Only field id 0 from the child marks bit 0x1 and counts as handled.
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
        // Flags are taken and cleared under the lock, so a setter called during binding marks the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinglePrivateLiveMessage message = mMessage;
        String messageTitle = null;
        String messageContent = null;

        // Mask 0x18 is message or all. A null message leaves title and content null, and those
        // nulls are still written to the text views below.
        if ((dirtyFlags & 0x18L) != 0) {
                if (message != null) {
                    messageTitle = message.title;
                    messageContent = message.content;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: setMessage sets 0x8, so this block runs. setViewModel sets only 0x4, so no
            // view here is touched and only the included layout is rebound.
            this.common.setMessage(message);
            PrivateLiveNoticeBindingAdapter.loadPrivateMessage(this.mboundView1, message);
            TextViewBindingAdapter.setText(this.mboundView3, messageContent);
            TextViewBindingAdapter.setText(this.yztvTitle, messageTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is a fixed object, so it is attached only on a full rebind.
            this.rlPrivate.setOnClickListener(mCallback89);
        }
        executeBindingsOn(common);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Fields are read at click time, so the position reported is the latest one set, not the
        // one present at bind time.
        int position = mPosition;
        SingleChatMessageAdapterViewModel viewModel = mViewModel;
        SinglePrivateLiveMessage message = mMessage;
        if (viewModel != null) {
            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }
}
