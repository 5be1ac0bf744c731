package com.ixnetor.community.entity.eventbus;

/** Posted to close the zone pages when the user goes to the live room tab. */
public class ZoneGoHotTipsClickEvent {
}
