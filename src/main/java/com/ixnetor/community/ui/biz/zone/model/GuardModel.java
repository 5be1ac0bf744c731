/*
 * Backs the guard list: getData loads one page for a user, and setHideRank sends the hide value
 * together with the given user ids to HttpUtils.hideGuards. Both return the HttpUtils wrapper as
 * is.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.GuardDataListEntity;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.GuardContract;

import java.util.List;

public class GuardModel implements GuardContract.Model {

    @Override
    public ObservableWrapper<GuardDataListEntity> getData(String uid, int page) {
        return HttpUtils.getGuardList(uid, page);
    }

    @Override
    public ObservableWrapper<BaseBean> setHideRank(int hide, List<String> uids) {
        return HttpUtils.hideGuards(hide, uids);
    }
}
