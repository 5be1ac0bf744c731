/*
 * Shows a random or activity PK from its bean and starts matching when asked. A click on start
 * asks the server to begin matching for the bean's PK type. Only a successful reply sets the PK
 * state, shows the matching bubble on the bottom bar and closes the dialog.
 */
package com.ixnetor.community.ui.biz.live.widget.pk;

import android.text.TextUtils;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.DialogRandomOrActPkBinding;
import com.ixnetor.community.entity.biz.ui.UiPkRandomOrActBean;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.util.YzToastUtils;

/**
 * A random PK (or an activity PK): its rules, and "start matching", after which the anchor waits
 * with the matching bubble over the PK button (state -2) until the room socket brings a match.
 */
public class PkRandomOrActDialog extends BasePkDialog<DialogRandomOrActPkBinding> {
    private final UiPkRandomOrActBean bean;

    public PkRandomOrActDialog(UiPkRandomOrActBean bean, AnchorContract.AnchorPresent present) {
        super(R.layout.dialog_random_or_act_pk, present);
        this.bean = bean;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(bean.title);
        binding.tvTips.setText(bean.tips);
        // With no detail URL there is no rules link, so the web page is never opened with an empty
        // address.
        binding.tvRules.setVisibility(TextUtils.isEmpty(bean.detailUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void doClick(View view) {
        // The base dialog handles the click before the cases below.
        super.doClick(view);
        switch (view.getId()) {
            case R.id.tv_start_matching:
                startMatching();
                break;
            case R.id.tv_rules:
                GoWebHelper.getInstance().goWebDefault(present.view, bean.detailUrl, true);
                break;
        }
    }

    private void startMatching() {
        // The loading shown here is hidden in onFailed or onComplete.
        present.view.showLoading();
        ((AnchorContract.AnchorModel) present.model).requestStartMatching(bean.pkType).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // A reply the server marks as failed shows its message and leaves the dialog open
                // with no state change.
                if (!result.httpRequestSuccess()) {
                    result.toastDetail();
                    return;
                }
                // The state is set before the bubble shows, and the dialog closes only on this
                // path.
                present.setPkState(-2, bean.pkType, 0);
                present.view.getLiveContentBottomView().showMatchingPopView();
                destroy();
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                present.view.hideLoading();
                // On a network failure the loading is hidden and a generic network toast is shown;
                // the dialog stays open for another try.
                YzToastUtils.showNetWorkError();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                present.view.hideLoading();
            }
        });
    }
}
