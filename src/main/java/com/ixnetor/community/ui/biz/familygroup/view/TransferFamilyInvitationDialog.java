package com.ixnetor.community.ui.biz.familygroup.view;

import android.content.Context;
import android.view.View;

import com.ixnetor.community.R;

/**
 * Confirms inviting an anchor of another family to transfer to the leader's family; the invitation costs diamonds.
 */
public class TransferFamilyInvitationDialog extends FamilyConfirmDialog {
    private final String memberUid;

    public TransferFamilyInvitationDialog(Context context, String memberUid) {
        super(context);
        this.memberUid = memberUid;
        tvTitle.setText(R.string.family_invite_transfer);
        tvContent.setText(R.string.family_transfer_content);
        tvContinue.setText(R.string.family_continue);
    }

    public String getMemberUid() {
        return memberUid;
    }

    public void setOnContinueClickListener(View.OnClickListener listener) {
        setContinue(listener);
    }
}
