/*
 * Shows a dialog where the user types an inviter's code and sends it to the server to bind it.
 * Confirm trims the input and stops with a hint toast when it is empty. Otherwise it posts the
 * code, toasts the success text, asks the parent TreasureHomePageFragment to reload when the
 * dialog sits under that fragment, and closes. On failure the server message is toasted and the
 * dialog stays open, so the code can be corrected and sent again.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.net.HttpUtils;

/**
 * Binds the user to an inviter by the inviter's invite code; the treasure page reloads after.
 */
public class BindInviteNumDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bind_invite_num, container, false);
        final EditText input = view.findViewById(R.id.et_invite_code);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String code = input.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                ToastUtils.show(getString(R.string.invite_code_hint));
                return;
            }
            // The text and the parent are read before the request, while the fragment is still
            // attached, so the callback needs neither a context nor getParentFragment.
            final String successMsg = getString(R.string.bind_invite_success);
            final TreasureHomePageFragment homePage = getParentFragment() instanceof TreasureHomePageFragment
                    ? (TreasureHomePageFragment) getParentFragment() : null;
            HttpUtils.requestBindInviteCode(code).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    ToastUtils.show(successMsg);
                    if (homePage != null) {
                        homePage.refresh();
                    }
                    // dismissAllowingStateLoss is used because the reply can arrive after the host
                    // has saved its state, where a plain dismiss would throw.
                    dismissAllowingStateLoss();
                }

                @Override
                public void onFailed(int code, String msg) {
                    ToastUtils.show(msg);
                }
            });
        });
        return view;
    }
}
