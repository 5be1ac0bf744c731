/*
 * Picks the request by record type. Type 0 asks for point records of that page, and any other type
 * asks for income records of that type. For example, type 3 with page 2 becomes the income request
 * (3, 2).
 */
package com.ixnetor.community.ui.biz.treasure.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.invite.RespUserIncomeBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.treasure.contract.TreasureUserPointContract;

public class TreasureUserPointModel implements TreasureUserPointContract.Model {
    @Override
    public ObservableWrapper<RespUserIncomeBean> requestRecords(int type, int page) {
        return type == 0 ? HttpUtils.requestUserPoint(0, page) : HttpUtils.requestUserIncome(type, page);
    }
}
