/*
 * Binds a dialog layout to a UiPkSomeoneRefuseBean and a PkSomeoneRefuseYourInvitationDialog. The
 * layout has a root FrameLayout, a content YzTextView and two TextViews. Setters and bean change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and does only the work they select. The bean supplies
 * the content text through pkTips() and, through oncemore, decides whether the invite-others view
 * is shown. Clicks on the cancel and invite-others views reach _internalCallbackOnClick with a
 * source id, which hands the clicked view to the dialog's doClick.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogSomeoneRefuseYourPkInvitationBindingImpl extends DialogSomeoneRefuseYourPkInvitationBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    /**
     * mCallback141 carries source id 2 and goes on tvCancel; mCallback140 above carries id 1 and
     * goes on tvInviteOthers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public DialogSomeoneRefuseYourPkInvitationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-entry array in the order the private constructor's casts expect: 0
        // root, 1 content text, 2 invite-others, 3 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSomeoneRefuseYourPkInvitationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the bean registered in setBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvInviteOthers.setTag(null);
        this.yztvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        // Ending with invalidateAll makes the first pass install the click listeners and apply the
        // initial bean values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed. 0x4 alone is enough because executeBindings
                // tests the bean work with 0x5, which includes 0x4, so a full invalidation also
                // refreshes visibility and text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns this layout has no such variable. 16 and
        // 6 are the same ids the setters pass to notifyPropertyChanged.
        if (16 == variableId) {
            setDialog((com.ixnetor.community.ui.biz.live.widget.pk.PkSomeoneRefuseYourInvitationDialog) variable);
        }
        else if (6 == variableId) {
            setBean((com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.PkSomeoneRefuseYourInvitationDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, and clicks read mDialog when they happen. A
            // new dialog therefore takes effect at the next click, with no view update needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean Bean) {
        // updateRegistration moves slot 0's observer from the old bean to the new one, so later
        // changes to the new bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is ever registered; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean Bean, int fieldId) {
        // Only change id 0 marks the bean dirty and returns true to request a rebind; other ids
        // are ignored.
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
        // The mask is copied and cleared under the lock. Changes that arrive during the pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value starts at 0, which is View.VISIBLE. Example: with a null bean, beanOncemore
        // stays false, visibility stays 0, tvInviteOthers stays shown and the content text is
        // null.
        int beanOncemoreViewVISIBLEViewGONE = 0;
        com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean bean = mBean;
        boolean beanOncemore = false;
        android.text.SpannableString beanPkTips = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.oncemore
                    beanOncemore = bean.oncemore;
                    // read bean.pkTips()
                    beanPkTips = bean.pkTips();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // When oncemore is true, invite-others is hidden.
                if(beanOncemore) {
                        dirtyFlags |= 0x10L;
                        beanOncemoreViewVISIBLEViewGONE = View.GONE;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on full invalidation. The callback objects are final and
            // read mDialog per click, so they never need replacing.
            this.tvCancel.setOnClickListener(mCallback141);
            this.tvInviteOthers.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility and text are applied together whenever the bean bit or the
            // full-invalidation bit is set.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.tvInviteOthers, beanOncemoreViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yztvContent, beanPkTips);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from tvInviteOthers and source 2 from tvCancel. Both pass the clicked
        // view to doClick, so the dialog tells the buttons apart by view. A click with no dialog
        // set is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.community.ui.biz.live.widget.pk.PkSomeoneRefuseYourInvitationDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.community.ui.biz.live.widget.pk.PkSomeoneRefuseYourInvitationDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.doClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.oncemore ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bean.oncemore ? View.GONE : View.VISIBLE
    flag mapping end*/
}
