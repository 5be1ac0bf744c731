package com.ixnetor.community.entity.eventbus.room;

/**
 * Opens the room's gift panel.
 */
public class RoomShowGigtEvent {
}
