package com.ixnetor.community.entity.im;

import com.ixnetor.community.socket.YzMessage;

/**
 * A packet waiting in BaseSocketService's send queue.
 */
public class SocketPacketBean {
    public YzMessage yzMessage;

    public SocketPacketBean(YzMessage yzMessage) {
        this.yzMessage = yzMessage;
    }
}
