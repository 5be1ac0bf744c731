package com.ixnetor.community.entity.eventbus;

/** Posted when the user chose another honour title. */
public class UpdateMyNameEvent {
    public boolean success;

    public UpdateMyNameEvent(boolean success) {
        this.success = success;
    }
}
