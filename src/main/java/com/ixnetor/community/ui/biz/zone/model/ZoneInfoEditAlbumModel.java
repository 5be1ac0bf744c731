package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.ZoneInfoEditAlbumContract;

/**
 * The own album: the own zone home page and the own videos.
 */
public class ZoneInfoEditAlbumModel implements ZoneInfoEditAlbumContract.Model {

    @Override
    public ObservableWrapper<MyZoneHamePageDataEntity> requestData(String userId) {
        // userId is not passed on: every caller gets the result of the parameterless
        // requestMyZoneHomePageDataV4, whatever id it gives.
        return HttpUtils.requestMyZoneHomePageDataV4();
    }

    @Override
    public ObservableWrapper<RespVideoAudioEntity> getMediaData(String userId) {
        // Unlike requestData, this passes userId on to fetch that user's videos and audio.
        return HttpUtils.getZoneVideoAndAudio(userId);
    }
}
