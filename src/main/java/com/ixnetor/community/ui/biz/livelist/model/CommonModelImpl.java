package com.ixnetor.community.ui.biz.livelist.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.livelist.contract.LiveCommonContract;

import io.reactivex.Observable;

/**
 * The list pages' requests. A request "with cache" first gives the first page that was kept from
 * the last successful answer of the same list, then the server's answer (which is kept in turn).
 */
public class CommonModelImpl implements LiveCommonContract.ConmmonModel {

    @Override
    public ObservableWrapper<HomePageRoomDataBean> requestHomePageHouseByType(boolean withCache, String cityCode, int page,
                                                                              int pageSize, int type, long uid, String dataKey) {
        return withCache(withCache, "live_list_cache_" + type,
                HttpUtils.requestLiveListByType(cityCode, page, pageSize, type, uid, dataKey));
    }

    /** The kept answer under the key (if any and wanted), then the request's answer, which is kept. */
    protected static ObservableWrapper<HomePageRoomDataBean> withCache(boolean withCache, final String key,
                                                                      ObservableWrapper<HomePageRoomDataBean> request) {
        if (!withCache) {
            return request;
        }
        Observable<HomePageRoomDataBean> network = request.observable().doOnNext(bean -> {
            if (bean.httpRequestSuccess()) {
                SharedPrefUtils.write(key, JsonUtils.formatToJson(bean));
            }
        });
        String kept = SharedPrefUtils.readString(key);
        if (StringUtils.isEmpty(kept)) {
            return new ObservableWrapper<>(network);
        }
        HomePageRoomDataBean cached = JsonUtils.getBean(HomePageRoomDataBean.class, kept);
        if (cached == null) {
            return new ObservableWrapper<>(network);
        }
        return new ObservableWrapper<>(Observable.concat(Observable.just(cached), network));
    }
}
