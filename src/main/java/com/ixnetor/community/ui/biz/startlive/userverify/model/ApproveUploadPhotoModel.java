/*
 * Model for the ID photo upload: it passes the photo paths with the phone, name and ID number
 * straight to HttpUtils.uploadRealNamePhotos and returns its progress-reporting observable
 * unchanged.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.startlive.userverify.contract.ApproveUploadPhotoContract;

public class ApproveUploadPhotoModel implements ApproveUploadPhotoContract.Model {

    @Override
    public ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> uploadApprovePhoto(String[] photoPaths, String phone, String name, String idCard) {
        return HttpUtils.uploadRealNamePhotos(photoPaths, phone, name, idCard);
    }
}
