package com.ixnetor.community.ui.biz.myinfo.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.room.UpdateConfigBean;
import com.ixnetor.community.entity.net.sign.SignCard;

/**
 * The me page (MyInfoFragment): the user's header data, the function grid of the server's config
 * and the daily sign-in card.
 */
public interface MyInfoContract {

    interface Model extends BaseModel {
        /** The server's config with the modules of the function grid. */
        ObservableWrapper<UpdateConfigBean> getMyInfoPageData();

        /** The own zone's header data (the network's answer, after a cached one if any). */
        ObservableWrapper<MyZoneHamePageDataEntity> requestDataV4(String authorID);

        /** Today's sign-in card. */
        ObservableWrapper<SignCard> requestSignCardData();
    }

    interface View extends BaseView {
        void getDataSuc(UpdateConfigBean result);

        void getDataFail(String result);

        void requestDataV4Success(MyZoneHamePageDataEntity dataEntity);

        void getSignCardSuccess(SignCard data);

        /** The sign-in entry may be tapped again. */
        void isCanClickSign(boolean isNewCard);
    }

    abstract class Presenter extends BasePresenter<MyInfoContract.Model, MyInfoContract.View> {
    }
}
