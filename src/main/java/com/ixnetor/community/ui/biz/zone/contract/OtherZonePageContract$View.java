package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.entity.net.OtherZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.RespCancelDefriend;

/**
 * Desc : UI  界面
 */

public interface OtherZonePageContract$View extends ZoneBaseContract$View {

    /**
     * Each request reports back through a success and a failure method. careFail has no success
     * counterpart.
     */
    void requestDataSuc(OtherZoneHamePageDataEntity entity);

    void requestDataFail(String resultMassage);


    void cancelSuc(RespCancelDefriend entity);

    void blackSuc();

    void cancelFail(String resultMassage);

    void blackFail(String resultMassage);

    /**
     * 恢复关注、取消
     */
    void careFail(String resultMassage);

    BaseView getBaseView();

    void chooseSingleLive(int id);
}
