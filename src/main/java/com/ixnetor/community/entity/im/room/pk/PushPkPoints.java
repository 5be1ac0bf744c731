package com.ixnetor.community.entity.im.room.pk;

/**
 * Room push during a PK: the points of this room's anchor (left) and of the other (right); at the
 * end also the result ("win", "lose", "draw").
 */
public class PushPkPoints {
    public int leftpoints;
    public int rightpoints;
    public String result;
}
