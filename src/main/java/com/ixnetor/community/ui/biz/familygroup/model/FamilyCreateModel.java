/*
 * The model for the create-a-family form. It forwards each request of the contract straight to
 * HttpUtils and adds no caching or checks of its own.
 */
package com.ixnetor.community.ui.biz.familygroup.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.community.entity.net.familygroup.RespBankList;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.net.YzNetParams;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyCreateContract;

import java.io.File;
import java.util.Map;

public class FamilyCreateModel implements FamilyCreateContract.Model {
    @Override
    public ObservableWrapper<BaseBean> requestBindCode(String phone) {
        // Requests the binding code for the given phone.
        return HttpUtils.requestFamilyBindCode(phone);
    }

    @Override
    public ObservableWrapper<RespBankList> requestBankList() {
        return HttpUtils.requestBankList();
    }

    @Override
    public ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> createFamilyGroup(YzNetParams params, Map<String, File> files) {
        // Passes the form fields and photo files through unchanged.
        return HttpUtils.createFamilyGroup(params, files);
    }
}
