/*
 * Binds one row of a settings list: the bean supplies the toggle image and the content text, and
 * the dialog receives taps on the whole row. Setters mark bit 0x1 (bean) or 0x2 (dialog).
 * executeBindings applies bean values on 0x1 or the full bit 0x4 and attaches the row listener
 * only on the full pass. The bean is observed at slot 0, but only its whole-object notification
 * (field id 0) triggers a refresh.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPkSettingsBindingImpl extends ItemPkSettingsBinding implements com.ixnetor.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so all three views are found through
        // their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView contentText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemPkSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPkSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the bean; the toggle image at slot 1 is the only
        // view the base class exposes.
        super(bindingComponent, root, 1
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            );
        this.ivToggle.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (com.ixnetor.community.ui.widget.YzTextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ixnetor.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 bean, 0x2 dialog and 0x4 full rebind.
                mDirtyFlags = 0x4L;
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
        // Id 6 selects the bean and 16 the dialog; any other id returns false.
        if (6 == variableId) {
            setBean((com.ixnetor.community.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean) variable);
        }
        else if (16 == variableId) {
            setDialog((com.ixnetor.community.ui.biz.live.widget.pk.PkSettingsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixnetor.community.ui.biz.live.widget.pk.PkSettingsDialog Dialog) {
        // No mask in executeBindings tests bit 0x2; the dialog is only read when the row is
        // tapped.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ixnetor.community.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ixnetor.community.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean Bean, int fieldId) {
        // Only field id 0, a whole-bean change, requests a rebind.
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
            // The flags are copied and cleared under the lock, so bits set during this pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean bean = mBean;
        java.lang.String beanContent = null;
        int beanGetToggleResourceIvToggleAndroidSrcBeanGetToggleResource = 0;

        // Mask 0x5 means a bean change or a full rebind. A null bean leaves the content null and
        // the toggle resource id 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if(bean != null) {
                    // read bean.content
                    beanContent = bean.content;
                    // read bean.GetToggleResource
                    beanGetToggleResourceIvToggleAndroidSrcBeanGetToggleResource = bean.getToggleResource();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.ivToggle.setImageResource(beanGetToggleResourceIvToggleAndroidSrcBeanGetToggleResource);
            TextViewBindingAdapter.setText(this.contentText, beanContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the root layout, so a tap anywhere in the row counts; it is set
            // only on the full pass.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.ixnetor.community.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean bean = mBean;
        // dialog
        com.ixnetor.community.ui.biz.live.widget.pk.PkSettingsDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // The bean and dialog are read at tap time. With no dialog set nothing happens, and a null
        // bean is passed on as it stands.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.onItemClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
