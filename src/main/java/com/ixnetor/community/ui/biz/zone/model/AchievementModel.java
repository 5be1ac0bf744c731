/*
 * Fetches a user's achievement list for AchievementPresenter by passing the numeric uid straight
 * to HttpUtils.getAchievementList, with no caching or mapping.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.zone.AchievementListBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.AchievementContract;

public class AchievementModel implements AchievementContract.Model {

    @Override
    public ObservableWrapper<AchievementListBean> requestAchievement(int uid) {
        return HttpUtils.getAchievementList(uid);
    }
}
