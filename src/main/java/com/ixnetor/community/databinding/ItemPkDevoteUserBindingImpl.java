/*
 * Binds a PK devote-user avatar: the avatar URL of one DevoteUser bean is turned into a picture
 * path by getSrcPic and loaded into the only view. Unlike the row bindings, the bean is registered
 * as local field 0 through updateRegistration, so its change notifications arrive at
 * onFieldChange. Both setBean and a bean notification with field id 0 set bit 0x1, invalidateAll
 * sets 0x2, and executeBindings reloads the image when either bit is set.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPkDevoteUserBindingImpl extends ItemPkDevoteUserBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no extra ids, the bindings array holds only the root, which is the avatar image
        // view itself.
        sViewsWithIds = null;
    }

    public ItemPkDevoteUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the size of the bindings array, holding just slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPkDevoteUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single slot that updateRegistration(0, ...) uses for the
        // bean.
        super(bindingComponent, root, 1
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[0]
            );
        this.yzIvAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests mask 0x3, which includes
                // it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false and leaves the bean
        // unchanged.
        if (6 == variableId) {
            setBean((com.ixnetor.community.entity.biz.ui.UiPkBean.DevoteUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkBean.DevoteUser Bean) {
        // Registration at slot 0 moves to the new bean before the field is stored, so
        // notifications are tied to the bean being bound.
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
                // Local field 0 is the only registered slot, so its changes are routed to
                // onChangeBean.
                return onChangeBean((com.ixnetor.community.entity.biz.ui.UiPkBean.DevoteUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ixnetor.community.entity.biz.ui.UiPkBean.DevoteUser Bean, int fieldId) {
        // Only field id 0 marks the bean dirty. Any other field id returns false, so no rebind
        // follows from it.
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
        com.ixnetor.community.entity.biz.ui.UiPkBean.DevoteUser bean = mBean;
        java.lang.String beanAvatarUrl = null;
        java.lang.String srcPic = null;

        // Mask 0x3 covers the bean bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the URL null, and getSrcPic and loadImage are still called
                // with it.
                if (bean != null) {
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                }


                // read @UiTool.getSrcPic(bean.avatarUrl)
                srcPic = com.ixnetor.community.util.UiTool.getSrcPic(beanAvatarUrl);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.yzIvAvatar, srcPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
