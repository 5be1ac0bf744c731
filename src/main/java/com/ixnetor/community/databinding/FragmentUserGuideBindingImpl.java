/*
 * Binds the user guide layout to a presenter by giving seven of its views the presenter's
 * onClickListener. Construction maps the layout into a 14-slot array, passes the views to the base
 * class and clears their binding tags. invalidateAll then schedules the first pass. setPresenter
 * or invalidateAll sets a flag bit and requests a rebind, and executeBindings reads the listener
 * from the presenter once and attaches it to all seven views. The listener is captured at bind
 * time, so a presenter swap, or a change to its onClickListener field, reaches the views only
 * through another binding pass.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentUserGuideBindingImpl extends FragmentUserGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8–13 hold views found by id. Slots 0–7 hold the root and the seven tagged views
        // that receive the click listener.
        sViewsWithIds.put(R.id.surface_view, 8);
        sViewsWithIds.put(R.id.rl_third_party_login, 9);
        sViewsWithIds.put(R.id.tv_protocol_tips, 10);
        sViewsWithIds.put(R.id.tv_license, 11);
        sViewsWithIds.put(R.id.tv_protocol_tips2, 12);
        sViewsWithIds.put(R.id.tv_license2, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 6 gets the shared click listener but has no public field in the base class, so it is
     * kept here.
     */
    @NonNull
    private final com.ixnetor.community.ui.widget.YzTextView mboundView6;

    /**
     * 0x1 marks a presenter change and 0x2 a full rebind; both lead to the same work in
     * executeBindings. Starting at -1 keeps bindings pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserGuideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentUserGuideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[4]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.view.SurfaceView) bindings[8]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[13]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[10]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[12]
        );
        this.btnLogin.setTag(null);
        this.btnPeopleLogin.setTag(null);
        this.btnQqLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.btnWechatLogin.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.ixnetor.community.ui.widget.YzTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.login.presenter.UserGuidePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1 and requests a rebind. For example, flags 0x1 & 0x3 =
     * 0x1, which is nonzero, so the next pass re-reads the listener.
     */
    @Override
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.login.presenter.UserGuidePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
        com.ixnetor.community.ui.biz.login.presenter.UserGuidePresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a presenter change and a full rebind. With a null presenter the
        // listener stays null, so the pass below removes click handling from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.onClickListener
                    presenterOnClickListenerAndroidViewViewOnClickListener = presenter.onClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener instance serves all seven views, so it must tell them apart by the view
            // passed to onClick.
            this.btnLogin.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.btnPeopleLogin.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.btnQqLogin.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.btnRegister.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.btnWechatLogin.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.ivLogo.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(presenterOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
