package com.ixnetor.community.ui.biz.singlelive.base.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;

/**
 * The request of the 1:1 host lists of one kind of call (voice or video); the same-city list
 * sends the user's city and position.
 */
public class SingleLiveBaseModel implements SingleLiveContract.Model {
    public static final int LIVE_TYPE_VOICE = 1;
    public static final int LIVE_TYPE_VIDEO = 2;

    private final int liveType;

    public SingleLiveBaseModel(int liveType) {
        this.liveType = liveType;
    }

    @Override
    public ObservableWrapper<RespSingleLiveBean> requestSingleLiveList(int type, int page, int pageSize) {
        return HttpUtils.requestSingleLiveList(liveType, type, page, pageSize,
                AccountInfoUtils.getCurrentCityCode() + "", AccountInfoUtils.getLocationStr());
    }
}
