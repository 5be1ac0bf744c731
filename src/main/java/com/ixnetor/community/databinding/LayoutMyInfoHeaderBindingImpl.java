/*
 * Fills the profile header views from a ZoneDataEntity. setResult, or setVariable with the result
 * id, stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock, reads nickname, uidStr and face, and writes them into three
 * views. Only nicknameTv, userHeaderIcon and yanumberTv are written; the other views are located
 * once by id for callers to use. Bit 0x2 stands for a full invalidate, and either bit triggers the
 * same full refresh.
 */
package com.ixnetor.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.util.UiTool;

public class LayoutMyInfoHeaderBindingImpl extends LayoutMyInfoHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 come from ids; slots 1 to 3 hold the three views written in
        // executeBindings, which are found by tag rather than by id.
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.rich_bg_with_icon, 5);
        sViewsWithIds.put(R.id.rl_head_bg, 6);
        sViewsWithIds.put(R.id.yziv_level_icon, 7);
        sViewsWithIds.put(R.id.onlive_level, 8);
        sViewsWithIds.put(R.id.copy_btn, 9);
        sViewsWithIds.put(R.id.tv_fens, 10);
        sViewsWithIds.put(R.id.tv_fens_count, 11);
        sViewsWithIds.put(R.id.tv_care, 12);
        sViewsWithIds.put(R.id.tv_care_count, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutMyInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, three tagged views and ten id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMyInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.community.ui.widget.CircleTextView) bindings[8]
            , (com.ixnetor.community.ui.widget.RichBgWithIconView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[12]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[13]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[10]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[1]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these bound views.
        this.nicknameTv.setTag(null);
        this.userHeaderIcon.setTag(null);
        this.yanumberTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit and drops any pending result bit, which the
                // 0x3 mask in executeBindings covers anyway.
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
            // A value of another type throws ClassCastException at this cast.
            setResult((ZoneDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable ZoneDataEntity Result) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the result property before scheduling the rebind.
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
            // Copying and zeroing the flags in one locked step means a setResult that arrives
            // during binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultFace = null;
        java.lang.String resultNickname = null;
        java.lang.String userHeadIcon = null;
        // Read once into a local so the whole pass uses one entity, even if setResult runs
        // meanwhile.
        com.ixnetor.community.entity.net.ZoneDataEntity result = mResult;
        java.lang.String resultUidStr = null;

        // The 0x3 mask covers bit 0 (result) and bit 1 (invalidate). After setResult the flags are
        // 0x1, and after the constructor they are 0x2; both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null result leaves all three strings null, and the null face is still passed
                // through UiTool.getSrcPic.
                if (result != null) {
                    // read result.nickname
                    resultNickname = result.getNickname();
                    // read result.uidStr
                    resultUidStr = result.getUidStr();
                    // read result.face
                    resultFace = result.getFace();
                }

                userHeadIcon = UiTool.getSrcPic(resultFace);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null result, both text views receive null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTv, resultNickname);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.userHeaderIcon, userHeadIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yanumberTv, resultUidStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
