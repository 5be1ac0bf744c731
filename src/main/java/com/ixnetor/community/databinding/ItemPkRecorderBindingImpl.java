/*
 * Binds one row of a recorder list to a RecorderItemBean. setBean registers the bean as observed
 * slot 0, stores it and marks bit 0x1. executeBindings then fills the grade text, avatar,
 * rich-level icon, name, friend label and status icon in one pass. A whole-bean notification
 * (field id 0) sets the same bit, while notifications for single properties are ignored. Bit 0x2
 * is the full-refresh bit set by invalidateAll.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.util.UiTool;

public class ItemPkRecorderBindingImpl extends ItemPkRecorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_line has an id but no bound expression, so mapBindings finds it by id at slot 7, and
        // the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.v_line, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView friendLabel;
    @NonNull
    private final android.widget.ImageView statusIcon;

    public ItemPkRecorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPkRecorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixnetor.community.ui.widget.CircleTextView) bindings[4]
            , (com.ixnetor.community.ui.widget.FaceImageView) bindings[2]
            , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            );
        this.circleTvUserGrade.setTag(null);
        this.headView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The friend label (slot 5) and status icon (slot 6) have no fields in the base class, so
        // they are held privately here.
        this.friendLabel = (android.widget.TextView) bindings[5];
        this.friendLabel.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[6];
        this.statusIcon.setTag(null);
        this.richBgWithIcon.setTag(null);
        this.yztvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 bean and 0x2 full rebind; mask 0x3 covers both.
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
        if (6 == variableId) {
            setBean((com.ixnetor.community.entity.biz.ui.UiPkRecorderBean.RecorderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixnetor.community.entity.biz.ui.UiPkRecorderBean.RecorderItemBean Bean) {
        // Moves the observer at slot 0 from the previous bean to this one.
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
        // Slot 0, the bean, is the only registered slot; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.ixnetor.community.entity.biz.ui.UiPkRecorderBean.RecorderItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.ixnetor.community.entity.biz.ui.UiPkRecorderBean.RecorderItemBean Bean, int fieldId) {
        // Only field id 0, a whole-bean change, requests a rebind; notifications for single
        // properties return false, so their views stay as they are until the next full change.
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
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.community.entity.biz.ui.UiPkRecorderBean.RecorderItemBean bean = mBean;
        java.lang.String beanTimeLevel = null;
        int beanRichLevel = 0;
        java.lang.String beanAvatarUrl = null;
        java.lang.String beanAvatarUrl0 = null;
        java.lang.String beanName = null;
        boolean beanFriend = false;
        int visiblityGONEFriendLabelAndroidVisibilityVISIBLE = 0;
        int beanStatusRes = 0;

            // Every bound value comes from the bean, so one mask gates all reads. A null bean
            // leaves the texts null, the rich level 0, friend false and the status resource 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(bean != null) {
                    // read bean.timeLevel
                    beanTimeLevel = bean.getTimeLevel();
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                    // read bean.richLevel
                    beanRichLevel = bean.getRichLevel();
                    // read bean.isFriend()
                    beanFriend = bean.isFriend();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.statusRes
                    beanStatusRes = bean.getStatusRes();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanFriend) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (bean.isFriend()) ? (View.VISIBLE) : (View.GONE)
                visiblityGONEFriendLabelAndroidVisibilityVISIBLE = ((beanFriend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UiTool.getSrcPic(bean.avatarUrl)
                beanAvatarUrl0 = UiTool.getSrcPic(beanAvatarUrl);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.circleTvUserGrade.setTextContent(beanTimeLevel);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.headView, beanAvatarUrl0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.friendLabel, visiblityGONEFriendLabelAndroidVisibilityVISIBLE);
            // The status resource id is 0 when the bean is null.
            this.statusIcon.setImageResource(beanStatusRes);
            this.richBgWithIcon.setIconResByLevel(beanRichLevel);
            TextViewBindingAdapter.setText(this.yztvName, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
