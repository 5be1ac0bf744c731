/*
 * Binds one instruction row: a position string goes into tvOrder and the item's content goes into
 * a second TextView. Each setter stores its value, ORs in its own dirty bit (0x1 for position, 0x2
 * for bean) and requests a rebind. executeBindings later takes a snapshot of those bits under the
 * instance lock, clears them, and updates only the views whose mask matches. invalidateAll sets
 * bit 0x4, which both masks include, so the first pass fills every view.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.entity.biz.ui.UiPKInstructionBean;

public class ItemRecyclerPkInstructionBindingImpl extends ItemRecyclerPkInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecyclerPkInstructionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root layout at index 0, tvOrder at index 1 and the content
        // TextView at index 2. No included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerPkInstructionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each mapped view's tag is reset to null once its reference is held, and setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrder.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both texts even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setPosition((String) variable);
        }
        else if (6 == variableId) {
            setBean((UiPKInstructionBean.UiInstructionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setBean(@Nullable UiPKInstructionBean.UiInstructionItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;
        com.ixnetor.community.entity.biz.ui.UiPKInstructionBean.UiInstructionItem bean = mBean;

        java.lang.String beanContent = null;

        // 0x6 means bean (0x2) or full invalidation (0x4). With a null bean, beanContent stays
        // null and the TextView is given null text.
        if ((dirtyFlags & 0x6L) != 0) {


                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanContent);
        }
        // 0x5 means position (0x1) or full invalidation. For example, after only setPosition("3")
        // the flags are 0x1, so 0x1 & 0x6 is 0 and only tvOrder is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, position);
        }
    }
}
