/*
 * Loads the single-live settings behind a loading dialog that cannot be cancelled. The dialog is
 * kept in a field so every callback can dismiss it. A successful business response goes to
 * getSetDataSuc; any other outcome produces a toast or getSetDataFail.
 */
package com.ixnetor.community.ui.biz.myinfo.presenter;

import android.app.Activity;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespSingleLiveSettingBean;
import com.ixnetor.community.ui.biz.myinfo.contract.OfficialVerifyContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;

public class OfficialVerifyPresenter extends OfficialVerifyContract.Presenter {

    private CustomDialog customDialog;

    public void getSetData(Activity activity) {
        customDialog = CustomDialogUtils.showCommonLoadingDialog(activity, ResourceUtils.getString(R.string.getting_data));
        customDialog.show();
        // Because it cannot be cancelled, the dialog stays up until one of the callbacks below
        // dismisses it.
        customDialog.setCancelable(false);
        model.getSingleLiveSetting().subscribeUiHttpRequest(new RxCallbackSubscriber<RespSingleLiveSettingBean>() {

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                // An exception reports the fixed get_data_fail text instead of the exception's
                // message.
                view.getSetDataFail(ResourceUtils.getString(R.string.get_data_fail));
                customDialog.dismiss();
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                view.getSetDataFail(msg);
                customDialog.dismiss();
            }

            @Override
            public void onComplete() {
                // onSuccess does not dismiss the dialog itself, so on the success path it is
                // dismissed here.
                super.onComplete();
                customDialog.dismiss();
            }

            @Override
            public void onSuccess(RespSingleLiveSettingBean respSingleLiveSettingBean) {
                if (respSingleLiveSettingBean.httpRequestSuccess()) {
                    view.getSetDataSuc(respSingleLiveSettingBean);
                } else{
                    // A business-level failure is only shown with toastDetail, and the view is not
                    // called.
                    respSingleLiveSettingBean.toastDetail();
                }
            }
        });
    }

}
