package com.ixnetor.community.entity.eventbus;

/**
 * The other side of a call reported that its connection broke.
 */
public class CallDisConnectEvent {
}
