package com.ixnetor.community.ui.biz.livelist.contract;

import android.graphics.Bitmap;
import android.view.View;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;

/**
 * The live list pages (hot, newest, nearby, new show, followed): a page of rooms by list type,
 * refreshed and loaded more.
 */
public interface LiveCommonContract {

    interface CommonView extends BaseView {
        void onReFreshSuccess(HomePageRoomDataBean bean, boolean fromCache);

        void onReFreshFail(String error);

        void onReFreshException();

        void onLoadMoreSuccess(HomePageRoomDataBean bean);

        void onLoadMoreFail(String error);

        void noMoreData();

        void onItemClick(View view, int position, Bitmap backgroundBitmap);
    }

    interface ConmmonModel extends BaseModel {
        /**
         * A page of the rooms of the list type. withCache: the last page 1 kept comes first, then
         * the server's answer.
         */
        ObservableWrapper<HomePageRoomDataBean> requestHomePageHouseByType(boolean withCache, String cityCode, int page,
                                                                           int pageSize, int type, long uid, String dataKey);
    }
}
