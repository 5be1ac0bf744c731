/*
 * Member list of the user's own family with two modes. In check mode each non-leader row gets a
 * checkbox whose ticks are collected in selectedMembers, and the callback hears of each change.
 * Otherwise, when the user leads the family, each non-leader row gets a salary button that hands
 * the member to the callback. removeMemberSuccess drops the selected members from the data once
 * the server has removed them.
 */
package com.ixnetor.community.ui.biz.familygroup.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupMember;
import com.ixnetor.community.helper.FamilyGroupDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The own family's members. The leader applies for a member's base salary, and in check mode
 * selects members to remove (never himself).
 */
public class ManagerFamilyGroupMemberAdapter extends FamilyGroupMemberAdapter {

    public interface MyFamilyGroupMemberCallback {
        void clickApplyBasicSalary(FamilyGroupMember familyGroupMember);

        void selectedMemberChange();
    }

    /**
     * Members ticked in check mode, with no duplicates; public so the caller can read the
     * selection.
     */
    public final List<FamilyGroupMember> selectedMembers = new ArrayList<>();
    private boolean checkState;
    private MyFamilyGroupMemberCallback callback;

    public ManagerFamilyGroupMemberAdapter(BaseView baseView) {
        super(baseView);
    }

    public void setMyFamilyGroupMemberCallback(MyFamilyGroupMemberCallback callback) {
        this.callback = callback;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
        // Leaving check mode drops the selection, so old ticks never return when it is entered
        // again.
        if (!checkState) {
            selectedMembers.clear();
        }
        notifyDataSetChanged();
    }

    /** The selected members were removed on the server. */
    public void removeMemberSuccess() {
        if (mData != null) {
            // Removal matches by equals, so it only removes the same objects or equal ones.
            mData.removeAll(selectedMembers);
        }
        selectedMembers.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void bindAction(ViewHolder holder, final FamilyGroupMember member, int position) {
        boolean leader = FamilyGroupDataHelper.getInstance().isIamFamilyGroupLeader();
        CheckBox check = (CheckBox) holder.get(R.id.cb_member_select);
        // The leader's row never gets a checkbox, so the leader can never be selected.
        if (checkState && member.leader != 1) {
            check.setVisibility(View.VISIBLE);
            // The listener is detached before restoring the state, so rebinding a recycled row
            // does not fire a toggle for the wrong member.
            check.setOnCheckedChangeListener(null);
            check.setChecked(selectedMembers.contains(member));
            check.setOnCheckedChangeListener((button, isChecked) -> toggle(member, isChecked));
            // A row tap flips the box, which fires the listener above; this replaces the
            // zone-opening click.
            holder.itemView.setOnClickListener(v -> check.setChecked(!check.isChecked()));
            return;
        }
        TextView action = (TextView) holder.get(R.id.tv_member_action);
        if (leader && member.leader != 1) {
            action.setVisibility(View.VISIBLE);
            // A member whose salary is non-zero already has an application, so the button is
            // disabled and shows the applied text.
            action.setEnabled(member.salary == 0);
            action.setText(member.salary == 0
                    ? (protectButtonText == null ? mContext.getString(R.string.family_apply_salary) : protectButtonText)
                    : mContext.getString(R.string.family_salary_applied));
            // The list is redrawn only when a callback is set.
            action.setOnClickListener(v -> {
                if (callback != null) {
                    callback.clickApplyBasicSalary(member);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Adds only members not yet selected and removes on unticking, then reports the change even
     * when the list did not change.
     */
    private void toggle(FamilyGroupMember member, boolean selected) {
        if (selected && !selectedMembers.contains(member)) {
            selectedMembers.add(member);
        } else if (!selected) {
            selectedMembers.remove(member);
        }
        if (callback != null) {
            callback.selectedMemberChange();
        }
    }
}
