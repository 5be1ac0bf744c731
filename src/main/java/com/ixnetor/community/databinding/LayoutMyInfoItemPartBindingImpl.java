/*
 * Loads two face images for a profile section from a ZoneDataEntity. setResult stores the entity,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then swaps the flags out under the
 * lock and acts if bit 0x1 or the full-invalidate bit 0x2 is set. It reads the guard and richguard
 * beans, takes each face, passes it through UiTool.getSrcPic and loads it into userHeaderIcon and
 * userHeaderIcon2. No other view is written; the containers and count text views are only located
 * by id.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.util.UiTool;

public class LayoutMyInfoItemPartBindingImpl extends LayoutMyInfoItemPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 16 are id-mapped; slots 1 and 2 are the two image views, found by tag because
        // they carry bindings.
        sViewsWithIds.put(R.id.meili_continar, 3);
        sViewsWithIds.put(R.id.rich_bg_with_icon, 4);
        sViewsWithIds.put(R.id.yzTextView4, 5);
        sViewsWithIds.put(R.id.yz_meili_count, 6);
        sViewsWithIds.put(R.id.caifu_continar, 7);
        sViewsWithIds.put(R.id.rich_bg_with_icon2, 8);
        sViewsWithIds.put(R.id.yzTextView, 9);
        sViewsWithIds.put(R.id.yz_caifu_count, 10);
        sViewsWithIds.put(R.id.yue_continar, 11);
        sViewsWithIds.put(R.id.yzTextView3, 12);
        sViewsWithIds.put(R.id.yz_yue_count, 13);
        sViewsWithIds.put(R.id.shouyi_continar, 14);
        sViewsWithIds.put(R.id.yzTextView6, 15);
        sViewsWithIds.put(R.id.tv_shouyi, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMyInfoItemPartBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 17 slots: the root, two tagged images and fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutMyInfoItemPartBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[16]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[10]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[12]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[15]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked these views for mapBindings.
        this.userHeaderIcon.setTag(null);
        this.userHeaderIcon2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; the 0x3 mask below picks it up.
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
        // 44 is the binding id of the "result" variable
        if (44 == variableId) {
            // Any other id leaves variableSet false, which tells the caller this binding has no
            // such variable.
            setResult((ZoneDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable ZoneDataEntity Result) {
        this.mResult = Result;
        synchronized(this) {
            // The flag bit, not the field, tells executeBindings that the result changed; setting
            // mResult alone would not refresh the images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Reading and clearing in one locked step ensures that a setResult during this pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultRichguardFace = null;
        com.ixnetor.community.entity.net.ZoneDataEntity.RichguardBean resultRichguard = null;
        java.lang.String guardHeadIcon = null;
        com.ixnetor.community.entity.net.ZoneDataEntity.GuardBean resultGuard = null;
        com.ixnetor.community.entity.net.ZoneDataEntity result = mResult;
        java.lang.String resultGuardFace = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is null-checked on its own: a null result, or an entity without a
                // guard or richguard, leaves that face null. For example, a result with a guard
                // but a null richguard yields a guard face and a null richguard face.
                if (result != null) {
                    // read result.richguard
                    resultRichguard = result.getRichguard();
                    // read result.guard
                    resultGuard = result.getGuard();
                }


                if (resultRichguard != null) {
                    // read result.richguard.face
                    resultRichguardFace = resultRichguard.getFace();
                }
                if (resultGuard != null) {
                    // read result.guard.face
                    resultGuardFace = resultGuard.getFace();
                }


                // The same local is reused for the converted value, so from here on it holds
                // getSrcPic's output rather than the raw face.
                resultRichguardFace = UiTool.getSrcPic(resultRichguardFace);
                guardHeadIcon = UiTool.getSrcPic(resultGuardFace);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The guard face goes to the first icon and the richguard face to the second; a null
            // value is still passed to loadImage.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.userHeaderIcon, guardHeadIcon);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.userHeaderIcon2, resultRichguardFace);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
