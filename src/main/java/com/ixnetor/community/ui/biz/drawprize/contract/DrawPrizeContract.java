/*
 * Contract of one draw area's screen in a model-view-presenter split. The Model wraps each server
 * call (prize list, spin, store list, exchange) in an ObservableWrapper. The Presenter's methods
 * start those calls, and the View's methods take the results whose types match.
 */
package com.ixnetor.community.ui.biz.drawprize.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.DrawPrizeStoreBean;
import com.ixnetor.community.entity.net.RespLuckDrawListEntity;
import com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity;

import java.util.List;

/**
 * One draw area (turntable): its prize list, the spins and its point store.
 */
public interface DrawPrizeContract {

    /**
     * UI side: receives the store, the exchange result, the prize list and the list of won awards.
     */
    interface View extends BaseView {
        void requestStoreListResult(DrawPrizeStoreBean storeBean);

        void requestJustGetStoreDataResult(DrawPrizeStoreBean storeBean);

        void requestExchangeItemResult(BaseBean baseBean);

        void requestRefreshStore();

        void setLuckDrawListData(RespLuckDrawListEntity luckDrawList);

        void startLuckDraw(List<RespLuckDrawWinAwardEntity.DataBean.ListBean> awardList);
    }

    /**
     * Server calls; type is the draw area, except in requestLuckDraw, where its implementation
     * reads it as the spin mode.
     */
    interface Model extends BaseModel {
        ObservableWrapper<DrawPrizeStoreBean> requestStoreList(int type);

        ObservableWrapper<RespLuckDrawListEntity> requestLuckDrawList(int type);

        ObservableWrapper<RespLuckDrawWinAwardEntity> requestLuckDraw(int type, int id, int times);

        ObservableWrapper<BaseBean> requestExchangeItem(int type, int goodId, int num);
    }

    /**
     * Binds Model and View through BasePresenter; each abstract request mirrors a Model call with
     * the same arguments.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestStoreList(int type);

        public abstract void requestJustGetStoredata(int type);

        public abstract void requestLuckDrawList(int type);

        public abstract void requestLuckDraw(int type, int id, int times);

        public abstract void requestExchangeItem(int type, int goodId, int num);
    }
}
