/*
 * Binds fragment_my_ixnetor_level_layout: mapBindings fills a 27-slot array with the ScrollView
 * root at slot 0 and the 26 views of sViewsWithIds at slots 1 to 26. The private constructor casts
 * those slots into the base class fields in that order. The only binding work is making the
 * fragment the click listener of the five status views. Setting the fragment, by setFragment or
 * setVariable, marks bit 0x2 and schedules a pass, and executeBindings then attaches whatever
 * mFragment holds.
 */
package com.ixnetor.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The views of layout/fragment_my_ixnetor_level_layout found by id; the variables are kept and joined in executeBindings.
 */
public class FragmentMyIxnetorLevelLayoutBindingImpl extends FragmentMyIxnetorLevelLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the casts and argument order in the private constructor;
        // changing one without the other puts views in the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_level_tickets, 1);
        sViewsWithIds.put(R.id.first_circle_bg, 2);
        sViewsWithIds.put(R.id.invite_count, 3);
        sViewsWithIds.put(R.id.invite_people_layout1, 4);
        sViewsWithIds.put(R.id.invite_people_layout2, 5);
        sViewsWithIds.put(R.id.inviting_ixnetor_people, 6);
        sViewsWithIds.put(R.id.ixnetor_level_header, 7);
        sViewsWithIds.put(R.id.ixnetor_people_count, 8);
        sViewsWithIds.put(R.id.layout_root, 9);
        sViewsWithIds.put(R.id.level_progress_bar, 10);
        sViewsWithIds.put(R.id.need_invite_count, 11);
        sViewsWithIds.put(R.id.next_ixnetor_people_count_tv, 12);
        sViewsWithIds.put(R.id.next_level_need_tickets, 13);
        sViewsWithIds.put(R.id.next_need_ixnetor_people_count, 14);
        sViewsWithIds.put(R.id.next_need_tickets, 15);
        sViewsWithIds.put(R.id.question_mark, 16);
        sViewsWithIds.put(R.id.second_circle_bg, 17);
        sViewsWithIds.put(R.id.status_1, 18);
        sViewsWithIds.put(R.id.status_2, 19);
        sViewsWithIds.put(R.id.status_3, 20);
        sViewsWithIds.put(R.id.status_4, 21);
        sViewsWithIds.put(R.id.status_5, 22);
        sViewsWithIds.put(R.id.status_icon, 23);
        sViewsWithIds.put(R.id.third_circle_bg, 24);
        sViewsWithIds.put(R.id.tickets_layout, 25);
        sViewsWithIds.put(R.id.yzTitleBar, 26);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Its initializer runs right after the super call and before the constructor body's
     * invalidateAll, which then sets it to 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyIxnetorLevelLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentMyIxnetorLevelLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixnetor.community.ui.widget.IxneTorLevelProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.ixnetor.community.ui.widget.IxneTorStatusItemView) bindings[18]
            , (com.ixnetor.community.ui.widget.IxneTorStatusItemView) bindings[19]
            , (com.ixnetor.community.ui.widget.IxneTorStatusItemView) bindings[20]
            , (com.ixnetor.community.ui.widget.IxneTorStatusItemView) bindings[21]
            , (com.ixnetor.community.ui.widget.IxneTorStatusItemView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[26]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a full rebind and 0x2 the fragment; setting both makes the next pass
            // reattach the listeners even if the fragment never changed.
            mDirtyFlags = 0x3L;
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
        // The one accepted id is the same one setFragment reports through notifyPropertyChanged.
        // An object that is not that fragment type throws ClassCastException, and any other id
        // returns false with nothing changed.
        if (19 == variableId) {
            setFragment((com.ixnetor.community.ui.biz.treasure.fragment.MyIxneTorLevelFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.ixnetor.community.ui.biz.treasure.fragment.MyIxneTorLevelFragment fragment) {
        // The field is assigned before the flag is set, so the pass this call schedules reads the
        // new fragment.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        // Schedules the pass rather than running it, so the listeners change only when that pass
        // runs, not within this call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is never tested here; only 0x2, set by setFragment and by invalidateAll, leads
        // to listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each level item opens its explanation page through the fragment's onClick.
            com.ixnetor.community.ui.biz.treasure.fragment.MyIxneTorLevelFragment fragment = mFragment;
            // Example: the first pass after construction runs with the flags at 0x3 and mFragment
            // still null, so the five views get a null listener. A later setFragment(f) sets 0x2,
            // and the next pass gives all five f.
            this.status1.setOnClickListener(fragment);
            this.status2.setOnClickListener(fragment);
            this.status3.setOnClickListener(fragment);
            this.status4.setOnClickListener(fragment);
            this.status5.setOnClickListener(fragment);
        }
    }
}
