package com.ixnetor.community.entity.eventbus.room;

/**
 * Posted when the backpack got new items, so the room reloads its bag.
 */
public class RoomCheckBagEvent {
}
