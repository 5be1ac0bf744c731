package com.ixnetor.community.entity.eventbus;

/**
 * The daily sign-in may be shown again: the me page puts its sign-in entry back.
 */
public class MyInfoSignEvent {
}
