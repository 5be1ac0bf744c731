/*
 * Declares the model, view and presenter of the 1:1 call settings pages. The model offers three
 * requests: the price list, the current settings, and turning random video matching on or off. The
 * view has one success or failure callback for each outcome the presenter reports.
 */
package com.ixnetor.community.ui.biz.myinfo.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespPrivateLivePricesEntity;
import com.ixnetor.community.entity.net.RespSingleLiveSettingBean;

/**
 * The 1:1 call settings (SingleLiveSetFragment, VideoSetFragment): calls on or off, the price a
 * minute, the default kind and random video matching.
 */
public interface SingleLiveSetContract {

    interface Model extends BaseModel {
        ObservableWrapper<RespPrivateLivePricesEntity> getPriceList();

        ObservableWrapper<RespSingleLiveSettingBean> getSingleLiveSetting();

        /**
         * The flag is the matching state the request asks the server to set.
         */
        ObservableWrapper<BaseBean> switchMatching(boolean isSwitchMatch);
    }

    interface View extends BaseView {
        void getSetDataSuc(RespSingleLiveSettingBean bean);

        void getSetDataFail(String msg);

        void setLievConfigSuc();

        void setLiveConfigFail(String msg);

        void voiceLivePriceSetSuc(int price);

        void videoLivePriceSetSuc(int price);

        void livePrioritySetSuc(String type);

        void switchingVideoMatch(boolean isSwitchMatch);
    }

    abstract class Presenter extends BasePresenter<SingleLiveSetContract.Model, SingleLiveSetContract.View> {
    }
}
