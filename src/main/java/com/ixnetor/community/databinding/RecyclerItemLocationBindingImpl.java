/*
 * Fills tv_city_name from the city variable. setVariable routes id 9 to setCityBean, which stores
 * the city, raises bit 0x1, notifies observers and requests a rebind. executeBindings then takes
 * and clears the flags under the lock. When either the city bit or the invalidate bit 0x2 is set,
 * it reads the name and passes it to the TextView adapter. The root in slot 0 is only untagged and
 * is not kept in a field.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Shows the name of the city set as variable 9 (cityBean) in tv_city_name.
 */
public class RecyclerItemLocationBindingImpl extends RecyclerItemLocationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_city_name, 1);
    }

    public RecyclerItemLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and tv_city_name, which the id table places in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit alone is enough to rewrite the text on the next pass. So the
                // constructor's call shows whatever city is set, which at first is none.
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
        // 9: cityBean
        if (9 == variableId) {
            setCityBean((com.ixnetor.community.entity.biz.CityEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityBean(@Nullable com.ixnetor.community.entity.biz.CityEntity CityBean) {
        this.mCityBean = CityBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Taking and clearing the flags in one locked step means a setCityBean call made
            // during the pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.biz.CityEntity cityBean = mCityBean;
        java.lang.String cityBeanName = null;

        // 0x3 = a new cityBean or a full invalidate. A null cityBean shows no name.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setCityBean(city) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
                // getName() is shown. After setCityBean(null) the same test passes, and the text
                // is set to null.
                if (cityBean != null) {
                    cityBeanName = cityBean.getName();
                }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, cityBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityBean
        flag 1 (0x2L): null
    flag mapping end*/
}
