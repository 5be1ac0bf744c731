/*
 * Loads one page of a user's fan list by passing the user id and page number unchanged to
 * HttpUtils.getFenSiList.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.ZoneGetFenSiListEntity;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.FenSiContract;

public class FenSiModel implements FenSiContract.Model {

    @Override
    public ObservableWrapper<ZoneGetFenSiListEntity> requestData(String userId, int page) {
        return HttpUtils.getFenSiList(userId, page);
    }
}
