package com.ixnetor.community.entity.eventbus;

/** Posted when a photo was deleted from the own album. */
public class UpdateZoneAlbumEvent {
    public String photoUrl;

    public UpdateZoneAlbumEvent(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
