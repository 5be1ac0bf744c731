package com.ixnetor.community.entity.eventbus;

/**
 * The network changed: networkType 1 available, 3 unavailable.
 */
public class NetworkEvent {
    public int networkType;

    public NetworkEvent(int networkType) {
        this.networkType = networkType;
    }
}
