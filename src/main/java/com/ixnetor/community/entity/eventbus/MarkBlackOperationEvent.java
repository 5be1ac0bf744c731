package com.ixnetor.community.entity.eventbus;

/** Posted when the user blocked someone. */
public class MarkBlackOperationEvent {
}
