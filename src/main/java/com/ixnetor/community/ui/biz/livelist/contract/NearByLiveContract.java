package com.ixnetor.community.ui.biz.livelist.contract;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;

/**
 * The nearby list: rooms by distance from the user, filtered by the anchor's sex.
 */
public interface NearByLiveContract {

    interface View extends LiveCommonContract.CommonView {
    }

    interface Model extends LiveCommonContract.ConmmonModel {
        /**
         * A page of the rooms near the user. sex: -1 all, 0 women, 1 men; location: the user's
         * position ("latitude,longitude"), or the user's place when there is no fix.
         */
        ObservableWrapper<HomePageRoomDataBean> requestNearyByLive(boolean withCache, int sex, int pageSize, String uid,
                                                                   String cityCode, int page, String location, String dataKey);
    }

    abstract class Presenter extends CommonPresenter<Model, View> {
    }
}
