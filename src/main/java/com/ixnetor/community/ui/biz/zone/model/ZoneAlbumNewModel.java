/*
 * Loads a user's album, photos and videos in one response, by passing the user id unchanged to
 * HttpUtils.getZoneAlbumNew.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.zone.ZoneInfoEditAlbumNewBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.ZoneEditAlbumNewContrat;

public class ZoneAlbumNewModel implements ZoneEditAlbumNewContrat.Model {

    @Override
    public ObservableWrapper<ZoneInfoEditAlbumNewBean> requestData(String userId) {
        return HttpUtils.getZoneAlbumNew(userId);
    }
}
