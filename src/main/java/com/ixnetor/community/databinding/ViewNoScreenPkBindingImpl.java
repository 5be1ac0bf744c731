/*
 * Binds the views of a two-sided PK layout to the fields of a UiPkBean: the anchor's avatar, name
 * and uid, and the right side's uid, avatar and name. Setting the bean, or a bean property change
 * reported through its registered listener, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads only the bean
 * getters the bits call for and pushes the values into the views. Bit 0x1 covers the whole bean,
 * 0x4 and 0x8 cover bean property ids 45 and 47, and 0x10 is a full refresh that also resets both
 * rich-background icons.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class ViewNoScreenPkBindingImpl extends ViewNoScreenPkBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings resolves every view from this layout alone.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 9 to 21 are found by id, while slots
        // 0 to 8 are the root and the tagged views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.iv_crown, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.pk_rank_level_big_view, 12);
        sViewsWithIds.put(R.id.pk_result, 13);
        sViewsWithIds.put(R.id.img_winning_streak, 14);
        sViewsWithIds.put(R.id.tv_winning_streak, 15);
        sViewsWithIds.put(R.id.group_winning_streak, 16);
        sViewsWithIds.put(R.id.group_mvp, 17);
        sViewsWithIds.put(R.id.cl_left_start_container, 18);
        sViewsWithIds.put(R.id.cl_right_start_container, 19);
        sViewsWithIds.put(R.id.iv_vs, 20);
        sViewsWithIds.put(R.id.web_anni, 21);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ViewNoScreenPkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 to 21 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewNoScreenPkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // bean slot 0 used in setBean.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.Group) bindings[17]
            , (android.support.constraint.Group) bindings[16]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[14]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[10]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[9]
            , (com.ixnetor.community.ui.widget.WebpAnimationView) bindings[20]
            , (com.ixnetor.community.ui.widget.FaceImageView) bindings[2]
            , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[1]
            , (com.ixnetor.community.ui.widget.RKRankLevelBigView) bindings[12]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[13]
            , (com.ixnetor.community.ui.widget.FaceImageView) bindings[6]
            , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[15]
            , (com.ixnetor.community.ui.widget.WebpAnimationView) bindings[21]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags used while mapping views leaves each view's tag free again once it is
        // bound.
        this.rootLayout.setTag(null);
        this.pkLeftHeadView.setTag(null);
        this.pkLeftRichBgWithIcon.setTag(null);
        this.pkRightHeadView.setTag(null);
        this.pkRightRichBgWithIcon.setTag(null);
        this.tvAnchorUid.setTag(null);
        this.tvPkAnchorNickname.setTag(null);
        this.tvPkRightNickname.setTag(null);
        this.tvRightUid.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass fills every view and resets both
        // icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, because 0x10 already makes
                // every block in executeBindings run.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id this layout does not declare, so a caller can tell
        // that nothing was set.
        boolean variableSet = true;
            // 38: presenter, 6: bean
            if (38 == variableId) {
                setPresenter((com.ixnetor.community.ui.biz.live.contract.AnchorContract.AnchorPresent) variable);
            }
            else if (6 == variableId) {
                setBean((com.ixnetor.community.entity.biz.ui.UiPkBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPresenter(@Nullable com.ixnetor.community.ui.biz.live.contract.AnchorContract.AnchorPresent Presenter) {
    }
    @Override
    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkBean Bean) {
        // Registers this binding on the new bean at local field id 0 and drops the previous
        // registration, so later property changes reach onFieldChange with id 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 marks the whole bean dirty, which satisfies every mask checked in
            // executeBindings except the icon reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 6, the bean, has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ixnetor.community.entity.biz.ui.UiPkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ixnetor.community.entity.biz.ui.UiPkBean Bean, int fieldId) {
        // Field id 0 means all bean properties changed, so it is treated like a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // Property 45 sets 0x4, which only satisfies the right-avatar mask 0x15, so just the
            // right head image is reloaded.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // Property 47 sets 0x8, which only satisfies mask 0x19, so only the right nickname
            // text is reset.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRightName = null;
        java.lang.String beanRightUidStr = null;
        java.lang.String uiToolGetSrcPicBeanAnchorAvatarUrl = null;
        java.lang.String beanAnchorUid = null;
        java.lang.String uiToolGetSrcPicBeanRightAvatarUrl = null;
        java.lang.String beanAnchorName = null;
        java.lang.String beanAnchorAvatarUrl = null;
        // A local copy keeps one bean for the whole pass even if setBean runs at the same time.
        com.ixnetor.community.entity.biz.ui.UiPkBean mBean = this.mBean;

        // 0x1d is the union of 0x1, 0x4, 0x8 and 0x10; with none of these bits set, there is no
        // bean value to read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x11 means a new bean or a full refresh; the anchor fields and right uid have no
            // per-property bit of their own.
            if (((dirtyFlags & 0x11L) != 0)) {

                    // With a null bean, every value stays null and those nulls are passed on to
                    // the views.
                    if (mBean != null) {
                        // read bean.anchorAvatarUrl
                        beanAnchorAvatarUrl = mBean.getAnchorAvatarUrl();
                        // read bean.anchorName
                        beanAnchorName = mBean.getAnchorName();
                        // read bean.anchorUid
                        beanAnchorUid = mBean.getAnchorUid();
                        // read bean.rightUidStr
                        beanRightUidStr = mBean.getRightUidStr();
                    }


                    // read UiTool.getSrcPic(bean.anchorAvatarUrl)
                    uiToolGetSrcPicBeanAnchorAvatarUrl = com.ixnetor.community.util.UiTool.getSrcPic(beanAnchorAvatarUrl);
            }
            // For example, after only property 45 changes, dirtyFlags is 0x4 and 0x4 & 0x15 is
            // nonzero, so only the right avatar is read here.
            if (((dirtyFlags & 0x15L) != 0)) {

                    // read UiTool.getSrcPic(bean.rightAvatarUrl)
                    java.lang.String beanRightAvatarUrl = mBean != null ? mBean.getRightAvatarUrl() : null;
                    uiToolGetSrcPicBeanRightAvatarUrl = com.ixnetor.community.util.UiTool.getSrcPic(beanRightAvatarUrl);
            }
            // For example, dirtyFlags 0x8 gives 0x8 & 0x19 nonzero, so only the right name is
            // read.
            if (((dirtyFlags & 0x19L) != 0)) {

                    // read bean.rightName
                    if (mBean != null) {
                        beanRightName = mBean.getRightName();
                    }
            }
        }
        // Uses the same 0x11 test as the read block above, so the values passed to these views are
        // the ones just read.
        if ((dirtyFlags & 0x11L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.pkLeftHeadView, uiToolGetSrcPicBeanAnchorAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorUid, beanAnchorUid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkAnchorNickname, beanAnchorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightUid, beanRightUidStr);
        }
        // Only invalidateAll sets 0x10, so the icons are reset to level 0 on the first pass and on
        // full refreshes, not on bean changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pkLeftRichBgWithIcon.setIconResByLevel(0);
            this.pkRightRichBgWithIcon.setIconResByLevel(0);
        }
        // The right head view is reloaded for a new bean, property 45 or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.pkRightHeadView, uiToolGetSrcPicBeanRightAvatarUrl);
        }
        // The right nickname is updated for a new bean, property 47 or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkRightNickname, beanRightName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
