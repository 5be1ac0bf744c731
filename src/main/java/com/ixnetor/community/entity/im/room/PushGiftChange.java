package com.ixnetor.community.entity.im.room;

/**
 * Room push: the anchor's income of this live changed.
 */
public class PushGiftChange {
    /** income of this live, as text */
    public String livebonds;
    /** the increments */
    public int diamond;
    public int changebonds;
    public int gold;
}
