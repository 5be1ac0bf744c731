/*
 * Binds the received-PK-invitation dialog layout to an observable UiReceivedInvitationBean and
 * forwards its four button clicks to the dialog. mDirtyFlags uses 0x1 for a replaced bean or an
 * all-properties change, 0x2 for a new dialog, 0x4 for a refuseBtnStr change and 0x8 for a full
 * invalidation. Bean changes reach onFieldChange through the registration in slot 0 and set bits
 * under the lock. executeBindings then reads only the bean values whose masks match and pushes
 * them into the views. Clicks read mDialog when they happen, so the dialog bit drives no view
 * update.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogCurrentPkReceivedInvitationBindingImpl extends DialogCurrentPkReceivedInvitationBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every one of the 8 slots is a view with a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public DialogCurrentPkReceivedInvitationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCurrentPkReceivedInvitationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which setBean fills with the bean via
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.ixnetor.community.ui.widget.FaceImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.headView.setTag(null);
        this.ivAlwaysRefuse.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.richBgWithIcon.setTag(null);
        this.tvAccept.setTag(null);
        this.tvAlwaysRefuse.setTag(null);
        this.tvPkTips.setTag(null);
        this.tvRefuse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.ixnetor.community.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.ixnetor.community.generated.callback.OnClickListener(this, 4);
        mCallback74 = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.ixnetor.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0x9 and the listener test, so a full
                // invalidation re-reads every bean value and reattaches all four listeners.
                mDirtyFlags = 0x8L;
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
        // 16: dialog, 6: bean
        if (16 == variableId) {
            setDialog((com.ixnetor.community.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog) variable);
        }
        else if (6 == variableId) {
            setBean((com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new dialog changes no view; clicks
            // fetch mDialog when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean Bean) {
        // Moves the observable registration in slot 0 from the previous bean to this one, so its
        // later change notices reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean Bean, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Every bean value may have changed, so 0x1 makes executeBindings re-read all
                    // of them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 43: refuseBtnStr
        else if (fieldId == 43) {
            synchronized(this) {
                    // Only the refuse label depends on refuseBtnStr: 0x4 matches mask 0xd but not
                    // 0x9, so only tvRefuse is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and leaves the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean bean = mBean;
        java.lang.String bindUtilsGetSrcPicBeanAvatarUrl = null;
        java.lang.CharSequence beanPkTips = null;
        int beanRichLevel = 0;
        java.lang.String beanRefuseBtnStr = null;
        int beanGetToggleResource = 0;

        // 0xd covers 0x1, 0x4 and 0x8. Example: a refuseBtnStr change leaves dirtyFlags at 0x4;
        // 0x4 & 0xd is nonzero, so this block runs, but 0x4 & 0x9 is 0, so only the refuse text is
        // read.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    java.lang.String beanAvatarUrl = null;
                    // With a null bean the level and resource stay 0, the tips and avatar URL stay
                    // null, and getSrcPic is still called with the null URL.
                    if (bean != null) {
                        // read bean.richLevel
                        beanRichLevel = bean.richLevel;
                        // read bean.getToggleResource()
                        beanGetToggleResource = bean.getToggleResource();
                        // read bean.pkTips()
                        beanPkTips = bean.pkTips();
                        // read bean.avatarUrl
                        beanAvatarUrl = bean.avatarUrl;
                    }
                    // read com.ixnetor.community.util.UiTool.getSrcPic(bean.avatarUrl)
                    bindUtilsGetSrcPicBeanAvatarUrl = com.ixnetor.community.util.UiTool.getSrcPic(beanAvatarUrl);


            }
            // read bean.refuseBtnStr
            if (bean != null)
                beanRefuseBtnStr = bean.getRefuseBtnStr();

        }
        // Uses the same mask as the read above, so only values read in this pass are written to
        // views.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.headView, bindUtilsGetSrcPicBeanAvatarUrl);
            this.ivAlwaysRefuse.setImageResource(beanGetToggleResource);
            this.richBgWithIcon.setIconResByLevel(beanRichLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkTips, beanPkTips);
        }
        // Listeners are set only on a full invalidation; the final callback fields keep the same
        // objects for the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAlwaysRefuse.setOnClickListener(mCallback74);
            this.tvAccept.setOnClickListener(mCallback76);
            this.tvAlwaysRefuse.setOnClickListener(mCallback75);
            this.tvRefuse.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefuse, beanRefuseBtnStr);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.ixnetor.community.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog dialog = mDialog;



        // All four cases make the same call; which button was pressed reaches the dialog only
        // through the clicked view, and a click while mDialog is null is dropped.
        switch(sourceId) {
            case 3: {
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 2: {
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
}
