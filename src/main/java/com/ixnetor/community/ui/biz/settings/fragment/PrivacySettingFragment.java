/*
 * Shows one switch, read from UserConfigHelper, for whether the user's zhai level is shown. A tap
 * does not flip it at once. The opposite of the current state is sent to the server, and only a
 * good answer moves the switch and asks UserConfigHelper to sync, so the switch follows the
 * server's answer rather than the tap.
 */
package com.ixnetor.community.ui.biz.settings.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentPrivacySettingLayoutBinding;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Privacy: whether the user's zhai level icons show to others (URL_ZHAI_LEVEL_SETTINGS); the
 * user config holds the current choice.
 */
public class PrivacySettingFragment extends YzBaseFragment<FragmentPrivacySettingLayoutBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privacy_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        final View showLevel = binding.viewShowZhaiLevel.getItemRightView();
        showLevel.setSelected(UserConfigHelper.getInstance().showZhaiLevel());
        // Passes the wanted state, not the current one: a switch that is now on asks for the level
        // to be hidden.
        showLevel.setOnClickListener(v -> setShowZhaiLevel(v, !v.isSelected()));
    }

    private void setShowZhaiLevel(final View switchView, final boolean show) {
        showLoading();
        manage.add(HttpUtils.setZhaiLevelShow(show).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.httpRequestSuccess()) {
                    // The switch moves only here, so a rejected or failed request leaves it as it
                    // was.
                    switchView.setSelected(show);
                    // Asks UserConfigHelper to sync so that its showZhaiLevel value catches up
                    // with the choice just saved.
                    UserConfigHelper.getInstance().startSyncConfig(null);
                } else {
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                hideLoading();
                YzToastUtils.showNetWorkError();
            }
        }));
    }
}
