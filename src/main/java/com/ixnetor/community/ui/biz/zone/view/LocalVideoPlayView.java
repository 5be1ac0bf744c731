/*
 * Plays a video from a local file, using the entity's original path as both the media source and
 * the cover image.
 */
package com.ixnetor.community.ui.biz.zone.view;

import android.content.Context;

import com.ixnetor.community.entity.biz.AlbumPhotoEntity;

public class LocalVideoPlayView extends VideoPlayView {
    private AlbumPhotoEntity videoEntity;
    public LocalVideoPlayView(AlbumPhotoEntity object,Context context) {
        super(object,context);
    }

    @Override
    protected void initData(Object object) {
        videoEntity = (AlbumPhotoEntity) object;
        this.mVideoUrl = videoEntity.getOriginalPath();
        this.mVideoImageUrl = videoEntity.getOriginalPath();
        // Being local, the player is prepared as soon as the surface is created.
        this.isVideoFromNet = false;
    }
}
