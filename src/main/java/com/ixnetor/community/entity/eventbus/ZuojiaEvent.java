package com.ixnetor.community.entity.eventbus;

/** Posted when the user changed the vehicle they drive. */
public class ZuojiaEvent {
}
