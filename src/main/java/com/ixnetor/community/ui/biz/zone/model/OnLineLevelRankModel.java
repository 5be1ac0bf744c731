/*
 * Supplies two rank requests: getRankList loads one page of the online level ranking, and
 * getMyRankList loads the own entry with no parameters. Both return the HttpUtils wrappers
 * unchanged.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.MyOnLineRankEntity;
import com.ixnetor.community.entity.net.OnLineLevelRankEntity;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.OnLineLevelRankContract;

public class OnLineLevelRankModel implements OnLineLevelRankContract.Model {

    @Override
    public ObservableWrapper<OnLineLevelRankEntity> getRankList(int page) {
        return HttpUtils.getOnLineLevelRank(page);
    }

    @Override
    public ObservableWrapper<MyOnLineRankEntity> getMyRankList() {
        return HttpUtils.getMyOnLineRank();
    }
}
