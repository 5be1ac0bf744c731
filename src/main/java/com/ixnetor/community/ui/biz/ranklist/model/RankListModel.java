/*
 * Serves the rank list presenters by handing each request straight to HttpUtils, with the URL,
 * period, area, type, week and page passed through unchanged and nothing cached or changed here.
 */
package com.ixnetor.community.ui.biz.ranklist.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.ranklist.FamilyRankListBean;
import com.ixnetor.community.entity.ranklist.OnLineRankListBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.ranklist.contract.RankListMainContract;

public class RankListModel implements RankListMainContract.Model {

    @Override
    public ObservableWrapper<OnLineRankListBean> getRankList(String url, int period, int page) {
        return HttpUtils.getRankList(url, period, page);
    }

    @Override
    public ObservableWrapper<OnLineRankListBean> getAreaRankList(int areaId, int type, int page) {
        return HttpUtils.getAreaRankList(areaId, type, page);
    }

    @Override
    public ObservableWrapper<FamilyRankListBean> getFamilyWeekList(String week, int page) {
        return HttpUtils.getFamilyWeekRankList(week, page);
    }
}
