/*
 * Extends the album model with the calls of the own profile tab: a second home page request,
 * deleting a voice by its media id, and uploading a voice file with its duration.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.ZoneInfoEditItemContract;

/**
 * The own zone page: home page, videos, voice intro.
 */
public class ZoneInfoEditItemModel extends ZoneInfoEditAlbumModel implements ZoneInfoEditItemContract.Model {

    @Override
    public ObservableWrapper requestDataV4(String userId) {
        // Like requestData, it drops userId and calls the same endpoint, but returns an untyped
        // wrapper.
        return HttpUtils.requestMyZoneHomePageDataV4();
    }

    @Override
    public ObservableWrapper<BaseBean> zoneDeleteVoice(String mid) {
        return HttpUtils.deleteMediaData(mid);
    }

    @Override
    public ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> upLoadAudio(String filePath, int duration) {
        // The element type is a progress wrapper around the final BaseBean.
        return HttpUtils.upLoadZoneVoice(filePath, duration);
    }
}
