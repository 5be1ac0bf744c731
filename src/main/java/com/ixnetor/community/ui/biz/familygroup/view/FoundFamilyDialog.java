/*
 * Shows the create-family agreement, which is fetched while the dialog is being built. Continue
 * stays disabled until the agreement arrives. On success the server's title and content replace
 * the placeholder text and continue is enabled. Pressing continue then passes the agreement to the
 * listener before the dialog closes. A failed request only shows its message, and continue stays
 * disabled.
 */
package com.ixnetor.community.ui.biz.familygroup.view;

import android.content.Context;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.familygroup.RespFamilyAgreementEntity;
import com.ixnetor.community.net.HttpUtils;

/**
 * The family agreement; agreeing goes on to the create-a-family form.
 */
public class FoundFamilyDialog extends FamilyConfirmDialog {

    public interface FoundFamilyOnClickListener {
        void onClick(RespFamilyAgreementEntity familyAgreementEnitiy);
    }

    private RespFamilyAgreementEntity agreement;
    private FoundFamilyOnClickListener listener;

    public FoundFamilyDialog(Context context) {
        super(context);
        tvTitle.setText(R.string.family_agreement);
        tvContinue.setText(R.string.family_agree);
        tvContinue.setEnabled(false);
        // Both the listener and the agreement must be set. The agreement check also covers a
        // continue press before the fetch has stored a result.
        setContinue(v -> {
            if (listener != null && agreement != null) {
                listener.onClick(agreement);
            }
        });
        // The request starts in the constructor, so each new dialog makes one call even if it is
        // never shown. The subscription is not kept anywhere, so closing the dialog does not
        // cancel it.
        HttpUtils.requestCreateFamilyAgreement().subscribeUiHttpRequest(new RxCallbackSubscriber<RespFamilyAgreementEntity>() {
            @Override
            public void onSuccess(RespFamilyAgreementEntity data) {
                agreement = data;
                tvTitle.setText(data.getTitle());
                tvContent.setText(data.getContent());
                tvContinue.setEnabled(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * This can be set after construction, because the listener is only read when continue is
     * pressed.
     */
    public void setFoundFamilyOnClickListener(FoundFamilyOnClickListener listener) {
        this.listener = listener;
    }
}
