/*
 * Holds a user's album as photo path strings plus video entries that reuse
 * RespVideoAudioEntity.VideosBean, so those videos can be parcelled; both lists stay null when
 * absent.
 */
package com.ixnetor.community.entity.zone;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;

import java.util.List;

/**
 * Answer of URL_ZONE_INFO_ALBUM_NEW: a user's photos (paths) and videos.
 */
public class ZoneInfoEditAlbumNewBean extends BaseBean {
    private List<String> userimgs;
    private List<RespVideoAudioEntity.VideosBean> videos;

    public List<String> getUserimgs() {
        return userimgs;
    }

    public List<RespVideoAudioEntity.VideosBean> getVideos() {
        return videos;
    }
}
