/*
 * Builds the nearby list's request through HttpUtils and wraps it in CommonModelImpl's cache, so a
 * kept first page can show before the server answers.
 */
package com.ixnetor.community.ui.biz.livelist.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.livelist.contract.NearByLiveContract;

/**
 * The nearby list's requests.
 */
public class NearByLiveModel extends CommonModelImpl implements NearByLiveContract.Model {

    @Override
    public ObservableWrapper<HomePageRoomDataBean> requestNearyByLive(boolean withCache, int sex, int pageSize, String uid,
                                                                      String cityCode, int page, String location, String dataKey) {
        // Only the unfiltered first page is kept.
        return withCache(withCache && page == 1 && sex == -1, "live_list_cache_nearby",
                HttpUtils.requestNearByLive(sex, pageSize, uid, cityCode, page, location, dataKey));
    }
}
