package com.ixnetor.community.entity.base;

/**
 * A room push that only carries a message (kicked out, gagged, heat broadcast).
 */
public class BaseRoomResponse {
    public int roomid;
    public String msg;
}
