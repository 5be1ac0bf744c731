package com.ixnetor.community.entity.eventbus;

/**
 * A general event carrying one object, e.g. a password red envelope whose password the chat offers to copy.
 */
public class Event {
    public Object data;

    public Event(Object data) {
        this.data = data;
    }
}
