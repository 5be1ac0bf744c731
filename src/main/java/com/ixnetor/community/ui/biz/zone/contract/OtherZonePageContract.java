/*
 * Declares the model-view-presenter contract for another user's zone page, on top of
 * ZoneBaseContract: the model fetches that user's page data and toggles the blacklist, the view
 * gets a success or failure callback for each of those requests, and the presenter binds the two.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.OtherZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.RespCancelDefriend;

/**
 * Another user's zone page.
 */
public interface OtherZonePageContract {

    /**
     * Description : 他人社区页Mode 接口
     */
    interface Model extends ZoneBaseContract.Model {
        /**
         * 黑名单操作
         *
         * @param userId   他人uid
         * @param isFollow true 黑名称 ，false 解除黑名单
         */
        ObservableWrapper<RespCancelDefriend> blackOperattion(String userId, boolean isFollow);

        /**
         * 他人社区
         */
        ObservableWrapper requestDataV4(String touid);
    }

    /**
     * Desc : UI  界面
     */
    interface View extends ZoneBaseContract.View {

        void requestDataSuc(OtherZoneHamePageDataEntity entity);

        void requestDataFail(String resultMassage);


        /**
         * Blacklist callbacks come in pairs: the cancel pair receives the RespCancelDefriend
         * answer, while blackSuc carries no data.
         */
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

    /**
     * Adds nothing beyond ZoneBaseContract.Presenter; it only fixes the generic types to this
     * contract's Model and View.
     */
    abstract class Presenter extends ZoneBaseContract.Presenter<Model, View> {
    }
}
