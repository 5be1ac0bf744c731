/*
 * Binds one entry of a mode-selector list to a UiPkTypeItemBean. setBean stores the bean and marks
 * bit 0x1, and executeBindings then sets the time-limit badge visibility, the left icon and the
 * name text in one pass. The bean is never registered for observation, so changes inside it appear
 * only after setBean is called again or the binding is invalidated.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ItemPkModeSelectorBindingImpl extends ItemPkModeSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_bg and pk_word have ids but no bound expressions, so mapBindings finds them by id at
        // slots 4 and 5 instead of by tag; for this reason the constructor does not clear their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.pk_word, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView boundTextView;

    public ItemPkModeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 to 3 are bound views and 4 to 5 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPkModeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable slots, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.ivLimitTime.setTag(null);
        this.leftIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundTextView = (com.ixnetor.community.ui.widget.YzTextView) bindings[3];
        this.boundTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 bean and 0x2 full rebind; mask 0x3 in executeBindings covers both, so
                // either one refreshes every view.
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
        // Only id 6, the bean, is accepted; any other id returns false.
        if (6 == variableId) {
            setBean((com.ixnetor.community.entity.biz.ui.UiPkTypeBean.UiPkTypeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkTypeBean.UiPkTypeItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots every notification returns false, so no rebind is requested from
        // here.
        switch (localFieldId) {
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
        com.ixnetor.community.entity.biz.ui.UiPkTypeBean.UiPkTypeItemBean bean = mBean;
        boolean beanIsLimitTime = false;
        int beanLeftIconResource = 0;
        int beanIsLimitTime0 = 0;
        java.lang.String beanName = null;

        // With a null bean the defaults apply: isLimitTime is false, so the badge is GONE, the
        // icon resource is 0 and the name is null. A limited-time bean gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if(bean != null) {
                    // read bean.leftIconResource
                    beanLeftIconResource = bean.getLeftIconResource();
                    // read bean.isLimitTime
                    beanIsLimitTime = bean.isLimitTime();
                    // read bean.name
                    beanName = bean.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsLimitTime) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (bean.isLimitTime) ? (View.VISIBLE) : (View.GONE)
                beanIsLimitTime0 = ((beanIsLimitTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivLimitTime, beanIsLimitTime0);
            // The resource id is 0 when the bean is null.
            this.leftIcon.setImageResource(beanLeftIconResource);
            TextViewBindingAdapter.setText(this.boundTextView, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
