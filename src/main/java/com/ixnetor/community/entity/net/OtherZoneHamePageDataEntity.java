package com.ixnetor.community.entity.net;

/**
 * Another user's zone home page.
 */
public class OtherZoneHamePageDataEntity extends ZoneHomeDataEntity {
}
