/*
 * Fetches the treasure home page data in a single request, with no arguments, for the home page
 * presenter.
 */
package com.ixnetor.community.ui.biz.treasure.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.invite.RespTreasurePageBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.treasure.contract.TreasureHomePageContract;

public class TreasureHomePageModel implements TreasureHomePageContract.Model {
    @Override
    public ObservableWrapper<RespTreasurePageBean> getTreasurePageInfo() {
        return HttpUtils.requestTreasurePageInfo();
    }
}
