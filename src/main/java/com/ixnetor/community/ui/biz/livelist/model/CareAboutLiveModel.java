package com.ixnetor.community.ui.biz.livelist.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.net.HttpUtils;

/**
 * The followed list's requests: the anchors that the user follows, live ones first; when
 * there is none, the answer recommends anchors to follow.
 */
public class CareAboutLiveModel extends CommonModelImpl {
    /** whose follows the list shows; empty: the signed-in user's */
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public ObservableWrapper<HomePageRoomDataBean> requestHomePageHouseByType(boolean withCache, String cityCode, int page,
                                                                              int pageSize, int type, long uid, String dataKey) {
        String who = userId == null || userId.isEmpty() ? String.valueOf(uid) : userId;
        return HttpUtils.requestCareAboutLive(who, page, pageSize);
    }
}
