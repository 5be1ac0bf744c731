/*
 * Concrete settings-screen binding: on construction it maps every id-bearing view of the inflated
 * layout into an array, passes the entries to the abstract parent, tags the root and schedules a
 * first bind. The layout declares no variables or observed fields, so the dirty flags only move
 * between one pending bit and zero, and executeBindings has nothing to evaluate. mDirtyFlags is
 * the only mutable state and is read and written under the instance lock.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.community.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so null is passed through to mapBindings.
        sIncludes = null;
        // Each view id is mapped to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so these slots run from 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.bind_title, 2);
        sViewsWithIds.put(R.id.view_third_qq, 3);
        sViewsWithIds.put(R.id.view_third_wechat, 4);
        sViewsWithIds.put(R.id.view_third_weibo, 5);
        sViewsWithIds.put(R.id.view_phone_item, 6);
        sViewsWithIds.put(R.id.view_modify_pwd, 7);
        sViewsWithIds.put(R.id.privacy_setting, 8);
        sViewsWithIds.put(R.id.youth_model_item, 9);
        sViewsWithIds.put(R.id.live_settings, 10);
        sViewsWithIds.put(R.id.view_clear_cache, 11);
        sViewsWithIds.put(R.id.progress_clear_cache, 12);
        sViewsWithIds.put(R.id.view_sound_tips, 13);
        sViewsWithIds.put(R.id.view_shake_tips, 14);
        sViewsWithIds.put(R.id.view_launch_sound, 15);
        sViewsWithIds.put(R.id.view_check_version_update, 16);
        sViewsWithIds.put(R.id.view_to_help, 17);
        sViewsWithIds.put(R.id.view_to_attach_function, 18);
        sViewsWithIds.put(R.id.view_to_score, 19);
        sViewsWithIds.put(R.id.view_exit_login, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the twenty mapped ids plus the root slot; for example
        // R.id.view_exit_login maps to 20, so bindings[20] becomes the viewExitLogin argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.ixnetor.community.ui.widget.SettingTitleItem) bindings[2]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[10]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[16]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[11]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[20]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[15]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[7]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[6]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[14]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[13]
            , (com.ixnetor.community.ui.widget.SettingThirdBindingItem) bindings[3]
            , (com.ixnetor.community.ui.widget.SettingThirdBindingItem) bindings[4]
            , (com.ixnetor.community.ui.widget.SettingThirdBindingItem) bindings[5]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[18]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[17]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[19]
            , (com.ixnetor.community.ui.widget.SettingItem) bindings[9]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root layout once its view has been mapped.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so the id and value are not stored and true is
        // returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flags are reset under the lock; with no binding expressions there is
        // nothing else to apply, and hasPendingBindings then returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment the field is
     * set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
