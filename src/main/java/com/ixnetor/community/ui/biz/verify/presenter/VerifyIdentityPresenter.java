package com.ixnetor.community.ui.biz.verify.presenter;

import android.content.Context;
import android.content.Intent;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.ui.biz.verify.contract.VerifyIdentityContract;
import com.ixnetor.community.util.YzToastUtils;

import java.io.File;

/**
 * The identity verification: the number's format is checked, then the details and photos are
 * sent; the answer is 1 (verified) or -62 (under review).
 */
public class VerifyIdentityPresenter extends VerifyIdentityContract.Presenter {

    /** Checks the number of the certificate type; a wrong one is told and nothing is sent. */
    public void checkIdentityType(String type, String number) {
        manage.add(model.checkIdentityType(type, number).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.httpRequestSuccess()) {
                    view.checkIdentityTypeResult(bean.getCode());
                } else {
                    view.cancelDialog(DialogID.VERIFY_INDENTITY);
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                view.cancelDialog(DialogID.VERIFY_INDENTITY);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    /** photos: with a head photo it comes first, then the certificate photos. */
    public void identifySubmit(String name, String type, String number, String[] photos, boolean withHead) {
        manage.add(model.identifySubmit(name, type, number, photos, withHead).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<BaseBean>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<BaseBean> progress) {
                BaseBean bean = progress.getData();
                if (bean == null) {
                    return;
                }
                if (!bean.httpRequestSuccess() && StringUtils.isNotEmpty(bean.getMsg())) {
                    ToastUtils.show(bean.getMsg());
                }
                view.identifySubmitResult(bean.getCode());
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                view.identifySubmitResult(-1);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    /** The file path of a picture picked from the gallery. */
    public String fromPhotoAlbum(Intent intent, Context context) {
        if (intent == null || intent.getData() == null) {
            return "";
        }
        String path = ImageUtil.getImagePathFromSystemPhotoUri(context, intent.getData());
        return path == null ? "" : path;
    }

    /** The file path of a photo taken with the camera. */
    public String fromCamera(File file) {
        return file == null ? "" : file.getAbsolutePath();
    }
}
