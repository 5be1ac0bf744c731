/*
 * Backs the settings presenter's account calls by passing each one straight to HttpUtils: reading
 * the bound third-party accounts, and unbinding one by its platform type.
 */
package com.ixnetor.community.ui.biz.settings.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.ThirdAccountBindBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.settings.contract.SettingContract;

public class SettingModel implements SettingContract.Model {

    @Override
    public ObservableWrapper<ThirdAccountBindBean> getBindThirdAccountInfo() {
        return HttpUtils.requestThirdAccountBindInfo();
    }

    @Override
    public ObservableWrapper<BaseBean> unBindThirdAccount(int thirdType) {
        return HttpUtils.unBindThirdAccount(thirdType);
    }
}
