package com.ixnetor.community.entity;

/**
 * Posted when the room's dialogs are closed, so the sign-in pop-ups can show again.
 */
public class NewStarSignEvent {
}
