/*
 * Adds a hand-over invitation button to the rows of a family's member list. The owning view
 * switches it with updateInviteJoinButton, which redraws every row. On a bound row the button
 * appears only when hand-over is currently allowed, the row's member is not the leader, the
 * current user leads a family, and the view can receive the invitation. A tap passes the member's
 * uid to that view.
 */
package com.ixnetor.community.ui.biz.familygroup.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.familygroup.FamilyGroupMember;
import com.ixnetor.community.helper.FamilyGroupDataHelper;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyGroupMemberContract;

/**
 * A family's members; while the family may be handed over, its leader can invite a member to
 * take it over.
 */
public class OtherFamilyGroupMemberAdapter extends FamilyGroupMemberAdapter {
    /**
     * Whether hand-over may be offered now. It stays false until updateInviteJoinButton sets it.
     */
    private boolean canTransfer;

    public OtherFamilyGroupMemberAdapter(BaseView baseView) {
        super(baseView);
    }

    public void updateInviteJoinButton(boolean trans) {
        canTransfer = trans;
        notifyDataSetChanged();
    }

    @Override
    protected void bindAction(ViewHolder holder, final FamilyGroupMember member, int position) {
        // Any failed condition returns before the action view is touched. The cast below relies on
        // the last check, since only an OtherFamilyGroupMemberView can receive the invitation.
        if (!canTransfer || member.leader == 1 || !FamilyGroupDataHelper.getInstance().isIamFamilyGroupLeader()
                || !(mBaseView instanceof FamilyGroupMemberContract.OtherFamilyGroupMemberView)) {
            return;
        }
        TextView action = (TextView) holder.get(R.id.tv_member_action);
        action.setVisibility(View.VISIBLE);
        action.setEnabled(true);
        action.setText(R.string.family_invite_transfer);
        action.setOnClickListener(v -> ((FamilyGroupMemberContract.OtherFamilyGroupMemberView) mBaseView).inviteTransferFamilyGroup(member.uid));
    }
}
