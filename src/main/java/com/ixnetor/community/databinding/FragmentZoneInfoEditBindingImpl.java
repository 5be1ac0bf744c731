/*
 * Connects the profile edit layout to its fragment. It finds sixteen views by id and, on each bind
 * pass after the fragment changes or everything is invalidated, sets the click listener of ten of
 * them to a lambda that calls one fragment method. setFragment, and setVariable with id 19, store
 * the fragment, raise bit 0x1, notify id 19 and request a rebind; invalidateAll raises bit 0x2.
 * executeBindings takes the flags under the lock and rewires the listeners when either bit is set.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentZoneInfoEditBindingImpl extends FragmentZoneInfoEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.yiv_head, 3);
        sViewsWithIds.put(R.id.item_nick_name, 4);
        sViewsWithIds.put(R.id.item_sex, 5);
        sViewsWithIds.put(R.id.item_birthday, 6);
        sViewsWithIds.put(R.id.item_age, 7);
        sViewsWithIds.put(R.id.item_constellation, 8);
        sViewsWithIds.put(R.id.item_district, 9);
        sViewsWithIds.put(R.id.item_content, 10);
        sViewsWithIds.put(R.id.item_height, 11);
        sViewsWithIds.put(R.id.item_weight, 12);
        sViewsWithIds.put(R.id.item_school, 13);
        sViewsWithIds.put(R.id.item_salary, 14);
        sViewsWithIds.put(R.id.personal_des_layout, 15);
        sViewsWithIds.put(R.id.personal_des_tv, 16);
    }

    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentZoneInfoEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root in slot 0 plus the sixteen ids mapped above in slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentZoneInfoEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.ixnetor.common.ui.widget.YzImageView) bindings[3]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[4]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[5]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[6]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[7]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[8]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[11]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[12]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[13]
                , (com.ixnetor.community.ui.widget.CommonListItemView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (io.github.rockerhieu.emojicon.EmojiconTextView) bindings[16]);
        // The root here is a NestedScrollView, so the layout's top element must be one or this
        // cast throws.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means everything is dirty. It is distinct from 0x1, the fragment bit, and either
            // one reaches the listener block in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 19 is handled, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false.
        if (19 == variableId) {
            setFragment((com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Or-ing keeps a pending 0x2; for example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // This only asks for a pass. The listeners change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock lets a setFragment that lands after
            // this point leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a final local so that every lambda captures the fragment of this pass. A later
        // setFragment needs a new pass before it reaches the listeners.
        final com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment fragment = mFragment;
        // The mask 0x3 covers both bits. After setFragment, 0x1 & 0x3 = 1; after invalidateAll,
        // 0x2 & 0x3 = 2; the initial all-ones value also passes. Only 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            // each row opens its editor on the page
            this.headLayout.setOnClickListener(fragment == null ? null : v -> fragment.setHeaderPhoto());
            // For each row, a null fragment passes null to setOnClickListener, which clears the
            // listener the previous pass installed.
            this.itemNickName.setOnClickListener(fragment == null ? null : v -> fragment.setNickName());
            this.itemSex.setOnClickListener(fragment == null ? null : v -> fragment.setSex());
            this.itemBirthday.setOnClickListener(fragment == null ? null : v -> fragment.setBirthDay());
            this.itemDistrict.setOnClickListener(fragment == null ? null : v -> fragment.setRegion());
            this.itemHeight.setOnClickListener(fragment == null ? null : v -> fragment.setHeight());
            this.itemWeight.setOnClickListener(fragment == null ? null : v -> fragment.setWeight());
            this.itemSchool.setOnClickListener(fragment == null ? null : v -> fragment.setSchool());
            this.itemSalary.setOnClickListener(fragment == null ? null : v -> fragment.setSalary());
            this.personalDesLayout.setOnClickListener(fragment == null ? null : v -> fragment.setPersonalDes());
        }
    }

    /**
     * All ones marks everything dirty from the start. Because the initializer runs before the
     * constructor body, invalidateAll then replaces it with 0x2, which still passes the 0x3 mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
