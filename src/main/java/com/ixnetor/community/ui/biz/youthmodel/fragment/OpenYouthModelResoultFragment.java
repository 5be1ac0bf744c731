/*
 * Shows whether youth mode is on, as read from YouthModelHelper, and lets the user switch it with
 * a 4-digit password. The click reads the current state, sends the open or close request and, on
 * success, stores the state the server returns, clears the password and redraws. A YouthModelEvent
 * is posted only when the mode was turned on.
 */
package com.ixnetor.community.ui.biz.youthmodel.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentYouthModelOpenResoultBinding;
import com.ixnetor.community.entity.eventbus.YouthModelEvent;
import com.ixnetor.community.entity.net.RespYouthModel;
import com.ixnetor.community.helper.YouthModelHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.YzToastUtils;

/**
 * The youth mode: shows whether it is on; with a 4-digit password it is turned on (the settings
 * close) or, with the same password, off again.
 */
public class OpenYouthModelResoultFragment extends YzBaseFragment<FragmentYouthModelOpenResoultBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_youth_model_open_resoult;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The texts are drawn from the stored state before the button is wired, so the page opens
        // showing the current state.
        showState();
        binding.btnYouthSwitch.setOnClickListener(v -> switchMode());
    }

    private boolean isOn() {
        return YouthModelHelper.getInstance().getYouthModeState() == YouthModelHelper.STATE_ON;
    }

    private void showState() {
        binding.tvYouthState.setText(isOn() ? R.string.s_youth_state_on : R.string.s_youth_state_off);
        binding.btnYouthSwitch.setText(isOn() ? R.string.s_youth_close : R.string.s_youth_open);
    }

    private void switchMode() {
        String pwd = binding.edtYouthPwd.getText().toString().trim();
        // The regex needs exactly four digits after trimming, so "12a4" or "12345" only shows the
        // format toast, and no request is sent.
        if (!pwd.matches("\\d{4}")) {
            ToastUtils.show(getString(R.string.s_youth_pwd_format));
            return;
        }
        // The direction is fixed at click time: if the mode is off, open is true and the open call
        // is used. The callback then checks this captured value, not the state at reply time.
        final boolean open = !isOn();
        showLoading();
        manage.add((open ? HttpUtils.openYouthModel(pwd) : HttpUtils.closeYouthModel(pwd)).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespYouthModel>() {
            @Override
            public void onSuccess(RespYouthModel resp) {
                hideLoading();
                // A reply that arrives but reports failure only hides the loading and toasts the
                // detail; the stored state and the password field stay as they were.
                if (!resp.httpRequestSuccess()) {
                    resp.toastDetail();
                    return;
                }
                // The stored state comes from the reply's state field, not from open, so the page
                // shows what the server reports.
                YouthModelHelper.getInstance().setYouthModeState(resp.state);
                binding.edtYouthPwd.setText("");
                showState();
                // Only turning the mode on posts an event; a successful close posts nothing.
                if (open) {
                    EventBus.get().post(new YouthModelEvent(YouthModelEvent.TYPE_OPENED));
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // The loading is hidden on the failure path as well as on success, so a network
                // error does not leave it showing.
                hideLoading();
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
