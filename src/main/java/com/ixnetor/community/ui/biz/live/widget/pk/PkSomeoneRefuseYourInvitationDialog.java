package com.ixnetor.community.ui.biz.live.widget.pk;

import android.view.View;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.DialogSomeoneRefuseYourPkInvitationBinding;
import com.ixnetor.community.entity.biz.ui.UiPkInvitePkBean;
import com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;

public class PkSomeoneRefuseYourInvitationDialog extends BasePkDialog<DialogSomeoneRefuseYourPkInvitationBinding> {

    private UiPkSomeoneRefuseBean uiPkSomeoneRefuseBean;
    public PkSomeoneRefuseYourInvitationDialog(AnchorContract.AnchorPresent present, UiPkSomeoneRefuseBean uiPkSomeoneRefuseBean) {
        super(R.layout.dialog_someone_refuse_your_pk_invitation,present);
        this.uiPkSomeoneRefuseBean = uiPkSomeoneRefuseBean;
    }

    @Override
    protected void initView() {
        super.initView();
        fullScreen();
        binding.setBean(uiPkSomeoneRefuseBean);
    }

    @Override
    public void doClick(View v) {

        switch (v.getId()){
            case R.id.tv_cancel:
                destroy();
                break;
            case R.id.tv_invite_others:
                //继续邀请
                removeInTask(PkInviteDialog.class);
                // Both removals happen before startDialog, so the new invite dialog is opened
                // after the old entries are cleared.
                removeInTask(getClass());
                if(uiPkSomeoneRefuseBean.isFriend){
                    startDialog(new PkInviteDialog(present,new UiPkInvitePkBean(1)));
                }else {
                    startDialog(new PkInviteDialog(present,new UiPkInvitePkBean(2)));
                }
                break;
        }
    }
}
