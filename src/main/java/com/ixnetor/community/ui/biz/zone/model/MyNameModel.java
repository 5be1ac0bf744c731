/*
 * Serves the name list: requestMyNameList loads one page, and selectMyName sends the chosen
 * privilege string to HttpUtils.changeMyName. No user id is passed, and both calls go straight
 * through.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.zone.MyNameListBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.MyNameContract;

public class MyNameModel implements MyNameContract.Model {

    @Override
    public ObservableWrapper<MyNameListBean> requestMyNameList(int page) {
        return HttpUtils.getMyNameList(page);
    }

    @Override
    public ObservableWrapper<BaseBean> selectMyName(String privilege) {
        return HttpUtils.changeMyName(privilege);
    }
}
