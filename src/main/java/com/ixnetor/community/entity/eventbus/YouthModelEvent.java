package com.ixnetor.community.entity.eventbus;

/**
 * A change of the youth mode; type TYPE_OPENED: the mode was turned on.
 */
public class YouthModelEvent {
    public static final int TYPE_OPENED = 6;

    public int type;

    public YouthModelEvent(int type) {
        this.type = type;
    }
}
