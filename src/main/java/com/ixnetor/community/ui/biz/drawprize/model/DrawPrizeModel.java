/*
 * Draw-area model that forwards each contract call to the matching HttpUtils request. The only
 * call it changes is the spin, where the mode is turned into a spin count before the request.
 */
package com.ixnetor.community.ui.biz.drawprize.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.DrawPrizeStoreBean;
import com.ixnetor.community.entity.net.RespLuckDrawListEntity;
import com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.drawprize.contract.DrawPrizeContract;

public class DrawPrizeModel implements DrawPrizeContract.Model {
    @Override
    public ObservableWrapper<DrawPrizeStoreBean> requestStoreList(int type) {
        return HttpUtils.requestDrawPrizeStoreList(type);
    }

    @Override
    public ObservableWrapper<RespLuckDrawListEntity> requestLuckDrawList(int type) {
        return HttpUtils.requestLuckDrawList(type);
    }

    /** type: spins (1 one, 2 ten), id: the area, times: the prize list version. */
    @Override
    public ObservableWrapper<RespLuckDrawWinAwardEntity> requestLuckDraw(int type, int id, int times) {
        // Mode 2 asks for 10 spins and any other value for 1; e.g. type 1 sends 1, type 2 sends
        // 10.
        return HttpUtils.requestLuckDraw(type == 2 ? 10 : 1, id, times);
    }

    @Override
    public ObservableWrapper<BaseBean> requestExchangeItem(int type, int goodId, int num) {
        return HttpUtils.requestDrawPrizeExchange(type, goodId, num);
    }
}
