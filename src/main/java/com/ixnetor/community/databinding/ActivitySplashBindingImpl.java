/*
 * Binds the splash layout, which carries no binding expressions. The two image views are located
 * by id, and the bmpAd and presenter variables are accepted but neither stored nor used.
 * invalidateAll marks 0x4 as pending and executeBindings simply clears the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both image views are found by id only and land in slots 1 and 2 of the bindings array;
        // slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_logo_bg, 1);
        sViewsWithIds.put(R.id.yiv_advertise, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // 8: bmpAd, 38: presenter
        if (8 == variableId) {
            // Both known ids return true even though their setters discard the value; any other id
            // returns false.
            setBmpAd((android.graphics.Bitmap) variable);
        }
        else if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.splash.presenter.SplashPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing and requests no rebind, so a bitmap passed here does not reach any view
     * through this binding.
     */
    public void setBmpAd(@Nullable android.graphics.Bitmap BmpAd) {
    }
    @Override
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.splash.presenter.SplashPresenter Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so binding consists only of clearing the dirty bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
