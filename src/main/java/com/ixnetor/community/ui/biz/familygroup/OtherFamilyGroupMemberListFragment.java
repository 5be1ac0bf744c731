/*
 * Lists the members of a family group through its own adapter, model and presenter on top of the
 * shared base member fragment. Once member data arrives, the protect-member texts are filled in, a
 * personal-income tip is shown to the family leader, and the family config then decides whether
 * the invite button and that tip stay. The title bar's right view opens member search for
 * familyGroupId. Inviting a member to take over the group first shows a confirmation dialog; only
 * its continue button sends the request, and the response picks between a success toast, a
 * diamond-shortage dialog and the server's detail message.
 */
package com.ixnetor.community.ui.biz.familygroup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.net.familygroup.RespFamilyConfig;
import com.ixnetor.community.entity.net.familygroup.RespFamilyGroupMember;
import com.ixnetor.community.helper.FamilyConfigHelper;
import com.ixnetor.community.helper.FamilyGroupDataHelper;
import com.ixnetor.community.ui.biz.familygroup.adapter.OtherFamilyGroupMemberAdapter;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyGroupMemberContract;
import com.ixnetor.community.ui.biz.familygroup.fragment.BaseFamilyGroupMemberFragment;
import com.ixnetor.community.ui.biz.familygroup.fragment.SearchFamilyGroupMemberFragment;
import com.ixnetor.community.ui.biz.familygroup.model.OtherFamilyGroupMemberModel;
import com.ixnetor.community.ui.biz.familygroup.presenter.OtherFamilyGroupMemberPresenter;
import com.ixnetor.community.ui.biz.familygroup.view.TransferFamilyInvitationDialog;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzToastUtils;

public class OtherFamilyGroupMemberListFragment extends BaseFamilyGroupMemberFragment<OtherFamilyGroupMemberAdapter, OtherFamilyGroupMemberModel, OtherFamilyGroupMemberPresenter> implements FamilyGroupMemberContract.OtherFamilyGroupMemberView {


    @Override
    protected OtherFamilyGroupMemberAdapter buildFamilyGroupMemberAdapter() {
        return new OtherFamilyGroupMemberAdapter(this);
    }

    @Override
    public void setViewModePresent(Bundle savedInstanceState) {
        // The model and presenter are created and linked through setMV before onCreate runs, so
        // the presenter already has both when it reads the arguments.
        model = new OtherFamilyGroupMemberModel();
        presenter = new OtherFamilyGroupMemberPresenter();
        presenter.setMV(model, this);
        presenter.onCreate(getArguments(), savedInstanceState);
    }

    @Override
    protected void afterInitData(RespFamilyGroupMember req) {
        // A null response skips all three text updates. The button text also requires protecttime,
        // while protecttips is passed on even when it is null.
        if (req != null && req.protecttime != null) {
            familyGroupMangerAdapter.setProtectMemberButtonText(req.protecttime);
        }
        if (req != null) {
            familyGroupMangerAdapter.setProtectTipsText(req.protecttips);
        }

        // The tip appears only when the response has data and the current user is the leader; it
        // is not hidden again here when these conditions fail.
        if (req != null && req.httpRequestHasData() && FamilyGroupDataHelper.getInstance().isIamFamilyGroupLeader()) {
            binding.tvManagerTips.setVisibility(View.VISIBLE);
            binding.tvManagerTips.setText(R.string.personal_income);
            binding.tvManagerTips.setTextColor(Color.parseColor("#9b9b9b"));
        }
        // The config arrives in a callback. trans both toggles the invite button and hides the
        // leader tip when false, so it can undo the tip shown above. A failure leaves the button
        // and the tip as they are.
        FamilyConfigHelper.getInstance().getConfig(new FamilyConfigHelper.ConfigCallBack() {
            @Override
            public void onSuccess(RespFamilyConfig config) {
                ((OtherFamilyGroupMemberAdapter) familyGroupMangerAdapter).updateInviteJoinButton(config.trans);
                if (!config.trans) {
                    binding.tvManagerTips.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String error) {

            }
        }, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Turns the right view into a search entry; tapping it opens member search scoped to this
        // familyGroupId.
        setRightViewBeSearch();
        binding.yzTitleBar.getRightView().setOnClickListener((view) ->
                SearchFamilyGroupMemberFragment.start(OtherFamilyGroupMemberListFragment.this, familyGroupId));
    }

    @Override
    public void inviteTransferFamilyGroup(String memberUid) {
        // A new dialog is built for each invite, and nothing is sent until its continue button is
        // clicked.
        TransferFamilyInvitationDialog transferFamilyInvitationDialog = new TransferFamilyInvitationDialog(getContext(), memberUid);
        transferFamilyInvitationDialog.setOnContinueClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subscription is passed to showLoading, and onComplete below hides the
                // loading indicator again.
                showLoading(((OtherFamilyGroupMemberModel) model).requestInviteTransferFamilyGroup(memberUid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean result) {
                        // The config is refreshed from every response before the result code is
                        // checked, including failed ones.
                        FamilyConfigHelper.getInstance().updateConfigIfNeed(result);
                        if (result.httpRequestSuccess()) {
                            ToastUtils.show(R.string.invited_succ);
                        } else if (-100 == result.code) {
                            showDialog(CustomDialogUtils.showDiamondNotEnoughDialog(getBaseActivity(),
                                    view -> {
                                        cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
                                    }, view -> {
                                        cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
                                    }, ResourceUtils.getString(R.string.diamond_insufficient)), DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
                        } else {
                            result.toastDetail();
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        // The base handling runs first, then the network-error toast.
                        super.onFailed(throwable);
                        YzToastUtils.showNetWorkError();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                }));
            }
        });
        // Shown under FAMILY_INVITATION_DIALOG, so it is tracked apart from the diamond dialog
        // that a reply may open.
        showDialog(transferFamilyInvitationDialog, DialogID.FAMILY_INVITATION_DIALOG);
    }
}
