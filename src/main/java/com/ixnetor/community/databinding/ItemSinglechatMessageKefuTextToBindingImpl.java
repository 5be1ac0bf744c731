/*
 * Binds a SingleTextMessage and a KefuMessageAdapterViewModel onto the text chat item views.
 * Setters store a variable, set its bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, pushes the message into the included common
 * binding, the avatar and the text view, and attaches listeners only on a full rebind. Click,
 * long-click and link-click events come back through the callback methods. These read the current
 * view model, message and position when the event arrives and forward to the view model when it is
 * non-null.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSinglechatMessageKefuTextToBindingImpl extends ItemSinglechatMessageKefuTextToBinding implements com.ixnetor.community.generated.callback.OnLinkClickListener.Listener, com.ixnetor.community.generated.callback.OnClickListener.Listener, com.ixnetor.community.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots match the mapBindings call below: 0 is the root, 1 the avatar, 2 the text
        // view, 3 the included common binding and 4 the view with id tv_text_bg. The include entry
        // on index 0 places the layout_singlechat_message_common binding in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {3},
            new int[] {com.ixnetor.community.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_text_bg is located by its view id rather than by a binding tag, and it is stored in
        // slot 4.
        sViewsWithIds.put(com.ixnetor.community.R.id.tv_text_bg, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageKefuTextToBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array that the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuTextToBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves a single observed field, id 0, which
        // onFieldChange treats as the included common binding.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) bindings[3]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.LinkTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Registering common as a contained binding lets its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.common);
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // any later tag use starts from null.
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.ixnetor.community.generated.callback.OnLinkClickListener(this, 3);
        // Each wrapper is built with this object as its listener and with its own source id: click
        // is 1, long click is 2 and link click is 3.
        mCallback197 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback198 = new com.ixnetor.community.generated.callback.OnLongClickListener(this, 2);
        // invalidateAll replaces the all-ones starting flags with 0x10 alone and schedules the
        // first bind, which is when the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is inside both masks that executeBindings tests
                // (0x14 and 0x10), so the message views and the listeners are all bound on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so it also rebinds when
        // executeBindingsOn(common) runs.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a change that comes only from common
            // (0x1).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts, even when this binding's own flags
        // are clear.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id checked here is the same one its setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes no field.
        if (37 == variableId) {
            // The (int) cast unboxes an Integer, so a null variable for this id throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else if (28 == variableId) {
            setMessage((com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is not in any mask that executeBindings tests, so a new position redraws
            // nothing. The click callbacks read mPosition when an event arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0x14, so the next pass rebinds the common binding, the
            // avatar and the text from the new message. For example, 0x4 & 0x14 gives 0x4, which
            // is non-zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // As with position, bit 0x8 triggers no view update; the view model is read only
            // inside the callbacks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding under the same lifecycle owner as this
        // one.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.ixnetor.community.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the common binding marks this binding dirty, by setting bit 0x1;
            // any other field id returns false.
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
        // Copying and zeroing the flags inside the lock means that a setter running during this
        // pass sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // message
        com.ixnetor.community.entity.biz.im.singlechat.BaseSingleContentMessage message = mMessage;
        // message.content
        java.lang.String messageContentJavaLangString = null;

        if ((dirtyFlags & 0x14L) != 0) {

                // With a null message the text stays null, and null is still passed to the common
                // binding, the avatar adapter and the text adapter.
                if (message != null) {
                    // read message.content
                    messageContentJavaLangString = message.content;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.common.setMessage(message);
            com.ixnetor.community.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            com.ixnetor.community.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, messageContentJavaLangString, 0);
        }
        // Listeners are attached only on a full rebind (bit 0x10), because the wrapper objects are
        // final and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvMessageContent.setOnClickListener(mCallback197);
            this.tvMessageContent.setOnLongClickListener(mCallback198);
            com.ixnetor.community.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mCallback199);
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
        com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage message = mMessage;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model this returns false, reporting the long press as not handled;
        // otherwise it returns the view model's result.
        if (viewModelJavaLangObjectNull) {

            return viewModel.onLongClick(callbackArg_0, message, positionInt);
        }
        return false;
    }
    /**
     * Only one view uses a click wrapper in this layout, so sourceId is not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        int positionInt = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage message = mMessage;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0, message, positionInt);
        }
    }
    /**
     * Receives the view and the clicked link string. Unlike the other two callbacks, it passes the
     * link and the position to the view model but not the message.
     */
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0, java.lang.String callbackArg_1) {
        // localize variables for thread safety
        // Position
        int positionInt = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLinkClick(callbackArg_0, callbackArg_1, positionInt);
        }
    }
    // Listeners
    // LinkClickListener (3)
    private final com.ixnetor.community.ui.widget.LinkTextView.OnLinkClickListener mCallback199;
    // OnClickListener (1)
    private final android.view.View.OnClickListener mCallback197;
    // OnLongClickListener (2)
    private final android.view.View.OnLongClickListener mCallback198;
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
