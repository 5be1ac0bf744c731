/*
 * Fills and refreshes the PK view. Construction maps the inflated tree into 36 slots, casts slots
 * 1 to 35 into the base fields, keeps the ConstraintLayout root from slot 0, and then marks
 * everything dirty. setBean and setPresenter, called directly or through setVariable, store the
 * value, set a dirty bit and request a rebind; a change inside the observed bean arrives through
 * onFieldChange and sets the same bit as a new bean. executeBindings takes and clears the bits
 * under a lock. It then either copies bean values into the text, visibility and image views or,
 * with no bean, blanks them.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Views found by id.
 */
public class ViewPkBindingImpl extends ViewPkBinding {

    /**
     * There are no included layouts, so mapBindings collects plain views only.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot is where mapBindings stores that view. The numbers 1 to 35 must line up
        // with the cast order in the private constructor and with the parameter order of
        // ViewPkBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_devotion_right, 1);
        sViewsWithIds.put(R.id.recycler_view_left_devotion, 2);
        sViewsWithIds.put(R.id.cl_left_start_container, 3);
        sViewsWithIds.put(R.id.cl_right_start_container, 4);
        sViewsWithIds.put(R.id.tv_left_start_name, 5);
        sViewsWithIds.put(R.id.tv_right_start_name, 6);
        sViewsWithIds.put(R.id.btn_right_name, 7);
        sViewsWithIds.put(R.id.iv_right_avatar, 8);
        sViewsWithIds.put(R.id.guide_line, 9);
        sViewsWithIds.put(R.id.tv_once_again, 10);
        sViewsWithIds.put(R.id.tv_punish_extend, 11);
        sViewsWithIds.put(R.id.cl_avatar_container, 12);
        sViewsWithIds.put(R.id.rl_left_increment, 13);
        sViewsWithIds.put(R.id.rl_right_increment, 14);
        sViewsWithIds.put(R.id.fl_pk_video_anchor_local, 15);
        sViewsWithIds.put(R.id.fl_pk_video_anchor_remote, 16);
        sViewsWithIds.put(R.id.v_left_progress, 17);
        sViewsWithIds.put(R.id.v_right_progress, 18);
        sViewsWithIds.put(R.id.tv_left_points, 19);
        sViewsWithIds.put(R.id.tv_right_points, 20);
        sViewsWithIds.put(R.id.tv_pk_time, 21);
        sViewsWithIds.put(R.id.tv_pk_result, 22);
        sViewsWithIds.put(R.id.tv_punish_content, 23);
        sViewsWithIds.put(R.id.iv_first_blood, 24);
        sViewsWithIds.put(R.id.iv_first_blood_light, 25);
        sViewsWithIds.put(R.id.iv_vs, 26);
        sViewsWithIds.put(R.id.iv_remote_mute, 27);
        sViewsWithIds.put(R.id.bg_mute, 28);
        sViewsWithIds.put(R.id.small_rank_level_local, 29);
        sViewsWithIds.put(R.id.small_rank_level_remote, 30);
        sViewsWithIds.put(R.id.win_streak_local, 31);
        sViewsWithIds.put(R.id.tv_win_streak_local, 32);
        sViewsWithIds.put(R.id.win_streak_remote, 33);
        sViewsWithIds.put(R.id.tv_win_streak_remote, 34);
        sViewsWithIds.put(R.id.pk_level, 35);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewPkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover the root at 0 plus the 35 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ViewPkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the bean through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[25]
            , (com.ixnetor.community.ui.widget.WebpAnimationView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[28]
            , (com.ixnetor.community.ui.widget.RKRankLevelSmallView) bindings[29]
            , (com.ixnetor.community.ui.widget.RKRankLevelSmallView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.ixnetor.community.ui.biz.live.widget.pk.PkResultLevelView) bindings[35]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a first bind, so the bean-dependent views are set or blanked even if no bean is
        // ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh, separate from the bean bit 0x1 and the
                // presenter bit 0x2. It falls inside the 0x5 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. executeBindings resets the bits to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to setBean and id 38 to setPresenter. An object of the wrong type for either
        // id fails its cast with a ClassCastException.
        if (6 == variableId) {
            setBean((com.ixnetor.community.entity.biz.ui.UiPkBean) variable);
        }
        else if (38 == variableId) {
            setPresenter((com.ixnetor.community.ui.biz.live.contract.AnchorContract.AnchorPresent) variable);
        }
        else {
            // Any other id, such as 7, is not a variable of this layout, so the caller gets false
            // back.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkBean Bean) {
        // Hands the new bean to slot 0, so its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps bits that are already pending. A bean set right after construction
            // turns 0x4 into 0x5, and a single bind pass then covers both.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 6 changed, the same id that setVariable
        // maps to setBean.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.live.contract.AnchorContract.AnchorPresent Presenter) {
        // There is no updateRegistration here because the presenter is not observed. Only passing
        // a new presenter marks it dirty.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so a pass with only this bit pending changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot. Returning true for it reports the change as handled so a
            // rebind follows, while every other slot returns false.
            case 0 :
                // any change of the bean rebinds what it shows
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
        // Copying and clearing under one lock means a setter that runs meanwhile either lands in
        // this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the bean once into a local keeps every view in this pass on the same bean, even
        // if setBean replaces it partway through.
        com.ixnetor.community.entity.biz.ui.UiPkBean bean = mBean;
        // 0x1: a new bean or a change of one of its fields (it is observed in slot 0)
        if ((dirtyFlags & 0x5L) != 0 && bean != null) {
            // For example, a bean whose getLeftPoints() is 3 and getRightPoints() is 10 shows "3"
            // and "10". Names, time, result and punishment text are copied as returned.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkTime, bean.getDisplayTime());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftPoints, String.valueOf(bean.getLeftPoints()));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightPoints, String.valueOf(bean.getRightPoints()));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnRightName, bean.getRightName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightStartName, bean.getRightName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftStartName, bean.getAnchorName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkResult, bean.getResultText());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPunishContent, bean.getPunishContent());
            // The bean itself supplies the visibility constant for both buttons.
            this.tvOnceAgain.setVisibility(bean.getOnceAgainVisibility());
            this.tvPunishExtend.setVisibility(bean.getExtendPunishButtonVisibility());
            // The URL passes through UiTool.getSrcPic before YzImageViewBindingAdapter.loadImage
            // starts the load.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivRightAvatar,
                    com.ixnetor.community.util.UiTool.getSrcPic(bean.getRightAvatarUrl()));
        } else if ((dirtyFlags & 0x5L) != 0) {
            // A null bean with a dirty bit clears every bound text, so no text from an earlier
            // bean remains on screen.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkTime, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftPoints, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightPoints, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnRightName, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightStartName, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftStartName, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkResult, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPunishContent, null);
            // Both buttons are hidden with GONE, which also frees their space in the layout.
            this.tvOnceAgain.setVisibility(View.GONE);
            this.tvPunishExtend.setVisibility(View.GONE);
            // Removes the avatar drawable directly instead of going through the image loader.
            this.ivRightAvatar.setImageDrawable(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
