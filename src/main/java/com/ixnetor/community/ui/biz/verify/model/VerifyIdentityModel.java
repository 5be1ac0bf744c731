/*
 * Builds the identity verification's two requests through HttpUtils: the number check for a
 * certificate type, and the upload of details with photos. The upload's emissions are wrapped in
 * RxProgressSubscriber.Progress, which the presenter unwraps.
 */
package com.ixnetor.community.ui.biz.verify.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.verify.contract.VerifyIdentityContract;

public class VerifyIdentityModel implements VerifyIdentityContract.Model {

    @Override
    public ObservableWrapper<BaseBean> checkIdentityType(String type, String number) {
        return HttpUtils.checkIdentityType(type, number);
    }

    @Override
    public ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> identifySubmit(String name, String type, String number, String[] photos, boolean withHead) {
        // photos and withHead go through unchanged, so their order must already match what the
        // presenter's comment describes.
        return HttpUtils.identityAuth(name, type, number, photos, withHead);
    }
}
