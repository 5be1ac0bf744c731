/*
 * Builds the draw prize screen's binding: nineteen views are found by id, and three included
 * layouts get bindings of their own, which this binding owns and drives. The included bindings
 * take local field ids 0 to 2, and a change in any of them sets the matching dirty bit; the fourth
 * bit marks this binding itself. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to all three children, so callers can treat the whole screen as
 * one binding.
 */
package com.ixnetor.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

/**
 * The draw prize screen has no binding expressions: its views are found by id, and the three
 * bottom sections are included layouts with their own bindings.
 */
public class FragmentMyDrawPrizeBindingImpl extends FragmentMyDrawPrizeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array covers all 23 slots. The entry at index 0 says the three layouts are included
        // directly under the root, their bindings go into slots 1, 2 and 3, and each is paired
        // with its layout resource.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"item_draw_prize_bottom_layout", "item_draw_prize_issue_layout", "item_draw_prize_store_bottom_layout"},
            new int[] {1, 2, 3},
            new int[] {com.ixnetor.community.R.layout.item_draw_prize_bottom_layout, com.ixnetor.community.R.layout.item_draw_prize_issue_layout, com.ixnetor.community.R.layout.item_draw_prize_store_bottom_layout});
        // Plain views take slots 4 to 22, after the three slots reserved for included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.img_question, 5);
        sViewsWithIds.put(R.id.img_star_or_moon, 6);
        sViewsWithIds.put(R.id.line_view, 7);
        sViewsWithIds.put(R.id.ly_notify_content, 8);
        sViewsWithIds.put(R.id.ly_notify_move, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.rl_content, 11);
        sViewsWithIds.put(R.id.rl_indicator, 12);
        sViewsWithIds.put(R.id.rl_notify, 13);
        sViewsWithIds.put(R.id.rl_view_pager, 14);
        sViewsWithIds.put(R.id.ry_backpage, 15);
        sViewsWithIds.put(R.id.tv_prize_name, 16);
        sViewsWithIds.put(R.id.tv_diamond, 17);
        sViewsWithIds.put(R.id.tv_notify, 18);
        sViewsWithIds.put(R.id.tv_recharge, 19);
        sViewsWithIds.put(R.id.tv_star_or_moon, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.yz_title_bar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyDrawPrizeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // While walking the tree, mapBindings binds each included layout's root into slots 1 to 3
        // and fills slots 4 onward from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyDrawPrizeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, one per included binding; this is what lets
        // onFieldChange receive their changes under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.ixnetor.community.databinding.ItemDrawPrizeBottomLayoutBinding) bindings[1]
            , (com.ixnetor.community.databinding.ItemDrawPrizeIssueLayoutBinding) bindings[2]
            , (com.ixnetor.community.databinding.ItemDrawPrizeStoreBottomLayoutBinding) bindings[3]
            , (com.ixnetor.community.ui.widget.CommonEmptyView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[16]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[17]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[18]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[19]
            , (com.ixnetor.community.ui.widget.YzTextView) bindings[20]
            , (com.ixnetor.community.ui.widget.ControlScrollViewPager) bindings[21]
            , (com.ixnetor.community.ui.widget.YZTitleBar) bindings[22]
            );
        // Each included binding is linked to this one, so a rebind it asks for is scheduled
        // through this binding.
        setContainedBinding(this.bottomDrawPrize);
        setContainedBinding(this.bottomDrawPrizeIssue);
        setContainedBinding(this.bottomDrawPrizeStore);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three child bits 0x1, 0x2 and 0x4, so it marks this
                // binding's own state without claiming that any child changed.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh of the screen also redoes their
        // bindings.
        bottomDrawPrize.invalidateAll();
        bottomDrawPrizeIssue.invalidateAll();
        bottomDrawPrizeStore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can be pending while this binding's own flags are zero, so each child is asked
        // in turn; the first true answer ends the check.
        if (bottomDrawPrize.hasPendingBindings()) {
            return true;
        }
        if (bottomDrawPrizeIssue.hasPendingBindings()) {
            return true;
        }
        if (bottomDrawPrizeStore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so LiveData in the included layouts follows the screen's
        // lifecycle.
        bottomDrawPrize.setLifecycleOwner(lifecycleOwner);
        bottomDrawPrizeIssue.setLifecycleOwner(lifecycleOwner);
        bottomDrawPrizeStore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding changed: run its pending bindings in the next pass
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind, which then runs the
            // children's pending bindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so any bit set after this point is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pass only when that child has pending bindings.
        executeBindingsOn(bottomDrawPrize);
        executeBindingsOn(bottomDrawPrizeIssue);
        executeBindingsOn(bottomDrawPrizeStore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
