/*
 * Shows or hides a chat message's time label based on a BaseMessage. setMessage stores the
 * message, sets dirty bit 0x1 and requests a rebind. executeBindings later reads
 * message.timeState, makes tvTime visible only when it equals 1, and passes the same message to
 * ChatTimeMessageBindingAdapter.setTimeItem. There are no id-mapped views, so tvTime is found
 * through its binding tag.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.entity.biz.im.BaseMessage;

public class LayoutSinglechatMessageCommonBindingImpl extends LayoutSinglechatMessageCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds only the root and the tagged tvTime.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutSinglechatMessageCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tvTime at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSinglechatMessageCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidate; the 0x3 mask in executeBindings treats it like
                // a message change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the binding id of the "message" variable
        if (28 == variableId) {
            setMessage((BaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable BaseMessage Message) {
        this.mMessage = Message;
        // Only the flag update is locked; the executeBindings pass that follows reads mMessage
        // into a local once.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setMessage during this pass is rebound
            // on the next pass.
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.biz.im.BaseMessage message = mMessage;
        int messageTimeState = 0;
        int tvTimeVisibility = 0;
        boolean tvTimeViewVISIBLEMessageTimeState1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null message keeps timeState at 0, which hides the label.
                if (message != null) {
                    // read message.timeState
                    messageTimeState = message.timeState;
                }


                // read message.timeState == 1
                tvTimeViewVISIBLEMessageTimeState1 = (messageTimeState) == (1);
            // Records which branch of the ternary was taken, in the local copy of the flags only:
            // 0x8 for visible, 0x4 for gone.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvTimeViewVISIBLEMessageTimeState1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.timeState == 1 ? View.VISIBLE : View.GONE
                tvTimeVisibility = ((tvTimeViewVISIBLEMessageTimeState1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.tvTime, tvTimeVisibility);
            // Visibility is set before setTimeItem, which still receives the message when the
            // label is gone, and receives null when no message is set.
            com.ixnetor.community.ui.bindingadapter.ChatTimeMessageBindingAdapter.setTimeItem(this.tvTime, message);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.timeState == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): message.timeState == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
