package com.ixnetor.community.entity.eventbus;

/** Posted when the user followed someone. */
public class CareAnchorEvent {
}
